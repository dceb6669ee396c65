package app.workout6;

import app.ui.AppUtils;

public final class DismissedState extends AppUtils {
    public static final DismissedState instance = new DismissedState();
}
