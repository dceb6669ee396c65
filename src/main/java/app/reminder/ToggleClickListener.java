/*
 * Row click handler: flips the day's selected flag, rebinds that row, then tells the adapter's
 * listener the position and the new flag.
 */
package app.reminder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ToggleClickListener implements View.OnClickListener {
   public final DayItem item;
   public final ReminderWeekAdapter adapter;
   public final BaseViewHolder holder;

   public ToggleClickListener(DayItem item, ReminderWeekAdapter adapter, BaseViewHolder holder) {
      this.item = item;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      DayItem item = this.item;
      // Flipped first so both the rebind and the listener see the new value; XOR with true toggles
      // it.
      item.selected = item.selected ^ true;
      this.adapter.notifyItemChanged(this.holder.getLayoutPosition());
      ReminderWeekAdapter adapter = this.adapter;
      Integer position = this.holder.getLayoutPosition();
      Boolean selected = this.item.selected;
      adapter.listener.invoke(position, selected);
   }
}
