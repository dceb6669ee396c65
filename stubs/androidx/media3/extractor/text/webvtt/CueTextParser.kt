// The WebVTT cue parsing that the app's copy of media3 offered to its MP4 WebVTT parser (a cue-info builder filled
// from a cue's settings, and the cue text's markup turned into styled text). The served media3 keeps these steps
// package-private (WebvttCueParser.parseCueSettingsList / parseCueText), so they are reached here, in its package.
package androidx.media3.extractor.text.webvtt

import androidx.media3.common.text.Cue

/** A cue being built: its settings (once parsed) and its text. */
class CueBuilder {
    @JvmField
    var text: CharSequence? = null

    internal var settings: Cue.Builder? = null

    /** The cue's builder: its parsed settings (defaults when there were none) with [text]. */
    fun toEntryBuilder(): Cue.Builder = (settings ?: WebvttCueParser.parseCueSettingsList("")).setText(text ?: "")
}

object CueTextParser {
    /** Parses a cue's settings list (line, position, align, size, vertical) into [builder]. */
    @JvmStatic
    fun parseSettings(settings: String, builder: CueBuilder) {
        builder.settings = WebvttCueParser.parseCueSettingsList(settings)
    }

    /** The cue text's markup (tags, entities, CSS styles) as styled text. */
    @JvmStatic
    fun parseText(id: String?, markup: String, styles: List<WebvttCssStyle>): CharSequence =
        WebvttCueParser.parseCueText(id, markup, styles)
}
