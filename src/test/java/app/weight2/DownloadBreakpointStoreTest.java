/*
 * Opens WorkoutDatabaseHelper on a named database and saves one DownloadInfo carrying two
 * BlockInfo entries. Raw SQL then reads the breakpoint and block tables to check the written
 * columns. A second save under the same id must throw StorageException. After deleteBreakpoint,
 * the block table must hold no rows at all.
 */
package app.weight2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.download.BlockInfo;
import app.download.DownloadInfo;
import app.misc.StorageException;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resumable-download store keeps a breakpoint with its blocks, refuses a second one under the same id, and deletes both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadBreakpointStoreTest {

    @Test
    public void breakpointAndBlocksAreSavedOnceAndDeletedTogether() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkoutDatabaseHelper store = new WorkoutDatabaseHelper(app, "okdownload-breakpoint.db", null, 3);
        DownloadInfo info = new DownloadInfo(7, "http://127.0.0.1/a.zip", new File("/data/dl"), "a.zip", false);
        info.chunked = true;
        // The block query below reads the first constructor argument back as start_offset and the
        // third as current_offset; this block's current offset is 40.
        info.blocks.add(new BlockInfo(0, 100, 40));
        info.blocks.add(new BlockInfo(100, 50, 0));
        store.saveDownloadInfo(info);

        SQLiteDatabase db = store.getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT url, filename, chunked, task_only_parent_path FROM breakpoint WHERE id = ?", new String[]{"7"})) {
            assertTrue(c.moveToFirst());
            assertEquals("http://127.0.0.1/a.zip", c.getString(0));
            assertEquals("a.zip", c.getString(1));
            // Booleans are stored as integers, so chunked, set true above, reads back as 1.
            assertEquals(1, c.getInt(2));
            assertEquals(0, c.getInt(3));
        }
        try (Cursor c = db.rawQuery("SELECT block_index, start_offset, current_offset FROM block WHERE breakpoint_id = ? ORDER BY block_index", new String[]{"7"})) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(40, c.getLong(2));
            c.moveToNext();
            // block_index counts from 0 in the order the blocks were added, so the second block
            // has index 1 and start offset 100.
            assertEquals(1, c.getInt(0));
            assertEquals(100, c.getLong(1));
        }

        try {
            store.saveDownloadInfo(new DownloadInfo(7, "http://127.0.0.1/b.zip", new File("/data/dl"), "b.zip", false));
            fail("a second breakpoint under id 7 was stored");
        } catch (StorageException expected) {
            // The message prefix names the insert of the info row as the step that failed on the
            // repeated id 7.
            assertTrue(expected.getMessage().startsWith("insert info"));
        }

        store.deleteBreakpoint(7);
        // Counting the whole block table, not only id 7, shows that no block row is left behind
        // after the delete.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM block", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }
}
