package app.graphics

/** What a [TaskDispatcher] callback is handed. */
interface DispatchTarget
