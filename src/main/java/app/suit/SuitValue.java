package app.suit;

/** A suit read from a PBN card: its index (0 clubs, 1 diamonds, 2 hearts, 3 spades). */
public interface SuitValue {
    int getSuitIndex();
}
