package app.support.helpers;

import app.inject.ValueProvider;
import app.misc.DispatchHandler;
import provider.ContextHolder;

/**
 * A binding of the reCAPTCHA client graph's context module (app.ui4.DelegateHolder kind 15): kind 0 hands out the
 * app's package name (the module's own get), kind 1 the context the module holds.
 */
public final class ModuleProvider implements ValueProvider {
    private final DispatchHandler module;
    private final int kind;

    public ModuleProvider(DispatchHandler module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        if (kind == 1) {
            return ((ContextHolder) module.target).context;
        }
        return module.get();
    }
}
