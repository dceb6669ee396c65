package app.contracts;

import util.ClickHandler;

public interface ValueHandler extends ClickHandler {
}
