package factories

/** The one shared object that app.reminder.AppStartupAction kind 8 makes for its lazy holder; it holds no state. */
class SharedInstance
