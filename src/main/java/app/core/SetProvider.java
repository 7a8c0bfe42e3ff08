/*
 * Gathers providers and, on the first get, resolves each of them into one shared concurrent set
 * that callers see read-only. Providers added after that are resolved right away into the same
 * set.
 */
package app.core;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A provider that resolves to an unmodifiable set of targets.
 */
class SetProvider<T> implements Provider<Set<T>> {

    private volatile Set<T> resolved =
            null;
    /**
     * Holds providers until the first get. resolveAll then sets it to null, and addProvider uses
     * it only while resolved is still null.
     */
    private volatile Set<Provider<T>> pending =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    SetProvider(
            Collection<Provider<T>> providers) {
        pending.addAll(providers);
    }

    @SuppressWarnings("unchecked")
    static SetProvider<?> create(
            Collection<Provider<?>> providers) {
        // The cast is checked at run time, so the collection passed must actually be a Set.
        return new SetProvider<>((Set) providers);
    }

    private synchronized void resolveAll() {
        for (Provider<T> add : pending) {
            resolved.add(add.get());
        }
        pending = null;
    }

    synchronized void addProvider(Provider<T> provider) {
        if (resolved == null) {
            pending.add(provider);
        } else {
            resolved.add(provider.get());
        }
    }

    @Override
    public Set<T> get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolveAll();
                }
            }
        }
        // The read-only view wraps the live set, so values added later by addProvider also show
        // through views returned earlier.
        return Collections.unmodifiableSet(resolved);
    }
}
