// Stand-in for material's sheet settle runnable (the continueSettlingRunnable of SideSheetBehavior's (kind 1) and
// BottomSheetBehavior's (kind 18) StateSettlingTracker, which the library keeps private), posted by the sheet kinds of
// app.ui2.AppUpdateController: while the sheet's drag helper is still settling it posts again, else the settling
// sheet takes the target state.
package sheet

import app.ui2.AppUpdateController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.K
import com.google.android.material.bottomsheet.continueSettling
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.continueSettling
import com.google.android.material.sidesheet.x

class SettleTask(private val tracker: AppUpdateController, private val kind: Int) : Runnable {
    override fun run() {
        tracker.active = false
        if (kind == 1) {
            val sheet = tracker.behavior as SideSheetBehavior<*>
            if (sheet.continueSettling()) {
                tracker.setState(tracker.state)
            } else if (sheet.state == SideSheetBehavior.STATE_SETTLING) {
                sheet.x(tracker.state)
            }
        } else {
            val sheet = tracker.behavior as BottomSheetBehavior<*>
            if (sheet.continueSettling()) {
                tracker.setState(tracker.state)
            } else if (sheet.state == BottomSheetBehavior.STATE_SETTLING) {
                sheet.K(tracker.state)
            }
        }
    }
}
