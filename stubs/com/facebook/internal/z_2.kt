// The decompiled lambda class of the Facebook SDK's instrument package (one class, a kind number): kind 3 is the
// filter of its report folder that keeps crash, crash-shield and thread-check logs ("crash_log_<time>.json", ...).
package com.facebook.internal

import java.io.File
import java.io.FilenameFilter

class z_2(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = when (kind) {
        3 -> name.matches(Regex("^(crash_log_|shield_log_|thread_check_log_)[0-9]+\\.json$"))
        else -> false
    }
}
