/*
 * A zero-argument function whose one field, type, decides what invoke returns: Unit for most
 * codes, small integers, false, a persisted install id, or fresh Paint, list or
 * ReminderPermissions objects. The Paint, list and ReminderPermissions results are new objects on
 * every call.
 */
package adloader

import android.graphics.Paint
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import hash.HashHolder
import app.logupload.Md5Util
import lists.ListUtils
import log.Logger2
import reminder.ReminderPermissions
import settings.SettingsHolder
import java.util.ArrayList
import java.util.UUID

class LazyValueSupplier(@JvmField val type: Int) : Function0<Any?> {

    // The state is not used; only the type selects the value.
    constructor(state: MutableState<*>, type: Int) : this(type)

    override fun invoke(): Any? {
        var result: Any? = null
        when (type) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 19, 21, 22 -> {
                result = Unit
            }
            10 -> {
                // The id is made once and cached in HashHolder.installId. It is a dashless random
                // UUID, plus "-" and the current millis, hashed by Md5Util.md5Hex. If that throws,
                // an empty string is stored, so the next call tries again.
                var savedValue = HashHolder.installId
                if (savedValue.length == 0) {
                    savedValue = ""
                    try {
                        var uuid = UUID.randomUUID().toString()
                        if (!TextUtils.isEmpty(uuid)) {
                            uuid = uuid.replace("-", "")
                        }
                        val str = uuid + "-" + System.currentTimeMillis()
                        savedValue = Md5Util.md5Hex(str)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    HashHolder.installId = savedValue
                }
                result = savedValue
            }
            11, 12, 13, 15, 16 -> {
                result = Paint()
            }
            14, 17, 18 -> {
                result = Paint(1)
            }
            20 -> {
                result = 4
            }
            23 -> {
                result = 3
            }
            24, 26 -> {
                result = ListUtils.createDefault()
            }
            25 -> {
                Logger2.warn(com.bumptech.glide.c_2.o("", ""))
                result = Unit
            }
            27 -> {
                val list = ArrayList<String>()
                // Guarded because splitting an empty string yields one empty element; with no
                // saved items the list stays empty.
                if (SettingsHolder.savedItems.length > 0) {
                    list.addAll(
                        SettingsHolder.savedItems
                            .split(com.bumptech.glide.c_2.o("", ""))
                            .toMutableList()
                    )
                }
                result = list
            }
            28 -> {
                result = false
            }
            else -> {
                result = ReminderPermissions()
            }
        }
        return result
    }
}
