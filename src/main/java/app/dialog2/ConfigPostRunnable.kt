/*
 * Runnable that branches on kind: kind 0 passes its four values to ia_2.a, and any other kind
 * wraps the entry from ol.c_2.b(first, argObject, payload) in a one-element JSON array string and
 * hands that string, with the store's a field, to qo.c_2.b.
 */
package app.dialog2

import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.N9
import com.inmobi.media.ia_2
import org.json.JSONArray

class ConfigPostRunnable(val target: Any, val first: Int, val second: Any, val argObject: Int, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> ia_2.a(target as AdConfig.OmidConfig, first, second as N9, argObject)
            else -> {
                val store = target as ol.c_2
                val payload = second as String
                val json = JSONArray().put(ol.c_2.b(first, argObject, payload)).toString()
                qo.c_2.b(store.a, json)
            }
        }

    }

}
