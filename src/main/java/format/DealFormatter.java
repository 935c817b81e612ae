package format;

import pbnjava.PbnGame;
import pbnjava.PbnPair;
import pbnjava.PbnValue;
import ranks.RankBits;
import values.ValueArray;

/** Writes the hands of a deal as the value of a PBN Deal tag ("N:AK.Q2.J.T98 ..."). */
public final class DealFormatter {
    public final PbnPair deal;

    public DealFormatter(PbnPair deal) {
        this.deal = deal;
    }

    /** The Deal value starting with the hand at direction first (0 S, 1 W, 2 N, 3 E). */
    public String format(int first) {
        StringBuilder sb = new StringBuilder().append("SWNE".charAt(first)).append(':');
        ValueArray[] hands = (ValueArray[]) deal.x;
        for (int i = 0; i < 4; i++) {
            if (i > 0) sb.append(' ');
            PbnValue[] suits = (PbnValue[]) hands[(first + i) % 4].items;
            // PBN writes spades, hearts, diamonds, clubs; suit indexes run 0 clubs ... 3 spades.
            for (int s = 3; s >= 0; s--) {
                if (s < 3) sb.append('.');
                for (int rank = 12; rank >= 0; rank--) {
                    if ((suits[s].bits & RankBits.bitAt(rank)) != 0) sb.append(PbnGame.RANKS.charAt(rank));
                }
            }
        }
        return sb.toString();
    }
}
