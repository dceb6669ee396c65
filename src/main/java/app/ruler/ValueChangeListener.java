/*
 * Callback given a ruler's new value and whether a user caused the change.
 */
package app.ruler;

public interface ValueChangeListener {
   void onValueChanged(float value, boolean fromUser);
}
