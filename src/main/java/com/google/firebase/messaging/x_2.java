package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.RecaptchaConfig;

/**
 * Firebase Authentication's step after a call made without a reCAPTCHA token: when the server asks for one and the
 * project has a reCAPTCHA helper, a token for {@link #a_4} is fetched and the call ({@link #d}) runs again with it;
 * any other outcome is passed on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 implements Continuation<Object, Task<Object>> {
    /** The e-mail the call is for. */
    public String a_4;

    public RecaptchaAction b_4;

    public FirebaseAuth c;

    /** The call, run with the token. */
    public Continuation d;

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful() || !isRecaptchaError(task.getException())) {
            return task;
        }
        RecaptchaConfig helper = c.getRecaptchaConfig();
        if (helper == null) {
            return task;
        }
        return helper.getToken(a_4, false, b_4).continueWithTask(d);
    }

    /** Whether the server turned the call down for a missing or invalid reCAPTCHA token. */
    public static boolean isRecaptchaError(Exception error) {
        String message = error == null ? null : error.getMessage();
        return message != null && message.contains("RECAPTCHA");
    }
}
