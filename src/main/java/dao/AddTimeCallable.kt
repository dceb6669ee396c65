package dao

import java.util.concurrent.Callable

/** Stamps one saved track with a new addTime inside a transaction; returns the number of rows changed. */
class AddTimeCallable(val dao: MusicDataDaoImpl, val data: TimedId) : Callable<Int> {
    override fun call(): Int {
        val database = dao.database
        database.beginTransaction()
        try {
            val changed = dao.addTimeAdapter.handle(data)
            database.setTransactionSuccessful()
            return changed
        } finally {
            database.endTransaction()
        }
    }
}
