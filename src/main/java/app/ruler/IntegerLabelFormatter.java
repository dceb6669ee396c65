/*
 * Formats a value as whole-number text by truncating toward zero: 2.9 gives "2" and -2.9 gives
 * "-2".
 */
package app.ruler;

public final class IntegerLabelFormatter implements LabelFormatter {
   @Override
   public final String format(float value) {
      return String.valueOf((int)value);
   }
}
