package app.player.callback

/**
 * The video view's "decoded and ready" callback: [target] is the view (an app.actionvideo.ActionVideoView) whose
 * video is started when decoding completes; [id] says which screen made it (24: the exercise animation view).
 */
class MultiplexHandler(val target: Any, val id: Int)
