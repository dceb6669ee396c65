/*
 * Runs one batch operation over a list of music entities inside a single database transaction,
 * using kind to choose row-by-row inserts (0), the delete adapter (1) or the update-time adapter
 * (any other). It returns Unit after inserts and the handleMultiple row count otherwise. An
 * exception skips setTransactionSuccessful, so endTransaction rolls back the whole batch.
 */
package dao

import java.util.concurrent.Callable

class MusicDaoCallable (val adapter: MusicDataDaoImpl, val entities: ArrayList<MusicDataEntity>, val kind: Int) : Callable<Any> {
  override fun call(): Any {
    val room = this.adapter.database
    room.beginTransaction()
    return try {
      when (this.kind) {
        0 -> {
          val insertAdapter = adapter.insertAdapter
          val statement = insertAdapter.acquire()
          try {
            for (entity in entities) {
              insertAdapter.bind(statement, entity)
              statement.executeInsert()
            }
          } finally {
            // Releasing in finally hands the one reused statement back to the adapter even when an
            // insert throws.
            insertAdapter.release(statement)
          }
          room.setTransactionSuccessful()
          Unit
        }
        1 -> {
          val deleteAdapter = adapter.deleteAdapter
          val number = deleteAdapter.handleMultiple(entities)
          room.setTransactionSuccessful()
          number
        }
        else -> {
          val updateAdapter = adapter.updateTimeAdapter
          val number = updateAdapter.handleMultiple(entities)
          room.setTransactionSuccessful()
          number
        }
      }
    } finally {
      room.endTransaction()
    }
  }

}
