package pbnjava;

import pbnlist.PbnBidList;
import values.ValueArray;

/**
 * One PBN game as the lesson import and export use it: setup (x dealer, y vulnerability), deal,
 * contract, auction, play (x the tricks), result, and the lesson and score sections (null when the
 * game has none).
 */
public final class PbnGameRecord {
    public final int version;
    public Object setup = new PbnPair(new PbnValue(-1), new PbnValue(-1, PbnValue.VULNERABILITY, 0));
    public Object deal = PbnPair.newDeal();
    public Object contract = new PbnContract();
    public Object auction = new PbnBidList();
    public Object play = new PbnPair(new ValueArray[0], null);
    public Object result = new PbnTricks();
    public Object lesson;
    public Object score;

    /** version: the PBN major version written (2). */
    public PbnGameRecord(int version) {
        this.version = version;
    }
}
