package app.bridge.bidding;

/**
 * The bidding level of a side (auction_state ns_skill / ew_skill): the points a player adds to
 * the hand's value, from -2 to 2.
 */
public enum Skill {
    SK_TIMID(-2), SK_SAD(-1), SK_CALM(0), SK_HAPPY(1), SK_BRAVE(2);

    public static final Lookup LOOKUP = new Lookup();

    public final int level;

    Skill(int level) {
        this.level = level;
    }

    public static Skill fromLevel(int level) {
        for (Skill skill : values()) {
            if (skill.level == level) {
                return skill;
            }
        }
        throw new IllegalArgumentException("Skill illegal level: " + level);
    }

    /** Skill.LOOKUP. */
    public static final class Lookup {
        public Skill fromLevel(int level) { return Skill.fromLevel(level); }
    }
}
