package app.binding

import android.view.View

/** A screen binding as its animations read it: the view they fade in and give back its wrap-content height. */
class BindingHolder(@JvmField val view: View)
