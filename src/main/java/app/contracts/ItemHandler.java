package app.contracts;

import util.ClickHandler;

public interface ItemHandler extends ClickHandler {
}
