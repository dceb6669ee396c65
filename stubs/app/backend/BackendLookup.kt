package app.backend

/** Stands for the event transport's backend registry (not served; no backend here). */
class BackendLookup
