package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

public interface ScrollStateListener {
    // The finish screen's BMI card asks for the BMI inputs.
    void accept();
}
