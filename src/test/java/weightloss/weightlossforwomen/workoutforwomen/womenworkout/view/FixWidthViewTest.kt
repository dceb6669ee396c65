/*
 * Gives the view a 200 by 100 background, lays the view out as a 100 by 100 square and draws it,
 * then checks the bounds the background was given.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The background picture keeps its shape at the view's height and is centred when wider than the view. */
@RunWith(RobolectricTestRunner::class)
class FixWidthViewTest {
    @Test
    fun wideBackgroundKeepsItsShapeAtTheViewsHeight() {
        val picture = ShapeDrawable().apply { intrinsicWidth = 200; intrinsicHeight = 100 }
        val view = FixWidthView(RuntimeEnvironment.getApplication(), null)
        view.background = picture
        view.layout(0, 0, 100, 100)
        view.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        // Scaled to the view's height of 100, the picture stays 200 wide, and centring it over the
        // 100-wide view places it from -50 to 150.
        assertEquals(Rect(-50, 0, 150, 100), picture.bounds)
    }
}
