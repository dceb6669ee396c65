/*
 * Two-argument composable lambda with two bodies chosen by caseIndex, each reached through its own
 * public constructor. Case 0 emits a single column node whose modifier chain carries the selected
 * flag, a role, the interaction source and onClick, then runs the caller's content inside it. Case
 * 1 lays out a card inside an l4.q_2 scope: an image plus a padded column holding a badge box, a
 * details column with a title box and a status row, and an ActionButton. Values kept between
 * passes are read back with K() and rebuilt only when the sentinel q1.l_2.a comes back or an input
 * check reports a change. In case 1 onClick runs only when scope.b has changed across the body.
 */
package app.ui6

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import button.ActionButton
import cardui.CardActionClick
import cardui.ContentConstraints
import constraints.ConstraintBlock
import app.ui6.m5_2
import image.CardImage
import java.util.Locale
import kotlin.jvm.internal.Lambda
import model.CardItem
import res.Strings
import status.ItemStatus
import text.TextFormat
import app.ruler.compose.AppColors
import theme.AppTypography
import util.CardStyles
import widgets.Spacers
import widgets.StyledText
import widgets.TextOptions

/**
 * item and data are untyped slots whose contents depend on caseIndex: case 0 stores the c2.p_2
 * modifier and the q0.b1_2 interaction source, case 1 stores the l4.q_2 scope and the CardItem.
 * invoke casts them back by index, so a value built with one index but holding the other kind
 * throws ClassCastException.
 */
class SelectableItemContent private constructor(
    val caseIndex: Int,
    val item: Any?,
    val enabled: Boolean,
    val data: Any?,
    val selected: Boolean,
    val onClick: Function0<*>,
    val content: Function2<*, *, *>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Always selects case 0; the modifier goes into item and the interaction source into data.
     */
    constructor(
        modifier: c2.p_2,
        enabled: Boolean,
        interactionSource: q0.b1_2,
        selected: Boolean,
        onClick: Function0<*>,
        content: y1.b_2,
    ) : this(0, modifier, enabled, interactionSource, selected, onClick, content)

    /**
     * Always selects case 1; note the argument order differs from the primary constructor, with
     * scope placed in item and card in data.
     */
    constructor(
        scope: l4.q_2,
        onClick: Function0<*>,
        card: CardItem,
        enabled: Boolean,
        selected: Boolean,
        content: Function2<*, *, *>,
    ) : this(1, scope, enabled, card, selected, onClick, content)

    /**
     * p1 is the composer and p2 an Int of flags; the return is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read for both cases: case 0 hands it to content, case 1 uses it for the title box weight
        // call.
        val columnScope = v0.x_2.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as q1.m_2
                // Skip path: when the two low bits of p2 equal 2 and B() is true, only O() runs.
                // For p2 = 2 or 6, and 3 gives 2, so B() decides; for p2 = 3 the result is 3 and
                // the body always renders.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val role = q3.h_2(4)
                    // onClick is not called in this case; it only enters the modifier chain
                    // together with enabled, selected, the role and the interaction source, and
                    // the result is wrapped by c_2.d with 1.0f.
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.selection.b_2.a(
                            item as c2.p_2, enabled, data as q0.b1_2, selected, role, onClick
                        ),
                        1.0f
                    )
                    val horizontalAlignment = c2.b_2.n
                    val measurePolicy = v0.v_2.a(v0.k_2.e, horizontalAlignment, composer, 54)
                    val composerImpl = composer as q1.p_2
                    // The hash, the m() map and the materialized modifier are all taken before Y()
                    // and the node branch below, which then consume them.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c2.a_2.d(modifier, composer)
                    val nodeFactory = j3.k_2.b
                    composerImpl.Y()
                    // O chooses between l(nodeFactory) and h0(); every node in this file repeats
                    // this same branch with the same j3.k_2.b factory.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    // Each T call pairs a value with a j3.k_2 field: g for the measure policy, f
                    // for the m() map, d for the materialized modifier, with j used for the hash.
                    q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                    q1.d_2.T(localMap, j3.k_2.f, composer)
                    val setKeyHash = j3.k_2.j
                    // The hash goes through the a_2.u call only when O is true or K() returns
                    // something other than keyHash, so an unchanged hash skips it.
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    q1.d_2.T(materialized, j3.k_2.d, composer)
                    (content as y1.b_2).invoke(columnScope, composer, 6)
                    composerImpl.p(true)
                }
                return Unit
            }

            else -> {
                val composer = p1 as q1.m_2
                // Skip path: p2 masked with 0xb must equal exactly 2, which the xor turns into a
                // zero test. p2 = 2 gives 2 xor 2 = 0, so B() decides; p2 = 10 gives 10 and 11 =
                // 10, xor 2 = 8, so the body renders.
                if ((2 xor ((p2 as Number).toInt() and 0xb)) == 0 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val scope = item as l4.q_2
                    // Captured before f() so the final check can tell whether scope.b changed
                    // while the card was composed.
                    val previousHelpersHash = scope.b
                    scope.f()
                    val composerImpl = composer as q1.p_2
                    // Opened here and closed by the final p(false), after the column's p(true);
                    // every U in this method has a matching p(false).
                    composerImpl.U(1732435838)
                    val refScope = scope.e().b as l4.q_2
                    // Both refs come from the same refScope, contentRef first and imageRef second;
                    // imageRef is paired with ConstraintBlock and contentRef with
                    // ContentConstraints below.
                    val contentRef = refScope.d()
                    val imageRef = refScope.d()
                    val card = data as CardItem
                    val imageDescription = com.bumptech.glide.c_2.o("", "")
                    val modifierCompanion = c2.m_2.a
                    composerImpl.U(-2022322858)
                    var imageConstraints = composerImpl.K()
                    val empty = q1.l_2.a
                    // Identity check against the sentinel q1.l_2.a: only then is a ConstraintBlock
                    // built from enabled and handed to e0, otherwise the object K() returned is
                    // reused.
                    if (imageConstraints === empty) {
                        imageConstraints = ConstraintBlock(enabled, 3)
                        composerImpl.e0(imageConstraints)
                    }
                    val imageBlock = imageConstraints as Function1<*, *>
                    composerImpl.p(false)
                    val imageModifier = l4.q_2.a(modifierCompanion, imageRef, imageBlock)
                    val crop = h3.j_2.a
                    // The image comes from card.image and uses the modifier built from imageRef.
                    CardImage.render(card.image, imageDescription, imageModifier, crop, null, composerImpl, 3120, 16)
                    composerImpl.U(-2022307415)
                    var contentConstraints = composerImpl.K()
                    // Same read-or-store pattern, but the stored value is the ContentConstraints
                    // singleton rather than a new object.
                    if (contentConstraints === empty) {
                        contentConstraints = ContentConstraints.INSTANCE
                        composerImpl.e0(contentConstraints)
                    }
                    val contentBlock = contentConstraints as Function1<*, *>
                    composerImpl.p(false)
                    val contentModifier = l4.q_2.a(modifierCompanion, contentRef, contentBlock)
                    // 20 is applied to both the start and end positions and 16 to the top, with 0
                    // at the bottom; topPadding is reused later for the icon modifier.
                    val horizontalPadding = 20f
                    val topPadding = 16f
                    val paddedContent = androidx.compose.foundation.layout.a_2.q(
                        contentModifier, horizontalPadding, topPadding, 0.0f, horizontalPadding, 4
                    )
                    com.bumptech.glide.c_2.o("", "")
                    val columnArrangement = v0.k_2.c
                    val startAlignment = c2.b_2.m
                    val columnPolicy = v0.v_2.a(columnArrangement, startAlignment, composerImpl, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = c2.a_2.d(paddedContent, composerImpl)
                    // The factory and the four j3.k_2 values below are captured once and reused
                    // for the badge, details, title and row nodes.
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = j3.k_2.g
                    q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = j3.k_2.f
                    q1.d_2.T(columnLocals, setLocals, composerImpl)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != columnHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = j3.k_2.d
                    q1.d_2.T(columnModifier, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // The same 5 feeds c1.f_2.a for the badge shape, the badge text padding and
                    // the details column's second padding argument.
                    val cornerRadius = 5f
                    // The colour is r2.v_2.f passed through r2.v_2.b with 0.26f, and r2.m0_2.a is
                    // the third argument.
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.m_2.n(modifierCompanion, c1.f_2.a(cornerRadius)),
                        r2.v_2.b(r2.v_2.f, 0.26f),
                        r2.m0_2.a
                    )
                    com.bumptech.glide.c_2.o("", "")
                    val topStart = c2.b_2.a
                    val badgePolicy = v0.p_2.e(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val badgeHash = composerImpl.P
                    val badgeLocals = composerImpl.m()
                    // Unlike the column, these inner nodes materialize their modifier with
                    // d3.b_2.r and no Y() precedes their node branch.
                    val badgeMaterialized = d3.b_2.r(composerImpl, badgeModifier, "", "")
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(badgePolicy, setMeasurePolicy, composerImpl)
                    q1.d_2.T(badgeLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.K() != badgeHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(badgeHash, composerImpl, badgeHash, setKeyHash)
                    }
                    q1.d_2.T(badgeMaterialized, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    val styleItems = CardStyles.items
                    val localContext = AndroidCompositionLocals_androidKt.b
                    com.bumptech.glide.c_2.o("", "")
                    // The badge text needs an Android Context, which comes from composerImpl.k
                    // with the local-context key.
                    val badgeText = CardStyles.badgeText(composerImpl.k(localContext) as Context)
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps upper-casing independent of the device locale, so for
                    // example the Turkish dotless-i rules never apply; the title uses the same
                    // locale.
                    val upperBadgeText = badgeText.uppercase(locale)
                    val bodyStyle = AppTypography.body
                    val badgeTextStyle = s3.m0_2.a(
                        bodyStyle, 0L, os.a_2.H(11), null, null, 0L, 0L, null, null, 0, 16777213
                    )
                    // The badge text sits in a_2.n padding built from the 5 value and is drawn in
                    // AppColors.label.
                    m5_2.b(
                        upperBadgeText,
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, cornerRadius, 3),
                        AppColors.label, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        badgeTextStyle, composerImpl, 48, 0, 65528
                    )
                    // Closes the badge box; the column it sits in stays open.
                    composerImpl.p(true)
                    val detailsModifier = r2.r.G(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, cornerRadius, 1), 1.0f
                    )
                    val centerArrangement = v0.k_2.e
                    com.bumptech.glide.c_2.o("", "")
                    // A new column for the details, using v0.k_2.e with start alignment, placed
                    // after the badge inside the padded column.
                    val detailsPolicy = v0.v_2.a(centerArrangement, startAlignment, composerImpl, 6)
                    com.bumptech.glide.c_2.o("", "")
                    val detailsHash = composerImpl.P
                    val detailsLocals = composerImpl.m()
                    val detailsMaterialized = d3.b_2.r(composerImpl, detailsModifier, "", "")
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(detailsPolicy, setMeasurePolicy, composerImpl)
                    q1.d_2.T(detailsLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.K() != detailsHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(detailsHash, composerImpl, detailsHash, setKeyHash)
                    }
                    q1.d_2.T(detailsMaterialized, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // The title box width starts at 0.6 via c_2.d and then goes through
                    // columnScope.b with 1.0f and false.
                    val titleBoxModifier = columnScope.b(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.6f), 1.0f, false
                    )
                    com.bumptech.glide.c_2.o("", "")
                    val titlePolicy = v0.p_2.e(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val titleHash = composerImpl.P
                    val titleLocals = composerImpl.m()
                    val titleMaterialized = d3.b_2.r(composerImpl, titleBoxModifier, "", "")
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(titlePolicy, setMeasurePolicy, composerImpl)
                    q1.d_2.T(titleLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.K() != titleHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(titleHash, composerImpl, titleHash, setKeyHash)
                    }
                    q1.d_2.T(titleMaterialized, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    val upperTitle = card.title.uppercase(locale)
                    val titleSize = os.a_2.H(18)
                    val titleStyle = s3.m0_2.a(
                        bodyStyle, AppColors.title, titleSize, null, null, 0L, 0L, null, null, 0, 16777212
                    )
                    // The upper-cased title is drawn in AppColors.title with size H(18) and 2 in
                    // the same argument position where the description passes 3.
                    StyledText.render(
                        upperTitle, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        0L, 0L, 0L, null, 0L, 0, false, 2, titleStyle,
                        TextOptions(0L, null, false, 15), null, composerImpl, 48, 3072, 73724
                    )
                    // Closes the title box; the details column stays open for the row below.
                    composerImpl.p(true)
                    // Only the second padding argument is non-zero, 8, with 13 as the last
                    // argument.
                    val rowModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)
                    val centerVertically = c2.b_2.k
                    com.bumptech.glide.c_2.o("", "")
                    val rowPolicy = v0.p1_2.b(v0.k_2.a, centerVertically, composerImpl, 48)
                    com.bumptech.glide.c_2.o("", "")
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = d3.b_2.r(composerImpl, rowModifier, "", "")
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(rowPolicy, setMeasurePolicy, composerImpl)
                    q1.d_2.T(rowLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.K() != rowHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    q1.d_2.T(rowMaterialized, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // Exactly one of three branches renders, each in its own U group: count 0 or
                    // negative shows the description even when selected; count 3 with selected
                    // true shows the icon and selected text; count 3 unselected falls to
                    // ItemStatus.
                    val count = card.count
                    val isSelected = selected
                    if (count < 1) {
                        composerImpl.U(-905307083)
                        val descriptionModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.55f)
                        val captionStyle = AppTypography.caption
                        val descriptionSize = os.a_2.H(12)
                        val descriptionStyle = s3.m0_2.a(
                            captionStyle, r2.m0_2.e(4284637537L), descriptionSize, null, null, 0L, 0L, null, null, 0,
                            16777212
                        )
                        val textOptions = TextOptions(0L, null, false, 15)
                        StyledText.render(
                            card.description, descriptionModifier, 0L, 0L, 0L, null, 0L, 0, false, 3,
                            descriptionStyle, textOptions, null, composerImpl, 48, 3072, 73724
                        )
                        composerImpl.p(false)
                    } else if (isSelected) {
                        composerImpl.U(-904721741)
                        // topPadding (16) is reused here as the c_2.n argument for the icon
                        // modifier.
                        val iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, topPadding)
                        val category = card.category
                        rw.a_2.l(
                            e5.b_2.B(CardStyles.iconRes(category), composerImpl, 0), "", iconModifier,
                            null, null, 0.0f, null, composerImpl, 432, 120
                        )
                        // Spacer of 4 placed between the category icon and the selected text.
                        Spacers.horizontal(4, null, composerImpl, 6)
                        val selectedText = Strings.resolve(composerImpl, 2131951988)
                        val selectedSize = os.a_2.H(14)
                        // The text colour comes from CardStyles.tint on the same category that
                        // picked the icon.
                        m5_2.b(
                            selectedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            s3.m0_2.a(
                                bodyStyle, CardStyles.tint(category), selectedSize, null, null, 0L, 0L, null, null, 0,
                                16777212
                            ),
                            composerImpl, 0, 0, 65534
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(-903863878)
                        ItemStatus.render(card, composerImpl, 6)
                        composerImpl.p(false)
                    }
                    // The first p(true) closes the row, the second closes the details column.
                    composerImpl.p(true)
                    composerImpl.p(true)
                    val buttonText: String
                    // Availability is checked first, so an unavailable card gets this text even
                    // when selected; only an available card reaches the selected and default
                    // texts.
                    if (!card.available) {
                        composerImpl.U(-683364169)
                        buttonText = Strings.resolve(composerImpl, 2131952494)
                        composerImpl.p(false)
                    } else if (isSelected) {
                        composerImpl.U(-683267821)
                        // Only the selected text goes through TextFormat.transform, with false.
                        buttonText = TextFormat.transform(Strings.resolve(composerImpl, 2131951834), false)
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(-683153617)
                        buttonText = Strings.resolve(composerImpl, 2131951842)
                        composerImpl.p(false)
                    }
                    composerImpl.U(532156941)
                    // `or` rather than `||` runs all three checks on content, card and isSelected
                    // every pass; any true result, or the sentinel coming back from K(), rebuilds
                    // the CardActionClick and stores it with e0.
                    val changed = composerImpl.f(content) or composerImpl.h(card) or composerImpl.g(isSelected)
                    var buttonClick = composerImpl.K()
                    if (changed || buttonClick === empty) {
                        buttonClick = CardActionClick(content, card, isSelected)
                        composerImpl.e0(buttonClick)
                    }
                    val onButtonClick = buttonClick as Function0<*>
                    composerImpl.p(false)
                    // The button receives the resolved text, selected and the stored click, so a
                    // click invokes CardActionClick rather than onClick.
                    ActionButton.render(null, buttonText, selected, onButtonClick, composerImpl, 0)
                    // Closes the padded content column; the next p(false) closes the group opened
                    // with 1732435838.
                    composerImpl.p(true)
                    composerImpl.p(false)
                    // Compares against the value read before f(); onClick runs only when scope.b
                    // ended up different, and not at all on the skip path.
                    if (scope.b != previousHelpersHash) {
                        this.onClick.invoke()
                    }
                }
                return Unit
            }
        }
    }
}
