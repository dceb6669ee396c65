package compat

/** The activities' language-aware AppCompatDelegate (one class: app.compat.AnimOptions). */
typealias DelegateWrapper = app.compat.AnimOptions
