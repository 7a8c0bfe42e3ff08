package factory;

import android.content.Context;

/**
 * Holds the context, name and number that ContextStringIntProvider builds it from.
 */
public final class ConfiguredHolder {
    private final Context context;
    private final String name;
    private final int number;

    public ConfiguredHolder(Context context, String name, int number) {
        this.context = context;
        this.name = name;
        this.number = number;
    }
}
