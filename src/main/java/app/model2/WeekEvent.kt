package app.model2

/** Events of the challenge screen, handled by [WeekProgressViewModel.onEvent]. */
sealed class WeekEvent

object PassiveWeekEvent : WeekEvent()

class ToggleWeekEvent(val enabled: Boolean) : WeekEvent()

object SilentWeekEvent : WeekEvent()

object ActionWeekEvent : WeekEvent()
