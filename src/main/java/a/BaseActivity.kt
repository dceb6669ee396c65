package a

/** The classic screens' root under the name some screens import (one class: base.BaseActivity). */
typealias BaseActivity = base.BaseActivity
