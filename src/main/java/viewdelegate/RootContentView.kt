package viewdelegate

import android.app.Activity
import android.view.View
import app.support.helpers.CommonUtils

/** The one child of the activity's content frame, the view a screen's binding binds (the lookup is [CommonUtils.getRootContentView]). */
fun Activity.getRootContentView(): View = CommonUtils.getRootContentView(this)
