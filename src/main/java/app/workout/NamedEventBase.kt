package app.workout

import com.facebook.appevents.h_2

class NamedEventBase(val eventName: String) : h_2()
