// Stands in for Firebase Authentication's reCAPTCHA helper of a project (not served here): its settings and the
// tokens it fetches. Without the reCAPTCHA SDK no token can be had: the task fails.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public class RecaptchaConfig {
    public zzafn providerConfig = new zzafn();

    public Task<String> getToken(String email, boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available"));
    }
}
