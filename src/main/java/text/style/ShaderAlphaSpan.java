/*
 * A text span that paints its characters with a shader taken from a remembered state value, with
 * an optional paint alpha applied before it. The shader state is built from a ShaderProducer given
 * this span, and the span also holds a colour state that starts as Color.UNSPECIFIED.
 */
package text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.Color;

import brush.BackendHelper;

import state.BridgeConverters;

import bindings.ViewBindings;

import flow.FlowUtils;

import snapshot.MutableStateValue;
import snapshot.StateValue;

import shader.ShaderProducer;

public final class ShaderAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final BackendHelper brush;
    /**
     * Starts as Color.UNSPECIFIED, so no concrete colour is set until something writes to this
     * state.
     */
    public final MutableStateValue colorState = BridgeConverters.createState(new Color(Color.UNSPECIFIED));
    public final StateValue shader;

    public ShaderAlphaSpan(BackendHelper brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shader = BridgeConverters.remember(new ShaderProducer(4, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float alpha = this.alpha;
        // A NaN alpha leaves the paint's current alpha as it is. Otherwise the value is clamped to
        // 0..1 and scaled to 0..255, so an alpha of 1.7 becomes 255 and -0.2 becomes 0.
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(ViewBindings.toAlpha(FlowUtils.clamp(alpha, 0.0f, 1.0f) * 255));
        }
        // The shader is set on every draw-state update, whether or not alpha was applied.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
