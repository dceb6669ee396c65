package app.data

import app.store.StoreBackend

/** A data source made of its set-up and the store it keeps values in. */
class CombinedSource(val config: SourceConfig, val backend: StoreBackend)
