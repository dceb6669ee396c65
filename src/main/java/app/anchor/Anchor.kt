package app.anchor

/** A layout anchor value handed through as is: its users read no member of it. */
typealias Anchor = Any
