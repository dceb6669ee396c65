/*
 * Inflates the media zoom layout and wraps it in a PlayerBinding, exposed as a three-argument
 * function reference through INSTANCE. Its arguments follow a view-binding inflate call: an
 * inflater, an optional parent and an attach flag.
 */
package app.animation3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import app.binding.PlayerBinding
import app.contracts.Callback3
import app.views.AldaNor
import kotlin.jvm.internal.FunctionReferenceImpl
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class PlayerViewInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Callback3 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val inflater = o1 as LayoutInflater
        val container = o2 as ViewGroup?
        val attach = o3 as Boolean
        // Inflates unattached so the root is added explicitly below only when attach is true.
        // Attaching with a null container throws at the `!!`.
        val root = inflater.inflate(
            R.layout.layout_media3_zoom,
            container,
            false
        )
        if (attach) {
            container!!.addView(root)
        }
        // A missing play_view child throws NullPointerException, with that id's resource name in
        // the message.
        val playerView = AldaNor.findChildById(
            R.id.play_view,
            root
        ) as PlayerView? ?: throw NullPointerException(
            com.bumptech.glide.c_2.o("", "") + root.resources.getResourceName(
                R.id.play_view
            )
        )
        // The layout root must be a FrameLayout, or this cast throws.
        return PlayerBinding(root as FrameLayout, playerView)
    }

    companion object {
        @JvmField
        val INSTANCE: PlayerViewInflater = PlayerViewInflater(
            3,
            PlayerBinding::class.java,
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            0
        )
    }
}
