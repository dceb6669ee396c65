// Stands in for the reCAPTCHA SDK's Tasks client (not served here): asks a token for an action. No reCAPTCHA
// service runs in this build, so every request fails.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecaptchaTasksClient {
    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available: " + action.getAction()));
    }
}
