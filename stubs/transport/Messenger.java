// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common; the Flutter embedding is not served by Maven
// Central), under the name the code imports. No Flutter engine runs in this app, so no message ever arrives.
package transport;

public interface Messenger {
}
