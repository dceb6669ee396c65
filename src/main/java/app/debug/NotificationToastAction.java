/*
 * Row action for the debug notification screen that shows a message on the activity's binding
 * through DebugNotificationActivity.showMessage. The constructor's variant picks the text. Cases 1
 * to 7 each look up a single string resource by id, while cases 0 and 8 and the default branch
 * format a resource with one argument. Strings come from the application context in
 * AppContextHolder, except the argument in case 8, which is read from the activity itself.
 */
package app.debug;

import android.content.Context;
import app.table.RowAction;
import appcontext.AppContextHolder;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugNotificationActivity;

public final class NotificationToastAction implements RowAction {
    public final int variant;
    public final DebugNotificationActivity activity;

    public NotificationToastAction(DebugNotificationActivity debugNotificationActivity, int i) {
        this.variant = i;
        this.activity = debugNotificationActivity;
    }

    @Override
    public final void perform() {
        Context context;
        int i;
        DebugNotificationActivity debugNotificationActivity = this.activity;
        // Branches that format a string build it, show it and return early. The plain-string cases
        // only set context and the resource id, then break to share the single showMessage call
        // after the switch.
        switch (this.variant) {
            case 0:
                xu.u_2[] kPropertyArr = DebugNotificationActivity.delegatedProperties;
                DebugNotificationActivity.showMessage(debugNotificationActivity.getBinding(),
                        AppContextHolder.getContext().getString(2131953127, com.bumptech.glide.c_2.o("", "")));
                return;
            case 1:
                xu.u_2[] kPropertyArr2 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131952867;
                break;
            case 2:
                xu.u_2[] kPropertyArr3 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953114;
                break;
            case 3:
                xu.u_2[] kPropertyArr4 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953115;
                break;
            case 4:
                xu.u_2[] kPropertyArr5 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953116;
                break;
            case 5:
                xu.u_2[] kPropertyArr6 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953453;
                break;
            case 6:
                xu.u_2[] kPropertyArr7 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953117;
                break;
            case 7:
                xu.u_2[] kPropertyArr8 = DebugNotificationActivity.delegatedProperties;
                context = AppContextHolder.getContext();
                i = 2131953118;
                break;
            case 8:
                xu.u_2[] kPropertyArr9 = DebugNotificationActivity.delegatedProperties;
                // The format argument is itself a string resource, fetched with the activity's own
                // getString rather than the holder's context.
                DebugNotificationActivity.showMessage(debugNotificationActivity.getBinding(),
                        AppContextHolder.getContext().getString(2131953282, debugNotificationActivity.getString(2131951722)));
                return;
            default:
                // Any variant outside 0 to 8, negatives included, lands here.
                xu.u_2[] kPropertyArr10 = DebugNotificationActivity.delegatedProperties;
                DebugNotificationActivity.showMessage(debugNotificationActivity.getBinding(),
                        AppContextHolder.getContext().getString(2131952866, com.bumptech.glide.c_2.o("", "")));
                return;
        }
        // Reached only from cases 1 to 7, each of which assigns both context and i before
        // breaking.
        DebugNotificationActivity.showMessage(debugNotificationActivity.getBinding(), context.getString(i));
    }
}
