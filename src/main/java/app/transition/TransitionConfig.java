package app.transition;

/** The animations of a screen's fragment transactions: enter, exit, and the pop pair. */
public final class TransitionConfig {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
