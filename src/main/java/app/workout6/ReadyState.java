package app.workout6;

import app.ui.AppUtils;

public final class ReadyState extends AppUtils {
    public static final ReadyState instance = new ReadyState();
}
