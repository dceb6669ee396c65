package app.graphics

/** The text-to-speech module's configuration that SoundConfig.ttsConfig holds; its callers read no members of it yet. */
class CanvasTransform
