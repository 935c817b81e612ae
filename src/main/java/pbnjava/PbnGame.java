package pbnjava;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;

/** One PBN game: its tags, auction, play, notes and the further sections (tables, score, lesson). */
public final class PbnGame {
    public static final String SEATS = "NESW";
    public static final String SUITS = "SHDC";
    public static final String RANKS = "23456789TJQKA";

    /** A tag with lines after it (a table or a score/lesson section), kept as read. */
    public static final class Section {
        public final int tag;
        public final String value;
        public final ArrayList<String> lines = new ArrayList<>();

        public Section(int tag, String value) {
            this.tag = tag;
            this.value = value;
        }
    }

    public final String[] tags = new String[PbnTagId.COUNT];
    public final LinkedHashMap<String, String> otherTags = new LinkedHashMap<>();
    /** Calls from the dealer on: "Pass", "X", "XX" or a bid such as "1NT". */
    public final ArrayList<String> calls = new ArrayList<>();
    /** Note number given to each call (0 = none). */
    public final ArrayList<Integer> callNotes = new ArrayList<>();
    /** Rows of the play section, cards in the column order that starts with the Play tag's seat. */
    public final ArrayList<String[]> tricks = new ArrayList<>();
    public final TreeMap<Integer, String> notes = new TreeMap<>();
    public final ArrayList<Section> sections = new ArrayList<>();

    public String getTag(int tag) {
        return tags[tag];
    }

    public void setTag(int tag, String value) {
        tags[tag] = value;
    }

    public boolean isEmpty() {
        for (String t : tags) if (t != null) return false;
        return otherTags.isEmpty();
    }

    public static int seatIndex(char seat) {
        return SEATS.indexOf(Character.toUpperCase(seat));
    }

    /** The hands of a Deal value ("N:hand hand hand hand", hands clockwise, "S.H.D.C", "-" unknown) by seat N,E,S,W. */
    public static String[] parseDeal(String value, PbnError error) {
        String[] hands = new String[4];
        if (value == null || value.length() < 2 || value.charAt(1) != ':' || seatIndex(value.charAt(0)) < 0) {
            error.setCode(PbnError.DEAL, "Deal without a first seat: " + value);
            return hands;
        }
        String[] parts = value.substring(2).trim().split("\\s+");
        if (parts.length != 4) {
            error.setCode(PbnError.DEAL, "Deal needs four hands: " + value);
            return hands;
        }
        int first = seatIndex(value.charAt(0));
        boolean[] seen = new boolean[52];
        for (int i = 0; i < 4; i++) {
            String hand = parts[i];
            if (hand.equals("-")) continue;
            String[] suits = hand.split("\\.", -1);
            int count = 0;
            if (suits.length != 4) {
                error.setCode(PbnError.DEAL, "A hand needs four suits: " + hand);
                return hands;
            }
            StringBuilder normal = new StringBuilder();
            for (int s = 0; s < 4; s++) {
                if (s > 0) normal.append('.');
                for (char c : suits[s].toUpperCase().toCharArray()) {
                    int rank = RANKS.indexOf(c);
                    if (rank < 0 || seen[s * 13 + rank]) {
                        error.setCode(PbnError.DEAL, (rank < 0 ? "Bad card " : "Card dealt twice ") + SUITS.charAt(s) + c);
                        return new String[4];
                    }
                    seen[s * 13 + rank] = true;
                    normal.append(c);
                    count++;
                }
            }
            if (count != 13) {
                error.setCode(PbnError.DEAL, "A hand needs 13 cards: " + hand);
                return new String[4];
            }
            hands[(first + i) % 4] = normal.toString();
        }
        return hands;
    }

    /** A Deal value from hands by seat N,E,S,W, starting with seat first. */
    public static String formatDeal(int first, String[] hands) {
        StringBuilder sb = new StringBuilder().append(SEATS.charAt(first)).append(':');
        for (int i = 0; i < 4; i++) {
            if (i > 0) sb.append(' ');
            String hand = hands[(first + i) % 4];
            sb.append(hand == null ? "-" : hand);
        }
        return sb.toString();
    }

    /** First card id of each PBN suit (S, H, D, C) in the app's card ids: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51. */
    private static final int[] SUIT_BASE = {39, 26, 0, 13};

    /** The card ids (two = 0 ... ace = 12 within the suit) of a hand "S.H.D.C". */
    public static int[] cardIds(String hand) {
        String[] suits = hand.split("\\.", -1);
        int[] ids = new int[hand.length() - 3];
        int n = 0;
        for (int s = 0; s < 4; s++) {
            for (char c : suits[s].toCharArray()) ids[n++] = SUIT_BASE[s] + RANKS.indexOf(c);
        }
        return ids;
    }

    /** The hand "S.H.D.C" (ranks high to low) of card ids. */
    public static String handOf(int[] ids) {
        StringBuilder sb = new StringBuilder();
        for (int s = 0; s < 4; s++) {
            if (s > 0) sb.append('.');
            for (int rank = 12; rank >= 0; rank--) {
                for (int id : ids) if (id == SUIT_BASE[s] + rank) sb.append(RANKS.charAt(rank));
            }
        }
        return sb.toString();
    }

    /** True when the hand ("S.H.D.C") holds the card ("SA"). */
    public static boolean holds(String hand, String card) {
        int suit = SUITS.indexOf(card.charAt(0));
        return hand.split("\\.", -1)[suit].indexOf(card.charAt(1)) >= 0;
    }

    /** Level 1-7 of a bid, 0 for pass, double and redouble. */
    public static int bidLevel(String call) {
        return Character.isDigit(call.charAt(0)) ? call.charAt(0) - '0' : 0;
    }

    /** Rank of a bid (1C = 0 ... 7NT = 34). */
    public static int bidRank(String call) {
        String strain = call.substring(1);
        int s = strain.equals("NT") ? 4 : 3 - SUITS.indexOf(strain.charAt(0));
        return (bidLevel(call) - 1) * 5 + s;
    }

    /** True when the auction has ended (three passes after a call, or four passes). */
    public boolean auctionComplete() {
        int n = calls.size();
        if (n < 4) return false;
        for (int i = n - 3; i < n; i++) if (!calls.get(i).equals("Pass")) return false;
        return true;
    }

    /** The contract of the auction ("Pass", "4S", "3NTX"), null while it is unfinished. */
    public String contractFromAuction() {
        if (!auctionComplete()) return null;
        String bid = null;
        String doubling = "";
        for (String call : calls) {
            if (bidLevel(call) > 0) {
                bid = call;
                doubling = "";
            } else if (!call.equals("Pass")) {
                doubling = call;
            }
        }
        return bid == null ? "Pass" : bid + doubling;
    }

    /** Seat index of the declarer of the auction (first of the side to name the final strain), -1 for none. */
    public int declarerFromAuction() {
        String contract = contractFromAuction();
        int dealer = tags[PbnTagId.AUCTION] != null ? seatIndex(tags[PbnTagId.AUCTION].charAt(0)) : -1;
        if (contract == null || contract.equals("Pass") || dealer < 0) return -1;
        int last = -1;
        for (int i = 0; i < calls.size(); i++) if (bidLevel(calls.get(i)) > 0) last = i;
        String strain = calls.get(last).substring(1);
        for (int i = 0; i <= last; i++) {
            if ((i - last) % 2 == 0 && bidLevel(calls.get(i)) > 0 && calls.get(i).substring(1).equals(strain)) {
                return (dealer + i) % 4;
            }
        }
        return -1;
    }
}
