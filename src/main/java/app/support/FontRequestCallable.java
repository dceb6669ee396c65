/*
 * Loads a typeface for a font request when called, by delegating to TypefaceLoader.loadTypeface.
 * Kind 0 lets any exception reach the caller; every other kind turns any thrown failure into a
 * result with code -3.
 */
package app.support;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;

import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final ViewModelLazy request;
    public final int style;

    /**
     * kind is the last parameter, after style.
     */
    public FontRequestCallable(String str, Context context, ViewModelLazy fontRequest, int style, int kind) {
        this.kind = kind;
        this.name = str;
        this.context = context;
        this.request = fontRequest;
        this.style = style;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return TypefaceLoader.loadTypeface(this.name, this.context, this.request, this.style);
            default:
                try {
                    return TypefaceLoader.loadTypeface(this.name, this.context, this.request, this.style);
                } catch (Throwable unused) {
                    return new TypefaceResult(-3);
                }
        }
    }
}
