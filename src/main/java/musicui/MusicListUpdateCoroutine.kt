/*
 * Switches the music screen between its list and its empty view depending on whether the new list
 * has any items.
 */
package musicui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.media.music.activity.MusicActivity
import model.MusicItem
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

fun updateMusicListView(activity: MusicActivity, it: List<MusicItem>) =
    activity.binding.apply {
        // For a non-empty list, the adapter's data is replaced with a mutable copy of the list,
        // and loadingState is set to true.
        if (it.isNotEmpty()) {
            musicListEmptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            importMusicView.visibility = View.VISIBLE
            recyclerView.innerAdapter.setNewData(it.toMutableList<Any>())
            // Existing footers are removed before a new one is added, so repeated updates leave at
            // most one footer.
            activity.binding.recyclerView.innerAdapter.removeAllFooterView()
            if (activity.binding.recyclerView.innerAdapter.data.size > 0) {
                val footerView = LayoutInflater.from(activity.activity)
                    .inflate(R.layout.music_list_footer_view, null) as TextView
                activity.binding.recyclerView.innerAdapter.addFooterView(footerView)
            }
            activity.loadingState.value = true
        } else {
            // An empty list only changes visibility; the adapter keeps its previous data.
            musicListEmptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            importMusicView.visibility = View.GONE
        }
    }
