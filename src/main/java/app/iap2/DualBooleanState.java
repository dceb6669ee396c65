/*
 * UI state holding two immutable booleans, primary and secondary, both fixed at construction.
 */
package app.iap2;

public final class DualBooleanState extends UiState {

    public final boolean primary;
    public final boolean secondary;

    // === constructor ===
    public DualBooleanState(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
