package app.multi

import android.media.AudioAttributes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes

/** The player's audio attributes as the platform's (MultiHandler kind 9): every given field is carried over. */
@RunWith(RobolectricTestRunner::class)
class PlayerAudioAttributesTest {
    @Test
    fun givenAttributesReachThePlatformAttributes() {
        val given = PlayerAudioAttributes.Builder().setContentType(1).setUsage(4).setAllowedCapturePolicy(3)
            .setSpatializationBehavior(1).build() // speech, alarm, capture by none, no spatialization
        val platform = MultiHandler(given).target as AudioAttributes
        assertEquals(1, platform.contentType)
        assertEquals(4, platform.usage)
        assertEquals(3, platform.allowedCapturePolicy)
        assertEquals(1, platform.spatializationBehavior)
    }
}
