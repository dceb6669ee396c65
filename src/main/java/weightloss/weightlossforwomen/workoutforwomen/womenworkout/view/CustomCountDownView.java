/*
 * Draws a circular countdown ring with an optional head dot and a centred label, sized as a square
 * of width pixels. setSpeed fixes the total length in seconds and the degrees per millisecond;
 * startCountdown replaces any running CountdownTask with one for the time left and hands this view
 * to a TickCallback. updateAngle turns elapsedMillis into angle, which onDraw reads to size the
 * progress and background arcs and then recomputes after drawing. progressDirection 1 grows the
 * ring counter-clockwise from the top; any other value grows it clockwise. Of this view's own
 * fields, only elapsedMillis goes into the saved instance state.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import callbacks.TickCallback;
import com.bumptech.glide.c_2;
import countdown.CountdownTask;
import app.download.FontLoader;
import listeners.CountChangeListener;
import listeners.CountdownEndListener;

public class CustomCountDownView extends View {
   public int speed;
   public CountdownTask timer;
   public final boolean enabled;
   public Paint paint;
   public int color;
   public int bgColor;
   public boolean showProgressDot;
   public final float dotRadius;
   public final float dotInset;
   public float angle;
   public float anglePerStep;
   public float progressLineWidth;
   public long elapsedMillis;
   public int width;
   public String text;
   public float textSize;
   public Typeface textTypeface;
   public int textColor;
   public boolean showText;
   public int textOffsetY;
   public float computedTextSize;
   public boolean showUnit;
   public int fontId;
   public int progressDirection;
   public final float density;
   public CountdownEndListener countdownEndListener;

   public CustomCountDownView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.enabled = true;
      this.progressDirection = 0;
      this.paint = null;
      // The default size is screen width divided by 3.5, e.g. 1080 px gives 308 px; onMeasure
      // forces the view to this square.
      this.width = (int)((float)getResources().getDisplayMetrics().widthPixels / 3.5F);
      this.text = "";
      this.color = Color.parseColor(c_2.o("", ""));
      this.bgColor = Color.parseColor(c_2.o("", ""));
      this.showText = true;
      this.showUnit = false;
      this.showProgressDot = true;
      this.textColor = Color.parseColor(c_2.o("", ""));
      this.density = context.getResources().getDisplayMetrics().density;
      // At density 3, dotInset is 15 px, dotRadius 12 px and the arc inset used by onDraw 1.2 × 12
      // = 14.4 px.
      this.dotInset = 5.0F * this.density;
      this.dotRadius = 4.0F * this.density;
      this.paint = new Paint();
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      new Matrix();
      new Matrix();
      this.paint.setAntiAlias(true);
   }

   /**
    * passedSeconds is subtracted so a resumed countdown runs only for the time left: speed 30 and
    * passedSeconds 10 give a 19,999 ms task. setSpeed must be called first, since speed starts at
    * 0. Any previous task is cancelled and dropped before the new one starts, so only one timer
    * drives the view.
    */
   public final void startCountdown(int passedSeconds) {
      if (this.timer != null) {
         this.timer.cancel();
         this.timer = null;
      }

      this.timer = new CountdownTask(this.speed * 1000 - passedSeconds * 1000 - 1);
      this.timer.tickListener = new TickCallback(this, 15);
      this.timer.start();
      // Recomputes the angle at once so the next draw uses the current elapsedMillis.
      this.updateAngle();
   }

   public void setOnCountdownEndListener(CountdownEndListener listener) {
      this.countdownEndListener = listener;
   }

   public void setCountChangeListener(CountChangeListener listener) {
   }

   /**
    * Maps elapsed time to a negative angle in degrees: with speed 30, anglePerStep is 360/29999,
    * so 15,000 ms elapsed gives about -180. When text equals the string from c_2.o, the angle is a
    * full -360 instead. Nothing here advances elapsedMillis; it is only read.
    */
   public final void updateAngle() {
      if (!this.enabled) {
         return;
      }

      if (this.text.equals(c_2.o("", ""))) {
         this.angle = -360.0F;
      } else {
         this.angle = -this.elapsedMillis * this.anglePerStep;
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Direction 1: the progress arc sweeps counter-clockwise from the top by angle degrees and
      // the background arc fills the rest of the ring.
      if (this.progressDirection == 1) {
         // A zero line width means none was set, so a 2 dp default is stored and kept for later
         // frames; the other branch does the same.
         if (this.progressLineWidth == 0.0F) {
            this.progressLineWidth = 2.0F * this.density;
         }

         this.paint.setStrokeWidth(this.progressLineWidth);
         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setColor(this.bgColor);
         // Both arcs use a square inset by 1.2 dotRadius on every side, so with width 300 and
         // dotRadius 12 the box runs from 14.4 to 285.6.
         float inset = 1.2F * this.dotRadius;
         float end = (float)this.width - inset;
         RectF bgRect = new RectF(inset, inset, end, end);
         // For angle -90, sweep is 90, so the background arc starts at canvas angle -180 and
         // sweeps -270, or -266 when the dot is shown, leaving 4 degrees free.
         float sweep = -this.angle;
         // background arc covers the part of the ring not reached by the progress arc
         canvas.drawArc(bgRect, this.angle - 90.0F, this.showProgressDot ? sweep - 356.0F : sweep - 360.0F, false, this.paint);

         this.paint.setStyle(Paint.Style.FILL);
         int center = this.width / 2;
         // Dots sit on a circle of this radius, placed at x = center + sin(a)·r and y = center −
         // cos(a)·r, so a is measured clockwise from 12 o'clock.
         double dotPathRadius = center - this.dotInset;
         // A 1 dp dot at 0.0698 rad, which is 4 degrees clockwise from the top.
         canvas.drawCircle((float)(Math.sin(0.06981317007977318) * dotPathRadius + center), (float)(center - Math.cos(0.06981317007977318) * dotPathRadius), 1.0F * this.density, this.paint);

         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setColor(this.color);
         RectF progressRect = new RectF(inset, inset, end, end);
         // With the head dot the progress arc starts at 266 instead of 270, the top, and its sweep
         // is one degree shorter.
         float startAngle = this.showProgressDot ? 266.0F : 270.0F;
         canvas.drawArc(progressRect, startAngle, this.showProgressDot ? this.angle + 1.0F : this.angle, false, this.paint);
         this.paint.setShader(null);
         if (this.showProgressDot) {
            this.paint.setStyle(Paint.Style.FILL);
            // 6.2134 rad is 356 degrees, i.e. 4 degrees counter-clockwise from the top, mirroring
            // the dot at 4 degrees.
            canvas.drawCircle((float)(Math.sin(6.213372137099814) * dotPathRadius + center), (float)(center - Math.cos(6.213372137099814) * dotPathRadius), 1.0F * this.density, this.paint);
            this.paint.setStrokeWidth(0.0F);
            // dot at the head of the progress arc
            double radians = this.angle * 3.141592653589793 / 180.0;
            // angle is negative here, so at angle -90 the head dot sits at 9 o'clock, on the end
            // of the progress arc.
            canvas.drawCircle((float)(Math.sin(radians) * dotPathRadius + center), (float)(center - Math.cos(radians) * dotPathRadius), this.dotRadius, this.paint);
         }

         if (this.showText) {
            this.paint.setStrokeWidth(0.0F);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.textColor);
            if (this.textTypeface != null) {
               this.paint.setTypeface(this.textTypeface);
            }

            // With no explicit textSize, labels under 3 trimmed characters get width/2 and longer
            // ones width·2/5 (300 px gives 150 or 120); an explicit textSize is used as is for
            // short labels or cut to two thirds for longer ones (60 becomes 40).
            if (this.textSize == 0.0F) {
               if (this.text.trim().length() < 3) {
                  this.computedTextSize = (float)this.width / 2.0F;
               } else {
                  this.computedTextSize = (float)this.width / 5.0F * 2.0F;
               }
            } else if (this.text.trim().length() < 3) {
               this.computedTextSize = this.textSize;
            } else {
               this.computedTextSize = this.textSize / 3.0F * 2.0F;
            }

            this.paint.setTextSize(this.computedTextSize);
            this.paint.setTextAlign(Paint.Align.CENTER);
            // textWidth is used only to place the unit string at the right edge of the centred
            // label.
            float textWidth = this.paint.measureText(this.text);
            if (this.fontId != 0) {
               Typeface font = FontLoader.getFont(this.getContext(), this.fontId);
               this.paint.setTypeface(font);
            }

            // Font top is negative and bottom positive, so subtracting their average from the
            // centre puts the glyphs' vertical middle on the centre line; textOffsetY then lifts
            // the label.
            Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            float textCenter = (float)this.width / 2.0F;
            canvas.drawText(this.text, textCenter, textCenter - (fontMetrics.bottom + fontMetrics.top) / 2.0F - (float)this.textOffsetY, this.paint);
            if (this.showUnit) {
               // The unit text is drawn at 70% of the label size, starting at the label's right
               // edge on the centre line rather than on the label's baseline.
               this.paint.setTextSize(this.paint.getTextSize() * 0.7F);
               canvas.drawText(c_2.o("", ""), textCenter + textWidth / 2.0F, textCenter, this.paint);
            }
         }

         // The angle is refreshed after drawing, so each frame shows the angle from the previous
         // update; onDraw does not call invalidate itself.
         this.updateAngle();
      } else {
         if (this.progressLineWidth == 0.0F) {
            this.progressLineWidth = 2.0F * this.density;
         }

         this.paint.setStrokeWidth(this.progressLineWidth);
         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setColor(this.bgColor);
         float inset = 1.2F * this.dotRadius;
         float end = (float)this.width - inset;
         RectF bgRect = new RectF(inset, inset, end, end);
         // Here the background ring does not depend on progress: 352 degrees with the dot, so a
         // gap stays near the top, or a full circle without; the progress arc is drawn over it.
         canvas.drawArc(bgRect, -86.0F, this.showProgressDot ? 352.0F : 360.0F, false, this.paint);

         this.paint.setStyle(Paint.Style.FILL);
         int center = this.width / 2;
         double dotPathRadius = center - this.dotInset;
         // Small dot at -0.0698 rad, 4 degrees counter-clockwise from the top.
         canvas.drawCircle((float)(Math.sin(-0.06981317007977318) * dotPathRadius + center), (float)(center - Math.cos(-0.06981317007977318) * dotPathRadius), 1.0F * this.density, this.paint);

         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setColor(this.color);
         RectF progressRect = new RectF(inset, inset, end, end);
         // With the dot the arc starts at 274 and is 9 degrees shorter than -angle; angle -90
         // gives a sweep of 81 degrees ending at canvas angle 355.
         canvas.drawArc(progressRect, this.showProgressDot ? 274.0F : 270.0F, this.showProgressDot ? -this.angle - 9.0F : -this.angle, false, this.paint);
         this.paint.setShader(null);
         if (this.showProgressDot) {
            this.paint.setStyle(Paint.Style.FILL);
            // 6.3530 rad is 364 degrees, the same spot as 4 degrees clockwise from the top.
            canvas.drawCircle((float)(Math.sin(6.3529984772593595) * dotPathRadius + center), (float)(center - Math.cos(6.3529984772593595) * dotPathRadius), 1.0F * this.density, this.paint);
            this.paint.setStrokeWidth(0.0F);
            // dot at the head of the progress arc
            double radians = (356.0F - this.angle) * 3.141592653589793 / 180.0;
            // The dot sits at 356 − angle degrees from the top, so angle -90 gives 446, i.e. 86
            // degrees, near 3 o'clock.
            canvas.drawCircle((float)(Math.sin(radians) * dotPathRadius + center), (float)(center - Math.cos(radians) * dotPathRadius), this.dotRadius, this.paint);
         }

         if (this.showText) {
            this.paint.setStrokeWidth(0.0F);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.textColor);
            if (this.textTypeface != null) {
               this.paint.setTypeface(this.textTypeface);
            }

            // Same text sizing and placement as the direction-1 branch.
            if (this.textSize == 0.0F) {
               if (this.text.trim().length() < 3) {
                  this.computedTextSize = (float)this.width / 2.0F;
               } else {
                  this.computedTextSize = (float)this.width / 5.0F * 2.0F;
               }
            } else if (this.text.trim().length() < 3) {
               this.computedTextSize = this.textSize;
            } else {
               this.computedTextSize = this.textSize / 3.0F * 2.0F;
            }

            this.paint.setTextSize(this.computedTextSize);
            this.paint.setTextAlign(Paint.Align.CENTER);
            float textWidth = this.paint.measureText(this.text);
            if (this.fontId != 0) {
               Typeface font = FontLoader.getFont(this.getContext(), this.fontId);
               this.paint.setTypeface(font);
            }

            Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            float textCenter = (float)this.width / 2.0F;
            canvas.drawText(this.text, textCenter, textCenter - (fontMetrics.bottom + fontMetrics.top) / 2.0F - (float)this.textOffsetY, this.paint);
            if (this.showUnit) {
               this.paint.setTextSize(this.paint.getTextSize() * 0.7F);
               canvas.drawText(c_2.o("", ""), textCenter + textWidth / 2.0F, textCenter, this.paint);
            }
         }

         this.updateAngle();
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // The parent's measurement is overridden, so the view is always a width × width square
      // whatever the measure specs are.
      this.setMeasuredDimension(this.width, this.width);
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      // The cast expects the state produced by onSaveInstanceState below, which returns a Bundle.
      Bundle bundle = (Bundle)state;
      Parcelable superState = bundle.getParcelable(c_2.o("", ""));
      this.elapsedMillis = bundle.getLong(c_2.o("", ""));
      // Rebuilds the label as remaining whole seconds plus one: speed 30 and 12,500 ms elapsed
      // give 17 + 1 = 18. speed must already be set, since it is not saved.
      this.text = String.valueOf((this.speed * 1000 - this.elapsedMillis) / 1000L + 1L);
      this.updateAngle();
      // Schedules a redraw with the restored angle and label.
      this.invalidate();
      super.onRestoreInstanceState(superState);
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      Bundle bundle = new Bundle();
      Parcelable superState = super.onSaveInstanceState();
      // The parent state and elapsedMillis are stored under keys from c_2.o, and
      // onRestoreInstanceState must read the same keys.
      bundle.putParcelable(c_2.o("", ""), superState);
      bundle.putLong(c_2.o("", ""), this.elapsedMillis);
      return bundle;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   /**
    * 0 makes onDraw substitute 2 dp.
    */
   public void setProgressLineWidth(float progressLineWidth) {
      this.progressLineWidth = progressLineWidth;
   }

   public void setColor(int color) {
      this.color = color;
   }

   public void setBgColor(int bgColor) {
      this.bgColor = bgColor;
   }

   public void setShowProgressDot(boolean showProgressDot) {
      this.showProgressDot = showProgressDot;
   }

   public void setSpeed(int speed) {
      this.speed = speed;
      // anglePerStep is degrees per millisecond over speed·1000 − 1 ms, the task length when
      // nothing has passed; speed 30 gives 360/29999, about 0.012.
      this.anglePerStep = 360.0F / (float)(speed * 1000 - 1);
   }

   public void setTextColor(int textColor) {
      this.textColor = textColor;
   }

   /**
    * 0 switches back to sizing from width.
    */
   public void setTextSize(float textSize) {
      this.textSize = textSize;
   }

   public void setTextTypeface(Typeface textTypeface) {
      this.textTypeface = textTypeface;
   }

   public void setTextOffsetY(int textOffsetY) {
      this.textOffsetY = textOffsetY;
   }

   public void setShowText(boolean showText) {
      this.showText = showText;
   }

   public void setShowUnit(boolean showUnit) {
      this.showUnit = showUnit;
   }

   public void setFontId(int fontId) {
      this.fontId = fontId;
   }

   public void setProgressDirection(int progressDirection) {
      // Value 1 selects the counter-clockwise branch in onDraw and every other value the clockwise
      // one; none of the setters here requests a redraw.
      this.progressDirection = progressDirection;
   }
}
