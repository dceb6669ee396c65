/*
 * One Function1 class backs two click handlers on a reminder row. The constructor chosen fixes
 * $r8$classId, and invoke dispatches on it to a ReminderAdapter method, passing the stored
 * adapter, holder and item. The two constructors differ only in the order of the holder and item
 * parameters.
 */
package app.reminder;

import androidx.constraintlayout.helper.widget.Layer;

import com.android.utils.reminder.ReminderItem;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;

public final class ReminderLayoutCallback implements Function1 {
    // 0: layout click, 1: layer click
    public final int $r8$classId;
    public final ReminderAdapter adapter;
    public final ReminderItem item;
    public final BaseViewHolder holder;

    /**
     * Builds the variant 0 handler, which expects a DJRoundConstraintLayout and calls
     * showTimePicker.
     */
    public ReminderLayoutCallback(ReminderAdapter reminderAdapter, BaseViewHolder baseViewHolder, ReminderItem reminderItem) {
        this.$r8$classId = 0;
        this.adapter = reminderAdapter;
        this.holder = baseViewHolder;
        this.item = reminderItem;
    }

    /**
     * Builds the variant 1 handler. Any id other than 0 reaches the default branch, which casts
     * the argument to Layer and calls showConfirmDialog.
     */
    public ReminderLayoutCallback(ReminderAdapter reminderAdapter, ReminderItem reminderItem, BaseViewHolder baseViewHolder) {
        this.$r8$classId = 1;
        this.adapter = reminderAdapter;
        this.item = reminderItem;
        this.holder = baseViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                DJRoundConstraintLayout dJRoundConstraintLayout = (DJRoundConstraintLayout) obj;
                BaseViewHolder baseViewHolder = this.holder;
                return ReminderAdapter.showTimePicker(this.adapter, baseViewHolder, this.item, dJRoundConstraintLayout);
            default:
                BaseViewHolder baseViewHolder2 = this.holder;
                return ReminderAdapter.showConfirmDialog(this.adapter, this.item, baseViewHolder2, (Layer) obj);
        }
    }
}
