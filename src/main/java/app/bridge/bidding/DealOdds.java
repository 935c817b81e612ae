package app.bridge.bidding;

import java.util.Arrays;
import java.util.Collection;

/**
 * The deal odds: the chances of what one unseen hand holds, given the 13 cards we see. The other
 * 39 cards are dealt at random, 13 to each unseen hand.
 */
public final class DealOdds {
    private DealOdds() {
    }

    /** The number of ways to choose k of n, as a double. */
    public static double choose(int n, int k) {
        if (k < 0 || k > n) {
            return 0.0;
        }
        double result = 1.0;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return result;
    }

    /**
     * The chance that one unseen hand (13 of the 39 cards we cannot see) holds exactly length
     * cards of a suit of which we hold known.
     */
    public static float lengthProbability(int known, int length) {
        int left = 13 - known;
        return (float) (choose(left, length) * choose(39 - left, 13 - length) / choose(39, 13));
    }

    /**
     * The chance that one unseen hand has the distribution pattern (its four lengths, in any
     * suit order) when we hold ownLengths cards in the four suits.
     */
    public static float patternProbability(int[] pattern, int[] ownLengths) {
        double ways = 0.0;
        // Every distinct assignment of the pattern's lengths to the four suits.
        int[] order = pattern.clone();
        Arrays.sort(order);
        do {
            double assignment = 1.0;
            for (int suit = 0; suit < 4; suit++) {
                assignment *= choose(13 - ownLengths[suit], order[suit]);
            }
            ways += assignment;
        } while (nextPermutation(order));
        return (float) (ways / choose(39, 13));
    }

    // Steps to the next lexicographic permutation; false after the last one.
    private static boolean nextPermutation(int[] values) {
        int i = values.length - 2;
        while (i >= 0 && values[i] >= values[i + 1]) {
            i--;
        }
        if (i < 0) {
            return false;
        }
        int j = values.length - 1;
        while (values[j] <= values[i]) {
            j--;
        }
        int swap = values[i];
        values[i] = values[j];
        values[j] = swap;
        for (int left = i + 1, right = values.length - 1; left < right; left++, right--) {
            swap = values[left];
            values[left] = values[right];
            values[right] = swap;
        }
        return true;
    }

    /**
     * The chance that one unseen hand holds between min and max high-card points (inclusive).
     * honourPoints are the points of each unseen honour card; the other unseen cards, up to 39,
     * count nothing.
     */
    public static float pointsProbability(int min, int max, Collection<? extends Number> honourPoints) {
        int honours = honourPoints.size();
        int total = 0;
        for (Number points : honourPoints) {
            total += points.intValue();
        }
        // ways[k][s]: the number of ways to pick k of the honours seen so far worth s points.
        double[][] ways = new double[honours + 1][total + 1];
        ways[0][0] = 1.0;
        int seen = 0;
        for (Number points : honourPoints) {
            int value = points.intValue();
            seen++;
            for (int k = seen; k >= 1; k--) {
                for (int s = total; s >= value; s--) {
                    ways[k][s] += ways[k - 1][s - value];
                }
            }
        }
        int others = 39 - honours;
        double favourable = 0.0;
        for (int k = 0; k <= Math.min(13, honours); k++) {
            for (int s = Math.max(0, min); s <= Math.min(total, max); s++) {
                favourable += ways[k][s] * choose(others, 13 - k);
            }
        }
        return (float) (favourable / choose(39, 13));
    }
}
