/*
 * Custom cell drawing for a multi-month calendar built on g0_2. onPreviewHook prepares the paints,
 * the circle radius and a baseline offset. onDrawScheme draws a band joining a day to neighbouring
 * scheme days in the same week and month, then a gradient circle on top. onDrawText draws the
 * other background circles and either the day number or a scheme icon. onDrawSelected draws
 * nothing, so selection shows only through the text paint.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import androidx.annotation.Keep;

import com.cytevex.widget.calendarview.f_2;
import com.cytevex.widget.calendarview.g0_2;

import java.util.Calendar;
import java.util.HashMap;

import colors.ResourceColors;
import app.download.FontLoader;
import helpers.ActionHelperB;
import images.SchemeImageCache;
import timeutil.DateUtils;
import display.DisplayUtils;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

@Keep
public class CustomMultiMonthView extends g0_2 {
    protected Paint mConnectSelectedPaint = new Paint();
    protected Paint mGrayBgPaint = new Paint();
    protected Paint mCurDayBgPaint = new Paint();
    /**
     * Circle radius and half the band height; stays 0 until onPreviewHook runs.
     */
    private int mRadius;
    /**
     * Pixels by which the day number is raised; set from the dp_1 dimension in onPreviewHook.
     */
    private int textBaseLineOffset = 0;
    /**
     * The scheme icon is drawn into a square of this size centred on the cell.
     */
    private int imageSize = DisplayUtils.dpToPx(getContext(), 15.0f);
    private Rect imageRect = new Rect();
    protected Paint mSchemeImagePaint = new Paint();

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    @Override
    public boolean onDrawSelected(
            Canvas canvas, f_2 calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectable) {
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, f_2 calendar, int x, int y, boolean selected) {
        int itemCenterX = x + (this.mItemWidth / 2);
        int itemCenterY = y + (this.mItemHeight / 2);
        // connect to the neighbouring scheme days that lie in the same week and month
        int preConnectedDay = 0;
        long dayMillis = calendar.a();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(dayMillis);
        // Calendar field 7 is DAY_OF_WEEK, so add(7, -1) steps back one day; the previous day
        // joins only if it is no earlier than the start of this day's week and month. A 1st that
        // falls mid-week has its previous day in the prior month, so it gets no left band.
        calendar2.add(7, -1);
        if (calendar2.getTimeInMillis() >= DateUtils.startOfWeek(calendar.a())) {
            long dayMillis1 = calendar.a();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(dayMillis1);
            calendar1.add(7, -1);
            if (calendar1.getTimeInMillis() >= DateUtils.startOfMonth(calendar.a()) && isPreCalendarHasScheme(calendar)) {
                preConnectedDay = 1;
            }
        }
        int nextConnectedDay = 0;
        // The next day joins only if it falls on or before the end of this week and the month's
        // last moment; fields 5, 11, 12, 13 and 14 set day of month, hour, minute, second and
        // millisecond to 23:59:59.999 on the last day.
        if (DateUtils.nextDay(calendar.a()) <= DateUtils.endOfWeek(calendar.a())) {
            long nextDayMillis = DateUtils.nextDay(calendar.a());
            long dayMillis1 = calendar.a();
            Calendar monthEndCal = Calendar.getInstance();
            monthEndCal.setTimeInMillis(dayMillis1);
            monthEndCal.set(5, monthEndCal.getActualMaximum(5));
            monthEndCal.set(11, 23);
            monthEndCal.set(12, 59);
            monthEndCal.set(13, 59);
            monthEndCal.set(14, 999);
            if (nextDayMillis <= monthEndCal.getTimeInMillis() && isNextCalendarHasScheme(calendar)) {
                nextConnectedDay = 1;
            }
        }
        // With both neighbours the band spans the whole cell; with one, it runs from the cell
        // centre to the side facing that neighbour, mirrored when isRtl() is true. The band is
        // drawn before the circle, so the circle covers its middle.
        if (preConnectedDay != 0) {
            if (nextConnectedDay != 0) {
                canvas.drawRect(new RectF(x, itemCenterY - mRadius, mItemWidth + x, mRadius + itemCenterY),
                        mConnectSelectedPaint);
            } else {
                canvas.drawRect(isRtl() ? new RectF(mItemWidth + x, itemCenterY - mRadius, itemCenterX, mRadius + itemCenterY)
                        : new RectF(x, itemCenterY - mRadius, itemCenterX, mRadius + itemCenterY), mConnectSelectedPaint);
            }
        } else if (nextConnectedDay != 0) {
            canvas.drawRect(isRtl() ? new RectF(itemCenterX, itemCenterY - mRadius, x, mRadius + itemCenterY)
                    : new RectF(itemCenterX, itemCenterY - mRadius, mItemWidth + x, mRadius + itemCenterY),
                    mConnectSelectedPaint);
        }
        mSchemePaint.setColor(Color.WHITE);
        // The shader takes over from the white colour for the fill; the gradient runs horizontally
        // from the cell's left edge to the circle's right edge and is clamped beyond.
        mSchemePaint.setShader(new LinearGradient(x, y,
                mRadius + itemCenterX, y,
                ResourceColors.getColor(getContext(), R.color.calendar_scheme_day_bg_start_color),
                ResourceColors.getColor(getContext(), R.color.calendar_scheme_day_bg_end_color), Shader.TileMode.CLAMP));
        canvas.drawCircle(itemCenterX, itemCenterY, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, f_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine plus the cell top, raised by textBaseLineOffset.
        float baselineY = mTextBaseLine + y - textBaseLineOffset;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int top = y;
        boolean isInRange = isInRange(calendar);
        boolean isDisable = !onCalendarIntercept(calendar);
        // Background circles are drawn here only when hasScheme is false, because onDrawScheme
        // draws its own gradient circle: the today gradient when calendar.e is set, otherwise the
        // gray circle.
        if (calendar.e) {
            if (!hasScheme) {
                mCurDayBgPaint.setShader(new LinearGradient(x, top, mRadius + cx, top,
                        ResourceColors.getColor(getContext(), R.color.calendar_today_bg_start_color),
                        ResourceColors.getColor(getContext(), R.color.calendar_today_bg_end_color), Shader.TileMode.CLAMP));
                canvas.drawCircle(cx, cy, mRadius, mCurDayBgPaint);
            }
        } else {
            if (!hasScheme) {
                canvas.drawCircle(cx, cy, mRadius, mGrayBgPaint);
            }
        }
        // Selected cells show the number in mSelectTextPaint, scheme cells show the icon in place
        // of the number, and all other cells pick a paint from calendar.e, calendar.d, the range
        // check and onCalendarIntercept.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            HashMap cache = SchemeImageCache.bitmapCache;
            Bitmap bitmap = SchemeImageCache.getBitmap(getContext());
            float halfSize = imageSize / 2f;
            imageRect.set((int) (cx - halfSize), (int) (cy - halfSize), (int) (cx + halfSize),
                    (int) (cy + halfSize));
            // When getBitmap returns null no icon is drawn, and the cell also shows no number.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, imageRect, mSchemeImagePaint);
            }
        } else {
            Paint paint;
            if (calendar.e) {
                paint = mCurDayTextPaint;
            } else {
                if (calendar.d) {
                    // mCurMonthTextPaint is chosen only when calendar.d is set, the day is in
                    // range and onCalendarIntercept returns false; both month paints get the same
                    // colour in onPreviewHook.
                    if (isInRange && isDisable) {
                        paint = mCurMonthTextPaint;
                    } else {
                        paint = mOtherMonthTextPaint;
                    }
                } else {
                    paint = mOtherMonthTextPaint;
                }
            }
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, paint);
        }
    }

    @Override
    public void onPreviewHook() {
        // Sets everything the draw methods rely on: the offset, the radius, and the paint styles,
        // colours and typefaces.
        textBaseLineOffset = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRadius = ActionHelperB.dpToPx(18);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mConnectSelectedPaint.setStyle(Paint.Style.FILL);
        mConnectSelectedPaint.setColor(ResourceColors.getColor(getContext(), R.color.calendar_day_connect_color));
        mGrayBgPaint.setStyle(Paint.Style.FILL);
        mGrayBgPaint.setAntiAlias(true);
        mCurDayBgPaint.setStyle(Paint.Style.FILL);
        Typeface semiboldFont = FontLoader.getFont(getContext(), R.font.asap_semibold);
        mCurDayBgPaint.setTypeface(semiboldFont);
        mCurDayBgPaint.setAntiAlias(true);
        mGrayBgPaint.setColor(ResourceColors.getColor(getContext(), R.color.calendar_day_bg_color));
        Typeface monthTextFont = FontLoader.getFont(getContext(), R.font.asap_semibold);
        mCurMonthTextPaint.setColor(getContext().getColor(R.color.calendar_day_text_color));
        mCurMonthTextPaint.setTypeface(monthTextFont);
        mOtherMonthTextPaint.setColor(getContext().getColor(R.color.calendar_day_text_color));
        mOtherMonthTextPaint.setTypeface(monthTextFont);
        mCurDayTextPaint.setTypeface(semiboldFont);
        mSchemeTextPaint.setTypeface(semiboldFont);
        mSchemeImagePaint.setAntiAlias(true);
    }
}
