package app.events

/** An event of the after-workout motivation page's view model (app.sync.tasks.HomeViewModel.onEvent). */
interface HomeEvent
