package pbnlist;

import java.util.Arrays;

import pbnjava.PbnBid;

/** The calls of a PBN auction in order from the dealer. */
public final class PbnBidList {
    public Object bids = new PbnBid[0];
    public int count;

    public void add(PbnBid bid) {
        PbnBid[] array = (PbnBid[]) bids;
        if (count == array.length) {
            array = Arrays.copyOf(array, count * 2 + 4);
            bids = array;
        }
        array[count++] = bid;
    }
}
