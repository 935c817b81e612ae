/*
 * Pins a HandSpreadingLayout to the right seat by handing HL_RIGHT to the inherited setter
 * whenever its hand location is reset.
 */
package com.quamelio.bridgetutor.deal;

import android.content.Context;
import android.util.AttributeSet;

import app.bridge.bidding.HandLocation;

public final class HandLayoutRight extends HandSpreadingLayout {
    public HandLayoutRight(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void resetHandLocation() {
        // HL_RIGHT is the single difference from the left, top and bottom variants.
        setMHandLocation$app_release(HandLocation.HL_RIGHT);
    }
}
