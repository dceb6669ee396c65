/*
 * UI state carrying one immutable boolean flag, fixed by the constructor.
 */
package app.iap2;

public final class BooleanState extends UiState {


    public final boolean flag;

    // === constructor ===
    public BooleanState(boolean value) {
        this.flag = value;
    }

}
