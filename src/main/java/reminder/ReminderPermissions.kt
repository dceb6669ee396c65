package reminder

/** The reminder-permission state object the lazy value supplier hands out (callers only create it). */
class ReminderPermissions
