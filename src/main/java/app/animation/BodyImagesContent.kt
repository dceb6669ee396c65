/*
 * Lays out ten fitness-user images and, when showExtra is set, two gradient text badges in a
 * ConstraintLayout. Each item hangs from the bottom edge of a guide box by its own dp offset.
 * Image widths are fractions of containerWidth. Most items read alpha and vertical translation
 * from Animatable pairs owned by the caller, so the caller drives any entrance motion by animating
 * those values. Some pairs are shared: image3 moves with the first badge, and the second badge
 * moves with image7.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.util.Locale
import gradient.BadgeGradient
import image.SizedImage
import theme.AccentTextColor
import theme.DefaultTextStyle
import util.formatValue
import util.scaledSp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Every Float offset is a dp margin measured down from the bottom of baseGuide. Each Animatable
 * pair is read as alpha first and translationY in pixels second. Nothing here starts or changes an
 * animation, so values stay wherever the caller leaves them.
 */
@Composable
fun BodyImagesContent(
    containerWidth: Float,
    firstOffset: Float,
    imageStartRef: Animatable<Float, AnimationVector1D>,
    imageEndRef: Animatable<Float, AnimationVector1D>,
    secondOffset: Float,
    thirdStartRef: Animatable<Float, AnimationVector1D>,
    thirdEndRef: Animatable<Float, AnimationVector1D>,
    thirdOffset: Float,
    fourthStartRef: Animatable<Float, AnimationVector1D>,
    fourthEndRef: Animatable<Float, AnimationVector1D>,
    showExtra: Boolean,
    extraOffsetA: Float,
    extraOffsetB: Float,
    extraStartRef: Animatable<Float, AnimationVector1D>,
    extraEndRef: Animatable<Float, AnimationVector1D>,
    fifthOffset: Float,
    sixthRef: Animatable<Float, AnimationVector1D>,
    sixthOffset: Float,
    seventhStartRef: Animatable<Float, AnimationVector1D>,
    seventhEndRef: Animatable<Float, AnimationVector1D>,
    seventhOffset: Float,
    eighthStartRef: Animatable<Float, AnimationVector1D>,
    eighthEndRef: Animatable<Float, AnimationVector1D>,
    ninthOffset: Float,
    tenthOffset: Float,
    eleventhOffset: Float,
    twelfthOffset: Float,
    titleText: String,
    textResId: Int,
    subtitleText: String
) {
    // Every child is placed only by a top and a start constraint, so items may overlap. Where they
    // do, the ones emitted later are drawn over earlier ones.
    ConstraintLayout {
        // This destructuring takes sixteen names, the most one createRefs result can be split
        // into, which is why more refs are created further down.
        val (topGuide, baseGuide, anchor1, image1, anchor2, image2, anchor3, image3,
            anchor4, image4, anchor5, image5, anchor6, image6, anchor7, image7) = createRefs()

        Box(
            Modifier.height(containerWidth.dp)
                .aspectRatio(9.387387f, true)
                .constrainAs(topGuide) { top.linkTo(parent.top) }
        )

        // Because matchHeightConstraintsFirst is true, the width is height × 4.6936936; with
        // containerWidth 222 the box is 222dp tall and about 1042dp wide. Its bottom is pinned to
        // the parent bottom, and every anchor below measures from that edge.
        Box(
            Modifier.height(containerWidth.dp)
                .aspectRatio(4.6936936f, true)
                .constrainAs(baseGuide) { bottom.linkTo(parent.bottom) }
        )

        // Image widths scale from a 222-unit reference layout.
        Spacer(Modifier.constrainAs(anchor1) { top.linkTo(baseGuide.bottom, margin = firstOffset.dp) })
        // The zero-size Spacer carries the margin, so anchor1.bottom equals baseGuide.bottom plus
        // firstOffset, and the image top sits exactly there. With containerWidth 222 this image is
        // 118dp wide; with 111 it is 59dp.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_1),
            Modifier.constrainAs(image1) {
                top.linkTo(anchor1.bottom)
                start.linkTo(parent.start)
            }
                .width((118.0f * containerWidth / 222.0f).dp)
                .graphicsLayer {
                    // The Animatable values are read inside the layer lambda, so their changes
                    // update the layer without recomposing this function. translationY shifts only
                    // the drawing, not the constrained position that other items could link to.
                    alpha = imageStartRef.value
                    translationY = imageEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor2) { top.linkTo(baseGuide.bottom, margin = secondOffset.dp) })
        // The same anchor-and-image pattern as image1, at 88/222 of containerWidth; for example,
        // 111 gives 44dp.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_2),
            Modifier.constrainAs(image2) {
                top.linkTo(anchor2.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 88.0f / 222.0f).dp)
                .graphicsLayer {
                    alpha = thirdStartRef.value
                    translationY = thirdEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        // Image3 is the widest item, at 190/222 of containerWidth (about 0.86), so with 222 it is
        // 190dp wide.
        Spacer(Modifier.constrainAs(anchor3) { top.linkTo(baseGuide.bottom, margin = thirdOffset.dp) })
        SizedImage(
            painterResource(R.drawable.img_fitness_users_3),
            Modifier.constrainAs(image3) {
                top.linkTo(anchor3.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 190.0f / 222.0f).dp)
                .graphicsLayer {
                    // The fourth pair is also read by the first badge, so this image and that
                    // badge fade and slide as one.
                    alpha = fourthStartRef.value
                    translationY = fourthEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        // When showExtra is false, neither badge is composed and their refs are never created.
        // image7 still reads the extra pair, so that pair keeps mattering either way.
        if (showExtra) {
            val (badgeAnchor1, badge1, badgeAnchor2, badge2) = createRefs()

            Spacer(Modifier.constrainAs(badgeAnchor1) { top.linkTo(baseGuide.bottom, margin = extraOffsetA.dp) })
            // graphicsLayer comes before height, background and padding, so the fade and slide
            // apply to the whole pill, gradient included. The background comes before the padding,
            // so the gradient also fills the padded area. With a fixed 45dp height, CircleShape
            // gives fully round ends with a 22.5dp radius.
            Box(
                Modifier.constrainAs(badge1) {
                    top.linkTo(badgeAnchor1.bottom)
                    start.linkTo(parent.start)
                }
                    .graphicsLayer {
                        alpha = fourthStartRef.value
                        translationY = fourthEndRef.value
                    }
                    .height(45.dp)
                    .background(BadgeGradient, CircleShape)
                    .padding(horizontal = 17.dp),
                contentAlignment = Alignment.Center
            ) {
                // Lowercasing with Locale.ROOT keeps the result the same on every device locale.
                // For example, a resource "KG" becomes "kg", appended after a space to whatever
                // formatValue returns for titleText.
                Text(
                    text = formatValue(titleText) + " " + stringResource(textResId).lowercase(Locale.ROOT),
                    textAlign = TextAlign.Center,
                    style = DefaultTextStyle.copy(color = AccentTextColor, fontSize = scaledSp(27))
                )
            }

            // The second badge is a smaller copy, 30dp tall with 9dp side padding and size-18
            // text, placed by extraOffsetB.
            Spacer(Modifier.constrainAs(badgeAnchor2) { top.linkTo(baseGuide.bottom, margin = extraOffsetB.dp) })
            Box(
                Modifier.constrainAs(badge2) {
                    top.linkTo(badgeAnchor2.bottom)
                    start.linkTo(parent.start)
                }
                    .graphicsLayer {
                        // The extra pair is also read by image7, so this badge and that image
                        // enter together.
                        alpha = extraStartRef.value
                        translationY = extraEndRef.value
                    }
                    .height(30.dp)
                    .background(BadgeGradient, CircleShape)
                    .padding(horizontal = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                // This uses the same lowercased unit suffix as the first badge, applied to
                // subtitleText.
                Text(
                    text = formatValue(subtitleText) + " " + stringResource(textResId).lowercase(Locale.ROOT),
                    textAlign = TextAlign.Center,
                    style = DefaultTextStyle.copy(color = AccentTextColor, fontSize = scaledSp(18))
                )
            }
        }

        Spacer(Modifier.constrainAs(anchor4) { top.linkTo(baseGuide.bottom, margin = fifthOffset.dp) })
        // image4 only fades: it has no translationY, so it stays at its constrained spot while
        // sixthRef changes. Its width is 120/222 of containerWidth.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_4),
            Modifier.constrainAs(image4) {
                top.linkTo(anchor4.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 120.0f / 222.0f).dp)
                .graphicsLayer { alpha = sixthRef.value },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor5) { top.linkTo(baseGuide.bottom, margin = sixthOffset.dp) })
        // image5 is 72/222 of containerWidth (72dp at 222), driven by the seventh pair.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_5),
            Modifier.constrainAs(image5) {
                top.linkTo(anchor5.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 72.0f / 222.0f).dp)
                .graphicsLayer {
                    alpha = seventhStartRef.value
                    translationY = seventhEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor6) { top.linkTo(baseGuide.bottom, margin = seventhOffset.dp) })
        // image6 is 85/222 of containerWidth (85dp at 222), driven by the eighth pair.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_6),
            Modifier.constrainAs(image6) {
                top.linkTo(anchor6.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 85.0f / 222.0f).dp)
                .graphicsLayer {
                    alpha = eighthStartRef.value
                    translationY = eighthEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor7) { top.linkTo(baseGuide.bottom, margin = ninthOffset.dp) })
        // image7 is 134/222 of containerWidth. It takes alpha and translation from the extra pair
        // even when the badges are hidden, so with showExtra false its visibility still depends on
        // extraStartRef.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_7),
            Modifier.constrainAs(image7) {
                top.linkTo(anchor7.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 134.0f / 222.0f).dp)
                .graphicsLayer {
                    alpha = extraStartRef.value
                    translationY = extraEndRef.value
                },
            Alignment.CenterStart,
            ContentScale.Crop
        )

        // This is a second createRefs call, because the first one already used its sixteen
        // destructured names.
        val (anchor8, image8, anchor9, image9, anchor10, image10) = createRefs()

        Spacer(Modifier.constrainAs(anchor8) { top.linkTo(baseGuide.bottom, margin = tenthOffset.dp) })
        // Images 8 to 10 have no graphicsLayer. They draw at full opacity in their constrained
        // spots from the first frame, placed only by tenthOffset, eleventhOffset and
        // twelfthOffset.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_8),
            Modifier.constrainAs(image8) {
                top.linkTo(anchor8.bottom)
                start.linkTo(parent.start)
            }
                .width((90.0f * containerWidth / 222.0f).dp),
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor9) { top.linkTo(baseGuide.bottom, margin = eleventhOffset.dp) })
        // The width is 66/222 of containerWidth; with 222 this is 66dp, the narrowest of the
        // static images.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_9),
            Modifier.constrainAs(image9) {
                top.linkTo(anchor9.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 66.0f / 222.0f).dp),
            Alignment.CenterStart,
            ContentScale.Crop
        )

        Spacer(Modifier.constrainAs(anchor10) { top.linkTo(baseGuide.bottom, margin = twelfthOffset.dp) })
        // The width is 128/222 of containerWidth, so 111 gives 64dp.
        SizedImage(
            painterResource(R.drawable.img_fitness_users_10),
            Modifier.constrainAs(image10) {
                top.linkTo(anchor10.bottom)
                start.linkTo(parent.start)
            }
                .width((containerWidth * 128.0f / 222.0f).dp),
            Alignment.CenterStart,
            ContentScale.Crop
        )
    }
}
