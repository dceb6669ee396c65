/*
 * A chart marker view that looks up its content TextView once, at construction, and reports an
 * offset computed from its own measured size.
 */
package app.weightchart;

import android.content.Context;
import android.widget.TextView;

import display.DisplayUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ChartMarkerView extends dh.h_2 {
    public final TextView contentView;

    public ChartMarkerView(Context context) {
        super(context);
        this.contentView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public mh.c_2 getOffset() {
        return new mh.c_2(-(getWidth() / 2), -getHeight() - DisplayUtils.dpToPx(getContext(), 6.0f));
    }
}
