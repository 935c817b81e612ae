package app.bridge.bidding;

/**
 * The help topics. The ordinal is bs_help_topic_subtopic.topic_id; the screens pass it as
 * the topic of the help screen (named after the screens that pass it).
 */
public enum ScoringType {
    HT_GENERAL,
    HT_RUBBER_SCORE,
    HT_RUBBER_SCORING,
    HT_MATCH_SCORING,
    HT_RUBBER_SCORE_INFO,
    HT_MATCH_SCORE_INFO,
    HT_LESSONS,
    HT_MAIN;
}
