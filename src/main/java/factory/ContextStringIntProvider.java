/*
 * Dagger-style factory that builds a new ConfiguredHolder on each get() from the current values of
 * three injected providers; create wires the providers in, while newInstance builds straight from
 * plain values and is what get delegates to.
 */
package factory;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ConfiguredHolder instances from the provided context, string and int values.
 */
public final class ContextStringIntProvider implements Factory<ConfiguredHolder> {
    
    private final Provider<Context> contextProvider;
    private final Provider<String> stringProvider;
    private final Provider<Integer> intProvider;

    public ContextStringIntProvider(final Provider<Context> contextProvider,
                                    final Provider<String> stringProvider,
                                    final Provider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static ContextStringIntProvider create(final Provider<Context> ctx,
                                                  final Provider<String> str,
                                                  final Provider<Integer> i) {
        return new ContextStringIntProvider(ctx, str, i);
    }

    /**
     * Static, so code holding plain values can build a holder without any providers.
     */
    public static ConfiguredHolder newInstance(final Context ctx,
                                               final String str,
                                               final int i) {
        return new ConfiguredHolder(ctx, str, i);
    }

    @Override
    public ConfiguredHolder get() {
        // Each provider is queried afresh on every call, so nothing is cached; unboxing the
        // Integer throws a NullPointerException if its provider yields null.
        return newInstance(contextProvider.get(),
                           stringProvider.get(),
                           intProvider.get().intValue());
    }
}
