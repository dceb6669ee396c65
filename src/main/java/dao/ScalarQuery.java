/*
 * Performs one write of the given MusicDataEntity inside a Room transaction: kind 0 runs the dao's
 * insert adapter and any other kind its update adapter, returning the adapter's int result boxed
 * as the call's value.
 */
package dao;

import app.media.music.database.MusicDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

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
                RoomDatabase database = (MusicDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    int executed = ((MusicDataAdapter) dao.insertAdapter).execute(entity);
                    // Success is marked only after execute returns and the transaction is ended in
                    // finally, so a throwing execute leaves it unmarked and endTransaction rolls
                    // the write back instead of committing it.
                    database.setTransactionSuccessful();
                    return executed;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = (MusicDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    int executed = ((MusicDataAdapter) dao.updateAdapter).execute(entity);
                    database.setTransactionSuccessful();
                    return executed;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
