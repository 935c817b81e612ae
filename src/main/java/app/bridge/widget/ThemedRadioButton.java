/*
 * A radio button whose button can be tinted with colors taken from theme attributes. The
 * constructor wraps the context with the radio-button style, applies a tint from attribute index 0
 * when one is present, and reads the theme-colors flag from index 1. onAttachedToWindow applies
 * the theme tint only when that flag is on and no tint is set yet. The theme tint list is built
 * once and then reused.
 */
package app.bridge.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.i0_2;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

import app.lookup.Backend;

import app.convert.ValueConverters;

import app.bindings.ViewBindings;

import app.styleable.StyleableAttrs;

import app.widget.CompoundButtonCompat;

public final class ThemedRadioButton extends i0_2 {
    /**
     * Built on first use by getMaterialThemeColorsTintList and never cleared in this class.
     */
    public ColorStateList tintList;
    /**
     * Set from attribute index 1 with a default of false, and also by setUseMaterialThemeColors.
     */
    public boolean useMaterialThemeColors;

    /**
     * ColorStateList checks these rows in order and uses the first whose states all match; a
     * negated attribute means that state must be absent. The rows are enabled checked, enabled
     * unchecked, disabled checked and disabled unchecked.
     */
    public static final int[][] STATE_COLORS = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already present, such as one from attribute index 0, takes priority over the flag
        // here.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears every button tint, including one that came from attributes.
     */
    public void setUseMaterialThemeColors(boolean themeColors) {
        useMaterialThemeColors = themeColors;
        if (themeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = h0.P(this, R.attr.colorControlActivated);
            int colorOnSurface = h0.P(this, R.attr.colorOnSurface);
            int colorSurface = h0.P(this, R.attr.colorSurface);
            // Index i fills the STATE_COLORS row i. Both disabled rows get identical inputs, so
            // checked and unchecked share one color when disabled.
            int[] states = new int[4];
            states[0] = h0.r0(1.0F, colorSurface, colorControlActivated);
            states[1] = h0.r0(0.54F, colorSurface, colorOnSurface);
            states[2] = h0.r0(0.38F, colorSurface, colorOnSurface);
            states[3] = h0.r0(0.38F, colorSurface, colorOnSurface);
            tintList = new ColorStateList(STATE_COLORS, states);
        }
        return tintList;
    }

    /**
     * super must receive the wrapped context, so the getContext call below returns the styled
     * context that the attribute lookup then uses.
     */
    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        super(
                Backend.wrap(
                        context,
                        attributeSet,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton
                ),
                attributeSet
        );

        Context themedContext = getContext();

        TypedArray attributes = ValueConverters.obtainStyledAttributes(themedContext, attributeSet, StyleableAttrs.radioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, ViewBindings.getColorStateList(themedContext, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);
        // Recycled after both reads, so the TypedArray must not be touched after this line.
        attributes.recycle();
    }




}
