package app.core;

import com.google.firebase.inject.Provider;

/**
 * A thread-safe provider that only invokes its wrapped provider once
 *
 * @param <T> the type provided by the provider
 */
public class LazyProvider<T> implements Provider<T> {
    /**
     * Marks "not yet computed", so a null result from the wrapped provider is also cached.
     */
    private static final Object sentinel = new Object();

    private volatile Object value = sentinel;
    private volatile Provider<T> provider;

    public LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == sentinel) {
            synchronized (this) {
                result = value;
                if (result == sentinel) {
                    value = result = provider.get();
                    // After the first call the wrapped provider is never used again, so its
                    // reference is dropped.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
