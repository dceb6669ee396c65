package app.iap3;

/** A change of which part of the paywall has the focus (initial, primary, secondary, final). */
public interface FocusEvent {
}
