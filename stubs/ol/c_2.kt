// Stands in for an outside SDK's internal (obfuscated, not in this build): a record store that
// app.dialog2.ConfigPostRunnable's second kind builds a record for (b: its two numbers and text) and hands, as a JSON
// array, to qo.c_2.b with the store's key (a). No such SDK runs here, so no store is ever made.
package ol

import org.json.JSONArray

class c_2(@JvmField val a: String) {
    companion object {
        /** The record of [first], [second] and [payload]. */
        @JvmStatic
        fun b(first: Int, second: Int, payload: String): JSONArray = JSONArray().put(first).put(second).put(payload)
    }
}
