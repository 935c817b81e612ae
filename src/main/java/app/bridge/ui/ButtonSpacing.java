package app.bridge.ui;

/** The shared ChoiceGroupRenderer under the name its callers use. */
public final class ButtonSpacing {
    public static final ChoiceGroupRenderer instance = new ChoiceGroupRenderer();

    private ButtonSpacing() {
    }
}
