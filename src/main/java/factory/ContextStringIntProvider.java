package factory;

import android.content.Context;

import h4.b_2;
import xa.a_2;

/**
 * Creates ConfiguredHolder instances from the provided context, string and int values.
 */
public final class ContextStringIntProvider implements b_2<ConfiguredHolder> {
    
    /**
     * All three are held unresolved; get() reads each one anew on every call.
     */
    private final a_2<Context> contextProvider;
    private final a_2<String> stringProvider;
    private final a_2<Integer> intProvider;

    public ContextStringIntProvider(final a_2<Context> contextProvider,
                                    final a_2<String> stringProvider,
                                    final a_2<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static ContextStringIntProvider create(final a_2<Context> ctx,
                                                  final a_2<String> str,
                                                  final a_2<Integer> i) {
        return new ContextStringIntProvider(ctx, str, i);
    }

    /**
     * Takes the values directly, so it builds a holder without going through the providers.
     */
    public static ConfiguredHolder newInstance(final Context ctx,
                                               final String str,
                                               final int i) {
        return new ConfiguredHolder(ctx, str, i);
    }

    /**
     * Builds a new ConfiguredHolder on every call. A null from intProvider fails here with a
     * NullPointerException when intValue() unboxes it.
     */
    @Override
    public ConfiguredHolder get() {
        return newInstance(contextProvider.get(),
                           stringProvider.get(),
                           intProvider.get().intValue());
    }
}
