package adviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Makes the container a Compose screen hosts its banner in (kind 1: full width, height of its content). */
class AdViewFactory(val context: Context, val kind: Int) : (Context) -> View {
    override fun invoke(ctx: Context): View = FrameLayout(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
