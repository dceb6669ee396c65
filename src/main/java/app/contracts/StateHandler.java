package app.contracts;

import util.ClickHandler;

public interface StateHandler extends ClickHandler {
}
