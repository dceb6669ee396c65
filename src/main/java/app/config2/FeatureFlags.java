package app.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

import adloader.LazyValueSupplier;
import app.iap2.IapManager;

public abstract class FeatureFlags {
   public static final Lazy enabledValue = LazyKt.lazy(new LazyValueSupplier(28));
   public static final boolean enabled;

   static {
      enabled = true;
   }

   public static boolean isEnabled() {
      return ((Boolean)enabledValue.getValue()).booleanValue();
   }

   /** Whether the user bought anything (no ads then): the premium gate's answer. */
   public static boolean hasAnyPurchase() {
      return IapManager.hasAnyPurchase();
   }
}
