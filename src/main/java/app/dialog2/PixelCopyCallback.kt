/*
 * Forwards PixelCopy's finish callback to Qa.a with the shared flag, the owner and the copy result
 * code.
 */
package app.dialog2

import android.view.PixelCopy
import com.inmobi.media.Qa
import kotlin.jvm.internal.Ref

class PixelCopyCallback(val flag: Ref.BooleanRef, val owner: Qa): PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        Qa.a(flag,owner,copyResult)
    }

}
