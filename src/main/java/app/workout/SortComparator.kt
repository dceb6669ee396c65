/*
 * Combines several sorting rules in one class: type selects the rule used in compare, and source
 * holds what that rule needs, such as a map, a Collator, a toggle group, a string or another
 * comparator. Cases 1, 2 and 4 through 7 run the wrapped comparator first and consult their own
 * field only when it returns 0, so chaining instances builds multi-level sorts.
 */
package app.workout

import af.SortKeyFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import sorting.Comparisons
import app.dispatch3.LayoutNodeKey
import app.model2.PriorityComparator
import oc.MusicItem
import q3.SemanticsTree
import app.workout5.GoalProfile
import app.reminder2.ActionRecord
import java.text.Collator
import java.util.LinkedHashMap
import java.util.Locale

class SortComparator : Comparator<Any> {

    @JvmField
    val type: Int

    @JvmField
    val source: Any

    constructor(source: Any, type: Int) {
        this.type = type
        this.source = source
    }

    /**
     * A bare comparator always becomes case 4, tie-broken by layout node order.
     */
    constructor(typeFace: Comparator<Any>) {
        type = 4
        source = typeFace
    }

    /**
     * Type 9 gets a Collator for Locale.CHINA, while any other type wraps a new type-9 comparator,
     * which is how case 8 reaches the collator through source.source.
     */
    constructor(sort: Int) {
        type = sort
        source = when (sort) {
            9 -> Collator.getInstance(Locale.CHINA)
            else -> SortComparator(9)
        }
    }

    override fun compare(p0: Any?, p1: Any?): Int {
        return when (type) {
            0 -> {
                // Descending by the recorded value of each action, missing entries count as 0
                @Suppress("UNCHECKED_CAST")
                val records = source as LinkedHashMap<Any?, ActionRecord?>
                // The key of p1 is looked up first and passed as the first argument, which is what
                // reverses the order.
                val otherRecord = records[(p1 as ActionListItem).action.actionId]
                val otherKey: Comparable<*> = if (otherRecord != null) otherRecord.sortKey() else 0
                val record = records[(p0 as ActionListItem).action.actionId]
                Comparisons.compareValues(otherKey, if (record != null) record.sortKey() else 0)
            }
            1 -> {
                // Ties from the wrapped comparator fall back to comparing the items' selection
                // values.
                val result = (source as SortComparator).compare(p0, p1)
                if (result == 0) {
                    Comparisons.compareValues((p0 as ActionListItem).selection, (p1 as ActionListItem).selection)
                } else {
                    result
                }
            }
            2 -> {
                val result = (source as SortComparator).compare(p0, p1)
                if (result == 0) {
                    Comparisons.compareValues((p0 as ActionListItem).action.actionId, (p1 as ActionListItem).action.actionId)
                } else {
                    result
                }
            }
            3 -> {
                val path1 = p0 as MaterialButton
                val path2 = p1 as MaterialButton
                var result = path1.o.compareTo(path2.o)
                if (result == 0) {
                    // When o is equal, unpressed buttons come before pressed ones, and after that
                    // the position within the toggle group decides.
                    result = path1.isPressed.compareTo(path2.isPressed)
                    if (result == 0) {
                        result = (source as MaterialButtonToggleGroup).indexOfChild(path1).compareTo((source as MaterialButtonToggleGroup).indexOfChild(path2))
                    }
                }
                result
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                var result = (source as Comparator<Any?>).compare(p0, p1)
                if (result == 0) {
                    result = LayoutNodeKey.COMPARATOR.compare((p0 as SemanticsTree).node, (p1 as SemanticsTree).node)
                }
                result
            }
            5 -> {
                val result = (source as SortComparator).compare(p0, p1)
                if (result == 0) {
                    Comparisons.compareValues((p0 as SemanticsTree).id, (p1 as SemanticsTree).id)
                } else {
                    result
                }
            }
            6 -> {
                val result = (source as PriorityComparator).compare(p0, p1)
                if (result == 0) {
                    Comparisons.compareValues((p0 as GoalProfile).order, (p1 as GoalProfile).order)
                } else {
                    result
                }
            }
            7 -> {
                val result = (source as SortKeyFactory).compare(p0, p1)
                if (result == 0) {
                    // Level is compared with p1 first, the reverse of case 6's argument order, so
                    // on ties higher levels come earlier.
                    Comparisons.compareValues((p1 as GoalProfile).level, (p0 as GoalProfile).level)
                } else {
                    result
                }
            }
            8 -> {
                // A null name compares as "-", so two nameless items are equal and a nameless one
                // is ranked like the text "-" under the collator's rules.
                val first = p0 as MusicItem
                val second = p1 as MusicItem
                ((source as SortComparator).source as Collator).compare(first.name ?: "-", second.name ?: "-")
            }
            9 -> {
                (source as Collator).compare(p0 as String, p1 as String)
            }
            else -> {
                // Each string ranks by its first position in source, and indexOf gives -1 for
                // strings not found, so those come first; with source "abc", "c" at 2 sorts after
                // "a" at 0.
                Comparisons.compareValues((source as String).indexOf(p0 as String), (source as String).indexOf(p1 as String))
            }
        }
    }
}
