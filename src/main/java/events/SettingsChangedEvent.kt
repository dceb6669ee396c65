package events

/** The workout settings changed while the player ran (the rest page came back from them). */
class SettingsChangedEvent
