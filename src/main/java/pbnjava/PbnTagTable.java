package pbnjava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import values.ValueArray;

/** The tag values, auction notes and comments of one PBN game, by tag number. */
public final class PbnTagTable {
    /** One call's annotation: its note reference. */
    public static final class AuctionEntry {
        public final PbnValue note = new PbnValue(0, 0, 0);
    }

    /** A note: its text and whether a call refers to it. */
    public static final class Note {
        public String text = "";
        public boolean used;
    }

    private final String[] values = new String[PbnTagId.COUNT];
    private final Map<Integer, Note> notes = new HashMap<>();
    private final Map<Integer, PbnValue> playNotes = new HashMap<>();
    public Object gameCommentary = new ValueArray(new String[0]);
    public Object tagCommentary;
    public Object[] auctions = new Object[0];

    public PbnTagTable() {
        ValueArray[] comments = new ValueArray[PbnTagId.COUNT];
        for (int i = 0; i < comments.length; i++) comments[i] = new ValueArray(new String[0]);
        tagCommentary = comments;
    }

    /** The tag's value, "" when the tag is absent. */
    public String GetTagValue(PbnTagId tag) {
        String value = values[tag.index];
        return value == null ? "" : value;
    }

    /** Sets the tag's value (kind 1: a plain string value). */
    public void setTag(PbnTagId tag, int kind, String value) {
        values[tag.index] = value;
    }

    /** The tag's value, null when the tag is absent. */
    public String getSupplementalValue(PbnTagId tag) {
        return values[tag.index];
    }

    /** The annotation of call i, made when absent. */
    public AuctionEntry getAuction(int i) {
        if (i >= auctions.length) {
            Object[] grown = new Object[i + 1];
            System.arraycopy(auctions, 0, grown, 0, auctions.length);
            for (int k = auctions.length; k <= i; k++) grown[k] = new AuctionEntry();
            auctions = grown;
        }
        return (AuctionEntry) auctions[i];
    }

    public int auctionCount() {
        return auctions.length;
    }

    /** Note number n, made when absent. */
    public Note getNote(int n) {
        Note note = notes.get(n);
        if (note == null) {
            note = new Note();
            notes.put(n, note);
        }
        return note;
    }

    /** The used notes by number, in order. */
    public java.util.SortedMap<Integer, String> usedNotes() {
        java.util.TreeMap<Integer, String> used = new java.util.TreeMap<>();
        for (Map.Entry<Integer, Note> e : notes.entrySet()) if (e.getValue().used) used.put(e.getKey(), e.getValue().text);
        return used;
    }

    /** The note reference of the card the seat played to trick number trick (unset when none). */
    public PbnValue getPlayNote(int trick, PbnValue seat) {
        PbnValue note = playNotes.get(trick * 4 + seat.index());
        return note != null ? note : new PbnValue(0, 0, 0);
    }
}
