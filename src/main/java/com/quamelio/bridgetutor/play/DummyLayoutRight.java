/*
 * Hand layout pinned to one side: resetHandLocation restores HL_RIGHT through the base class
 * setter, discarding any location assigned earlier, and the constructor adds nothing beyond the
 * superclass.
 */
package com.quamelio.bridgetutor.play;

import android.content.Context;
import android.util.AttributeSet;

import app.bridge.tricks.BaseHandLayout;

import app.bridge.bidding.HandLocation;

import internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class DummyLayoutRight extends BaseHandLayout {
    public DummyLayoutRight(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final void resetHandLocation() {
        this.setMHandLocation$app_release(HandLocation.HL_RIGHT);
    }
}
