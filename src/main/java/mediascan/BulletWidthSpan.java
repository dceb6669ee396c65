package mediascan;

import android.text.style.BulletSpan;

/** A bullet [width] pixels from the text; [kind] is its caller's tag. */
public class BulletWidthSpan extends BulletSpan {
    public final int kind;

    public BulletWidthSpan(int width, int kind) {
        super(width);
        this.kind = kind;
    }
}
