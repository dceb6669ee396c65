/*
 * Holds a shared ContentLambda that is built once, at class load, from the toolbar lambda
 * singleton.
 */
package app.ui4;

import composable.ContentLambda;

public abstract class ThemeHolder {
   public static final ContentLambda defaultOptions;

   static {
      ToolbarLambda toolbar = ToolbarLambda.Companion.getINSTANCE();
      defaultOptions = new ContentLambda(427328061, toolbar, false);
   }
}
