/*
 * Holds the per-card state of one played-card view: its owner text, rotation, default drawable,
 * hand location and an optional link to an original image view. The drawable and hand location are
 * write-once: their setters keep only the first value, and their getters throw if read before
 * being set. The original image view is different: a separate flag lets its getter return null
 * until it is set, and its setter overwrites on every call.
 */
package com.quamelio.bridgetutor.play;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.CardImageView;

import app.bridge.bidding.HandLocation;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardPlayLayout extends ConstraintLayout {
    public CardImageView originalImageView;
    /**
     * Separates "never assigned" from assigned, so getOriginalImageView can return null instead of
     * throwing.
     */
    public boolean originalImageViewSet;
    public boolean showsDefaultImage;
    public Drawable defaultDrawable;
    public HandLocation handLocation;
    public String cardOwner;
    public int cardRotation;

    public CardPlayLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        // New layouts start showing the default image, and the owner starts as a non-null string
        // so getCardOwner can honour its @NotNull before any setter runs.
        this.showsDefaultImage = true;
        this.cardOwner = "";
    }

    @NotNull
    public final String getCardOwner() {
        return this.cardOwner;
    }

    public final int getCardRotation() {
        return this.cardRotation;
    }

    @NotNull
    public final Drawable getDefaultDrawable() {
        // Reading before setDefaultDrawable has been called throws, so callers must assign the
        // drawable first.
        Drawable drawable = this.defaultDrawable;
        if (drawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDefaultDrawable");
            throw null;
        }
        return drawable;
    }

    @NotNull
    public final HandLocation getHandLocation() {
        HandLocation handLocation = this.handLocation;
        if (handLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandLocation");
            throw null;
        }
        return handLocation;
    }

    @Nullable
    public final CardImageView getOriginalImageView() {
        // While the flag is false the getter returns null rather than throwing.
        if (!this.originalImageViewSet) {
            return null;
        }
        CardImageView cardImageView = this.originalImageView;
        if (cardImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOriginalImageView");
            throw null;
        }
        return cardImageView;
    }

    public final boolean getShowsDefaultImage() {
        return this.showsDefaultImage;
    }

    public final void setCardOwner(@NotNull String value) {
        Intrinsics.checkNotNullParameter("value", value);
        this.cardOwner = value;
    }

    public final void setCardRotation(int n) {
        this.cardRotation = n;
    }

    public final void setDefaultDrawable(@NotNull Drawable value) {
        Intrinsics.checkNotNullParameter("value", value);
        // First value wins: later calls are silently ignored, so the drawable cannot be replaced
        // once set.
        if (this.defaultDrawable == null) {
            this.defaultDrawable = value;
        }
    }

    public final void setHandLocation(@NotNull HandLocation value) {
        Intrinsics.checkNotNullParameter("value", value);
        // Same write-once rule as the drawable, so the first location assigned is kept.
        if (this.handLocation == null) {
            this.handLocation = value;
        }
    }

    /**
     * Unlike the two write-once setters, each call replaces the view and raises the flag.
     */
    public final void setOriginalImageView(@NotNull CardImageView value) {
        Intrinsics.checkNotNullParameter("value", value);
        this.originalImageView = value;
        this.originalImageViewSet = true;
    }

    public final void setShowsDefaultImage(boolean b) {
        this.showsDefaultImage = b;
    }
}
