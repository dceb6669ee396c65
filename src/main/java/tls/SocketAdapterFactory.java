/*
 * Contract that tests whether an SSLSocket matches and supplies a SocketAdapter for it.
 */
package tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter getSocketAdapter(SSLSocket sslSocket);
}
