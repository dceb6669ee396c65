/*
 * Renders a Picture into a new Bitmap via Bitmap.createBitmap.
 */
package transition;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureUtils {

    public static Bitmap toBitmap(Picture pic) {
        return Bitmap.createBitmap(pic);
    }

}
