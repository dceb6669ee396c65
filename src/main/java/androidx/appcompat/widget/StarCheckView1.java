/*
 * Draws a single rating star that switches between an unchecked and a checked bitmap, with an
 * optional burst animation when it becomes checked. animateCheck sets the state and either starts
 * three value animators or cancels them. onDraw reads each non-null animator's current value to
 * scale, fade and add a radial glow. The animator fields double as flags, since onDraw applies an
 * effect only while its field is non-null.
 */
package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import animation.AnimationEndListener;
import animation.ContentAnimator;
import animation.ValueUpdateListener;

import app.startup.StyleableAttributes;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public class StarCheckView1 extends View {
    public final Bitmap checkedStar;
    public Bitmap currentStar;
    public final Bitmap uncheckedStar;
    public final Paint glowPaint;
    public ValueAnimator bounceAnimator;
    public AnimationEndListener animationEndListener;
    public ValueAnimator shrinkAnimator;
    public ValueAnimator glowAnimator;
    public boolean checked;
    public int starSize;
    public final Paint bitmapPaint;
    public Bitmap initStarBitmap;

    /**
     * A true boolean at index 0 of the styled attributes selects the alternate pair of star
     * bitmaps; without attributes, the default pair is used. The view starts by showing the
     * unchecked star.
     */
    public StarCheckView1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;

        boolean z = false;
        this.starSize = 0;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttributes.fabAttrs);
            z = obtainStyledAttributes.getBoolean(0, false);
            obtainStyledAttributes.recycle();
        }
        // Every star is drawn at this fixed square size, whatever the bitmap's own size.
        this.starSize = (int) getContext().getResources().getDimensionPixelSize(R.dimen.dp_42);
        if (z) {
            this.uncheckedStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_rate_star_last);
            this.checkedStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_rate_star_last_on);
        } else {
            this.uncheckedStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_rate_star);
            this.checkedStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_rate_star_on);
        }
        this.currentStar = this.uncheckedStar;
        this.bitmapPaint = new Paint();
        this.glowPaint = new Paint();
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Draws the bitmap scaled into a centered square of starSize, with alpha above 255 clamped. In
     * a 100 by 80 view with starSize 42, the square runs from (29, 19) to (71, 61).
     */
    public final void drawStar(Canvas canvas, Bitmap bitmap, int i) {
        if (bitmap == null) {
            return;
        }
        if (canvas == null) {
            return;
        }
        if (i > 255) {
            i = 255;
        }
        int width = (int) ((getWidth() - this.starSize) / 2.0f);
        int height = (int) ((getHeight() - this.starSize) / 2.0f);
        this.bitmapPaint.setAlpha(i);
        RectF rectF = new RectF();
        rectF.set((float) width, (float) height, (float) (width + this.starSize), (float) (height + this.starSize));
        canvas.drawBitmap(bitmap, null, rectF, this.bitmapPaint);
    }

    /**
     * With checked true and animate true, starts the glow and both scale animations together. Any
     * other call cancels and clears all three, so the next draw shows the plain state.
     */
    public final void animateCheck(boolean z, boolean z2) {
        this.checked = z;
        if (this.checked && z2) {
            // The checked star grows from 0.4 to full size over 1.2 s; the overshoot lets the
            // value pass 1.0 before settling.
            this.bounceAnimator = ValueAnimator.ofFloat(new float[]{0.4f, 1.0f});
            this.bounceAnimator.addUpdateListener(new ValueUpdateListener(this, 1));
            this.bounceAnimator.setDuration(1200L);
            this.bounceAnimator.addListener(new ContentAnimator(this, 0));
            this.bounceAnimator.setInterpolator(new OvershootInterpolator(2.0f));
            this.bounceAnimator.start();
            // Scale and alpha for the unchecked star layer, which onDraw applies only while the
            // view is not checked.
            this.shrinkAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.4f});
            this.shrinkAnimator.setDuration(400L);
            this.shrinkAnimator.addListener(new ContentAnimator(this, 1));
            this.shrinkAnimator.setInterpolator(new OvershootInterpolator(2.0f));
            this.shrinkAnimator.start();
            // Glow radius factor, running from 0.4 to 1.2 times half the shorter side.
            this.glowAnimator = ValueAnimator.ofFloat(new float[]{0.4f, 1.2f});
            this.glowAnimator.setDuration(1200L);
            this.glowAnimator.addListener(new ContentAnimator(this, 2));
            this.glowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.glowAnimator.start();
        } else {
            if (this.bounceAnimator != null) {
                this.bounceAnimator.cancel();
                this.bounceAnimator = null;
            }
            if (this.shrinkAnimator != null) {
                this.shrinkAnimator.cancel();
                this.shrinkAnimator = null;
            }
            if (this.glowAnimator != null) {
                this.glowAnimator.cancel();
                this.glowAnimator = null;
            }
            // postInvalidate lets the reset be requested from any thread.
            postInvalidate();
        }
    }

    /**
     * Changes the state without animation.
     */
    public void setCheck(boolean z) {
        animateCheck(z, false);
    }

    /**
     * The decoded bitmap is cached: while it is non-null and not recycled, later calls keep it
     * even when given a different resource id.
     */
    public synchronized void setInitStarDrawable(int i) {
        if (this.initStarBitmap == null || this.initStarBitmap.isRecycled()) {
            this.initStarBitmap = BitmapFactory.decodeResource(getContext().getResources(), i);
        }
        this.currentStar = this.initStarBitmap;
        postInvalidate();
    }

    public void setOnAnimationEnd(AnimationEndListener orig) {
        this.animationEndListener = orig;
    }

    public void setPosition(int n) {
    }

    public final synchronized void showUncheckedStar() {
        this.currentStar = this.uncheckedStar;
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view has been laid out with a positive size.
        if (getWidth() <= 0) {
            return;
        }
        if (getHeight() <= 0) {
            return;
        }
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        int n = 255;
        if (this.glowAnimator != null) {
            float floatValue = ((Float) this.glowAnimator.getAnimatedValue()).floatValue();
            // Radius example: in a 100 by 80 view, half the shorter side is 40, so values 0.4 and
            // 1.2 give radii 16 and 48.
            float f = floatValue * (((getWidth() > getHeight() ? (float) getHeight() : (float) getWidth()) / 2.0f));
            // Alpha fades as the glow grows: value 0.6 gives (int)(0.5 * 255) * 2 = 254, and value
            // 1.2 gives 0.
            this.glowPaint.setAlpha((int) (((1.2f - floatValue) / 1.2f) * 255.0f) * 2);
            this.glowPaint.setShader(new RadialGradient(width, height, f, new int[]{1728043553, 1728043553, -855647711}, (float[]) null, Shader.TileMode.CLAMP));
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, f, this.glowPaint);
        }
        int n2 = 0;
        if (this.shrinkAnimator != null) {
            n2 = 1;
            float floatValue2 = ((Float) this.shrinkAnimator.getAnimatedValue()).floatValue();
            n = (int) (255.0f * floatValue2);
            // The save and restore around the shrink scale keep it from applying to the checked
            // star drawn below.
            canvas.save();
            canvas.scale(floatValue2, floatValue2, width, height);
        }
        if (!this.checked) {
            drawStar(canvas, this.currentStar, n);
        }
        if (n2 != 0) {
            canvas.restore();
        }
        if (this.bounceAnimator != null) {
            float floatValue3 = ((Float) this.bounceAnimator.getAnimatedValue()).floatValue();
            // n2 now holds the checked star's alpha; an overshoot value of 1.1 gives 280, which
            // drawStar clamps to 255. This scale is not restored, since nothing is drawn after it.
            n2 = (int) (255.0f * floatValue3);
            canvas.scale(floatValue3, floatValue3, width, height);
        } else {
            n2 = 255;
        }
        if (this.checked) {
            drawStar(canvas, this.checkedStar, n2);
        }
    }

}
