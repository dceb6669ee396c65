/*
 * Loads typefaces for font requests and shares the results across callers. loadTypeface first
 * checks a cache keyed by name, then fetches the font family and turns its status into a result
 * code. It builds and caches a typeface only when that code is 0. The executor, lock and pending
 * map serve background loads, with consumers queued per name and drained by ResultCallback.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import collection.BaseResult;
import collection.BoundedCache;

import androidx.lifecycle.ViewModelLazy;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import typeface.TypefaceFactory;

public abstract class TypefaceLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    public static final BaseResult pending = new BaseResult(0);
    public static final BoundedCache cache = new BoundedCache(16);

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(0);
        // With no core threads and an unbounded queue, the pool never grows past one thread, so
        // tasks run one at a time. That thread ends after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static TypefaceResult loadTypeface(String str, Context context, ViewModelLazy fontRequest, int i) {
        BoundedCache typefaceCache = cache;
        Typeface typeface = (Typeface) typefaceCache.get(str);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            PlaybackState result = DelayKt.getFontFamilyResult(context, fontRequest);
            ActionFragmentCallback[] actionFragmentCallbackArr = (ActionFragmentCallback[]) result.callbacks;
            int i2 = result.status;
            int i3 = -3;
            // Family status 0 goes on to the per-font checks, 1 maps to -2, and anything else maps
            // to -3. A null or empty font list maps to 1.
            if (i2 != 0) {
                if (i2 != 1) {
                    i3 = -3;
                } else {
                    i3 = -2;
                }
            } else if (actionFragmentCallbackArr == null || actionFragmentCallbackArr.length == 0) {
                i3 = 1;
            } else {
                int i4 = 0;
                i3 = 0;
                // The first non-zero font result decides the outcome.
                while (i4 < actionFragmentCallbackArr.length) {
                    int i5 = actionFragmentCallbackArr[i4].resultCode;
                    // A positive code is kept as it is and a negative one becomes -3. For example,
                    // codes 0, 3, -1 give 3, while 0, -5 give -3.
                    if (i5 != 0) {
                        if (i5 < 0) {
                            i3 = -3;
                        } else {
                            i3 = i5;
                        }
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            if (i3 != 0) {
                return new TypefaceResult(i3);
            }
            // Only a zero code reaches here. A typeface is cached under name only when creation
            // succeeds, so a failed name is fetched again on the next call.
            Typeface created = TypefaceFactory.impl.createFromFontInfo(context, actionFragmentCallbackArr, i);
            if (created != null) {
                typefaceCache.put(str, created);
                return new TypefaceResult(created);
            }
            return new TypefaceResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            return new TypefaceResult(-1);
        }
    }
}
