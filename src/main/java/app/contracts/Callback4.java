package app.contracts;

import util.ClickHandler;

public interface Callback4 extends ClickHandler {
    Object invoke(Object a, Object b, Object c, Object d);
}
