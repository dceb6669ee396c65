package app.contracts;

import util.ClickHandler;

public interface ToggleHandler extends ClickHandler {
}
