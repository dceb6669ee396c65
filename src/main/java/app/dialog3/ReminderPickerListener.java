/*
 * One object serves three listener roles, each casting owner to a different type. A picker value
 * change refreshes a ReminderTimeDialog's positive button, a toolbar menu click goes to an
 * ActionBar's window callback, and an image load start puts an AsyncImagePainter into its Loading
 * state. An owner of the wrong type for the callback that fires throws ClassCastException.
 */
package app.dialog3;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ToolbarActionBarParts;
import com.android.utils.reminder.ReminderItem;
import com.cytevex.widget.picker.NumberPickerView;
import androidx.compose.ui.graphics.painter.Painter;
import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImagePainterParts;
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener;
import coil.target.Target;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FirstReminderPicker;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime;

// Shared listener; the owner's type depends on which callback is used
public final class ReminderPickerListener implements OnValueChangeListener, OnMenuItemClickListener, Target {

    public final Object owner;

    public ReminderPickerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPickerView view, int oldValue, int newValue) {

            // The old and new picker values are not read; the current time is taken from the
            // dialog's picker instead.
            FirstReminderPicker picker = ((ReminderTimeDialog) this.owner).timePicker;
            ReminderItem item  = null;
            if (picker != null) {
                ReminderTime time;
                // The item stays null when the picker or its time is null, and
                // refreshPositiveButton still receives it.
                if ((time = picker.getTime()) != null) item = time.toReminderItem();
            }

            ReminderTimeDialog.refreshPositiveButton((ReminderTimeDialog) this.owner, item);

    }

    @Override
    public boolean onMenuItemClick( MenuItem item) {
        // Feature id 0 is passed along with the clicked item, and the boolean result is returned
        // as the click result.
        return ToolbarActionBarParts.windowCallback((ActionBar) this.owner).onMenuItemSelected(0, item);
    }

    @Override
    public void onStart(Drawable drawable) {
        Painter placeholder = null;
        AsyncImagePainter painter = (AsyncImagePainter) this.owner;
        // A null drawable leaves the placeholder null, so Loading is still set, but with no
        // painter.
        if (drawable != null) placeholder = AsyncImagePainterParts.toPainter(painter, drawable);
        AsyncImagePainterParts.updateState(painter, (new AsyncImagePainter.State.Loading(placeholder)));
    }

    @Override
    public void onSuccess(Drawable drawable) {
    }
    @Override
    public void onError(Drawable drawable) {
    }
}
