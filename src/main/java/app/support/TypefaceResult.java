/*
 * Holds either a loaded typeface with code 0, or a status code with no typeface.
 */
package app.support;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(int i) {
        this.typeface = null;
        this.resultCode = i;
    }
}
