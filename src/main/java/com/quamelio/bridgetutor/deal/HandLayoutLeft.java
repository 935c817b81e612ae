/*
 * Pins a HandSpreadingLayout to the left seat by handing HL_LEFT to the inherited setter whenever
 * its hand location is reset.
 */
package com.quamelio.bridgetutor.deal;

import android.content.Context;
import android.util.AttributeSet;

import app.bridge.bidding.HandLocation;

public final class HandLayoutLeft extends HandSpreadingLayout {
    public HandLayoutLeft(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void resetHandLocation() {
        // Takes no arguments and reads no state, so only the class chosen decides the seat.
        setMHandLocation$app_release(HandLocation.HL_LEFT);
    }
}
