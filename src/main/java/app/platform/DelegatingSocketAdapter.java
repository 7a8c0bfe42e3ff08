/*
 * A socket adapter that defers to a real adapter, which a factory builds lazily the first time a
 * matching SSL socket is seen. matchesSocket always goes straight to the factory. Protocol
 * selection and socket configuration go through delegateFor, and while no delegate exists they
 * return null or do nothing.
 */
package app.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    /**
     * Created at most once and then reused for every later socket without re-checking it. It is
     * guarded by this object's monitor in delegateFor.
     */
    private SocketAdapter delegate;
    final private SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

    /**
     * Synchronized so that concurrent first calls create only one delegate. A non-matching socket
     * leaves the delegate null.
     */
    private final synchronized SocketAdapter delegateFor(SSLSocket sslSocket) {
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override // app.platform.SocketAdapter
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return this.factory.matchesSocket(sslSocket);
    }

    @Override // app.platform.SocketAdapter
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter adapter = delegateFor(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override // app.platform.SocketAdapter
    public boolean isSupported() {
        return true;
    }

    @Override // app.platform.SocketAdapter
    public void configureSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter adapter = delegateFor(sslSocket);
        if (adapter != null) {
            adapter.configureSocket(sslSocket, hostname, protocols);
        }
    }

    public interface SocketAdapterFactory {
        SocketAdapter createAdapter(SSLSocket sslSocket);

        boolean matchesSocket(SSLSocket sslSocket);
    }
}
