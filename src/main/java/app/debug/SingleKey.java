package app.debug;

import y1.b_2;

public abstract class SingleKey {
    public static final b_2 key;

    static {
        DebugScreenContent3 settingsToggleContent = DebugScreenContent3.SettingsToggleContent;
        key = new b_2(-459570463, settingsToggleContent, false);
    }

}
