/*
 * Collects the header strings of a board file and the events read from it. Each string starts
 * empty and each setter replaces one field, while addDeal appends EventInfo entries in call order.
 */
package app.bridge;

import app.db.DbHelper;

public final class BoardInfo {
    public String title;
    public String event;
    public String site;
    public String date;
    public String player;
    public String tag;
    public String note;
    public EventInfo[] deals;
    public int dealCount;

    public BoardInfo() {
        this.title = "";
        this.event = "";
        this.site = "";
        this.date = "";
        this.player = "";
        this.tag = "";
        this.note = "";
        this.deals = new EventInfo[0];
        this.dealCount = 0;
    }

    /**
     * The store at index dealCount needs the array from DbHelper.expandArray to have room there.
     * dealCount is both the next free index and the number of entries stored so far.
     */
    public void addDeal(EventInfo eventInfo) {
        this.deals = (EventInfo[]) DbHelper.expandArray(this.deals);
        EventInfo[] eventInfoArr = this.deals;
        int i = this.dealCount;
        eventInfoArr[i] = eventInfo;
        this.dealCount = i + 1;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setEvent(String str) {
        this.event = str;
    }

    public void setSite(String str) {
        this.site = str;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setPlayer(String str) {
        this.player = str;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setNote(String str) {
        this.note = str;
    }
}
