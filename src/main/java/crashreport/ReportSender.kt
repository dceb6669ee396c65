package crashreport

/** The sender of the instrument folder's error reports; [guard.CrashGuard] switches its upload answer off once it threw. */
object ReportSender
