package dao

import app.media.music.database.MusicDatabase_Impl

/** The music database's DAO: the statements that write MusicData rows (the reads are SongListQuery's). */
class MusicDataDaoImpl(@JvmField val database: MusicDatabase_Impl) {
    @JvmField
    val insertAdapter = MusicDataAdapter(database, 0)

    /** Removes one row by id. */
    @JvmField
    val updateAdapter = MusicDataAdapter(database, 1)

    @JvmField
    val deleteAdapter = MusicDataMutationAdapter(database, 0)

    /** Rewrites every column of the rows (their ids stay). */
    @JvmField
    val updateTimeAdapter = MusicDataMutationAdapter(database, 1)

    /** Sets a row's addTime (TimedId), which orders the saved list. */
    @JvmField
    val addTimeAdapter = MusicDataMutationAdapter(database, 2)
}
