package actioninfo

import android.view.View
import app.base.FragmentAdapter

abstract class ActionBaseFragment : FragmentAdapter() {

    fun findChildView(viewId: Int): View? {
        val view = H
        return if (view != null) {
            view.findViewById(viewId)
        } else null
    }

}
