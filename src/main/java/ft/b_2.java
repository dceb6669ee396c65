package ft;

import app.support.helpers.CommonUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Kind 12: Firebase Authentication's step that runs a call wrapped for reCAPTCHA ({@link #b}) with the token the
 * step before it got; when no token could be had the call runs without one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 implements Continuation<String, Task<Object>> {
    public final int kind;

    public final boolean flag;

    /** The wrapped call. */
    public CommonUtils b;

    public b_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Task<Object> then(Task<String> task) {
        String token = task.isSuccessful() ? task.getResult() : null;
        return (Task<Object>) (Task) b.fetchRecaptchaToken(token);
    }
}
