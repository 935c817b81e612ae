/*
 * Bundles every value the bidding screen's composition reads and doubles as a SeatState by handing
 * a chosen subset of those values to the seat panel fields. The constructor stores the references
 * it is given without copying, so later changes a caller makes to the arrays or the list show
 * through here.
 */
package state;

import app.bridge.bidding.Seat;
import common.ButtonState;
import kotlin.jvm.functions.Function0;
import model.AuctionCall;
import seating.SeatState;

import java.util.List;

/**
 * Every value the bidding screen's layouts read, gathered once per composition: texts, the auction table's cells,
 * the offered bids and the button states and actions. As a SeatState it feeds the seat panels (North's points and
 * suits there; hcp here is the user's).
 */
public final class BiddingState extends SeatState {
    public final boolean active;
    public final Seat userSeat;
    /**
     * Hides SeatState.hcp: read through a BiddingState reference it is the user's points, and
     * through a SeatState reference it is northHcp, since Java picks fields by the static type.
     */
    public final String hcp;
    public final String rubberStateName;
    public final String contractName;
    public final String contractDoubled;
    public final float tableScale;
    public final Function0 onMainScreenButtonClick;
    public final int[] auctionCells;
    public final String westHcp;
    public final String northHcp;
    public final String eastHcp;
    public final String[] northSuits;
    public final String[] auctionDescription;
    public final List bidButtons;
    public final AuctionCall selectedBid;
    public final boolean menuEnabled;
    public final boolean saveEnabled;
    public final boolean eraseEnabled;
    public final boolean bidsEnabled;
    public final Function0 onSaveLoadButtonClick;
    public final Function0 onAuctionInfoButtonClick;
    public final Function0 onShowBidCount;
    public final Function0 onBidSelected;
    public final String autoBidText;
    public final String userBidText;
    public final boolean autoBidEnabled;
    public final ButtonState autoBidState;
    public final Function0 onAutoBidClick;
    public final boolean doubleEnabled;
    public final int doubleLabel;
    public final Function0 onDoubleClick;
    public final ButtonState userBidState;
    public final boolean userBidEnabled;
    public final Function0 onUserBidClick;
    public final String biddingSystemName;

    public BiddingState(boolean active, Seat userSeat, String hcp, String rubberStateName, String contractName, String contractDoubled,
            float tableScale, Function0 onMainScreenButtonClick, int[] auctionCells, String westHcp, String northHcp, String eastHcp,
            String[] westSuits, String[] northSuits, String[] eastSuits, String[] auctionDescription, List bidButtons, AuctionCall selectedBid,
            boolean menuEnabled, boolean saveEnabled, boolean eraseEnabled, boolean bidsEnabled, Function0 onSaveLoadButtonClick,
            Function0 onAuctionInfoButtonClick, Function0 onShowBidCount, Function0 onBidSelected, String autoBidText, String userBidText,
            boolean autoBidEnabled, ButtonState autoBidState, Function0 onAutoBidClick, boolean doubleEnabled, int doubleLabel,
            Function0 onDoubleClick, ButtonState userBidState, boolean userBidEnabled, Function0 onUserBidClick, String biddingSystemName) {
        // Feeds the seat panels: active becomes hasExtras, userSeat the seat, and North's points
        // and suits the hcp and shape. West's and East's points become their summaries, the
        // save/load action with saveEnabled becomes the import button, the auction info action
        // with menuEnabled the info button, and auctionDescription the answer texts.
        super(active, userSeat, northHcp, northSuits, westHcp, westSuits, eastHcp, eastSuits, onSaveLoadButtonClick, saveEnabled,
                onAuctionInfoButtonClick, menuEnabled, auctionDescription);
        // active and userSeat are kept twice, here and as hasExtras and seat, so both views of the
        // state read the same values.
        this.active = active;
        this.userSeat = userSeat;
        this.hcp = hcp;
        this.rubberStateName = rubberStateName;
        this.contractName = contractName;
        this.contractDoubled = contractDoubled;
        this.tableScale = tableScale;
        this.onMainScreenButtonClick = onMainScreenButtonClick;
        this.auctionCells = auctionCells;
        this.westHcp = westHcp;
        this.northHcp = northHcp;
        this.eastHcp = eastHcp;
        // northSuits is stored both here and as the inherited shape, while westSuits and eastSuits
        // live only in the inherited fields of the same names.
        this.northSuits = northSuits;
        this.auctionDescription = auctionDescription;
        this.bidButtons = bidButtons;
        this.selectedBid = selectedBid;
        this.menuEnabled = menuEnabled;
        // saveEnabled and menuEnabled are also the seat panel's importEnabled and infoEnabled, so
        // one flag drives both places.
        this.saveEnabled = saveEnabled;
        this.eraseEnabled = eraseEnabled;
        this.bidsEnabled = bidsEnabled;
        this.onSaveLoadButtonClick = onSaveLoadButtonClick;
        this.onAuctionInfoButtonClick = onAuctionInfoButtonClick;
        this.onShowBidCount = onShowBidCount;
        this.onBidSelected = onBidSelected;
        this.autoBidText = autoBidText;
        this.userBidText = userBidText;
        this.autoBidEnabled = autoBidEnabled;
        this.autoBidState = autoBidState;
        this.onAutoBidClick = onAutoBidClick;
        this.doubleEnabled = doubleEnabled;
        this.doubleLabel = doubleLabel;
        this.onDoubleClick = onDoubleClick;
        this.userBidState = userBidState;
        this.userBidEnabled = userBidEnabled;
        this.onUserBidClick = onUserBidClick;
        this.biddingSystemName = biddingSystemName;
    }
}
