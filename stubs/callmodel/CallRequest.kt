// Stand-in for Flutter's MethodCall (io.flutter.plugin.common; not served by Maven Central): one call received on a
// method channel, its method name and arguments.
package callmodel

class CallRequest(@JvmField val method: String, @JvmField val arguments: Any?)
