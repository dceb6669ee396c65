package app.data

/** What a combined data source is set up with. */
interface SourceConfig
