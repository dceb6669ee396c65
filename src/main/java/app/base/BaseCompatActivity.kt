package app.base

/** The classic screens' root (one class: base.BaseActivity). */
typealias BaseCompatActivity = base.BaseActivity
