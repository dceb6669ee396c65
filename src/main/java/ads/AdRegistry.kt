package ads

/** Plain ad stand-in: the registry of ad units; no ad SDK is set up here, so it holds none and loads nothing. */
object AdRegistry
