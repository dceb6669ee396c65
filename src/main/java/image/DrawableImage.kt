/*
 * Loads the drawable resource through painterResource and draws it with no content description, so
 * accessibility skips it.
 */
package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [res] as an image. */
@Composable
fun DrawableImage(res: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(res), contentDescription = null, modifier = modifier)
}
