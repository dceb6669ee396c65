package app.contracts;

import util.ClickHandler;

public interface ErrorHandler extends ClickHandler {
}
