/*
 * Dialog button handler that passes a geolocation permission callback, its origin, the dialog and
 * the pressed button to one of two Xb methods.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Xb;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
   // Selects which geolocation answer this listener gives
   public final int kind;
   public final GeolocationPermissions.Callback callback;
   public final String origin;

   public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.origin = origin;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Only kind 0 selects Xb.a; every other value, not just 1, goes to Xb.b.
      switch(this.kind) {
      case 0:
         Xb.a(this.callback, this.origin, dialog, which);
         break;
      default:
         Xb.b(this.callback, this.origin, dialog, which);
      }

   }
}
