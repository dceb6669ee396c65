package app.event

/** Marker of what a guide screen hands to its handler: its actions (app.model.Action) and events. */
interface Event
