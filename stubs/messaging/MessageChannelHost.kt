// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common; not served by Maven Central): the host that method
// channels are opened on. No Flutter engine runs in this app's build, so nothing implements it.
package messaging

interface MessageChannelHost
