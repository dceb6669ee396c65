// Stands in for an InMobi SDK internal (not in this build): the web view's geolocation prompt answers.
// Its dialog buttons grant (a) or refuse (b) the origin's request and close the dialog; for a page's
// JavaScript alert/confirm they confirm (a, b) or cancel (c) the JsResult.
package com.inmobi.media

import android.content.DialogInterface
import android.webkit.GeolocationPermissions
import android.webkit.JsResult

class Xb {
    companion object {
        @JvmStatic
        fun a(callback: GeolocationPermissions.Callback, origin: String?, dialog: DialogInterface?, which: Int) {
            callback.invoke(origin, true, false)
            dialog?.dismiss()
        }

        @JvmStatic
        fun b(callback: GeolocationPermissions.Callback, origin: String?, dialog: DialogInterface?, which: Int) {
            callback.invoke(origin, false, false)
            dialog?.dismiss()
        }

        @JvmStatic
        fun a(result: JsResult, dialog: DialogInterface?, which: Int) {
            result.confirm()
            dialog?.dismiss()
        }

        @JvmStatic
        fun b(result: JsResult, dialog: DialogInterface?, which: Int) {
            result.confirm()
            dialog?.dismiss()
        }

        @JvmStatic
        fun c(result: JsResult, dialog: DialogInterface?, which: Int) {
            result.cancel()
            dialog?.dismiss()
        }
    }
}
