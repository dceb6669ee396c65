/*
 * Runs a prepared Room query on the music database and turns its cursor into a result, with kind
 * choosing the shape: kinds 0 and 1, and any value other than 2, map every row into a
 * MusicDataEntity and return an ArrayList of them, while kind 2 returns the int in the first
 * column of the first row, or null. Each call opens a fresh cursor and closes it before returning.
 * Kinds other than 0 release the statement after their single query; kind 0 keeps it across calls
 * and leaves its release to finalize.
 */
package dao;

import android.database.Cursor;

import app.media.music.database.MusicDatabase_Impl;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class SongListQuery implements Callable {

    /**
     * Picks the branch in both call() and finalize(): 0 for an entity list that keeps its
     * statement, 2 for a single nullable int, and 1 or any other value for an entity list that
     * releases its statement.
     */
    public final int kind;

    /**
     * Supplies the database the statement runs on; only its database field is read here.
     */
    public final MusicDataDaoImpl dao;

    /**
     * Bound query run by each call; once release() is called it goes back to Room's shared pool
     * and must not be run again by this object.
     */
    public final RoomSQLiteQuery statement;


    /**
     * Only stores the arguments; nothing touches the database until call().
     */
    public SongListQuery(MusicDataDaoImpl impl, RoomSQLiteQuery _statement, int paramIn) {
        kind = paramIn;
        dao = impl;
        statement = _statement;
    }

    @Override
    public final Object call() {
        // Every branch returns or throws from inside its try block, so no case falls through into
        // the next and each finally runs to close the cursor.
        switch (kind) {
            case 0:
                // The cursor is opened before the try, so if the query itself fails there is
                // nothing to close; false and null ask DBUtil for no cursor copy and no
                // cancellation signal.
                Cursor query = (Cursor) DBUtil.query((MusicDatabase_Impl) dao.database, statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the per-row
                    // reads do not depend on the order of columns in the SELECT; a missing column
                    // makes getColumnIndexOrThrow throw before any row is read, and the finally
                    // still closes the cursor.
                    int index = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "audioId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "addTime");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "artist");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "album");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "albumId");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "playError");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tmpString1");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "tmpString2");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "tmpString3");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "tmpString4");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "tmpString5");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "tmpString6");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "tmpString7");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "tmpLong1");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "tmpLong2");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "tmpLong3");
                    // Presized to the cursor's row count; with no rows the loop never runs and an
                    // empty list, not null, is returned.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts before the first row and returns false past the last, so
                    // each pass reads exactly one row.
                    while (query.moveToNext()) {
                        // Each row gets its own entity, so the returned list shares no objects
                        // between rows.
                        MusicDataEntity musicDataEntity = new MusicDataEntity();
                        // id and playError are read with getInt, every other numeric column with
                        // getLong; a change to a column's type must be made here and in the two
                        // other copies of this mapping.
                        musicDataEntity.id = query.getInt(index);
                        musicDataEntity.audioId = query.getLong(columnIndex);
                        musicDataEntity.duration = query.getLong(columnIndex2);
                        musicDataEntity.addTime = query.getLong(columnIndex3);
                        // str is never reassigned, so tmpString7 gets null on a NULL column just
                        // like the other text fields.
                        String str = null;
                        // Text columns are checked with isNull so that a SQL NULL becomes a Java
                        // null; the numeric columns around them are read directly with no such
                        // check.
                        if (query.isNull(columnIndex4)) {
                            musicDataEntity.uri = null;
                        } else {
                            musicDataEntity.uri = query.getString(columnIndex4);
                        }
                        if (query.isNull(columnIndex5)) {
                            musicDataEntity.artist = null;
                        } else {
                            musicDataEntity.artist = query.getString(columnIndex5);
                        }
                        if (query.isNull(columnIndex6)) {
                            musicDataEntity.album = null;
                        } else {
                            musicDataEntity.album = query.getString(columnIndex6);
                        }
                        if (query.isNull(columnIndex7)) {
                            musicDataEntity.name = null;
                        } else {
                            musicDataEntity.name = query.getString(columnIndex7);
                        }
                        // albumId and playError sit between the text columns in the entity but are
                        // read without an isNull check, like the other numbers.
                        musicDataEntity.albumId = query.getLong(columnIndex8);
                        musicDataEntity.playError = query.getInt(columnIndex9);
                        if (query.isNull(columnIndex10)) {
                            musicDataEntity.tmpString1 = null;
                        } else {
                            musicDataEntity.tmpString1 = query.getString(columnIndex10);
                        }
                        if (query.isNull(columnIndex11)) {
                            musicDataEntity.tmpString2 = null;
                        } else {
                            musicDataEntity.tmpString2 = query.getString(columnIndex11);
                        }
                        if (query.isNull(columnIndex12)) {
                            musicDataEntity.tmpString3 = null;
                        } else {
                            musicDataEntity.tmpString3 = query.getString(columnIndex12);
                        }
                        if (query.isNull(columnIndex13)) {
                            musicDataEntity.tmpString4 = null;
                        } else {
                            musicDataEntity.tmpString4 = query.getString(columnIndex13);
                        }
                        if (query.isNull(columnIndex14)) {
                            musicDataEntity.tmpString5 = null;
                        } else {
                            musicDataEntity.tmpString5 = query.getString(columnIndex14);
                        }
                        if (query.isNull(columnIndex15)) {
                            musicDataEntity.tmpString6 = null;
                        } else {
                            musicDataEntity.tmpString6 = query.getString(columnIndex15);
                        }
                        if (query.isNull(columnIndex16)) {
                            musicDataEntity.tmpString7 = str;
                        } else {
                            musicDataEntity.tmpString7 = query.getString(columnIndex16);
                        }
                        // The three tmpLong columns are read with getLong, after all the text
                        // columns.
                        musicDataEntity.tmpLong1 = query.getLong(columnIndex17);
                        musicDataEntity.tmpLong2 = query.getLong(columnIndex18);
                        musicDataEntity.tmpLong3 = query.getLong(columnIndex19);
                        arrayList.add(musicDataEntity);
                    }
                    // The entities hold values already copied out of the cursor, so the list stays
                    // usable after the finally closes it.
                    return arrayList;
                } finally {
                    // Only the cursor is closed for kind 0; the statement stays bound so the next
                    // call can run it again, and finalize releases it.
                    query.close();
                }
            case 2:
                // i is overwritten before anything is returned, so its starting 0 never reaches
                // the caller.
                int i = 0;
                // Opened before the try, as in the other branches, so a failure to open skips the
                // finally.
                Cursor query2 = (Cursor) DBUtil.query((MusicDatabase_Impl) dao.database, statement, false, null);
                try {
                    // Column 0 is read by position, not by name, so the statement's first selected
                    // column must be the wanted int; a first row holding 42 returns Integer 42,
                    // while no rows at all, or a NULL value such as an aggregate over an empty
                    // table gives, returns null, so callers must handle null rather than expect 0.
                    if (query2.moveToFirst() && !query2.isNull(0)) {
                        i = query2.getInt(0);
                        Integer valueOf = Integer.valueOf(i);
                        return valueOf;
                    }
                    return null;
                } finally {
                    // The cursor is closed before the statement goes back to the pool; after this
                    // the statement must not be run again.
                    query2.close();
                    statement.release();
                }
            // Same row-to-entity mapping as kind 0, but the statement is released after this one
            // query; a column added to MusicDataEntity must be added to all three copies of the
            // mapping.
            case 1:
                Cursor query4 = (Cursor) DBUtil.query((MusicDatabase_Impl) dao.database, statement, false, null);
                try {
                    // Indices are resolved by name once per call, before any row is read; a
                    // missing column throws here and the finally still closes the cursor and
                    // releases the statement.
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query4, "audioId");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query4, "duration");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query4, "addTime");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query4, "uri");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query4, "artist");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query4, "album");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query4, "name");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query4, "albumId");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query4, "playError");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString1");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString2");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString3");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString4");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString5");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString6");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query4, "tmpString7");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query4, "tmpLong1");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query4, "tmpLong2");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query4, "tmpLong3");
                    // An empty result yields an empty list rather than null.
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        MusicDataEntity musicDataEntity2 = new MusicDataEntity();
                        musicDataEntity2.id = query4.getInt(columnIndex23);
                        musicDataEntity2.audioId = query4.getLong(columnIndex24);
                        musicDataEntity2.duration = query4.getLong(columnIndex25);
                        musicDataEntity2.addTime = query4.getLong(columnIndex26);
                        // str5 stays null, so tmpString7 follows the same NULL-to-null rule as the
                        // other text fields.
                        String str5 = null;
                        if (query4.isNull(columnIndex27)) {
                            musicDataEntity2.uri = null;
                        } else {
                            musicDataEntity2.uri = query4.getString(columnIndex27);
                        }
                        if (query4.isNull(columnIndex28)) {
                            musicDataEntity2.artist = null;
                        } else {
                            musicDataEntity2.artist = query4.getString(columnIndex28);
                        }
                        if (query4.isNull(columnIndex29)) {
                            musicDataEntity2.album = null;
                        } else {
                            musicDataEntity2.album = query4.getString(columnIndex29);
                        }
                        if (query4.isNull(columnIndex30)) {
                            musicDataEntity2.name = null;
                        } else {
                            musicDataEntity2.name = query4.getString(columnIndex30);
                        }
                        // albumId and playError are read directly, without an isNull check, like
                        // the other numeric columns.
                        musicDataEntity2.albumId = query4.getLong(columnIndex31);
                        musicDataEntity2.playError = query4.getInt(columnIndex32);
                        if (query4.isNull(columnIndex33)) {
                            musicDataEntity2.tmpString1 = null;
                        } else {
                            musicDataEntity2.tmpString1 = query4.getString(columnIndex33);
                        }
                        if (query4.isNull(columnIndex34)) {
                            musicDataEntity2.tmpString2 = null;
                        } else {
                            musicDataEntity2.tmpString2 = query4.getString(columnIndex34);
                        }
                        if (query4.isNull(columnIndex35)) {
                            musicDataEntity2.tmpString3 = null;
                        } else {
                            musicDataEntity2.tmpString3 = query4.getString(columnIndex35);
                        }
                        if (query4.isNull(columnIndex36)) {
                            musicDataEntity2.tmpString4 = null;
                        } else {
                            musicDataEntity2.tmpString4 = query4.getString(columnIndex36);
                        }
                        if (query4.isNull(columnIndex37)) {
                            musicDataEntity2.tmpString5 = null;
                        } else {
                            musicDataEntity2.tmpString5 = query4.getString(columnIndex37);
                        }
                        if (query4.isNull(columnIndex38)) {
                            musicDataEntity2.tmpString6 = null;
                        } else {
                            musicDataEntity2.tmpString6 = query4.getString(columnIndex38);
                        }
                        if (query4.isNull(columnIndex39)) {
                            musicDataEntity2.tmpString7 = str5;
                        } else {
                            musicDataEntity2.tmpString7 = query4.getString(columnIndex39);
                        }
                        musicDataEntity2.tmpLong1 = query4.getLong(columnIndex40);
                        musicDataEntity2.tmpLong2 = query4.getLong(columnIndex41);
                        musicDataEntity2.tmpLong3 = query4.getLong(columnIndex42);
                        arrayList4.add(musicDataEntity2);
                    }
                    // Values are copied into entities before the cursor closes, so the list is
                    // still valid after the finally runs.
                    return arrayList4;
                } finally {
                    // Cursor first, then the statement goes back to the pool; this object cannot
                    // run its query again afterwards.
                    query4.close();
                    statement.release();
                }
            // Any kind other than 0, 1 or 2 ends up here and behaves like kind 1: map all rows,
            // close the cursor, release the statement.
            default:
                Cursor query3 = (Cursor) DBUtil.query((MusicDatabase_Impl) dao.database, statement, false, null);
                try {
                    // These locals reuse names from the kind 0 branch; each set is declared inside
                    // its own try block, so the names do not clash.
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query3, "audioId");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query3, "duration");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query3, "addTime");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query3, "uri");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query3, "artist");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query3, "album");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query3, "albumId");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query3, "playError");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString1");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString2");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString3");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString4");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString5");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString6");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query3, "tmpString7");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query3, "tmpLong1");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query3, "tmpLong2");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query3, "tmpLong3");
                    // Presized to the row count; no rows gives an empty list.
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        MusicDataEntity musicDataEntity3 = new MusicDataEntity();
                        musicDataEntity3.id = query3.getInt(columnIndex4);
                        musicDataEntity3.audioId = query3.getLong(columnIndex5);
                        musicDataEntity3.duration = query3.getLong(columnIndex6);
                        musicDataEntity3.addTime = query3.getLong(columnIndex7);
                        // str3 is never reassigned, so tmpString7 gets null for a NULL column.
                        String str3 = null;
                        if (query3.isNull(columnIndex8)) {
                            musicDataEntity3.uri = null;
                        } else {
                            musicDataEntity3.uri = query3.getString(columnIndex8);
                        }
                        if (query3.isNull(columnIndex9)) {
                            musicDataEntity3.artist = null;
                        } else {
                            musicDataEntity3.artist = query3.getString(columnIndex9);
                        }
                        if (query3.isNull(columnIndex10)) {
                            musicDataEntity3.album = null;
                        } else {
                            musicDataEntity3.album = query3.getString(columnIndex10);
                        }
                        if (query3.isNull(columnIndex11)) {
                            musicDataEntity3.name = null;
                        } else {
                            musicDataEntity3.name = query3.getString(columnIndex11);
                        }
                        musicDataEntity3.albumId = query3.getLong(columnIndex12);
                        musicDataEntity3.playError = query3.getInt(columnIndex13);
                        if (query3.isNull(columnIndex14)) {
                            musicDataEntity3.tmpString1 = null;
                        } else {
                            musicDataEntity3.tmpString1 = query3.getString(columnIndex14);
                        }
                        if (query3.isNull(columnIndex15)) {
                            musicDataEntity3.tmpString2 = null;
                        } else {
                            musicDataEntity3.tmpString2 = query3.getString(columnIndex15);
                        }
                        if (query3.isNull(columnIndex16)) {
                            musicDataEntity3.tmpString3 = null;
                        } else {
                            musicDataEntity3.tmpString3 = query3.getString(columnIndex16);
                        }
                        if (query3.isNull(columnIndex17)) {
                            musicDataEntity3.tmpString4 = null;
                        } else {
                            musicDataEntity3.tmpString4 = query3.getString(columnIndex17);
                        }
                        if (query3.isNull(columnIndex18)) {
                            musicDataEntity3.tmpString5 = null;
                        } else {
                            musicDataEntity3.tmpString5 = query3.getString(columnIndex18);
                        }
                        if (query3.isNull(columnIndex19)) {
                            musicDataEntity3.tmpString6 = null;
                        } else {
                            musicDataEntity3.tmpString6 = query3.getString(columnIndex19);
                        }
                        if (query3.isNull(columnIndex20)) {
                            musicDataEntity3.tmpString7 = str3;
                        } else {
                            musicDataEntity3.tmpString7 = query3.getString(columnIndex20);
                        }
                        musicDataEntity3.tmpLong1 = query3.getLong(columnIndex21);
                        musicDataEntity3.tmpLong2 = query3.getLong(columnIndex22);
                        musicDataEntity3.tmpLong3 = query3.getLong(columnIndex23);
                        arrayList2.add(musicDataEntity3);
                    }
                    // Entities hold copied values, so returning before the finally closes the
                    // cursor leaves them intact.
                    return arrayList2;
                } finally {
                    // Closing and releasing here makes this callable single-use for kinds other
                    // than 0.
                    query3.close();
                    statement.release();
                }
        }
    }

    /**
     * Pairs with the kind 0 branch of call(), which never releases its statement: for kind 0 the
     * statement goes back to the pool only when this object is collected. Other kinds have already
     * released in call() and only defer to the inherited finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
