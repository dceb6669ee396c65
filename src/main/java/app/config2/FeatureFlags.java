package app.config2;

import du.i_2;
import du.j_2;

import adloader.LazyValueSupplier;

public abstract class FeatureFlags {
   public static final i_2 enabledValue = j_2.b(new LazyValueSupplier(28));
   public static final boolean enabled;

   static {
      enabled = true;
   }

   public static boolean isEnabled() {
      return ((Boolean)enabledValue.getValue()).booleanValue();
   }
}
