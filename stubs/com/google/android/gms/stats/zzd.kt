package com.google.android.gms.stats

/**
 * Stands for an obfuscated Play services stats interface (play-services-stats is not served); the grab-bag
 * crashlytics.ShapeSettingsHolder implements it, and nothing in the tree calls a member of it.
 */
interface zzd
