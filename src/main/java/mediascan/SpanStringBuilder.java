package mediascan;

import android.text.SpannableStringBuilder;

/** The text the styled-text builder puts its segments into. */
public class SpanStringBuilder extends SpannableStringBuilder {
}
