/*
 * Contract for turning a ruler's float value into label text.
 */
package app.ruler;

public interface LabelFormatter {
   String format(float value);
}
