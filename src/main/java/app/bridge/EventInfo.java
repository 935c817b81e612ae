/*
 * Holds one event's descriptive strings and its list of pairs, with strings and arrays starting
 * empty rather than null. addPair appends PairInfo entries in call order and pairCount tracks how
 * many were added.
 */
package app.bridge;

import app.db.DbHelper;

public final class EventInfo {
    public String name;
    public String code;
    public String venue;
    public String[] tags;
    public String date;
    public String location;
    public String[] entries;
    public String notes;
    public PairInfo[] pairs;
    public int roundCount;
    public int sessionCount;
    public int pairCount;

    public EventInfo() {
        this.name = "";
        this.code = "";
        this.venue = "";
        this.tags = new String[0];
        this.date = "";
        this.location = "";
        this.entries = new String[0];
        this.notes = "";
        this.pairs = new PairInfo[0];
        this.roundCount = 0;
        this.sessionCount = 0;
        this.pairCount = 0;
    }

    /**
     * Uses the same append scheme as BoardInfo.addDeal: the array returned by DbHelper.expandArray
     * must have room at index pairCount, which then advances by one, so two calls leave entries at
     * indices 0 and 1.
     */
    public void addPair(PairInfo pairInfo) {
        this.pairs = (PairInfo[]) DbHelper.expandArray(this.pairs);
        PairInfo[] pairInfoArr = this.pairs;
        int i = this.pairCount;
        pairInfoArr[i] = pairInfo;
        this.pairCount = i + 1;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setVenue(String str) {
        this.venue = str;
    }

    public void setLocation(String str) {
        this.location = str;
    }
}
