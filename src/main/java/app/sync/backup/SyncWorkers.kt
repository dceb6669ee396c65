package app.sync.backup

import androidx.core.lg.sync.BaseSyncUserDataWorker

/** The zip worker's base under the name it imports (one class: BaseSyncUserDataWorker). */
typealias BaseSyncWorker = BaseSyncUserDataWorker

/** The file worker's base under the name it imports (one class: BaseSyncUserDataWorker). */
typealias SyncWorker = BaseSyncUserDataWorker

/** The worker that SyncWorkJob runs, under the name it uses (one class: BaseSyncUserDataWorker). */
typealias UserDataSync = BaseSyncUserDataWorker
