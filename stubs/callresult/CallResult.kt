// Stand-in for Flutter's MethodChannel.Result (io.flutter.plugin.common; not served by Maven Central): where a method
// call's answer goes.
package callresult

interface CallResult {
    fun success(result: Any?)
}
