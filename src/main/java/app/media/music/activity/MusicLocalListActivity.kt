/*
 * Loads the device's audio into a selectable list, after checking the media-read permission that
 * applies to the running Android version. loadData wires the click listeners and the permission
 * launcher, then either calls loadMusic at once or keeps re-checking the permission on each resume
 * until it is granted. loadMusic fetches the local list, copies saved times onto matching items
 * through mergeLocalItems, and hands the list to the adapter. updateFooterSpacing runs before and
 * after each submit, and the footer view it creates is kept in footerView so later calls resize
 * that view instead of adding another.
 */
package app.media.music.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import musicui.ActivityViewBinder
import musicui.FullScreenActivity
import dao.MusicDataRepository
import app.ui.util.setDebouncedClickListener
import viewbinding.MusicSelectBinding as ActivityMusicLocalListBinding
import uistate.DialogState as ActionWrapper
import app.music.dialog.MusicDownloadDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicui.applyStatusBarTopPadding
import model.MusicItem
import mediascan.PermissionResultHandler as PermissionResultCallback
import mediascan.PermissionRequester
import viewbinding.ViewBindingProperty
import app.media.music.view.MusicSelectHost as MusicItemClickListener
import music.listeners.AppBarClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import musicui.LocalListEmptyClickListener as EmptyViewClickListener
import app.dispatch2.ActionHandler

class MusicLocalListActivity : FullScreenActivity() {

    val binding: ActivityMusicLocalListBinding by ViewBindingProperty(ActivityViewBinder(1, 1) as (MusicLocalListActivity) -> ActivityMusicLocalListBinding, 0)

    /**
     * Read from the "show_as_empty" extra in loadData; when true, loadMusic still fills localItems
     * but gives the adapter an empty list.
     */
    var showAsEmpty = false

    val activity: MusicLocalListActivity by lazy { this }

    /**
     * Holds the full loaded list, even when showAsEmpty hides it from the adapter.
     */
    val localItems = ArrayList<MusicItem>()
    val selectedItems = ArrayList<MusicItem>()
    private var footerView: View? = null

    val permissionHelper by lazy { PermissionRequester() }
    private val loadingDialog = ActionWrapper(5, false)

    override val layoutId get() = R.layout.activity_music_local_list

    override fun loadData() {
        showAsEmpty = intent.getBooleanExtra("show_as_empty", false)

        binding.rootView.applyStatusBarTopPadding()
        binding.appBar.onAppBarClickListener = AppBarClickListener {
            finish()
        }
        binding.titleText.setDebouncedClickListener(ActionHandler(this, 10))
        binding.recyclerView.innerAdapter.itemClickListener = MusicItemClickListener(this)
        binding.emptyView.onMusicSelectListEmptyClickListener = EmptyViewClickListener(this)
        loadingDialog.dismissDialog = {
            it.dismiss()
        }

        val helper = permissionHelper
        // registerForActivityResult has to be called before the activity reaches STARTED, so this
        // registration is part of setup. The launcher is stored on the helper, and the helper also
        // receives the result callback.
        helper.permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(helper))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                lifecycleScope.launch {
                    // This reruns on every resume, so the permission is checked again after
                    // returning to the screen; once granted, music is loaded and the checks stop.
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            loadMusic()
                            this@launch.cancel()
                            return@repeatOnLifecycle
                        }
                        // Runs on every resume while the permission is still missing, so the empty
                        // view keeps showing the permission-needed state.
                        updateFooterSpacing(false)
                        binding.emptyView.setEmptyState(EmptyDataView.STATE_PERMISSION_NEEDED)
                    }
                }
            } else {
                loadMusic()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Mirrors the loop above for older versions, checking READ_EXTERNAL_STORAGE
                // instead of READ_MEDIA_AUDIO.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            loadMusic()
                            this@launch.cancel()
                            return@repeatOnLifecycle
                        }
                        updateFooterSpacing(false)
                        binding.emptyView.setEmptyState(EmptyDataView.STATE_PERMISSION_NEEDED)
                    }
                }
            } else {
                loadMusic()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = loadingDialog
        // Dismissing the dialog and dropping the reference keeps the holder from retaining a
        // dialog tied to this destroyed activity.
        val dialog = holder.dialog as MusicDownloadDialog?
        dialog?.dismiss()
        holder.dialog = null
    }

    fun loadMusic() {
        lifecycleScope.launch {
            val myList = MusicRepositoryLoader.loadLocalMusic(activity)

            // The items changed here are the same objects as in myList, so the merged times reach
            // both localItems and the adapter.
            withContext(Dispatchers.Default) {
                mergeLocalItems(myList)
            }

            // The adapter still holds its previous data at this point, so the footer is sized or
            // removed according to the old list. The call on the last line of the method then
            // adjusts it for the new one.
            updateFooterSpacing(false)
            binding.emptyView.setEmptyState(EmptyDataView.STATE_EMPTY_DATA)

            localItems.clear()
            localItems.addAll(myList)

            // localItems was filled just above, so clearing myList hides the items on screen
            // without losing them.
            if (showAsEmpty) {
                myList.clear()
            }

            binding.recyclerView.innerAdapter.submitListWithoutCallBack(myList)
            // Calls with true when the submitted list has items, which gives the taller 80dp
            // footer.
            updateFooterSpacing(myList.isNotEmpty())
        }
    }

    /**
     * Copies the stored time of each saved item onto the matching local item and saves the matches.
     */
    suspend fun mergeLocalItems(localItems: ArrayList<MusicItem>) {
        // Matching is by path, taking the first local item with that path. A saved entry with no
        // local match is ignored. If two saved entries share a path, the later time wins and the
        // item is added twice. Example: saved a(30) and c(50) with local a and b sets a.time to 30
        // and saves only a.
        val errorItems = MusicDataRepository.loadErrors()
        if (errorItems.isNotEmpty()) {
            val needUpdate = ArrayList<MusicItem>()
            for (errorItem in errorItems) {
                var assetItem: MusicItem? = null
                for (item in localItems) {
                    if (item.path == errorItem.path) {
                        assetItem = item
                        break
                    }
                }
                assetItem?.let {
                    it.time = errorItem.time
                    needUpdate.add(it)
                }
            }
            // Nothing is written when no saved path matched a local item.
            if (needUpdate.size > 0) {
                MusicDataRepository.updateTimes(needUpdate)
            }
        }
    }

    /**
     * Adds a spacer footer below a non-empty list, or resizes the existing one; removes it when the list is empty.
     */
    fun updateFooterSpacing(shouldAddFooter: Boolean) {
        // Example: with 5 items and no footer, a call with true adds a new view 80dp high. A later
        // call with false resizes that same view to 20dp. With 0 items, every footer is removed.
        if (binding.recyclerView.innerAdapter.data.size > 0) {
            val existingFooter = footerView
            if (existingFooter == null) {
                val footer = View(activity).also {
                    footerView = it
                    val params = if (shouldAddFooter) {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.resources.getDimensionPixelSize(R.dimen.dp_80)
                        )
                    } else {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                    }
                    it.layoutParams = params
                }
                binding.recyclerView.innerAdapter.addFooterView(footer)
            } else {
                (existingFooter.layoutParams as ViewGroup.LayoutParams).let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = if (shouldAddFooter) {
                        activity.resources.getDimensionPixelSize(R.dimen.dp_80)
                    } else {
                        activity.resources.getDimensionPixelSize(R.dimen.dp_20)
                    }
                    existingFooter.layoutParams = it
                }
            }
        } else {
            binding.recyclerView.innerAdapter.removeAllFooterView()
        }
    }

}
