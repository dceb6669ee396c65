package app.contracts;

import util.ClickHandler;

public interface ResultHandler extends ClickHandler {
}
