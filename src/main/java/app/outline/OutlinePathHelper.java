/*
 * Static helper that sets an Outline's shape from a path through Outline.setPath.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlinePathHelper {
    public static void applyPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
