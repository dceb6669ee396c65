package pickers;

/** Told the weight the user confirmed (in lb) and the unit shown. */
public interface WeightListener {
    void onWeightSelected(double weight, int unit);
}
