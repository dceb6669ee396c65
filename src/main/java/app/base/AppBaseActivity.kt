package app.base

/** The plain AppCompat base under the name some screens import (one class: base.AppBaseActivity). */
typealias AppBaseActivity = base.AppBaseActivity
