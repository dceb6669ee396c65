// Stands in for the InMobi SDK's native video player (not in this build): no ad video is ever created, so these
// media-player hooks are never reached with one; they handle nothing.
package com.inmobi.media

import android.media.MediaPlayer

class l9_2 {
    companion object {
        @JvmStatic
        fun a(player: l9_2, mediaPlayer: MediaPlayer?, percent: Int) {
        }

        @JvmStatic
        fun a(player: l9_2, mediaPlayer: MediaPlayer?) {
        }

        @JvmStatic
        fun a(player: l9_2, mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean = false

        @JvmStatic
        fun b(player: l9_2, mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean = false
    }
}
