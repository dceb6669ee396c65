package app.contracts;

import util.ClickHandler;

public interface InputHandler extends ClickHandler {
}
