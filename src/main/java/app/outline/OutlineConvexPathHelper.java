/*
 * Static helper that sets an Outline's shape from a path through Outline.setConvexPath.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlineConvexPathHelper {
    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
