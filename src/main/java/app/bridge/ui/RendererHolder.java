package app.bridge.ui;

/** The shared ChoiceGroupRenderer under the name the grid of calls uses. */
public final class RendererHolder {
    public static final ChoiceGroupRenderer renderer = new ChoiceGroupRenderer();

    private RendererHolder() {
    }
}
