/*
 * Gson type token for reading or writing an SpInfo of Any.
 */
package androidx.datastore.kotpref.spinfo

import com.google.gson.reflect.TypeToken
import app.storage.SpInfo

class SpInfoPrefTypeToken: TypeToken<SpInfo<Any>>()
