package app.media.music.view

/** Ties the music picker's list to the screen ([target]) whose selection its rows change. */
class MusicSelectHost(val target: Any)
