package app.bridge.ui;

/** The odds screen's hand panel: the shared ChoiceGroupRenderer, whose Hands lays a hand's cards out. */
public final class HandsPanel {
    public static final ChoiceGroupRenderer instance = new ChoiceGroupRenderer();

    private HandsPanel() {
    }
}
