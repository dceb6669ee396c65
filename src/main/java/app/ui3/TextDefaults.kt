/*
 * Forwards a String or s3.f_2 text, together with style and layout options, to i1.m5_2.c. drawText
 * wraps its string and calls drawAnnotatedText, which keeps a style state and a visible flag in
 * slots and passes on a draw modifier and a FitTextLayoutCallback. Both functions build masks from
 * their changed and defaults arguments. Each skips its body when every tested slot bit is set and
 * B() is true, and otherwise resolves defaulted parameters before calling on. Each then stores a
 * restart lambda carrying the caller's masks. updateSelection steps a style's font size down and
 * can pin it to a FontSizeLimit.
 */
package app.ui3

import textfit.FitTextLayoutCallback
import textsize.FontSizeLimit

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
object TextDefaults {
    @JvmField
    val defaultSpacing: Long = os.a_2.H(6)

    /**
     * changed and changed1 hold one slot per parameter, starting at bit 1 and spaced three bits
     * apart, while defaults holds one bit per parameter: 2 modifier, 4 color, 0x200 colorFilter,
     * 0x400 letterSpacing, 0x1000 softWrap, 0x2000 overflow, 0x8000 overlap; a set bit makes the
     * body swap in a default.
     */
    @JvmStatic
    fun drawText(
        text: String,
        modifier: c2.p_2?,
        color: Long,
        fontSize: Long,
        fontWeight: Long,
        colorFilter: d4.i_2?,
        letterSpacing: Long,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        style: s3.m0_2?,
        overlap: FontSizeLimit?,
        transform: q1.w0_2<Boolean>?,
        composer: q1.m_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var color = color
        var fontSize = fontSize
        var fontWeight = fontWeight
        var letterSpacing = letterSpacing
        var maxLines = maxLines
        var softWrap = softWrap
        var overflow = overflow
        val composerImpl = composer as q1.p_2
        composerImpl.W(1467754693)

        // This is the slot for text, bits 1-2: when the caller leaves them zero, f(text) picks 4
        // (true) or 2 (false), so changed = 0 with f false gives dirty = 2; a non-zero caller slot
        // is kept as given.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
        val modifierDefault = defaults and 2
        // Defaulted parameters get both slot bits (0x30 for modifier, 0x180 for color), so their
        // slot passes the skip test without consulting the composer.
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.f(modifier)) 32 else 16
        }
        val colorDefault = defaults and 4
        if (colorDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.e(color)) 256 else 128
        }
        // 0x6db6c00 sets both bits of the six slots from 0xc00 to 0x6000000, so those parameters
        // are always treated like defaulted ones; 0x36db6c00 also sets the colorFilter slot
        // 0x30000000 when that parameter is defaulted.
        var dirtyAll = 0x6db6c00 or dirty
        val colorFilterDefault = defaults and 0x200
        if (colorFilterDefault != 0) {
            dirtyAll = 0x36db6c00 or dirty
        } else if ((0x30000000 and changed) == 0) {
            dirtyAll = dirtyAll or if (composerImpl.f(colorFilter)) 536870912 else 268435456
        }
        val letterSpacingDefault = defaults and 0x400
        val dirty1 =
            if (letterSpacingDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or if (composerImpl.e(letterSpacing)) 4 else 2
            } else {
                changed1
            }
        // The maxLines slot 0x30 of the second mask is always fully set; when softWrap is
        // defaulted, 0x1b0 sets it together with the softWrap slot 0x180.
        val dirty1WithLines = dirty1 or 0x30
        val softWrapDefault = defaults and 0x1000
        var dirty2 =
            if (softWrapDefault != 0) {
                dirty1 or 0x1b0
            } else if ((changed1 and 0x180) == 0) {
                dirty1WithLines or if (composerImpl.g(softWrap)) 256 else 128
            } else {
                dirty1WithLines
            }
        val overflowDefault = defaults and 0x2000
        if (overflowDefault != 0) {
            dirty2 = dirty2 or 0xc00
        } else if ((changed1 and 0xc00) == 0) {
            dirty2 = dirty2 or if (composerImpl.d(overflow)) 2048 else 1024
        }
        // style has no defaults bit, so its slot 0x6000 is filled from f(style) whenever the
        // caller left it zero.
        if ((changed1 and 0x6000) == 0) {
            dirty2 = dirty2 or if (composerImpl.f(style)) 16384 else 8192
        }
        var dirty3 =
            (
                if ((changed1 and 0x30000) == 0) {
                    // A defaults bit 0x8000 forces the overlap slot to 65536 without calling f,
                    // and that slot is later cleared with and 0x70000.inv() when the default is
                    // used; the trailing 0x180000 always fully sets the transform slot.
                    dirty2 or if ((defaults and 0x8000) == 0 && composerImpl.f(overlap)) 131072 else 65536
                } else {
                    dirty2
                }
            ) or 0x180000

        val resolvedModifier: c2.p_2?
        val resolvedColorFilter: d4.i_2?
        val resolvedOverlap: FontSizeLimit?
        val resolvedTransform: q1.w0_2<Boolean>?
        if ((dirtyAll and 0x12492493) == 306783378 && (0x92493 and dirty3) == 599186 && composerImpl.B()) {
            // On the skip path the arguments are kept as given and no default is computed, so the
            // restart lambda below receives the caller's values.
            composerImpl.O()
            resolvedModifier = modifier
            resolvedColorFilter = colorFilter
            resolvedOverlap = overlap
            resolvedTransform = transform
        } else {
            composerImpl.Q()
            // When changed has bit 0 set and z() returns false, the defaults are not recomputed:
            // O() is called and the given values are used, except that the overlap slot is cleared
            // if overlap is defaulted.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
                resolvedColorFilter = colorFilter
                resolvedOverlap = overlap
                resolvedTransform = transform
                dirty3 = if ((defaults and 0x8000) != 0) dirty3 and 0x70000.inv() else dirty3
                resolvedModifier = modifier
            } else {
                // In this defaults branch fontSize becomes f4.m_2.c whatever was passed, and
                // letterSpacing takes that value when defaulted; further down fontWeight copies
                // fontSize and maxLines becomes 1, so those three arguments have no effect here.
                resolvedModifier = if (modifierDefault != 0) c2.m_2.a else modifier
                color = if (colorDefault != 0) r2.v_2.g else color
                fontSize = f4.m_2.c
                resolvedColorFilter = if (colorFilterDefault != 0) null else colorFilter
                letterSpacing = if (letterSpacingDefault != 0) fontSize else letterSpacing
                if (softWrapDefault != 0) {
                    softWrap = true
                }
                overflow = if (overflowDefault != 0) Int.MAX_VALUE else overflow
                if ((defaults and 0x8000) != 0) {
                    // A defaulted overlap is built as a new DefaultFontSizeLimit each time this
                    // branch runs, and its slot bits are cleared before they are forwarded.
                    resolvedOverlap = DefaultFontSizeLimit(0L, FontSizeStep(), 5)
                    dirty3 = dirty3 and 0x70000.inv()
                } else {
                    resolvedOverlap = overlap
                }
                // The transform state always comes from this slot in this branch, even when a
                // transform argument was passed: the first pass stores M(false) via e0, and later
                // passes reuse what K() returns.
                composerImpl.U(1544906363)
                var transformSlot = composerImpl.K()
                if (transformSlot === q1.l_2.a) {
                    transformSlot = q1.d_2.M(false)
                    composerImpl.e0(transformSlot)
                }
                resolvedTransform = transformSlot as q1.w0_2<Boolean>
                composerImpl.p(false)
                fontWeight = fontSize
                maxLines = 1
            }
            composerImpl.q()
            // The forwarded first mask, dirtyAll and 0x7ffffff0, clears bits 0 to 3, so
            // drawAnnotatedText works out the slot for this new s3.f_2 value from its own
            // f(annotatedString) call.
            val annotatedString = s3.f_2(6, text, null)
            // Shifting left by 3 moves the style slot 0xe000 to 0x70000, overlap 0x70000 to
            // 0x380000 and transform 0x380000 to 0x1c00000, where drawAnnotatedText reads
            // mostRecentDate, widthSpec and visibleState; a style slot of 8192 becomes 65536,
            // while bits 1 to 12 pass through unshifted.
            val shifted = dirty3 shl 3
            // The defaults value 16384 sets none of the bits drawAnnotatedText tests, so each
            // argument is taken as passed; the null inlineContent is replaced only when that
            // function's defaults branch runs.
            drawAnnotatedText(
                annotatedString,
                resolvedModifier,
                color,
                fontSize,
                fontWeight,
                resolvedColorFilter,
                letterSpacing,
                maxLines,
                softWrap,
                overflow,
                null,
                style,
                resolvedOverlap,
                resolvedTransform,
                composerImpl,
                dirtyAll and 0x7ffffff0,
                (dirty3 and 0x1ffe) or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000),
                16384,
            )
        }
        // When t() returns a non-null object, its d field receives a TextRestartLambda holding the
        // resolved values but the caller's original changed, changed1 and defaults.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d =
                TextRestartLambda(
                    text,
                    resolvedModifier,
                    color,
                    fontSize,
                    fontWeight,
                    resolvedColorFilter,
                    letterSpacing,
                    maxLines,
                    softWrap,
                    overflow,
                    style,
                    resolvedOverlap,
                    resolvedTransform,
                    changed,
                    changed1,
                    defaults,
                )
        }
    }

    /**
     * Uses the same slot layout as drawText but with more slots: changed holds ten slots from
     * annotatedString to fontPath, changed1 holds letterSpacing through visibleState, and bVisible
     * is the defaults mask.
     */
    @JvmStatic
    fun drawAnnotatedText(
        annotatedString: s3.f_2,
        modifier: c2.p_2?,
        color: Long,
        fontSize: Long,
        fontWeight: Long,
        fontPath: d4.i_2?,
        letterSpacing: Long,
        maxLines: Int,
        startOffset: Boolean,
        shadow: Int,
        inlineContent: Map<String, Any>?,
        mostRecentDate: s3.m0_2?,
        widthSpec: FontSizeLimit?,
        visibleState: q1.w0_2<Boolean>?,
        composer2: q1.m_2,
        changed: Int,
        changed1: Int,
        bVisible: Int,
    ) {
        var color = color
        var fontSize = fontSize
        var fontWeight = fontWeight
        var letterSpacing = letterSpacing
        var maxLines = maxLines
        var startOffset = startOffset
        var shadow = shadow
        val composer = composer2 as q1.p_2
        composer.W(674456791)

        var dirty = if ((changed and 6) == 0) (if (composer.f(annotatedString)) 4 else 2) or changed else changed
        val modifierDefault = bVisible and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(modifier)) 32 else 16
        }
        val colorDefault = bVisible and 4
        if (colorDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.e(color)) 256 else 128
        }
        val fontSizeDefault = bVisible and 8
        if (fontSizeDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.e(fontSize)) 2048 else 1024
        }
        // These four slots (0x6000, 0x30000, 0x180000, 0x6000000) match no parameter; each is
        // filled from f(null) unless its defaults bit (0x10, 0x20, 0x40, 0x100) is set or the
        // caller already filled it.
        if ((bVisible and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.f(null)) 16384 else 8192
        }
        if ((bVisible and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or if (composer.f(null)) 131072 else 65536
        }
        if ((bVisible and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.f(null)) 1048576 else 524288
        }
        val fontWeightDefault = bVisible and 0x80
        if (fontWeightDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.e(fontWeight)) 8388608 else 4194304
        }
        if ((bVisible and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composer.f(null)) 67108864 else 33554432
        }
        val fontPathDefault = bVisible and 0x200
        if (fontPathDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.f(fontPath)) 536870912 else 268435456
        }
        val letterSpacingDefault = bVisible and 0x400
        var dirty1 =
            if (letterSpacingDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or if (composer.e(letterSpacing)) 4 else 2
            } else {
                changed1
            }
        val maxLinesDefault = bVisible and 0x800
        if (maxLinesDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.d(maxLines)) 32 else 16
        }
        val startOffsetDefault = bVisible and 0x1000
        if (startOffsetDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.g(startOffset)) 256 else 128
        }
        val shadowDefault = bVisible and 0x2000
        if (shadowDefault != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or if (composer.d(shadow)) 2048 else 1024
        }
        // The slot at inlineContent's position, 0x6000 of the second mask, is always fully set,
        // and that parameter has no defaults bit of its own.
        var dirty2 = dirty1 or 0x6000
        if ((changed1 and 0x30000) == 0) {
            dirty2 = dirty2 or if (composer.f(mostRecentDate)) 131072 else 65536
        }
        if ((changed1 and 0x180000) == 0) {
            // As in drawText, a widthSpec defaults bit 0x10000 forces the lower value 524288
            // without calling f, and the 0x380000 slot is cleared later when the default is built.
            dirty2 = dirty2 or if ((bVisible and 0x10000) == 0 && composer.f(widthSpec)) 1048576 else 524288
        }
        val visibleStateDefault = bVisible and 0x20000
        if (visibleStateDefault != 0) {
            dirty2 = dirty2 or 0xc00000
        } else if ((changed1 and 0xc00000) == 0) {
            dirty2 = dirty2 or if (composer.f(visibleState)) 8388608 else 4194304
        }

        val resolvedModifier: c2.p_2?
        val resolvedFontPath: d4.i_2?
        val resolvedInlineContent: Map<String, Any>?
        val resolvedWidthSpec: FontSizeLimit?
        val resolvedVisibleState: q1.w0_2<Boolean>?
        if ((dirty and 0x12492493) == 306783378 && (0x492493 and dirty2) == 4793490 && composer.B()) {
            composer.O()
            resolvedModifier = modifier
            resolvedFontPath = fontPath
            resolvedInlineContent = inlineContent
            resolvedWidthSpec = widthSpec
            resolvedVisibleState = visibleState
        } else {
            composer.Q()
            val empty = q1.l_2.a
            // This is the same early exit as in drawText: with changed bit 0 set and z() false,
            // the passed values are kept and only the widthSpec slot is cleared when widthSpec is
            // defaulted.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.O()
                if ((bVisible and 0x10000) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                }
                resolvedModifier = modifier
                resolvedFontPath = fontPath
                resolvedInlineContent = inlineContent
                resolvedWidthSpec = widthSpec
                resolvedVisibleState = visibleState
            } else {
                // fontSize, fontWeight and letterSpacing fall back to the same f4.m_2.c value,
                // maxLines to 1, startOffset to true and shadow to Int.MAX_VALUE.
                resolvedModifier = if (modifierDefault != 0) c2.m_2.a else modifier
                if (colorDefault != 0) {
                    color = r2.v_2.g
                }
                if (fontSizeDefault != 0) {
                    fontSize = f4.m_2.c
                }
                fontWeight = if (fontWeightDefault != 0) f4.m_2.c else fontWeight
                resolvedFontPath = if (fontPathDefault != 0) null else fontPath
                if (letterSpacingDefault != 0) {
                    letterSpacing = f4.m_2.c
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1
                }
                if (startOffsetDefault != 0) {
                    startOffset = true
                }
                if (shadowDefault != 0) {
                    shadow = Int.MAX_VALUE
                }
                // inlineContent is replaced by eu.u0_2.d() in this branch whatever was passed.
                resolvedInlineContent = eu.u0_2.d()
                if ((bVisible and 0x10000) != 0) {
                    resolvedWidthSpec = DefaultFontSizeLimit(0L, FontSizeStep(), 5)
                    dirty2 = dirty2 and 0x380000.inv()
                } else {
                    resolvedWidthSpec = widthSpec
                }
                // A visible state is kept in a slot only when visibleState is defaulted: the first
                // pass stores M(false) via e0 and later passes reuse what K() returns.
                if (visibleStateDefault != 0) {
                    composer.U(1544781947)
                    var visibleSlot = composer.K()
                    if (visibleSlot === empty) {
                        visibleSlot = q1.d_2.M(false)
                        composer.e0(visibleSlot)
                    }
                    resolvedVisibleState = visibleSlot as q1.w0_2<Boolean>
                    composer.p(false)
                } else {
                    resolvedVisibleState = visibleState
                }
            }
            composer.q()

            // The style is kept in state so the layout callback can adjust it.
            composer.U(1544783874)
            // This is true when the mostRecentDate slot is 131072, or when the slot xor 0x30000
            // exceeds 131072 and f(mostRecentDate) is true. Only a zero slot gives 196608 and
            // consults f. A slot of 65536 gives 131072, which is not above it, so the existing
            // state is kept.
            val styleChanged =
                ((dirty2 and 0x70000) xor 0x30000) > 131072 && composer.f(mostRecentDate) || (dirty2 and 0x30000) == 131072
            var lastDateSlot = composer.K()
            if (styleChanged || lastDateSlot === empty) {
                lastDateSlot = q1.d_2.M(mostRecentDate)
                composer.e0(lastDateSlot)
            }
            val lastDate = lastDateSlot as q1.w0_2<s3.m0_2?>
            composer.p(false)
            val textMeasurer = com.facebook.appevents.m_2.I(composer)

            composer.U(1544788442)
            val visibleStateBits = 0x1c00000 and dirty2
            // The slot's bits 22-24 must equal 8388608, the value set when f(visibleState) was
            // true; a defaulted slot 0xc00000 does not match, so the draw lambda then stays as
            // first built.
            val visibleStateChanged = visibleStateBits == 8388608
            var drawSlot = composer.K()
            if (visibleStateChanged || drawSlot === empty) {
                drawSlot = DrawWhenReadyLambda(resolvedVisibleState, 0)
                composer.e0(drawSlot)
            }
            val drawBlock = drawSlot as (Any?) -> Unit
            composer.p(false)
            val drawModifier = androidx.compose.ui.draw.a_2.c(resolvedModifier, drawBlock)
            val payDayDates = lastDate.value

            composer.U(1544808559)
            val lastDateChanged = composer.f(lastDate)
            // The layout callback is rebuilt when any term is true: the widthSpec test (same xor
            // form as the style, on bits 19-21), f(lastDate), the visibleState slot check, an
            // annotatedString slot of 4, or f(textMeasurer). The terms are joined with
            // non-short-circuit or, so f(textMeasurer) runs on every pass.
            val layoutChanged =
                (((0x380000 and dirty2) xor 0x180000) > 1048576 && composer.f(resolvedWidthSpec) || (dirty2 and 0x180000) == 1048576) or
                    lastDateChanged or
                    (visibleStateBits == 8388608) or
                    ((dirty and 0xe) == 4) or
                    composer.f(textMeasurer)
            var layoutSlot = composer.K()
            if (layoutChanged || layoutSlot === empty) {
                layoutSlot = FitTextLayoutCallback(resolvedWidthSpec, annotatedString, textMeasurer, resolvedVisibleState, lastDate)
                composer.e0(layoutSlot)
            }
            val onTextLayout = layoutSlot as (Any?) -> Unit
            composer.p(false)

            // drawModifier goes in the modifier position, and dirty and 0x7fffff8e clears its slot
            // bits 4-6 along with bit 0; the second mask keeps bits 1-12 and moves the fully set
            // 0x6000 slot up to 0x30000.
            i1.m5_2.c(
                annotatedString,
                drawModifier,
                color,
                fontSize,
                fontWeight,
                resolvedFontPath,
                letterSpacing,
                maxLines,
                startOffset,
                shadow,
                0,
                resolvedInlineContent,
                onTextLayout,
                payDayDates,
                composer,
                dirty and 0x7fffff8e,
                (dirty2 and 0x1ffe) or ((dirty2 shl 3) and 0x70000),
                16384,
            )
        }
        // The restart lambda gets mostRecentDate as passed, not the style state's current value,
        // together with the resolved values and the caller's original masks.
        val scope = composer.t()
        if (scope != null) {
            scope.d =
                AnnotatedTextRestartLambda(
                    annotatedString,
                    resolvedModifier,
                    color,
                    fontSize,
                    fontWeight,
                    resolvedFontPath,
                    letterSpacing,
                    maxLines,
                    startOffset,
                    shadow,
                    resolvedInlineContent,
                    mostRecentDate,
                    resolvedWidthSpec,
                    resolvedVisibleState,
                    changed,
                    changed1,
                    bVisible,
                )
        }
    }

    /**
     * Lowers the style's font size by one step. When a limit is set and the new size is at or
     * below it, the size is pinned to the limit and [state] is set to true.
     */
    @JvmStatic
    fun updateSelection(
        limit: FontSizeLimit,
        state: q1.w0_2<Boolean>,
        selection: q1.w0_2<s3.m0_2>,
        range: FontSizeStep?,
        delta: Int,
    ) {
        // The step is subtracted from the value f4.m_2.c reads from selection.value.a.b, for
        // example 20 - 2 = 18, and the difference is passed to os.a_2.R with 4294967296L.
        val reduced: Long
        if (range is FontSizeStep) {
            reduced = os.a_2.R(4294967296L, f4.m_2.c(selection.value.a.b) - range.step)
        } else {
            val currentSize = selection.value.a.b
            val factor = range!!.step
            os.a_2.n(currentSize)
            reduced = os.a_2.R(0xff00000000L and currentSize, f4.m_2.c(currentSize) * factor)
        }
        // The limit is applied unless f4.m_2.a reports maxFontSize() equal to f4.m_2.c, the same
        // value the text functions use as their fontSize default.
        if (!f4.m_2.a(limit.maxFontSize(), f4.m_2.c)) {
            val maxSize = limit.maxFontSize()
            os.a_2.o(reduced, maxSize)
            // The comparison includes equality: if f4.m_2.c(reduced) reads 18, a limit reading 18
            // or more pins the style.
            if (java.lang.Float.compare(f4.m_2.c(reduced), f4.m_2.c(maxSize)) <= 0) {
                // The pinned style takes maxFontSize() where the reduced value otherwise goes, and
                // its second size value is the limit plus delta; both s3.m0_2.a calls pass
                // 16646141 unchanged.
                selection.value =
                    s3.m0_2.a(
                        selection.value,
                        0L,
                        limit.maxFontSize(),
                        null,
                        null,
                        0L,
                        os.a_2.R(4294967296L, f4.m_2.c(limit.maxFontSize()) + delta),
                        null,
                        null,
                        0,
                        16646141,
                    )
                // state is set true only on this pinned path, and the early return skips the
                // normal update below; nothing here sets it back to false.
                state.value = true
                return
            }
        }
        // On the normal path the style is rebuilt from reduced, with reduced plus delta in the
        // second size position, and state is left as it was.
        selection.value =
            s3.m0_2.a(
                selection.value,
                0L,
                reduced,
                null,
                null,
                0L,
                os.a_2.R(4294967296L, f4.m_2.c(reduced) + delta),
                null,
                null,
                0,
                16646141,
            )
    }
}
