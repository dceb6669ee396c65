package app.contracts;

import util.ClickHandler;

public interface ScrollHandler extends ClickHandler {
}
