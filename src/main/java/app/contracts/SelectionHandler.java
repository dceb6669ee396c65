package app.contracts;

import util.ClickHandler;

public interface SelectionHandler extends ClickHandler {
}
