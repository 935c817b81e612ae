/*
 * Deal import/export screen, built on DealFragment2 through two hooks. inflateRootView inflates
 * deal_save_load_fragment, binds its footer, hands and header sub-layouts, and wraps them in a
 * BiddingBinding. buildRootLayout then takes the root ConstraintLayout back out of that binding,
 * so it expects the object inflateRootView returned; any other type fails the cast. Home goes to
 * the deal screen, and help is opened with the tag "DealSaveLoad".
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.bidding.ScoringType;
import com.quamelio.bridgetutor.R;
import app.binding.BiddingBinding;
import app.binding.BridgeLayoutBinding;
import app.binding.DealInfoBinding;
import app.binding.ScreenBinding;
import app.navigation.a_2;
import app.navigation.c0_2;
import app.navigation2.ActionDealSaveLoadFragmentToHelpFragment;
import app.navigation2.DealFragment2;
import x9.b_2;

public final class DealSaveLoadFragment extends DealFragment2 {
    @Override
    public final c0_2 getHomeDestination() {
        return new a_2(R.id.action_dealSaveLoadFragment_to_dealFragment);
    }

    @Override
    public final c0_2 getHelpDestination() {
        ScoringType scoring = ScoringType.HT_RUBBER_SCORING;
        int[] ids = {15};

        String subject = getString(R.string.import_export);
        return new ActionDealSaveLoadFragmentToHelpFragment(2, 4, subject, "DealSaveLoad", null, false, ids);
    }
    @Override
    public final c0_2 getBoDestination() {
        return new a_2(R.id.action_dealSaveLoadFragment_to_boMainFragment);
    }

    @Override
    public final ConstraintLayout buildRootLayout(Object binding) {
        // The cast assumes the binding came from inflateRootView.
        ConstraintLayout root = ((BiddingBinding) binding).root;
        b_2.q("getRoot(...)", root);
        return root;
    }
    @Override
    public final Object inflateRootView(LayoutInflater inflater, ViewGroup container) {
        b_2.s("inflater", inflater);

        View view = inflater.inflate(R.layout.deal_save_load_fragment, container, false);
        // id always holds the id currently being looked up, so a failed lookup can report exactly
        // which view is missing.
        int id;
        ConstraintLayout layout = (ConstraintLayout) view;
        id = R.id.layout_footer;
        // Children are looked up in the order footer, hands, header, and the first missing one
        // stops the binding.
        View viewA = g5.a_2.A(view,R.id.layout_footer);
        if (viewA != null) {
            ScreenBinding importExport = ScreenBinding.bindImportExport(viewA);
            id = R.id.layout_hands;
            View viewA2 = g5.a_2.A(view, R.id.layout_hands);
            if (viewA2 != null) {
                BridgeLayoutBinding bridgeLayout = BridgeLayoutBinding.bind(viewA2);
                id = R.id.layout_header;
                View viewA3 = g5.a_2.A(view, R.id.layout_header);
                if (viewA3 != null) {
                    DealInfoBinding dealInfo = DealInfoBinding.bind(viewA3);
                    BiddingBinding biddingBinding = new BiddingBinding(layout, importExport, bridgeLayout, dealInfo);
                    // The three sub-bindings are handed to storeBindings before the combined
                    // binding is returned.
                    storeBindings(dealInfo, importExport, bridgeLayout);
                    return biddingBinding;
                }

            }

        }
        // Reached only when a lookup returned null. For example, a layout with no layout_hands
        // gives an exception message that ends with the resource name of layout_hands.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
