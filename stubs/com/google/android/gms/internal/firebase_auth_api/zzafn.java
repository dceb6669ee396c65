// Stands in for Firebase Authentication's reCAPTCHA Enterprise settings of a project (not served here): the sign-in
// providers for which reCAPTCHA is enforced. This stand-in's project enforces it for none.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.Set;

public class zzafn {
    private final Set<String> enforcedProviders;

    public zzafn(Set<String> enforcedProviders) {
        this.enforcedProviders = enforcedProviders;
    }

    public zzafn() {
        this(Collections.<String>emptySet());
    }

    /** Whether reCAPTCHA is enforced for the provider (e.g. "EMAIL_PASSWORD_PROVIDER"). */
    public boolean zzb(String provider) {
        return enforcedProviders.contains(provider);
    }
}
