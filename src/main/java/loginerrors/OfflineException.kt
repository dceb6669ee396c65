package loginerrors

import login.LoginException

/** A sign-in started without a network connection. */
class OfflineException : LoginException("network is not available")
