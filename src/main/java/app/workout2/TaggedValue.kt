/*
 * Pairs an integer position with a LanguageInfo payload, and has no behavior.
 */
package app.workout2

import app.locale.LanguageInfo

public class TaggedValue public constructor (
    public val position: Int,
    public val payload: LanguageInfo
)
