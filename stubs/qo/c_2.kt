// Stands in for an outside SDK's internal (obfuscated, not in this build): the sender of ol.c_2's records
// (app.dialog2.ConfigPostRunnable). No such SDK runs here: nothing is sent.
package qo

class c_2 {
    companion object {
        @JvmStatic fun b(key: String, json: String) {}
    }
}
