package app.compat

/** The activities' language-aware AppCompatDelegate. */
typealias AnimOptions = androidx.appcompat.app.BaseContextWrappingDelegate
