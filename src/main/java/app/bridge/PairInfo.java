/*
 * Describes one pair by name, code, city and division and lists its players; addPlayer appends in
 * call order and playerCount gives the number added.
 */
package app.bridge;

import app.db.DbHelper;

public final class PairInfo {
    public String name;
    public String code;
    public String city;
    public String division;
    public PlayerInfo[] players;
    public int playerCount;

    public PairInfo() {
        this.name = "";
        this.code = "";
        this.city = "";
        this.division = "";
        this.players = new PlayerInfo[0];
        this.playerCount = 0;
    }

    /**
     * Relies on DbHelper.expandArray returning an array with room at index playerCount before the
     * store and increment.
     */
    public void addPlayer(PlayerInfo player) {
        this.players = (PlayerInfo[]) DbHelper.expandArray(this.players);
        PlayerInfo[] playerArr = this.players;
        int i = this.playerCount;
        playerArr[i] = player;
        this.playerCount = i + 1;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setDivision(String str) {
        this.division = str;
    }
}
