package app.fragmentation

import app.delegate.FragmentDelegate

/** A screen whose fragments go through a queued transaction delegate (app.delegate.FragmentDelegate). */
interface SupportFragmentHost {
    val supportDelegate: FragmentDelegate
}
