package pbnjava;

import app.util.ParserConfig;

import java.io.IOException;

import ranks.RankBits;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads one PBN game after another from the lexer and checks its deal, auction and play. */
public final class PbnParseState {
    private static final Pattern TAG = Pattern.compile("\\[\\s*([A-Za-z0-9_]+)\\s+\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\](.*)");
    private static final Pattern BID = Pattern.compile("[1-7](C|D|H|S|NT)");
    private static final Pattern NOTE_REF = Pattern.compile("=(\\d+)=");

    private static final int NONE = 0, IN_AUCTION = 1, IN_PLAY = 2, IN_SECTION = 3;

    public PbnLexer lexer;
    /** The tag-position cache of the file being read, kept for the caller. */
    public Object tagTable;
    public boolean gameComplete;
    public long position;
    private boolean inBraceComment;

    public PbnParseState() {
    }

    public PbnParseState(PbnLexer lexer) {
        this.lexer = lexer;
    }

    /** Reads the next game into game; code END_OF_FILE when no game is left. */
    public PbnError readGame(PbnGame game) {
        PbnError error = new PbnError();
        gameComplete = false;
        try {
            int mode = NONE;
            PbnGame.Section section = null;
            boolean started = false;
            String line;
            while ((line = lexer.nextLine()) != null) {
                if (line.startsWith("%") && !inBraceComment) continue;
                if (line.trim().isEmpty() && !inBraceComment) {
                    if (started) break;
                    continue;
                }
                if (mode == IN_SECTION && !line.trim().startsWith("[")) {
                    section.lines.add(line);
                    continue;
                }
                String text = stripComments(line).trim();
                if (text.isEmpty()) continue;
                if (text.startsWith("[")) {
                    Matcher m = TAG.matcher(text);
                    if (!m.matches()) {
                        error.setCode(PbnError.SYNTAX, "Bad tag at line " + lexer.lineNumber + ": " + text);
                        mode = NONE;
                        continue;
                    }
                    started = true;
                    String name = m.group(1);
                    String value = m.group(2).replace("\\\"", "\"").replace("\\\\", "\\");
                    int tag = PbnTagId.indexOf(name);
                    mode = NONE;
                    if (tag < 0) {
                        game.otherTags.put(name, value);
                    } else if (tag == PbnTagId.NOTE) {
                        int colon = value.indexOf(':');
                        try {
                            game.notes.put(Integer.parseInt(value.substring(0, Math.max(colon, 0))), value.substring(colon + 1));
                        } catch (NumberFormatException e) {
                            error.setCode(PbnError.TAG, "Bad note: " + value);
                        }
                    } else if (tag >= PbnTagId.SCORE_START && ParserConfig.mode < 3) {
                        error.setCode(PbnError.TAG, "Lesson sections need PBN 2.1x: " + name);
                    } else if (new PbnTagId(tag).hasSection() && tag != PbnTagId.AUCTION && tag != PbnTagId.PLAY) {
                        section = new PbnGame.Section(tag, value);
                        game.sections.add(section);
                        mode = IN_SECTION;
                    } else {
                        if (game.tags[tag] != null && tag < PbnTagId.AUCTION) {
                            error.setCode(PbnError.TAG, "Tag given twice: " + name);
                        }
                        game.tags[tag] = value;
                        if (tag == PbnTagId.AUCTION) mode = IN_AUCTION;
                        if (tag == PbnTagId.PLAY) mode = IN_PLAY;
                    }
                    text = m.group(3).trim();
                }
                for (String token : text.isEmpty() ? new String[0] : text.split("\\s+")) {
                    if (mode == IN_AUCTION) addCall(game, token, error);
                    else if (mode == IN_PLAY) addCard(game, token, error);
                    else error.setCode(PbnError.SYNTAX, "Text outside a section at line " + lexer.lineNumber + ": " + token);
                }
            }
            if (!started) {
                error.setCode(PbnError.END_OF_FILE, "No game");
                return error;
            }
            position = lexer.reader.position;
            gameComplete = true;
            check(game, error);
        } catch (IOException e) {
            error.setCode(PbnError.IO, e.getMessage());
        }
        return error;
    }

    /** Drops ';' comments and '{...}' comments (which may span lines); quoted text is kept. */
    private String stripComments(String line) {
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (inBraceComment) {
                if (c == '}') inBraceComment = false;
            } else if (quoted) {
                sb.append(c);
                if (c == '\\' && i + 1 < line.length()) sb.append(line.charAt(++i));
                else if (c == '"') quoted = false;
            } else if (c == '"') {
                quoted = true;
                sb.append(c);
            } else if (c == '{') {
                inBraceComment = true;
            } else if (c == ';') {
                break;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String stripSuffix(String token) {
        int end = token.length();
        while (end > 0 && (token.charAt(end - 1) == '!' || token.charAt(end - 1) == '?')) end--;
        return token.substring(0, end);
    }

    private void addCall(PbnGame game, String token, PbnError error) {
        Matcher note = NOTE_REF.matcher(token);
        if (note.matches()) {
            if (!game.callNotes.isEmpty()) game.callNotes.set(game.callNotes.size() - 1, Integer.parseInt(note.group(1)));
            return;
        }
        if (token.startsWith("$") || token.equals("*") || token.equals("+") || token.equals("-")) return;
        String call = stripSuffix(token).toUpperCase();
        if (call.equals("AP")) {
            while (!game.auctionComplete()) appendCall(game, "Pass", error);
            return;
        }
        if (call.equals("P") || call.equals("PASS")) call = "Pass";
        if (call.equals("Pass") || call.equals("X") || call.equals("XX") || BID.matcher(call).matches()) {
            appendCall(game, call, error);
        } else {
            error.setCode(PbnError.AUCTION, "Bad call: " + token);
        }
    }

    /** Adds a call if it is legal after the calls so far. */
    private static void appendCall(PbnGame game, String call, PbnError error) {
        if (game.auctionComplete()) {
            error.setCode(PbnError.AUCTION, "Call after the end of the auction: " + call);
            return;
        }
        int n = game.calls.size();
        int lastBid = -1, doubling = 0;
        for (int i = 0; i < n; i++) {
            String c = game.calls.get(i);
            if (PbnGame.bidLevel(c) > 0) {
                lastBid = i;
                doubling = 0;
            } else if (c.equals("X")) {
                doubling = 1;
            } else if (c.equals("XX")) {
                doubling = 2;
            }
        }
        boolean legal;
        if (PbnGame.bidLevel(call) > 0) {
            legal = lastBid < 0 || PbnGame.bidRank(call) > PbnGame.bidRank(game.calls.get(lastBid));
        } else if (call.equals("X")) {
            legal = lastBid >= 0 && doubling == 0 && (n - lastBid) % 2 == 1;
        } else if (call.equals("XX")) {
            legal = lastBid >= 0 && doubling == 1 && (n - lastBid) % 2 == 0;
        } else {
            legal = true;
        }
        if (!legal) {
            error.setCode(PbnError.AUCTION, "Illegal call " + call + " after " + game.calls);
            return;
        }
        game.calls.add(call);
        game.callNotes.add(0);
    }

    private void addCard(PbnGame game, String token, PbnError error) {
        if (token.startsWith("$") || token.equals("*") || token.equals("+") || NOTE_REF.matcher(token).matches()) return;
        String card = stripSuffix(token).toUpperCase();
        if (!card.equals("-") && (card.length() != 2 || PbnGame.SUITS.indexOf(card.charAt(0)) < 0
                || PbnGame.RANKS.indexOf(card.charAt(1)) < 0)) {
            error.setCode(PbnError.PLAY, "Bad card: " + token);
            return;
        }
        String[] row = game.tricks.isEmpty() ? null : game.tricks.get(game.tricks.size() - 1);
        if (row == null || row[3] != null) {
            row = new String[4];
            game.tricks.add(row);
        }
        for (int i = 0; i < 4; i++) {
            if (row[i] == null) {
                row[i] = card;
                break;
            }
        }
    }

    /** Checks the deal, the contract against the auction, and the play against the hands. */
    private static void check(PbnGame game, PbnError error) {
        String[] hands = game.tags[PbnTagId.DEAL] != null ? PbnGame.parseDeal(game.tags[PbnTagId.DEAL], error) : new String[4];
        String contract = game.contractFromAuction();
        String given = game.tags[PbnTagId.CONTRACT];
        if (contract != null && given != null && !given.equals("?") && !given.equalsIgnoreCase(contract)) {
            error.setCode(PbnError.AUCTION, "Contract " + given + " differs from the auction's " + contract);
        }
        String playTag = game.tags[PbnTagId.PLAY];
        if (playTag == null || game.tricks.isEmpty()) return;
        int first = playTag.isEmpty() ? -1 : PbnGame.seatIndex(playTag.charAt(0));
        if (first < 0) {
            error.setCode(PbnError.PLAY, "Play without a leader");
            return;
        }
        if (given == null) given = contract;
        if (given == null || given.equals("?") || given.equalsIgnoreCase("Pass")) return;
        String declarer = game.tags[PbnTagId.DECLARER];
        if (declarer != null && !declarer.isEmpty() && PbnGame.seatIndex(declarer.charAt(0)) >= 0
                && (PbnGame.seatIndex(declarer.charAt(0)) + 1) % 4 != first) {
            error.setCode(PbnError.PLAY, "The opening lead is not made by the declarer's left-hand opponent");
        }
        int trump = given.length() > 1 ? PbnGame.SUITS.indexOf(given.charAt(1)) : -1;
        String[] left = hands.clone();
        int leader = first;
        for (String[] row : game.tricks) {
            String led = null;
            int winner = -1;
            String best = null;
            for (int k = 0; k < 4; k++) {
                int seat = (leader + k) % 4;
                String card = row[(seat - first + 4) % 4];
                if (card == null || card.equals("-")) return;
                String hand = left[seat];
                if (hand != null) {
                    if (!PbnGame.holds(hand, card)) {
                        error.setCode(PbnError.PLAY, PbnGame.SEATS.charAt(seat) + " does not hold " + card);
                        return;
                    }
                    int suit = PbnGame.SUITS.indexOf(card.charAt(0));
                    if (led != null && card.charAt(0) != led.charAt(0)
                            && !hand.split("\\.", -1)[PbnGame.SUITS.indexOf(led.charAt(0))].isEmpty()) {
                        error.setCode(PbnError.PLAY, PbnGame.SEATS.charAt(seat) + " did not follow suit with " + card);
                        return;
                    }
                    String[] suits = hand.split("\\.", -1);
                    suits[suit] = suits[suit].replace(String.valueOf(card.charAt(1)), "");
                    left[seat] = String.join(".", suits);
                }
                if (led == null) led = card;
                if (best == null || beats(card, best, trump)) {
                    best = card;
                    winner = seat;
                }
            }
            leader = winner;
        }
    }

    /** True when card beats best (best is the winning card so far, the led suit is best's unless trumped). */
    private static boolean beats(String card, String best, int trump) {
        if (card.charAt(0) == best.charAt(0)) {
            return PbnGame.RANKS.indexOf(card.charAt(1)) > PbnGame.RANKS.indexOf(best.charAt(1));
        }
        return trump >= 0 && PbnGame.SUITS.charAt(trump) == card.charAt(0);
    }

    /**
     * Reads the next game into the lesson game record and its tag table: tags, setup, deal,
     * contract, auction with notes, play, result, lesson and score. Code END_OF_FILE when no game
     * is left, so a caller's reading loop stops there. The lexer reads on from where the last game ended, which is the position the
     * caller passes back (kept in the position field after each game).
     */
    public PbnError readGame(PbnGameRecord record, PbnTagTable tags, long position) {
        PbnGame game = new PbnGame();
        PbnError error = readGame(game);
        if (error.code == PbnError.END_OF_FILE) {
            return error;
        }
        for (int i = 0; i < PbnTagId.COUNT; i++) {
            if (game.tags[i] != null) tags.setTag(new PbnTagId(i), 1, game.tags[i]);
        }
        PbnPair setup = (PbnPair) record.setup;
        String dealer = game.tags[PbnTagId.DEALER];
        if (dealer != null && !dealer.isEmpty()) setup.x = new PbnValue(direction(PbnGame.seatIndex(dealer.charAt(0))));
        setup.y = new PbnValue(vulnerability(game.tags[PbnTagId.VULNERABLE]), PbnValue.VULNERABILITY, 0);

        String[] hands = PbnGame.parseDeal(game.tags[PbnTagId.DEAL], error);
        PbnPair deal = (PbnPair) record.deal;
        for (int seat = 0; seat < 4; seat++) {
            if (hands[seat] == null) continue;
            String[] suits = hands[seat].split("\\.", -1);
            for (int s = 0; s < 4; s++) {
                PbnValue ranks = new PbnValue(3 - s, null);
                for (char c : suits[s].toCharArray()) ranks.bits |= RankBits.bitAt(PbnGame.RANKS.indexOf(c));
                deal.c(new PbnValue(direction(seat)), new PbnValue(3 - s, PbnValue.SUIT, 0), ranks);
            }
        }

        PbnContract contract = (PbnContract) record.contract;
        String declarer = game.tags[PbnTagId.DECLARER];
        if (declarer != null && !declarer.isEmpty() && PbnGame.seatIndex(declarer.charAt(0)) >= 0) {
            contract.declarer = new PbnValue(direction(PbnGame.seatIndex(declarer.charAt(0))));
        }
        String contractText = game.tags[PbnTagId.CONTRACT];
        if (contractText != null && PbnGame.bidLevel(contractText + " ") > 0) {
            String doubling = contractText.endsWith("XX") ? "XX" : contractText.endsWith("X") ? "X" : "";
            PbnBid bid = PbnBid.parse(contractText.substring(0, contractText.length() - doubling.length()));
            if (bid != null) {
                contract.level = bid.level;
                contract.trump = bid.suit;
            }
            contract.doubled = new PbnValue(doubling.length(), PbnValue.DOUBLED, 0);
        }

        pbnlist.PbnBidList auction = (pbnlist.PbnBidList) record.auction;
        String auctionSeat = game.tags[PbnTagId.AUCTION];
        int seat = auctionSeat != null && !auctionSeat.isEmpty() ? PbnGame.seatIndex(auctionSeat.charAt(0)) : -1;
        for (int i = 0; i < game.calls.size(); i++) {
            PbnBid bid = PbnBid.parse(game.calls.get(i));
            if (bid == null) continue;
            if (seat >= 0) bid.seat = new PbnValue(direction((seat + i) % 4));
            auction.add(bid);
            int note = game.callNotes.get(i);
            if (note > 0) tags.getAuction(auction.count - 1).note.set(note);
        }
        for (java.util.Map.Entry<Integer, String> note : game.notes.entrySet()) {
            PbnTagTable.Note n = tags.getNote(note.getKey());
            n.text = note.getValue();
            n.used = true;
        }

        // Play rows hold the cards from the Play tag's seat on, clockwise.
        String playSeat = game.tags[PbnTagId.PLAY];
        int leader = playSeat != null && !playSeat.isEmpty() ? PbnGame.seatIndex(playSeat.charAt(0)) : -1;
        values.ValueArray[] tricks = new values.ValueArray[leader < 0 ? 0 : game.tricks.size()];
        for (int t = 0; t < tricks.length; t++) {
            String[] row = game.tricks.get(t);
            PbnPair[] cards = new PbnPair[4];
            for (int col = 0; col < 4; col++) {
                String card = row[col];
                int suit = card == null || card.equals("-") ? 0 : 3 - PbnGame.SUITS.indexOf(card.charAt(0));
                int rank = card == null || card.equals("-") ? 0 : RankBits.bitAt(PbnGame.RANKS.indexOf(card.charAt(1)));
                cards[direction((leader + col) % 4)] = PbnPair.card(suit, rank);
            }
            tricks[t] = new values.ValueArray(cards);
        }
        ((PbnPair) record.play).x = tricks;

        String result = game.tags[PbnTagId.RESULT];
        if (result != null && result.matches("\\d+")) ((PbnTricks) record.result).set(Integer.parseInt(result));
        record.lesson = PbnLesson.read(game, error);
        export.ScoreTag score = export.ScoreTag.read(game);
        record.score = score != null ? score : new export.ScoreTag();
        return error;
    }

    /** The direction (0 S, 1 W, 2 N, 3 E) of a seat index N, E, S, W. */
    static int direction(int seat) {
        return (seat + 2) % 4;
    }

    /** 0 None, 1 NS, 2 EW, 3 All of a Vulnerable value. */
    static int vulnerability(String value) {
        if (value == null) return -1;
        switch (value) {
            case "NS": return 1;
            case "EW": return 2;
            case "All": case "Both": return 3;
            default: return 0;
        }
    }
}
