package app.component;

import android.app.Application;

import app.inject.ValueProvider;
import app.misc.DispatchHandler;
import app.recaptcha.RecaptchaHelper;

/**
 * Makes the reCAPTCHA client of app.ui4.DelegateHolder's kind-15 graph (kind 24) from the application and the
 * package name that its providers give. Sign-in is signed out here, so the client is the plain stand-in
 * app.recaptcha.RecaptchaHelper and talks to no server.
 */
public final class ComponentFactory implements ValueProvider {
    private final ValueProvider application;
    private final ValueProvider packageName;

    public ComponentFactory(ValueProvider application, ValueProvider packageName, DispatchHandler module, int kind) {
        this.application = application;
        this.packageName = packageName;
    }

    @Override
    public Object zza() {
        Application app = (Application) application.zza();
        String name = (String) packageName.zza();
        if (app == null || name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new RecaptchaHelper();
    }
}
