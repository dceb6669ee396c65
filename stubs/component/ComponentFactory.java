// Stand-in for Flutter's MethodChannel (io.flutter.plugin.common; not served by Maven Central), under the name the
// code imports: a named method channel on a binary messenger, with its codec (standard or JSON) and the handler set for its calls. No
// Flutter engine runs in this app, so no call ever arrives on it.
package component;

import app.messaging.BinaryMessenger;

public final class ComponentFactory {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public Object handler;

    public ComponentFactory(BinaryMessenger messenger, String name, Object codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
