package app.bridge.bidding;

/**
 * The help topics. The ordinal is bs_help_topic_subtopic.topic_id; the screens pass it as
 * the topic of the help screen.
 */
public enum ScoringType {
    HT_MAIN,
    HT_LESSONS,
    HT_RUBBER_SCORING,
    HT_MATCH_SCORING,
    HT_SETTINGS;
}
