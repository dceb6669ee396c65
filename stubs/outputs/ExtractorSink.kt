package outputs

/** Stands for media3's ExtractorOutput (where an extractor puts its tracks). */
interface ExtractorSink
