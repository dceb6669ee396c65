/*
 * UI state carrying one immutable int code, fixed by the constructor.
 */
package app.iap2;

public final class IntState extends UiState {


    public final int code;

    // === constructor ===
    public IntState(int code) {
        this.code = code;
    }

}
