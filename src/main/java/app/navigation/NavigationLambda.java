/*
 * Bundles several unrelated one-argument callbacks in one class: index picks the callback, and
 * first and second hold the objects it needs. Index 0 sets animations on a navigation-options
 * builder and, when switching graphs, a pop-up-to the graph's start destination. Index 2 rewinds
 * auction bids by a chosen label, 3 passes a list element to a function, and 4 copies a live value
 * into a target. Indices 5, 6 and every unlisted one, including 1, cast the argument to Throwable
 * and run onCancelled(), whose cleanup also depends on index.
 */
package app.navigation;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d1_2;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.quamelio.bridgetutor.deal.HandDealingLayout;

import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.sync.ObservableEntityHolder;
import app.deal.async.DealWaiter;
import kotlin.Unit;
import va.Function1;
import app.db.Lambda;
import x9.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An adaptable lambda operation.
 */
public final class NavigationLambda extends Lambda implements Function1 {
    /**
     * Their runtime types depend on index, for example an UpdateAdapter and a NavController for 0,
     * or a label Map and an AuctionViewModel for 2. A wrong pairing fails with ClassCastException
     * at the cast.
     */
    public final Object first;
    public final int index;
    public final Object second;

    public NavigationLambda(Object object, int i, Object obj) {
        super(1);
        this.index = i;
        this.first = object;
        this.second = obj;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    int changingGraphs = 1;
                    TeamPair navOptions = (TeamPair) value;
                    Intrinsics.s("$this$navOptions", navOptions);
                    d1_2 animSetup = d1_2.H;
                    AnimSpec animSpec = new AnimSpec();
                    animSetup.invoke(animSpec);
                    int enter = animSpec.enter;
                    NavOptionsState builder = navOptions.builder;
                    builder.enterAnim = enter;
                    builder.exitAnim = animSpec.exit;
                    // Pop animations are set to -1 rather than taken from animSpec, so only enter
                    // and exit come from it.
                    builder.popEnterAnim = -1;
                    builder.popExitAnim = -1;
                    UpdateAdapter node = (UpdateAdapter) this.first;
                    // The graph changes when no ancestor of the node is the current destination's parent.
                    hierarchyCheck: {
                        // A node that is not a NavGraph skips this block and drops to
                        // changingGraphs = 0, so only graphs can trigger the pop-up-to below.
                        if (node instanceof NavGraph) {
                            int destinationTag = UpdateAdapter.CLASS_TAG;
                            Intrinsics.s("<this>", node);
                            db.h_2 hierarchy = ya.a_2.K0(node, d1_2.J);
                            NavController navController = (NavController) this.second;
                            Iterator iterator = hierarchy.iterator();
                            while (true) {
                                int none;
                                if (iterator.hasNext()) {
                                    UpdateAdapter ancestor = (UpdateAdapter) iterator.next();
                                    UpdateAdapter current = navController.f();
                                    if (!Intrinsics.e(ancestor, current != null ? current.parent : null)) {
                                        continue;
                                    }
                                    // A matching ancestor exits only the while loop, which lands
                                    // on changingGraphs = 0. Running out of ancestors instead
                                    // breaks hierarchyCheck and keeps the value 1.
                                    none = 0;
                                } else {
                                    none = 1;
                                }
                                if (none != 0) {
                                    break hierarchyCheck;
                                }
                                break;
                            }
                        }
                        changingGraphs = 0;
                    }
                    if (changingGraphs != 0) {
                        int graphTag = NavGraph.K;
                        NavGraph graph = ((NavController) this.second).c;
                        // Switching graphs needs the controller's graph c; without it the call
                        // fails with this exception rather than building partial options.
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int startId = NavGraphs.findStartDestination(graph).id;
                        d1_2 popUpToSetup = d1_2.I;
                        // popUpTo is the id found by NavGraphs.findStartDestination on that graph,
                        // and inclusiveness comes from a PopUpToSpec after d1_2.I is invoked on
                        // it.
                        navOptions.popUpTo = startId;
                        PopUpToSpec popUpToSpec = new PopUpToSpec();
                        popUpToSetup.invoke(popUpToSpec);
                        navOptions.popUpToInclusive = popUpToSpec.inclusive;
                    }
                    return unit;
                }
            case 2:
                {
                    String selectedItem = (String) value;
                    Intrinsics.s("selectedItem", selectedItem);
                    Map labels = (Map) this.first;
                    // Labels are looked up by string resource id. Checks run in the order 1, 2, 4,
                    // 8 and the first that passes picks the rewind count, while an item passing
                    // none rewinds all bids.
                    if (Intrinsics.e(selectedItem, labels.get(R.string.rb_one))) {
                        ((AuctionViewModel) this.second).rewindBids(1);
                    } else if (Intrinsics.e(selectedItem, labels.get(R.string.rb_two))) {
                        ((AuctionViewModel) this.second).rewindBids(2);
                    } else if (Intrinsics.e(selectedItem, labels.get(R.string.rb_four))) {
                        ((AuctionViewModel) this.second).rewindBids(4);
                    } else if (Intrinsics.e(selectedItem, labels.get(R.string.rb_eight))) {
                        ((AuctionViewModel) this.second).rewindBids(8);
                    } else {
                        ((AuctionViewModel) this.second).rewindAllBids();
                    }
                    return unit;
                }
            case 3:
                {
                    // value must be a Number. Its int value indexes second, and List.get throws
                    // IndexOutOfBoundsException when it is outside the list.
                    int position = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(position));
                }
            case 4:
                {
                    a0_2 loaded = ((BridgeDatabase) this.first).loaded;
                    if ((loaded != null ? (Boolean) loaded.d() : null) != null) {
                        ObservableEntityHolder holder = (ObservableEntityHolder) this.second;
                        a0_2 mLive = holder.mLive;
                        // A missing mLive stops the call with an exception, since throw null
                        // raises NullPointerException if h0 returns.
                        if (mLive == null) {
                            Intrinsics.h0("mLive");
                            throw null;
                        }
                        Object liveValue = mLive.d();
                        holder.target.i(liveValue);
                    }
                    return unit;
                }
            // Cases 5, 6 and default need an argument that is a Throwable or null, and
            // onCancelled() never reads it.
            case 5:
                onCancelled((Throwable) value);
                return unit;
            case 6:
                onCancelled((Throwable) value);
                return unit;
            default:
                onCancelled((Throwable) value);
                return unit;
        }
    }

    public final void onCancelled(Throwable th) {
        switch (this.index) {
            case 5:
                HandDealingLayout handDealingLayout = (HandDealingLayout) this.first;
                DealWaiter dealWaiter = (DealWaiter) this.second;
                CopyOnWriteArrayList copyOnWriteArrayList = handDealingLayout.x0;
                // A null x0 leaves nothing to remove. Removing from a CopyOnWriteArrayList does
                // not affect iterations already running over it.
                if (copyOnWriteArrayList != null) {
                    copyOnWriteArrayList.remove(dealWaiter);
                    return;
                }
                return;
            case 6:
                ((gb.d_2) this.first).y.removeCallbacks((Runnable) this.second);
                return;
            default:
                ((nb.d_2) this.first).e(this.second);
                return;
        }
    }
}
