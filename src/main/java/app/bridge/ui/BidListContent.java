/*
 * Builds the grid of offered calls. The constructor keeps only each AuctionCall's Bid, in list
 * order. invoke gives that list, the cell size, the selection state, the dimensions, the view
 * model and the orientation to one ConventionItemContent. The grid then draws that content once
 * for each index.
 */
package app.bridge.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import app.auction.Bid;
import app.bidding.viewmodel.AuctionViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import model.AuctionCall;

/**
 * The grid of offered calls (BiddingScreen.composeBidButtonList): one ConventionItemContent cell per call, a "Try" call,
 * a conventional call and any other in their colours, the selected one (selectedIndex) highlighted.
 */
public final class BidListContent implements Function1<LazyGridScope, Unit> {
    /** The kinds ConventionItemContent colours a call by. */
    private static final int TRY = 2;
    /**
     * CONVENTION and PLAIN are the other two kind values, passed with TRY in that order.
     */
    private static final int CONVENTION = 1;
    private static final int PLAIN = 0;

    /**
     * Filled once in the constructor; its size is the grid's item count.
     */
    private final List<Bid> bids = new ArrayList<>();
    private final float cellHeight;
    private final float cellWidth;
    /**
     * The caller's state object itself is kept, so a new selection reaches the cells.
     */
    private final MutableIntState selectedIndex;
    private final Dimensions dimensions;
    private final AuctionViewModel viewModel;
    private final boolean portrait;

    public BidListContent(List bidButtons, float cellHeight, float cellWidth, MutableIntState selectedIndex, Dimensions dimensions,
            AuctionViewModel viewModel, boolean portrait) {
        // bidButtons is an untyped list: an element that is not an AuctionCall throws
        // ClassCastException here.
        for (Object call : bidButtons) {
            bids.add(((AuctionCall) call).bid);
        }
        this.cellHeight = cellHeight;
        this.cellWidth = cellWidth;
        this.selectedIndex = selectedIndex;
        this.dimensions = dimensions;
        this.viewModel = viewModel;
        this.portrait = portrait;
    }

    @Override
    public Unit invoke(LazyGridScope grid) {
        // One content object serves every cell; the grid's index picks which bid it draws.
        ConventionItemContent cell = new ConventionItemContent(bids, TRY, CONVENTION, PLAIN, cellHeight, cellWidth, (l0.c1_2) selectedIndex,
                dimensions, viewModel, portrait);
        // Item count is bids.size(); the null key and span use the grid defaults, and every index
        // gets a null content type.
        grid.items(bids.size(), null, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1421538432, true, cell));
        return Unit.INSTANCE;
    }
}
