/*
 * Builds a Compose paywall: a white full-screen layout holding a column of benefit rows separated
 * by gaps, a gradient purchase button with a price line, and a row of close and restore controls
 * drawn over it. PaywallScreen hands its callbacks down the tree: onContinue becomes the button's
 * click, onRestore goes to the restore pill, and the close icon calls onClose with 0. A flag
 * remembered from h_2.Y() decides whether every gap in the benefit column has a fixed height or
 * shares the column's leftover height by weight.
 */
package animation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import autosize.AutoSizeOptions
import autosize.AutoSizeText
import autosize.CompactAutoSizeOptions
import autosize.SizeRange
import com.facebook.appevents.h_2
import com.facebook.appevents.m_2
import app.iap2.IapManager
import app.iap2.ProductInfo
import insets.SystemInsets
import logging.Logger
import app.ruler.compose.TextStyles
import util.DisplayUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Full-width gradient pill, at least 74 dp tall but free to grow, whose whole area calls onClick;
 * it holds two auto-sized lines, a title of up to two lines starting at 22sp and a 14sp price line
 * with compact sizing.
 */
@Composable
fun PrimaryButton(onClick: () -> Unit) {
    Column(
        modifier = m_2.n(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 74.dp),
            RoundedCornerShape(20.dp)
        )
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.bg_color_FF5555),
                        colorResource(R.color.bg_color_F02954)
                    )
                )
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kotlin's uppercase() with no arguments is locale-invariant, so the title is capitalised
        // the same way whatever the device language.
        AutoSizeText(
            text = stringResource(2131952372).uppercase(),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = TextStyles.asapBold.copy(
                color = Color.White,
                fontSize = 22.sp
            ),
            autoSize = AutoSizeOptions(range = SizeRange())
        )

        // The price returned by IapManager.getPrice is formatted into the string resource as its
        // argument.
        AutoSizeText(
            text = stringResource(
                2131952486,
                IapManager.getPrice(2, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
            ),
            modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
            style = TextStyles.asapRegular.copy(
                color = Color.White,
                fontSize = 14.sp
            ),
            autoSize = CompactAutoSizeOptions(range = SizeRange())
        )
    }
}

/**
 * Stacks the dialog buttons over the benefit layout; the Box draws later children on top, so
 * DialogButtons overlays the ConstraintLayout.
 */
@Composable
fun PaywallScreen(
    state: ProductInfo,
    onClose: (Int) -> Unit,
    onRestore: () -> Unit,
    onContinue: () -> Unit
) {
    // remember without keys keeps the first result, so a later change in what h_2.Y() returns is
    // not seen until this composable leaves and re-enters composition.
    val hasPurchase = remember { h_2.Y() }
    val context = LocalContext.current
    // Called directly in the composable body, so it runs again on every recomposition.
    DisplayUtils.update(context)
    h_2.j0(SystemInsets.topInset())
    h_2.j0(60.dp)
    var mRectY = remember { mutableStateOf(0) }
    // derivedStateOf notifies readers only when the boolean flips: mRectY moving from 0 to 12
    // changes labelShown, but moving from 12 to 30 does not.
    val labelShown = remember { derivedStateOf { mRectY.value > 0 } }

    Box(modifier = Modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            BenefitList(
                enabled = hasPurchase,
                onClick = onContinue,
                visible = labelShown.value,
                onChange = {}
            )
        }
        // A close tap is forwarded as onClose(0).
        DialogButtons(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 15.dp),
            onClose = { onClose(0) },
            onRestore = onRestore
        )
    }
}

/**
 * Column of four benefit rows, a 34 dp spacer and the purchase button, separated by DividerSpacer
 * gaps. When enabled is true each gap is 7 dp times its weight, so 3.5 gives 24.5 dp and 1.5 gives
 * 10.5 dp. When it is false the weights (3.5, 1.5, 1.5, 1.5, 3.5, 1.0, 1.3, summing to 13.8) split
 * whatever height remains, so the first gap takes about 25% of it.
 */
@Composable
fun BenefitList(
    enabled: Boolean,
    onClick: () -> Unit,
    visible: Boolean,
    onChange: (Float) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DividerSpacer(enabled, 3.5f)
        BenefitItem(stringResource(2131952221, com.bumptech.glide.c_2.o("", "")))
        DividerSpacer(enabled, 1.5f)
        BenefitItem(stringResource(2131952946))
        DividerSpacer(enabled, 1.5f)
        BenefitItem(stringResource(2131951659))
        DividerSpacer(enabled, 1.5f)
        BenefitItem(stringResource(2131953643))
        DividerSpacer(enabled, 3.5f)

        Spacer(modifier = Modifier.height(34.dp))

        val density = LocalDensity.current.run { 7.dp.roundToPx().toFloat() }

        // remember with no keys keeps the lambda built on the first composition, so it holds the
        // first onChange; a different lambda passed on a later recomposition is not forwarded.
        val positionCallback = remember { { top: Float -> onChange(top) } }
        // This is the only gap given a callback, and it reports only in the weighted branch,
        // because the fixed-height branch ignores onChange.
        DividerSpacer(enabled, 1.0f, positionCallback)
        // Logs the enabled flag on each composition of this list.
        Logger.tag(com.bumptech.glide.c_2.o("", "")).log(com.bumptech.glide.c_2.o("", "") + enabled)
        PrimaryButton(onClick)
        DividerSpacer(enabled, 1.3f)
    }
}

// Fixed-height gap when [visible], otherwise a weighted gap that reports where it was placed.
@Composable
fun ColumnScope.DividerSpacer(
    visible: Boolean,
    weight: Float,
    onChange: ((Float) -> Unit)? = null
) {
    if (visible) {
        // Weight 1.5 gives a 10.5 dp spacer here.
        Spacer(modifier = Modifier.height((7 * weight).dp))
    } else {
        // onPlaced runs after each placement pass, and boundsInRoot().top is the gap's top edge in
        // pixels relative to the root layout.
        Spacer(
            modifier = Modifier
                .weight(weight)
                .onPlaced { coordinates ->
                    onChange?.invoke(coordinates.boundsInRoot().top)
                }
        )
    }
}

/**
 * Uppercase heading over a vertical gradient that goes from transparent at the top to white by
 * half its height; it uses 25sp only when visible is exactly true, and 32sp for false or null.
 */
@Composable
fun StatusLabel(visible: Boolean?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(0f to Color.Transparent, 0.5f to Color.White))
            .padding(horizontal = 23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131951971).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyles.asapBold.copy(
                fontSize = (if (visible == true) 25 else 32).sp
            )
        )
    }
}

/**
 * Tick icon, an 11 dp gap, then text weighted to take the rest of the width, so long text wraps
 * instead of pushing the row wider; the size is 14sp when the remembered flag is true and 17sp
 * otherwise.
 */
@Composable
fun BenefitItem(text: String) {
    val compact = remember { h_2.Y() }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_iap_tick),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(11.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyles.asapRegular.copy(
                fontSize = if (compact) 14.sp else 17.sp
            )
        )
    }
}

/**
 * SpaceBetween puts the close icon at the start edge and the restore pill at the end; the top
 * inset padding is added after the caller's padding, so the row sits below the status bar.
 */
@Composable
fun DialogButtons(
    modifier: Modifier,
    onClose: () -> Unit,
    onRestore: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(top = SystemInsets.topInset()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_iap_x),
            contentDescription = "",
            modifier = m_2.n(Modifier, CircleShape)
                .size(30.dp)
                .clickable { onClose() }
        )
        // clickable comes before padding, so the 14 dp side padding is inside the tappable area of
        // the 30 dp tall translucent pill.
        Row(
            modifier = m_2.n(Modifier.height(30.dp), RoundedCornerShape(15.dp))
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable { onRestore() }
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The underline span covers the whole restore label.
            Text(
                text = AnnotatedString(
                    stringResource(2131953152),
                    SpanStyle(textDecoration = TextDecoration.Underline)
                ),
                color = Color.White,
                style = TextStyles.asapRegular.copy(
                    fontSize = 14.sp
                )
            )
        }
    }
}
