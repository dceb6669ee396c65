package animation;

/** Told when a rating star's check animation has finished. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
