/*
 * Wraps one list row view for a RecyclerView and exposes five child view slots, all of them null
 * until assigned after construction.
 */
package app.plan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatsItemViewHolder extends RecyclerView.ViewHolder {
    public StatsItemViewHolder(View itemView) {
        super(itemView);
    }

    public View iconView;
    public TextView titleView;
    public TextView subtitleView;
    public View badgeView;
    public View dividerView;
}
