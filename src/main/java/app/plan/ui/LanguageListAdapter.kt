/*
 * Shows languages in a RecyclerView, marks the one matching the current locale and reports taps to
 * a LocaleFormatter. Each entry in items is cast to a TaggedValue whose payload supplies name,
 * code and locale. Binding stores that TaggedValue as the row's view tag, and the debounced click
 * path reads it back to call the listener with the payload locale and the tagged position. Row
 * separators depend on compactMode and on whether the row is last.
 */
package app.plan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppUtils
import app.locale.Languages
import app.storage2.AppUtil
import app.aldanor.LazyClickListener
import app.workout2.TaggedValue
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Locale

class LanguageListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LazyClickListener {
    /**
     * When true, every row except the last shows the badge view instead of the divider line.
     */
    var compactMode = false
    var listener: LocaleFormatter? = null
    val items: ArrayList<Any> = ArrayList<Any>()
    /**
     * Read at bind time, so changing it moves the selection mark only after rows are rebound.
     */
    var locale: Locale = Languages.currentLocale
    /**
     * Set as a side effect of binding, so it reflects the selected row only once that row has been
     * bound.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val statsHolder = holder as StatsItemViewHolder
        val list = items
        val item = list[i] as TaggedValue
        val info = item.payload
        statsHolder.titleView.text = info.name

        val rootLocale = Locale.ROOT
        // Both sides are lowercased with Locale.ROOT, so an item code "EN" still matches a
        // resolved "en".
        val selected = info.code.lowercase(rootLocale) == AppUtils.resolveLanguageCode(locale)
            .lowercase(rootLocale)

        if (selected) {
            statsHolder.iconView.setSelected(true)
            selectedPosition = item.position
        } else {
            statsHolder.iconView.setSelected(false)
        }

        // label shown next to each language, chosen by its code
        val code = info.code
        // Traditional and Simplified Chinese share one label, and any code matching none of these
        // falls to the final value.
        val region = if (code == Languages.english.code) c_2.o("", "") else if (code == Languages.indonesian.code) c_2.o("", "") else if (code == Languages.portuguese.code) c_2.o("", "") else if (code == Languages.russian.code) c_2.o("", "") else if (code == Languages.turkish.code) c_2.o("", "") else if (code == Languages.spanish.code) c_2.o("", "") else if (code == Languages.arabic.code) c_2.o("", "") else if (code == Languages.vietnamese.code) c_2.o("", "") else if (code == Languages.thai.code) c_2.o("", "") else if (code == Languages.japanese.code) c_2.o("", "") else if (code == Languages.korean.code) c_2.o("", "") else if (code == Languages.german.code) c_2.o("", "") else if (code == Languages.french.code) c_2.o("", "") else if (code == Languages.persian.code) c_2.o("", "") else if (code == Languages.italian.code) c_2.o("", "") else if (code == Languages.polish.code) c_2.o("", "") else if (code == Languages.dutch.code) c_2.o("", "") else if (code == Languages.chineseTraditional.code || code == Languages.chineseSimplified.code) c_2.o("", "") else c_2.o("", "")
        statsHolder.subtitleView.text = region

        // onLazyClick reads this tag back, so it must be set for a tap to reach the listener.
        statsHolder.itemView.tag = item

        val lastItem = list.size - 1

        val badge = statsHolder.badgeView
        val line = statsHolder.dividerView

        // The last row hides both views. With 5 items, index 4 shows neither the divider nor the
        // badge.
        if (i == lastItem) {
            line.visibility = View.GONE
            badge.visibility = View.GONE
        } else {
            if (compactMode) {
                line.visibility = View.GONE
                badge.visibility = View.VISIBLE
            } else {
                line.visibility = View.VISIBLE
                badge.visibility = View.GONE
            }
        }

        // The adapter is the shared listener for every row, and the row is told apart by its tag.
        statsHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Hands the click to AppUtil.performLazyClick, with this adapter as the LazyClickListener.
        AppUtil.performLazyClick(this, view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.languange_list_item, parent, false)
        val statsHolder = StatsItemViewHolder(view)
        statsHolder.titleView = view.findViewById(R.id.nameView)
        statsHolder.iconView = view.findViewById(R.id.iconView)
        statsHolder.subtitleView = view.findViewById(R.id.countryIconView)
        statsHolder.dividerView = view.findViewById(R.id.lineViewA)
        statsHolder.badgeView = view.findViewById(R.id.lineViewB)
        return statsHolder
    }


    /**
     * Any exception, such as a tag that is not a TaggedValue, is swallowed, so a bad tap does
     * nothing. A null listener also does nothing.
     */
    override fun onLazyClick(v: View) {
        try {
            val tag = v.tag as TaggedValue
            listener?.formatForLocale(tag.payload.locale, tag.position)
        } catch (ex: Exception) {
        }
    }
}
