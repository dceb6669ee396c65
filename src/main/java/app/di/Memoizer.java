package app.di;

import app.inject.ValueProvider;

/** Wraps a provider so that it makes its value once, on the first zza(), and hands the same value out after. */
public final class Memoizer implements ValueProvider {
    private static final Object UNSET = new Object();

    private volatile ValueProvider provider;
    private volatile Object value = UNSET;

    private Memoizer(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider memoize(ValueProvider provider) {
        if (provider instanceof Memoizer) {
            return provider;
        }
        return new Memoizer(provider);
    }

    @Override
    public Object zza() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.zza();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
