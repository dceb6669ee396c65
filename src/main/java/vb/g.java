package vb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.RecaptchaConfig;

/**
 * Firebase Authentication's retry of a call made with a reCAPTCHA token: when the server turned the token down, a
 * fresh one is fetched and the call ({@link #call}) runs again with it; any other outcome is passed on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g implements Continuation<Object, Task<Object>> {
    private final String email;

    private final RecaptchaConfig helper;

    private final RecaptchaAction action;

    private final Continuation call;

    public g(String email, RecaptchaConfig helper, RecaptchaAction action, Continuation call) {
        this.email = email;
        this.helper = helper;
        this.action = action;
        this.call = call;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful() || !com.google.firebase.messaging.x_2.isRecaptchaError(task.getException())) {
            return task;
        }
        return helper.getToken(email, true, action).continueWithTask(call);
    }
}
