package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.RuntimeCalls

/** A remembered scroll position (from the top) and the modifier that scrolls a column with it. */
object Scrolling {
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = RuntimeCalls.composableValue(composer) { rememberScrollState(0) }

    /** [modifier] scrolling vertically with [state] ([defaults] marks the options left at theirs: all here). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, defaults: Int): Modifier = modifier.verticalScroll(state)
}
