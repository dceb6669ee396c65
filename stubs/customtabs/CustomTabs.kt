package customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Stands for androidx.browser's CustomTabsSession (none here: no tab service is bound). */
class TabSession

/** Stands for androidx.browser's CustomTabsIntent: a view intent for the page. */
class TabIntent(@JvmField val intent: Intent) {
    fun launch(context: Context, uri: Uri?) {
        intent.data = uri
        context.startActivity(intent)
    }
}

/** Stands for androidx.browser's CustomTabsIntent.Builder. */
class TabIntentBuilder(@Suppress("UNUSED_PARAMETER") session: TabSession?) {
    fun build(): TabIntent = TabIntent(Intent(Intent.ACTION_VIEW))
}
