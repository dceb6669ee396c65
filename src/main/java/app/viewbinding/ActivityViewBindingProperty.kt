package app.viewbinding

/** The activity/fragment binding property under the name some screens use (one class: [LifecycleOwnerProvider]). */
typealias ActivityViewBindingProperty = LifecycleOwnerProvider
