/*
 * Builds a RecyclerView with a two-column staggered grid, a SpacingItemDecoration of 10 on both
 * axes and an adapter of plain 100-high views, lays it out, inserts an item at position 0 and lays
 * it out again. The check is that the second pass completes with all five items laid out.
 */
package app.reminder2

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The list spacing on a staggered grid: items inserted in front are spaced in the layout pass that follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacingItemDecorationTest {
    @Test
    fun staggeredGridLaysOutAfterInsertInFront() {
        val app = RuntimeEnvironment.getApplication()
        val items = mutableListOf(1, 2, 3, 4)
        val list = RecyclerView(app)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.addItemDecoration(SpacingItemDecoration(app).also { it.mainSpacing = 10; it.crossSpacing = 10 })
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = items.size
        }
        // Exact 1000 by 2000 measure specs stand in for a parent, so measure and layout run at
        // once inside the test.
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
        }
        layout()
        // The backing list changes first and the notify follows, so getItemCount already reports 5
        // when the insert is handled.
        items.add(0, 0)
        list.adapter!!.notifyItemInserted(0)
        layout()
        // Five items in two columns make three rows of 100 plus spacing, far below 2000, so every
        // item is attached as a child.
        assertEquals(5, list.childCount)
    }
}
