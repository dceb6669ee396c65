package app.contracts;

import util.ClickHandler;

public interface Callback3 extends ClickHandler {
    Object invoke(Object a, Object b, Object c);
}
