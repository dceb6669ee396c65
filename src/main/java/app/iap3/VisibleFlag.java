/*
 * UI event holding one boolean; without an equals override, instances compare by identity.
 */
package app.iap3;

public final class VisibleFlag extends UiEvent {
    public final boolean value;

    public VisibleFlag(boolean value) {
        this.value = value;
    }
}
