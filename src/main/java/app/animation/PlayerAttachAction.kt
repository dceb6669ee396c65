/*
 * Runs one of two unrelated jobs, chosen by the constructor that built the action. In mode 0 it
 * takes a VideoPlayerBinding. While readyState is false, it configures the player view, registers
 * a PlayerListener, attaches the player, seeks to the item at index, and then marks the state
 * ready. In mode 1 it takes a UserProfile and returns a copy whose interest selection and
 * transition are rebuilt from the captured list, map, position and name.
 */
package app.animation

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.binding.VideoPlayerBinding
import app.graphics.FontDefaults
import app.log.Logger2
import app.model.InterestSelection
import app.model.InterestTransition
import app.model.UserProfile
import app.playback.PlayerImpl
import app.player.PlayerBase
import app.ruler.compose.AppColors
import androidx.compose.runtime.MutableState
import com.bumptech.glide.c_2

/**
 * The generic fields change meaning by mode. In mode 1, player, readyState, itemStates and
 * visibility hold the selection, the interest list, the data map and the interest name.
 */
class PlayerAttachAction private constructor(
    val mode: Int,
    val index: Int,
    val player: Any?,
    val readyState: Any?,
    val itemStates: Any?,
    val visibility: Any?
) : Function1<Any?, Any?> {

    // mode == 0: video player setup
    constructor(
        index: Int,
        player: ExoPlayer,
        readyState: MutableState<Boolean>,
        itemStates: MutableState<Set<Int>>,
        visibility: MutableState<Boolean>
    ) : this(0, index, player, readyState, itemStates, visibility)

    // mode == 1: interest selection update
    constructor(
        interestSelection: InterestSelection,
        interests: ArrayList<String>,
        dataMap: LinkedHashMap<String, String>,
        position: Int,
        interestName: String
    ) : this(1, position, interestSelection, interests, dataMap, interestName)

    override fun invoke(target: Any?): Any {
        if (mode == 0) {
            val binding = target as VideoPlayerBinding
            val position = index
            val readyState = readyState as MutableState<Boolean>
            val itemStates = itemStates as MutableState<Set<Int>>
            val visibility = visibility as MutableState<Boolean>

            try {
                // ReadyState is set true only after the whole setup succeeds. A thrown exception
                // leaves it false, so the next call retries the setup.
                if (!readyState.value) {
                    val p = player as ExoPlayer
                    // The logged position is one-based.
                    Logger2.debug(c_2.o("", "") + (position + 1))

                    val playerView = binding.playerView
                    playerView.controllerAutoShow = false
                    playerView.useController = false
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    val bgColor = FontDefaults.toArgb(AppColors.playerBackground)
                    playerView.setShutterBackgroundColor(bgColor)
                    binding.imageView.setBackgroundColor(bgColor)

                    // The listener gets the same item-state set, visibility state and binding that
                    // this call uses.
                    val listener = PlayerListener(p, position, itemStates, visibility, binding)
                    (p as PlayerImpl).listeners.add(listener)
                    playerView.player = p

                    (p as PlayerBase).seekTo(0L, position, false)

                    readyState.value = true
                }

                // This check runs on every call, including calls after setup, and casts player to
                // PlayerImpl.
                if ((player as PlayerImpl).currentItemIndex() == position) {
                    Logger2.debug(c_2.o("", "") + (position + 1))
                }
            } catch (e: Exception) {
                Logger2.error(e, c_2.o("", "") + (position + 1))
            }

            return Unit
        } else {
            val profile = target as UserProfile
            val interests = readyState as ArrayList<String>
            val dataMap = itemStates as LinkedHashMap<String, String>
            val position = index
            val updatedSelection = InterestSelection.copyWithInterests(player as InterestSelection, false, interests, dataMap, position, 3)
            // The transition uses the number of interests and the interest name. The selection
            // uses the list, the map and the position.
            val updatedTransition = InterestTransition.copyWithInterests(profile.interestTransition, false, interests.size, visibility as String, 1)
            return profile.copy(interestTransition = updatedTransition, interestSelection = updatedSelection)
        }
    }
}
