package app.bridge.bidding;

/**
 * A computer player's personality (team_player.kind, the PBN player tags). level is added to
 * the points the player counts when bidding; RANDOM draws a level from -2 to 2 for each deal.
 */
public enum PlayerKind {
    BRAVE("Brave", 2),
    HAPPY("Happy", 1),
    CALM("Calm", 0),
    SAD("Sad", -1),
    TIMID("Timid", -2),
    RANDOM("Random", 0);

    public final String label;
    public final int level;
    public final String key;

    PlayerKind(String label, int level) {
        this.label = label;
        this.key = label;
        this.level = level;
    }

    /** Accepts the label ("Brave") or the enum name. */
    public static PlayerKind fromName(String name) {
        for (PlayerKind kind : values()) {
            if (kind.label.equalsIgnoreCase(name) || kind.name().equals(name)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Personality illegal name: " + name);
    }
}
