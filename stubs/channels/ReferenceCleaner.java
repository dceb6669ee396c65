// Stand-in for Flutter's BasicMessageChannel (io.flutter.plugin.common; not served by Maven Central), under the name
// the code imports: a named channel over a messenger that keeps the handler set for its messages. Without a Flutter
// engine nothing is ever sent on it.
package channels;

import messaging.StandardCodec;
import transport.Messenger;

public final class ReferenceCleaner {
    public final Messenger messenger;
    public final String name;
    public final StandardCodec codec;
    public final Object taskQueue;
    public Object handler;

    public ReferenceCleaner(Messenger messenger, String name, StandardCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
