package calls;

import app.bridge.bidding.AnnouncementTypes;

/** The contract call of a contract code (1 to 35). */
public final class CallFactory {
    private CallFactory() {
    }

    public static AnnouncementTypes fromIndex(int code) {
        return AnnouncementTypes.fromBidCode(code);
    }
}
