package app.prefs3;

import app.flow.AudioFocusListener;

public abstract class UiState implements AudioFocusListener {
}
