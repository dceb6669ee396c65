/*
 * Holds a flag, fixed when the class loads, that is true on API 28 or above.
 */
package transition;

import android.os.Build;

public abstract class SdkVersion {
    public static final boolean isApi28OrAbove = Build.VERSION.SDK_INT >= 28;
}
