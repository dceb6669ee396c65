package app.contracts;

import util.ClickHandler;

public interface EventHandler extends ClickHandler {
}
