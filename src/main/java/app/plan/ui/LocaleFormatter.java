/*
 * Declares a single callback that receives a locale together with an integer value.
 */
package app.plan.ui;

import java.util.Locale;

public interface LocaleFormatter {
    void formatForLocale(Locale locale, int value);
}
