package pbnjava;

/** One call of a PBN auction: kind 0 pass, 1 double, 2 redouble, 3 bid (level and suit). */
public final class PbnBid {
    public int kind;
    public int level;
    public PbnValue suit = new PbnValue(5, PbnValue.DENOMINATION, 0);
    public PbnValue seat = new PbnValue(-1);

    /** The call as PBN text: "Pass", "X", "XX" or a bid such as "1NT". */
    @Override
    public String toString() {
        switch (kind) {
            case 0: return "Pass";
            case 1: return "X";
            case 2: return "XX";
            case 3: return level + suit.toString();
            default: return "";
        }
    }

    /** The call of PBN text, null for text that is no call. */
    public static PbnBid parse(String call) {
        PbnBid bid = new PbnBid();
        if (call.equalsIgnoreCase("Pass")) bid.kind = 0;
        else if (call.equalsIgnoreCase("XX")) bid.kind = 2;
        else if (call.equalsIgnoreCase("X")) bid.kind = 1;
        else if (PbnGame.bidLevel(call) > 0) {
            bid.kind = 3;
            bid.level = PbnGame.bidLevel(call);
            String strain = call.substring(1);
            bid.suit = new PbnValue(strain.equals("NT") ? 4 : "CDHS".indexOf(strain.charAt(0)), PbnValue.DENOMINATION, 0);
        } else return null;
        return bid;
    }
}
