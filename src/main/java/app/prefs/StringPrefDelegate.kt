package app.prefs

/** A String property of a datastore.BaseStore kept in its preferences file (see [PrefDelegate]). */
class StringPrefDelegate(defaultValue: String, key: String, encrypt: Boolean) :
    PrefDelegate<String>(defaultValue, key, encrypt)
