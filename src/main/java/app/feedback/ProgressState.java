/*
 * Passes its integer straight to BaseState and adds nothing else.
 */
package app.feedback;

import state.BaseState;

public final class ProgressState extends BaseState {
    public ProgressState(int i) {
        super(i);
    }
}
