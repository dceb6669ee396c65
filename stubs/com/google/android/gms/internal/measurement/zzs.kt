// Stand-in for Google Analytics' (Play services measurement) internal log level: the SDK is not served, and nothing
// here logs through it.
package com.google.android.gms.internal.measurement

enum class zzs { ERROR, WARN, INFO, DEBUG, VERBOSE }
