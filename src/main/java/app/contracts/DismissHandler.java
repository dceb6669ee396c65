package app.contracts;

import util.ClickHandler;

public interface DismissHandler extends ClickHandler {
}
