/*
 * Loads each bundled font resource once, when the class is first initialized, and keeps it as a
 * FontFamily in a static field. Each family goes through PreferenceStore.loadFont and then
 * ActionDownloads.createFontFamily. TextStyles reads these fields, so the first access to
 * TextStyles initializes this class first.
 */
package app.ruler.compose;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

import androidx.compose.ui.text.font.FontFamily;

import prefs.PreferenceStore;

import app.weight2.ActionDownloads;

public abstract class FontFamilies {
   public static final FontFamily asapBlack;
   public static final FontFamily asapBold;
   public static final FontFamily asapLight;
   public static final FontFamily asapMedium;
   public static final FontFamily asapRegular;
   public static final FontFamily asapSemibold;
   public static final FontFamily dmserifRegular;
   public static final FontFamily oleoScriptRegular;
   public static final FontFamily philosopherBold;
   public static final FontFamily philosopherBoldItalic;
   public static final FontFamily philosopherRegular;
   /** Highlighted words of the guide pages. */
   public static final FontFamily emphasis;

   static {
      // An exception thrown by any load here makes class initialization fail, and every later
      // access to this class then throws as well.
      asapBlack = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_black));
      asapLight = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_light));
      asapSemibold = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_semibold));
      asapBold = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_bold));
      asapMedium = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_medium));
      asapRegular = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.asap_regular));
      oleoScriptRegular = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.oleo_script_regular));
      philosopherBold = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.philosopher_bold));
      philosopherRegular = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.philosopher_regular));
      philosopherBoldItalic = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.philosopher_bold_italic));
      dmserifRegular = ActionDownloads.createFontFamily(PreferenceStore.loadFont(R.font.dmserif_regular));
      // emphasis refers to the same object as asapBold, so the two always render identically.
      emphasis = asapBold;
   }
}
