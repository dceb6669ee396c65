package app.contracts;

import util.ClickHandler;

public interface UpdateHandler extends ClickHandler {
}
