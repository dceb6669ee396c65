package app.motivation;

import androidx.activity.x_2;

// Callback whose action does nothing.
public final class BackPressCallback extends x_2 {

    @Override
    public final void a() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

}
