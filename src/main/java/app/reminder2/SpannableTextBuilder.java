package app.reminder2;

import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.bumptech.glide.c_2;

public final class SpannableTextBuilder {
    public int absoluteSize;
    public float blurRadius;
    public mediascan.SpanStringBuilder builder;
    public int pendingType;
    public int backgroundColor;
    public ClickableSpan clickableSpan;
    public int bulletWidth;
    public int foregroundColor;
    public int fontStyle;
    public boolean finished;
    public int indentLevel;
    public int leadingMargin;
    public float lineSpacing;
    public int listLevel;
    public float relativeSize;
    public float scaleX;
    public int shadowDy;
    public int shadowRadius;
    public int shadowColor;
    public int spanFlags;
    public int strokeColor;
    public CharSequence text;
    public TextView textView;
    public boolean underlined;
    public Typeface typeface;

    static {
        System.getProperty(c_2.o("", ""));
    }

    public static SpannableTextBuilder obtain(TextView textView) {
        SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
        spannableTextBuilder.builder = new mediascan.SpanStringBuilder();
        spannableTextBuilder.text = "";
        spannableTextBuilder.pendingType = -1;
        spannableTextBuilder.reset();
        spannableTextBuilder.textView = textView;
        return spannableTextBuilder;
    }

    public final void append2(CharSequence charSequence) {
        flushPending();
        this.pendingType = 0;
        this.text = charSequence;
    }

    public final void flushPending() {
        if (this.finished) {
            return;
        }
        int type = this.pendingType;
        SpannableStringBuilder spannableStringBuilder = this.builder;
        if (type != 0) {
            if (type == 1) {
                int start = spannableStringBuilder.length();
                this.text = c_2.o("", "");
                appendSegment();
                int end = spannableStringBuilder.length();
                if (this.listLevel != -1) {
                    int level = this.listLevel;
                    mediascan.ListLevelSpan span = new mediascan.ListLevelSpan(1);
                    span.level = level;
                    spannableStringBuilder.setSpan(span, start, end, this.spanFlags);
                }
            } else if (type != 2) {
            } else {
                int start = spannableStringBuilder.length();
                this.text = c_2.o("", "");
                appendSegment();
                int end = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(new mediascan.IndentSpan(this.indentLevel, 1), start, end, this.spanFlags);
            }
        } else {
            appendSegment();
        }
        reset();
    }

    public final void finish() {
        flushPending();
        mediascan.SpanStringBuilder spanStringBuilder = this.builder;
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(spanStringBuilder);
        }
        this.finished = true;
    }

    public final void setClickableSpan(ClickableSpan clickableSpan) {
        TextView textView = this.textView;
        if (textView != null && textView.getMovementMethod() == null) {
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        this.clickableSpan = clickableSpan;
    }

    public final void reset() {
        this.spanFlags = 33;
        this.foregroundColor = -16777217;
        this.backgroundColor = -16777217;
        this.bulletWidth = -1;
        this.strokeColor = -16777217;
        this.leadingMargin = -1;
        this.shadowColor = -16777217;
        this.absoluteSize = -1;
        this.relativeSize = -1.0f;
        this.scaleX = -1.0f;
        this.underlined = false;
        this.typeface = null;
        this.fontStyle = -1;
        this.clickableSpan = null;
        this.blurRadius = -1.0f;
        this.lineSpacing = -1.0f;
        this.listLevel = -1;
        this.indentLevel = -1;
    }

    public final void appendSegment() {
        if (this.text.length() == 0) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = this.builder;
        int start = spannableStringBuilder.length();
        if (start == 0 && this.bulletWidth != -1) {
            // Zero-size placeholder line in front of the first segment
            spannableStringBuilder.append(Character.toString('\u0002')).append("\n").setSpan(new AbsoluteSizeSpan(0), 0, 2, 33);
            start = 2;
        }
        spannableStringBuilder.append(this.text);
        int end = spannableStringBuilder.length();
        if (this.fontStyle != -1) {
            spannableStringBuilder.setSpan(new mediascan.FontStyleSpan(this.fontStyle), start, end, this.spanFlags);
        }
        if (this.foregroundColor != -16777217) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), start, end, this.spanFlags);
        }
        if (this.backgroundColor != -16777217) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), start, end, this.spanFlags);
        }
        if (this.leadingMargin != -1) {
            spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(this.leadingMargin, 0), start, end, this.spanFlags);
        }
        if (this.strokeColor != -16777217) {
            spannableStringBuilder.setSpan(new mediascan.StrokeColorSpan(this.strokeColor, 1), start, end, this.spanFlags);
        }
        if (this.shadowColor != -16777217) {
            spannableStringBuilder.setSpan(new ShadowSpan(this.shadowColor, this.shadowRadius, this.shadowDy), start, end, this.spanFlags);
        }
        if (this.absoluteSize != -1) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(this.absoluteSize, false), start, end, this.spanFlags);
        }
        if (this.relativeSize != -1.0f) {
            spannableStringBuilder.setSpan(new RelativeSizeSpan(this.relativeSize), start, end, this.spanFlags);
        }
        if (this.scaleX != -1.0f) {
            spannableStringBuilder.setSpan(new ScaleXSpan(this.scaleX), start, end, this.spanFlags);
        }
        if (this.bulletWidth != -1) {
            spannableStringBuilder.setSpan(new mediascan.BulletWidthSpan(this.bulletWidth, 1), start, end, this.spanFlags);
        }
        if (this.underlined) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, this.spanFlags);
        }
        if (this.typeface != null) {
            spannableStringBuilder.setSpan(new StyledTypefaceSpan(this.typeface), start, end, this.spanFlags);
        }
        ClickableSpan clickableSpan = this.clickableSpan;
        if (clickableSpan != null) {
            spannableStringBuilder.setSpan(clickableSpan, start, end, this.spanFlags);
        }
        if (this.blurRadius != -1.0f) {
            spannableStringBuilder.setSpan(new MaskFilterSpan(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL)), start, end, this.spanFlags);
        }
        if (this.lineSpacing != -1.0f) {
            mediascan.LineSpacingSpan lineSpacingSpan = new mediascan.LineSpacingSpan(1);
            lineSpacingSpan.spacing = this.lineSpacing;
            spannableStringBuilder.setSpan(lineSpacingSpan, start, end, this.spanFlags);
        }
    }
}
