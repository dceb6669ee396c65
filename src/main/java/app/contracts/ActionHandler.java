package app.contracts;

import util.ClickHandler;

public interface ActionHandler extends ClickHandler {
}
