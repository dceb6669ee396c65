package prefs

import android.content.SharedPreferences

/** The preferences file of a datastore.BaseStore (made by its dataStore, LambdaDispatcher kind 18). */
class PrefStore(val preferences: SharedPreferences) : SharedPreferences by preferences
