/*
 * Replays BiddingScreen.composeContractInfo when Compose restarts that scope, with every argument
 * captured at the first call. invoke ignores the Integer that Compose passes. It hands both saved
 * flag words back through updateChangedFlags.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bidding.viewmodel.AuctionViewModel;
import app.theme.Dimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import model.AuctionCall;

/** Restart lambda of BiddingScreen.composeContractInfo: replays it with the captured arguments. */
public final class ContractInfoLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final BiddingScreen screen;
    public final Dimensions dimensions;
    public final String hcp;
    public final String rubberStateName;
    public final String contractName;
    public final String contractDoubled;
    /**
     * The list is kept as the reference the caller gave, so any later change to it shows up in a
     * replay.
     */
    public final List bidButtons;
    public final AuctionCall selectedBid;
    public final String biddingSystemName;
    public final AuctionViewModel viewModel;
    public final Function0 onMainScreenButtonClick;
    /**
     * composeContractInfo takes two change-flag words, so both are saved and returned in the same
     * order.
     */
    public final int changed;
    public final int changed1;

    public ContractInfoLambda(BiddingScreen screen, Dimensions dimensions, String hcp, String rubberStateName, String contractName,
            String contractDoubled, List bidButtons, AuctionCall selectedBid, String biddingSystemName, AuctionViewModel viewModel,
            Function0 onMainScreenButtonClick, int changed, int changed1) {
        // Arity 2 matches Function2: the composer and the restart Integer.
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.hcp = hcp;
        this.rubberStateName = rubberStateName;
        this.contractName = contractName;
        this.contractDoubled = contractDoubled;
        this.bidButtons = bidButtons;
        this.selectedBid = selectedBid;
        this.biddingSystemName = biddingSystemName;
        this.viewModel = viewModel;
        this.onMainScreenButtonClick = onMainScreenButtonClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first flag word gets bit 1 added. The second goes through updateChangedFlags as
        // it was saved, so it keeps the flags from the first call.
        screen.composeContractInfo(dimensions, hcp, rubberStateName, contractName, contractDoubled, bidButtons, selectedBid, biddingSystemName,
                viewModel, onMainScreenButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
