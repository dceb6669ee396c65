package xw;

import database.CanvasTransform;

/** A DAO's set-up as BaseApplication makes it for the DAO session (see {@link DaoConfiguration}). */
public final class a_2 extends DaoConfiguration {
    public a_2(CanvasTransform db, Class<?> daoClass) {
        super(db, daoClass);
    }
}
