// Stand-in for the library helper the default kind of app.multi.MultiHandler(context, kind) holds: built from a
// context and a flag; nothing in the app's code reads it further.
package defaults

import android.content.Context

class DefaultsHelper(@JvmField val context: Context, @JvmField val flag: Boolean)
