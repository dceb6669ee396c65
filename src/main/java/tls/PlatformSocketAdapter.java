/*
 * SocketAdapterBase for a given socket class, adding only a constant DEFAULT_FLAG of zero.
 */
package tls;

public final class PlatformSocketAdapter extends SocketAdapterBase {
    public static final int DEFAULT_FLAG;

    public PlatformSocketAdapter(Class<?> cls) {
        super(cls);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
