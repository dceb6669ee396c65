// Stands for Firebase Storage's StorageMetadata (not served here) under the name the app's copy gives it: a is the
// object's generation; b..f the content type, cache control, content disposition, encoding and language, g the custom
// metadata map, each held as set-or-placeholder values (app.tasks.ConfigFetcher.ofSerializable / ofValue).
package com.google.firebase.storage

import app.tasks.ConfigFetcher

class g {
    @JvmField var a: String? = null
    @JvmField var b: ConfigFetcher = ConfigFetcher.ofValue("")
    @JvmField var c: ConfigFetcher = ConfigFetcher.ofValue("")
    @JvmField var d: ConfigFetcher = ConfigFetcher.ofValue("")
    @JvmField var e: ConfigFetcher = ConfigFetcher.ofValue("")
    @JvmField var f: ConfigFetcher = ConfigFetcher.ofValue("")
    @JvmField var g: ConfigFetcher = ConfigFetcher.ofValue(emptyMap<Any, Any>())
}
