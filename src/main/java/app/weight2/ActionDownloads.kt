package app.weight2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.util.Locale

/**
 * App-version, device and resource helpers (the companion); as a class, the auto-size setting of the app's
 * auto-sizing text (app.textlayout.TextHeightUnit / TextWidthUnit): the smallest font size, a packed TextUnit.
 */
abstract class ActionDownloads {
    abstract val minimum: Long

    companion object {
        /** A font family of the single [font]. */
        @JvmStatic
        fun createFontFamily(font: Font): FontFamily = FontFamily(font)

        @Composable
        @JvmStatic
        fun painter(id: Int): Painter = painterResource(id)

        @Composable
        @JvmStatic
        fun loadPainter(id: Int): Painter = painterResource(id)

        @Composable
        @JvmStatic
        fun loadPainterResource(id: Int): Painter = painterResource(id)

        /** This install's version code, 0 when the package can't be read. */
        @JvmStatic
        fun getVersionCode(context: Context): Int = try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }

        /** This install's version name, "" when the package can't be read. */
        @JvmStatic
        fun getVersionName(context: Context): String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        @JvmStatic
        fun versionName(context: Context): String = getVersionName(context)

        /** App version, device, Android version and language, as sent with feedback and sync logs. */
        @JvmStatic
        fun describe(context: Context): String =
            "v${getVersionName(context)}(${getVersionCode(context)}) ${Build.MANUFACTURER} ${Build.MODEL} " +
                "Android ${Build.VERSION.RELEASE} ${Locale.getDefault().toLanguageTag()}"

        /** Whether [value] holds anything: a non-empty collection, map, array or text. */
        @JvmStatic
        fun hasEntries(value: Any?): Boolean = when (value) {
            null -> false
            is Collection<*> -> value.isNotEmpty()
            is Map<*, *> -> value.isNotEmpty()
            is Array<*> -> value.isNotEmpty()
            is CharSequence -> value.isNotEmpty()
            else -> true
        }
    }
}
