package app.image

import android.graphics.drawable.Drawable

/** An image that was loaded, ready to show. */
class ImageResource(@JvmField val drawable: Drawable)
