package viewmodel;

import app.auction.AuctionState;
import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.sync.AuctionManager;

/** The contract lines of the bidding screen's info panel, read from the first auction. */
public final class BiddingTexts {
    private BiddingTexts() {
    }

    /** "4♠ by S", "- by -" before a contract, or the passed-out text. */
    public static String contractName(AuctionViewModel viewModel, String passedOut, String[] suitNames, String[] playerInitials, String by) {
        return viewModel.auctionAt(1).getContractText(by, passedOut, playerInitials, suitNames);
    }

    /** The doubled or redoubled text of the contract, empty when it is undoubled or there is no auction yet. */
    public static String doubledText(AuctionViewModel viewModel, String doubled, String redoubled) {
        AuctionManager manager = viewModel.auctionAt(1);
        AuctionState state = manager.currentState();
        if (state == null) {
            return "";
        }
        switch (state.doubledState) {
            case "DS_PENALTY_DOUBLED":
            case "DS_TAKEOUT_DOUBLED":
                return doubled;
            case "DS_REDOUBLED":
                return redoubled;
            default:
                return "";
        }
    }
}
