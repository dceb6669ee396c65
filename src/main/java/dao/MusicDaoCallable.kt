package dao

import java.util.concurrent.Callable

class MusicDaoCallable (val adapter: MusicDataDaoImpl, val entities: ArrayList<MusicDataEntity>, val kind: Int) : Callable<Any> {
  override fun call(): Any {
    val room = this.adapter.database
    // c runs before any work. n runs only after that work succeeds, and j always runs in finally.
    room.c()
    return try {
      when (this.kind) {
        0 -> {
          val insertAdapter = adapter.insertAdapter
          val statement = insertAdapter.a()
          try {
            for (entity in entities) {
              insertAdapter.g(statement, entity)
              statement.a()
            }
          } finally {
            // The statement is handed back through e even when binding or a throws partway through
            // the list.
            insertAdapter.e(statement)
          }
          // Reached only if every entity was processed. A failure skips n and goes straight to j.
          room.n()
          Unit
        }
        1 -> {
          val deleteAdapter = adapter.deleteAdapter
          val number = deleteAdapter.i(entities)
          room.n()
          number
        }
        else -> {
          val updateAdapter = adapter.updateTimeAdapter
          val number = updateAdapter.i(entities)
          room.n()
          number
        }
      }
    } finally {
      room.j()
    }
  }

}
