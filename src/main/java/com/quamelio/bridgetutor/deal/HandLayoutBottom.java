/*
 * Pins a HandSpreadingLayout to the bottom seat by handing HL_BOTTOM to the inherited setter
 * whenever its hand location is reset.
 */
package com.quamelio.bridgetutor.deal;

import android.content.Context;
import android.util.AttributeSet;

import app.bridge.bidding.HandLocation;

public final class HandLayoutBottom extends HandSpreadingLayout {
    public HandLayoutBottom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void resetHandLocation() {
        // The seat is a constant, so repeated resets pass the same value.
        setMHandLocation$app_release(HandLocation.HL_BOTTOM);
    }
}
