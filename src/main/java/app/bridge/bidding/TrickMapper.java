/*
 * Finds the distribution pattern of a hand from its four suit lengths. Each constant stores its
 * lengths in descending order in rank, with the hand type in both group and scores. forLengths
 * turns any ordering of lengths into that same descending form and returns the first constant that
 * matches, in declaration order.
 */
package app.bridge.bidding;

import java.util.Arrays;

/**
 * The 39 distributions of a 13-card hand, longest suit first, from the most to the least
 * frequent. rank holds the four suit lengths of the pattern; group is its hand type.
 */
public enum TrickMapper {
    P_4432(4, 4, 3, 2, HandScores.BALANCED),
    P_5332(5, 3, 3, 2, HandScores.BALANCED),
    P_5431(5, 4, 3, 1, HandScores.UNBALANCED),
    P_5422(5, 4, 2, 2, HandScores.SEMI_BALANCED),
    P_4333(4, 3, 3, 3, HandScores.BALANCED),
    P_6322(6, 3, 2, 2, HandScores.SEMI_BALANCED),
    P_6421(6, 4, 2, 1, HandScores.UNBALANCED),
    P_6331(6, 3, 3, 1, HandScores.UNBALANCED),
    P_5521(5, 5, 2, 1, HandScores.UNBALANCED),
    P_4441(4, 4, 4, 1, HandScores.UNBALANCED),
    P_7321(7, 3, 2, 1, HandScores.UNBALANCED),
    P_6430(6, 4, 3, 0, HandScores.UNBALANCED),
    P_5440(5, 4, 4, 0, HandScores.UNBALANCED),
    P_5530(5, 5, 3, 0, HandScores.UNBALANCED),
    P_6511(6, 5, 1, 1, HandScores.UNBALANCED),
    P_6520(6, 5, 2, 0, HandScores.UNBALANCED),
    P_7222(7, 2, 2, 2, HandScores.SEMI_BALANCED),
    P_7411(7, 4, 1, 1, HandScores.UNBALANCED),
    P_7420(7, 4, 2, 0, HandScores.UNBALANCED),
    P_7330(7, 3, 3, 0, HandScores.UNBALANCED),
    P_8221(8, 2, 2, 1, HandScores.UNBALANCED),
    P_8311(8, 3, 1, 1, HandScores.UNBALANCED),
    P_8320(8, 3, 2, 0, HandScores.UNBALANCED),
    P_7510(7, 5, 1, 0, HandScores.UNBALANCED),
    P_6610(6, 6, 1, 0, HandScores.UNBALANCED),
    P_8410(8, 4, 1, 0, HandScores.UNBALANCED),
    P_9211(9, 2, 1, 1, HandScores.UNBALANCED),
    P_9310(9, 3, 1, 0, HandScores.UNBALANCED),
    P_9220(9, 2, 2, 0, HandScores.UNBALANCED),
    P_7600(7, 6, 0, 0, HandScores.UNBALANCED),
    P_8500(8, 5, 0, 0, HandScores.UNBALANCED),
    P_A210(10, 2, 1, 0, HandScores.UNBALANCED),
    P_9400(9, 4, 0, 0, HandScores.UNBALANCED),
    P_A111(10, 1, 1, 1, HandScores.UNBALANCED),
    P_A300(10, 3, 0, 0, HandScores.UNBALANCED),
    P_B110(11, 1, 1, 0, HandScores.UNBALANCED),
    P_B200(11, 2, 0, 0, HandScores.UNBALANCED),
    P_C100(12, 1, 0, 0, HandScores.UNBALANCED),
    P_D000(13, 0, 0, 0, HandScores.UNBALANCED);

    /**
     * Longest suit first, as passed to the constructor, e.g. {5, 3, 3, 2} for P_5332.
     */
    public final int[] rank;
    /**
     * Set to the same value as scores, so either field gives the hand type.
     */
    public final HandScores group;
    public final HandScores scores;
    /** The pattern as text, "4432". */
    public final String key;

    TrickMapper(int first, int second, int third, int fourth, HandScores group) {
        this.rank = new int[]{first, second, third, fourth};
        this.group = group;
        this.scores = group;
        // Drops the "P_" prefix, so "P_5431" gives "5431". A suit of ten or more appears as a
        // letter, as the constructor arguments show: "P_A210" (10, 2, 1, 0) gives "A210".
        this.key = name().substring(2);
    }

    /** The pattern of a hand with these four suit lengths, in any order. */
    public static TrickMapper forLengths(int[] lengths) {
        // Sorting a clone leaves the caller's array in its original order.
        int[] sorted = lengths.clone();
        Arrays.sort(sorted);
        for (TrickMapper pattern : values()) {
            // sorted is ascending, so it is compared in reverse against the descending rank. For
            // example, {2, 5, 3, 3} sorts to {2, 3, 3, 5}; comparing 5, 3, 3, 2 against rank gives
            // P_5332.
            if (pattern.rank[0] == sorted[3] && pattern.rank[1] == sorted[2] && pattern.rank[2] == sorted[1]
                    && pattern.rank[3] == sorted[0]) {
                return pattern;
            }
        }
        // Reached when no pattern has these lengths, such as lengths that do not add up to 13.
        throw new IllegalArgumentException("Not a 13-card distribution: " + Arrays.toString(lengths));
    }
}
