package app.contracts;

import util.ClickHandler;

public interface Callback6 extends ClickHandler {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
