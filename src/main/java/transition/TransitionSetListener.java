/*
 * Listens to transitions in one of two modes fixed at construction. In mode 1 it keeps a
 * TransitionSet's started flag and pending-child count, starting the set once and ending it when
 * the count reaches zero. In mode 0 it plays a stored transition after another one ends.
 */
package transition;

public final class TransitionSetListener
        extends TransitionListener {

    // Mode 1 tracks the running children of a set, mode 0 plays the stored transition when another one ends
    public TransitionSetListener() {
        super();
        // The transition field stays null here and must be set to a TransitionSet before any
        // callback, since mode 1 casts it.
        this.mode = 1;
    }

    @Override
    public void onTransitionStart(Transition _transition) {
        switch (this.mode) {
            case 1: {
                TransitionSet transitionSet = (TransitionSet) transition;
                // The started flag stops the set from being started again when several children
                // report a start.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                    return;
                } else
                    return;
            }
            default:
        }
    }

    @Override
    public final void onTransitionEnd(Transition _transition) {
        switch (this.mode) {
            case 0: {
                this.transition.play();
                _transition.removeListener(this);
                return;
            }
            default: {
                TransitionSet transitionSet = (TransitionSet) this.transition;
                int currentListeners = transitionSet.currentListeners;
                boolean flag = false;
                int i = 1;
                // Example: with currentListeners at 2, the first end leaves 1, and the second
                // reaches 0, clearing started and ending the set.
                currentListeners -= i;
                transitionSet.currentListeners = currentListeners;
                if (currentListeners == 0) {
                    flag = true;
                }
                if (flag) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
            }
            // The listener removes itself from the transition that finished, so each registration
            // fires once.
            _transition.removeListener(this);
            return;
        }
    }

    public TransitionSetListener(Transition transition) {
        super();
        this.mode = 0;
        this.transition = transition;
    }

    public Transition transition;
    public final int mode;
}
