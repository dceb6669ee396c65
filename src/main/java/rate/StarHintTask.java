package rate;

import android.view.View;

import java.util.List;

import feature.FeatureGate;

/**
 * Starts the rate dialog's star hint (run 1.2 s after the dialog shows): while no star is picked, all stars
 * go dark and then light up one after another, over and over, until the user taps one.
 */
public final class StarHintTask implements Runnable {
    public final FeatureGate gate;

    public StarHintTask(FeatureGate gate) {
        this.gate = gate;
    }

    @Override
    public void run() {
        List<View> stars = gate.getItems();
        if (stars == null || gate.getSelectedIndex() >= 0) {
            return;
        }
        gate.setActive(false);
        for (View star : stars) {
            if (star != null) {
                star.setSelected(false);
            }
        }
        gate.onPlanChanged(-1, 0, true);
    }
}
