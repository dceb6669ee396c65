// Stands in for the analytics collector's listener call (media3, see app.playback.AlphaUpdater): [kind] names which
// listener method it makes.
package events

class DispatchEvent(@JvmField val kind: Int)
