package app.bridge.ui;

/** The shared ChoiceGroupRenderer under the name its callers use. */
public final class ActionBarRenderers {
    public static final ChoiceGroupRenderer renderer = new ChoiceGroupRenderer();

    private ActionBarRenderers() {
    }
}
