package score;

import app.bridge.sync.RubberViewModel;

/** The rubber scoring of a game state holder: its score pad display. */
public final class RubberScoring {
    public final RubberDisplay display;

    public RubberScoring(RubberViewModel holder) {
        this.display = new RubberDisplay(holder);
    }
}
