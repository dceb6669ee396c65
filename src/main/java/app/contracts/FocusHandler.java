package app.contracts;

import util.ClickHandler;

public interface FocusHandler extends ClickHandler {
}
