/*
 * Per-socket TLS hooks: test whether an SSL socket matches, configure its hostname and protocols,
 * and read the negotiated protocol.
 */
package app.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    void configureSocket(SSLSocket sslSocket, String str, List<? extends Protocol> list);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
