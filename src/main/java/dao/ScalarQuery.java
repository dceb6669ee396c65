package dao;

import app.media.music.database.MusicDatabase_Impl;

import java.util.concurrent.Callable;

import wa.t_2;

/**
 * kind 0 runs the insert adapter, any other kind the update adapter, each bracketed by c(), n()
 * and j().
 */
public final class ScalarQuery implements Callable {

    public final int kind;

    public final MusicDataDaoImpl dao;

    public final MusicDataEntity entity;


    public ScalarQuery(MusicDataDaoImpl impl, MusicDataEntity paramEntity, int paramIn) {
        kind = paramIn;
        dao = impl;
        entity = paramEntity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                t_2 database = (MusicDatabase_Impl) dao.database;
                database.c();
                try {
                    // n() runs only if execute returns normally; j() runs in finally either way.
                    int executed = ((MusicDataAdapter) dao.insertAdapter).execute(entity);
                    database.n();
                    // The count returned by execute is boxed as an Integer.
                    return executed;
                } finally {
                    database.j();
                }
            }
            default: {
                t_2 database = (MusicDatabase_Impl) dao.database;
                database.c();
                try {
                    int executed = ((MusicDataAdapter) dao.updateAdapter).execute(entity);
                    database.n();
                    return executed;
                } finally {
                    database.j();
                }
            }
        }
    }
}
