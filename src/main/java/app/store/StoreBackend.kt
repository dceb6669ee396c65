package app.store

/** Where a combined data source keeps its values. */
interface StoreBackend
