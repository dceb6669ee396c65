package app.contracts;

import util.ClickHandler;

public interface ChangeHandler extends ClickHandler {
}
