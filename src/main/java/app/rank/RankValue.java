package app.rank;

/** A card rank read from a PBN card: its index within the suit. */
public interface RankValue {
    int getRankIndex();
}
