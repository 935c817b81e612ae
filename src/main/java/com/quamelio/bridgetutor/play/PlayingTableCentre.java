/*
 * A ConstraintLayout with no fields or methods of its own; its only member is the constructor,
 * which passes context and attributes straight to the superclass.
 */
package com.quamelio.bridgetutor.play;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PlayingTableCentre extends ConstraintLayout {
    public PlayingTableCentre(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
    }
}
