/*
 * A text span that sets a stroke width and a shader on the paint each time text using it is drawn.
 * The shader comes from a lazily held value built by a LambdaDispatcher that refers back to this
 * span. A mutable state created from a CanvasMath value is kept alongside it.
 */
package app.text;

import app.dispatch2.LambdaDispatcher;

import app.paint.StrokeUtils;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.compose.ComposeUtils;
import app.compose.LazyState;
import app.compose.ShaderState;

import app.geometry.CanvasMath;

import app.brush.ColorSpanSpec;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ColorSpanSpec fill;

    public final LazyState shaderLazy;

    public final ShaderState shaderState;

    public final float width;

    public ShaderSpan(ColorSpanSpec fill, float width) {
        this.fill = fill;
        this.width = width;
        this.shaderState = ComposeUtils.mutableState(new CanvasMath(9205357640488583168L));
        this.shaderLazy = ComposeUtils.lazyState(new LambdaDispatcher(this, 8));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        StrokeUtils.applyStrokeWidth(paint, this.width);
        paint.setShader((Shader)this.shaderLazy.getValue());
    }
}
