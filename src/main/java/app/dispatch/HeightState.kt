package app.dispatch

/** The measured state a [Dispatcher] lays its items against. */
interface HeightState
