// Stand-in for Compose text's segment finder (internal to ui-text): the text boundaries around an offset, -1 when
// there is none.
package app.bridge

interface ActionMediaLoader {
    fun findNextNonSpace(offset: Int): Int

    fun findPrevNonSpace(offset: Int): Int

    fun findPrevBreakNonSpace(offset: Int): Int

    fun findNextBreakNonSpace(offset: Int): Int
}
