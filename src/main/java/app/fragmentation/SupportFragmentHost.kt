package app.fragmentation

/** A screen whose fragments go through a queued transaction delegate (app.delegate.FragmentDelegate). */
interface SupportFragmentHost
