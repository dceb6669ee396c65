package com.bumptech.glide

import android.content.res.AssetManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors
import theme.AppTextStyles

/** Hidden-string decoding under the names some screens use, and the colours and finish dialog of the guide screens. */
object ComposeScreens {
    /** Text colour of the light-on-dark guide screens. */
    val Color2: Color = Color.White

    /** [Color2] for steps not reached yet. */
    val FadedColor: Color = Color.White.copy(alpha = 0.4f)

    /** Dark backdrop behind the guide screens. */
    val BackdropColor: Color = Color(0xFF1F1F24)

    @JvmStatic fun decodeString(encoded: String, key: String): String = c_2.o(encoded, key)
    @JvmStatic fun decode(encoded: String, key: String): String = c_2.o(encoded, key)
    @JvmStatic fun encode(encoded: String, key: String): String = c_2.o(encoded, key)

    /** The decoded JSON of an asset file, or null when the decoder is missing or the file can't be read. */
    @JvmStatic
    fun readAllJson(manager: AssetManager, fileName: String): String? = c_2.q(manager, fileName)

    /** Asks whether to end the workout: [onFinish] ends it, [onContinue] goes back to it. */
    @Composable
    @JvmStatic
    fun FinishDialogContent(onFinish: () -> Unit, onContinue: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().background(AppColors.dialogBackground, RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Finish this workout?", style = AppTextStyles.headline.copy(color = AppColors.title))
            Spacer(Modifier.height(8.dp))
            Text("Your progress so far will be saved.", style = AppTextStyles.body.copy(color = AppColors.secondaryText))
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onContinue) { Text("Continue", color = AppColors.secondaryText) }
                TextButton(onClick = onFinish) { Text("Finish", color = AppColors.primary) }
            }
        }
    }
}
