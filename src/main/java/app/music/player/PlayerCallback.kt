package app.music.player

import app.media.music.service.MusicService

/** The music settings sheet's way to the bound music service ([host]): its volume is set on the playing track. */
class PlayerCallback(@JvmField val host: MusicService)
