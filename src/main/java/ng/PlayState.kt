package ng

/**
 * Why the music last started or stopped: 3 a track picked on the music screen, 5 stopped by the user (workouts
 * then do not auto-start it), 6 playing, 7 the next track after one ended, 9 paused by the service's pause action.
 */
object PlayState {
    @JvmField
    var state = 0
}
