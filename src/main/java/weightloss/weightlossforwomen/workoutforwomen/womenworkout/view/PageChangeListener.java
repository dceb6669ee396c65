package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

public interface PageChangeListener {
    /** Asks to open page [page] (the report's history row asks for the workout history, 1). */
    void onPageScrolled(int page);
}
