package app.bridge.ui;

/** The shared ChoiceGroupRenderer under the name the hand's card layout uses. */
public final class CardLayoutRenderers {
    public static final ChoiceGroupRenderer renderer = new ChoiceGroupRenderer();

    private CardLayoutRenderers() {
    }
}
