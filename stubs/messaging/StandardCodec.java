// Stand-in for Flutter's StandardMessageCodec (io.flutter.plugin.common; not served by Maven Central), under the
// name the code imports: the shared codec instance a message channel is built with.
package messaging;

public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();

    private StandardCodec() {
    }
}
