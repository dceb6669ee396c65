// Stands for the Play ads SDK's ad-overlay close button frame (not served on Maven Central): a frame holding the button
// [a]; the app's animator listener (app.ui2.AnimatorCallbackListener kind 18) turns both off while it animates.
package com.google.android.gms.ads.internal.overlay

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageButton

class zzu(context: Context) : FrameLayout(context) {
    @JvmField
    val a: ImageButton = ImageButton(context).also { addView(it) }
}
