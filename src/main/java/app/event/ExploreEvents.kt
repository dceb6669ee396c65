package app.event

/** The discover tab's events that app.workout6.ExploreViewModel reduces (refresh, hide, open, dismiss, ...). */
abstract class ExploreEvents
