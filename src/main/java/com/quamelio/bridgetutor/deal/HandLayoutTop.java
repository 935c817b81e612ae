/*
 * Pins a HandSpreadingLayout to the top seat by handing HL_TOP to the inherited setter whenever
 * its hand location is reset.
 */
package com.quamelio.bridgetutor.deal;

import android.content.Context;
import android.util.AttributeSet;

import app.bridge.bidding.HandLocation;

public final class HandLayoutTop extends HandSpreadingLayout {
    public HandLayoutTop(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void resetHandLocation() {
        // Passes a fixed constant, so the top seat is restored on each call.
        setMHandLocation$app_release(HandLocation.HL_TOP);
    }
}
