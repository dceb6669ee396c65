/*
 * Contract for per-socket TLS setup: matching a socket, setting protocols, reading the selected
 * protocol and reporting ALPN support.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureProtocols(SSLSocket sslSocket, String str, List list);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean matchesSocket(SSLSocket sslSocket);

    boolean supportsAlpn();
}
