/*
 * Lists the available languages with the currently chosen one moved to the top and handed to the
 * adapter as its locale. updateLanguages wraps each language with its original index. When no
 * language is saved (index -1), it matches the system locale, with a Chinese special case and an
 * English fallback. Otherwise it matches the current locale's resolved code.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppUtils
import app.locale.LanguageInfo
import app.locale.Languages
import app.plan.ui.LanguageListAdapter
import app.plan.ui.LocaleFormatter
import prefs.LanguagePrefs.getLanguageIndex as getSavedLanguageIndex
import app.workout2.TaggedValue
import com.bumptech.glide.c_2
import music.listeners.InterceptTouchRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Locale

class LanguageListView(context: Context, attrs: AttributeSet?) : InterceptTouchRecyclerView(context, attrs, 1) {
    private val languageAdapter = LanguageListAdapter(context)

    init {
        setAdapter(languageAdapter)
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Returns the concrete adapter type, so callers can reach items, locale and listener without
     * casting.
     */
    override fun getAdapter(): LanguageListAdapter = languageAdapter

    fun updateLanguages(data: List<LanguageInfo>) {
        // Each TaggedValue keeps the language's position in the input list, so that position
        // survives the reordering below.
        val taggedValues = data.mapIndexed { index, localeInfo ->
            TaggedValue(index, localeInfo)
        }.toMutableList()

        val selectedIndex = if (getSavedLanguageIndex(context) == -1) { // Follow system locale
            taggedValues.find { taggedValue ->
                val indexedLocale = taggedValue.payload.locale
                val systemLocale = Languages.currentLocale
                // For this language, the zh string resource, as resolved by the active
                // configuration, decides between simplified and traditional Chinese.
                if (systemLocale.language == c_2.o("", "")) {
                    if (context.getString(R.string.zh) == c_2.o("", "")) {
                        indexedLocale == Locale.SIMPLIFIED_CHINESE
                    } else {
                        indexedLocale == Locale.TRADITIONAL_CHINESE
                    }
                } else {
                    // Codes are compared case-insensitively against the code resolved from the
                    // system locale.
                    taggedValue.payload.code.lowercase() == AppUtils.resolveLanguageCode(systemLocale).lowercase()
                }
            } ?: taggedValues.find { taggedValue -> // If nothing matches, fall back to English
                taggedValue.payload.code.lowercase() == Languages.english.code.lowercase()
            }
        } else {
            taggedValues.find { taggedValue ->
                taggedValue.payload.code.lowercase() == AppUtils.resolveLanguageCode(Languages.currentLocale).lowercase()
            }
        }

        // The selected entry is moved to the front. For example, [en(0), fr(1), de(2)] with fr
        // selected becomes [fr(1), en(0), de(2)]. If nothing matched, the order and the adapter's
        // locale stay unchanged.
        selectedIndex?.also { item ->
            taggedValues.remove(item)
            taggedValues.add(0, item)
        }

        val selectedLocale = selectedIndex?.payload?.locale
        if (selectedLocale != null) {
            languageAdapter.locale = selectedLocale
        }

        // The adapter's own list is cleared and refilled, so a full notifyDataSetChanged is needed
        // afterwards.
        languageAdapter.items.apply {
            clear()
            addAll(taggedValues)
        }

        languageAdapter.notifyDataSetChanged()

    }

    fun setOnItemClickListener(onItemClickListener: LocaleFormatter) {
        languageAdapter.listener = onItemClickListener
    }
}
