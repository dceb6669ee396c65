package app.dialog3;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import actionbar.ToolbarActionBar;
import com.android.utils.reminder.ReminderItem;
import com.cytevex.widget.picker.NumberPickerView;
import androidx.compose.ui.graphics.painter.Painter;
import painting.ImagePainter;
import painting.LoadingState;
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener;
import target.ImageTarget;
import app.config.ToolbarHost;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FirstReminderPicker;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime;

// Shared listener; the owner's type depends on which callback is used
public final class ReminderPickerListener implements OnValueChangeListener, ToolbarHost, ImageTarget {

    public final Object owner;

    public ReminderPickerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPickerView view, int oldValue, int newValue) {

            FirstReminderPicker picker = ((ReminderTimeDialog) this.owner).timePicker;
            ReminderItem item  = null;
            if (picker != null) {
                ReminderTime time;
                if ((time = picker.getTime()) != null) item = time.toReminderItem();
            }

            ReminderTimeDialog.refreshPositiveButton((ReminderTimeDialog) this.owner, item);

    }

    @Override
    public boolean onMenuItemClick( MenuItem item) {
        return ((ToolbarActionBar) this.owner).windowCallback.onMenuItemSelected(0, item);
    }

    @Override
    public void onStart(Drawable drawable) {
        Painter placeholder = null;
        ImagePainter painter = (ImagePainter) this.owner;
        if (drawable != null) placeholder = painter.toPainter(drawable);
        painter.updateState((new LoadingState(placeholder)));
    }

    @Override
    public void onSuccess(Drawable drawable) {
    }
    @Override
    public void onError(Drawable drawable) {
    }
}
