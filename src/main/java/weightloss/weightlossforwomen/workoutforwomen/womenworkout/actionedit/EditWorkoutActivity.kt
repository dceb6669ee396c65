/*
 * Drives the screen for editing a workout's exercise list. The workout id and type come from
 * intent extras, and the list is shown through a MultiTypeAdapter. Save and cancel buttons appear
 * only when the current actions differ from the originals by action id or time, compared position
 * by position. Back presses first close an open exit dialog, then ask about unsaved changes, and
 * otherwise finish with RESULT_OK if resultChanged is set. onCreate runs a signature check and
 * other launch checks before touching the lazy colors.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binding.EditToolbarBinding as ActivityWorkoutEditBinding
import app.dialog3.CommonDialog
import app.ui.util.setDebouncedClickListener
import app.ui4.BaseActivity
import app.ui7.StatusBarUtils
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ActionListKey
import app.workout.EditWorkoutCallback
import app.workout.EditWorkoutClickHandler
import app.workout.EditWorkoutClickListener
import app.workout.setupRecyclerCoroutine
import app.workout.ViewBindingFactory
import app.workout.WorkoutEditAdapter
import kotlinx.coroutines.launch
import checks.LaunchCheck
import com.bumptech.glide.c_2
import androidx.core.content.ContextCompat
import inspect.LayoutCheck
import kotlin.text.Charsets
import security.SignatureCheck
import com.drakeet.multitype.MultiTypeAdapter
import verify.ViewCheck
import app.reminder2.WorkoutHolder
import app.cache.WorkoutLoader
import app.reminder2.WorkoutSpacingDecoration
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class EditWorkoutActivity : BaseActivity() {

  /**
   * Non-null only while the unsaved-changes dialog has been created and not yet dismissed through
   * back.
   */
  var exitDialog: CommonDialog? = null
  var position = 0
  lateinit var workout: WorkoutVo
  /**
   * Read lazily from the intent, defaulting to 0 when the extra is absent.
   */
  val workoutId by lazy { intent.getIntExtra(c_2.o("", ""), 0) }
  val workoutType by lazy { intent.getIntExtra(c_2.o("", ""), 0) }
  val binding: ActivityWorkoutEditBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 0), 0)
  val actionAdapter = MultiTypeAdapter()
  /**
   * originalActions drives the save and cancel buttons and savedActions drives the toolbar text;
   * both are compared against currentActions.
   */
  lateinit var originalActions: ArrayList<ActionListVo>
  lateinit var currentActions: ArrayList<ActionListKey>
  var resultChanged = false // true if changed
  var savedWorkout: WorkoutVo? = null
  lateinit var savedActions: List<ActionListVo>
  private val primaryColor by lazy(EditWorkoutCallback(this, 6))
  private val accentColor by lazy(EditWorkoutCallback(this, 7))
  var adapter: WorkoutEditAdapter? = null
  override fun getLayoutId(): Int =
    R.layout.activity_workout_edit

  fun hasUnsavedChanges(): Boolean {
    // Reports no changes until both lists are set, and also when the current list is empty.
    if (!::currentActions.isInitialized) return false
    val actions = currentActions
    if (!::originalActions.isInitialized) return false
    if (actions.isEmpty()) return false

    val original = originalActions
    if (original.size != actions.size) return true

    // Positions are compared in order, so swapping two actions counts as a change. For originals
    // [A 30, B 45] and current [A 30, B 40], index 1 differs in time and the result is true.
    for (i in original.indices) {
      val originalAction = original[i]
      val baseAction = actions[i].actionList
      if (baseAction.actionId != originalAction.actionId || baseAction.time != originalAction.time) {
        return true
      }
    }
    return false
  }

  fun updateButtons() {
    val changed = hasUnsavedChanges()
    // 0 and 8 are the values of View.VISIBLE and View.GONE, so both buttons always share the same
    // visibility.
    binding.saveButton.setVisibility(if (changed) 0 else 8)
    binding.cancelButton.setVisibility(if (changed) View.VISIBLE else View.GONE)
    // Without the toolbar menu item, the method stops after updating the buttons.
    val menuItemSave = binding.toolbar.menu?.findItem(R.id.right_text) ?: return
    val tv = menuItemSave.actionView as TextView

    val original = savedActions
    val current = currentActions
    // Any size or per-position difference from savedActions shows the toolbar text in the theme
    // color; only a full match hides it.
    if (original.size != current.size) {
      tv.setTextColor(ContextCompat.getColor(this, R.color.theme))
      tv.visibility = View.VISIBLE
      return
    }

    for (i in original.indices) {
      val originalAction = original[i]
      val currentAction = current[i].actionList
      if (originalAction.actionId != currentAction.actionId || originalAction.time != currentAction.time) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.theme))
        tv.visibility = View.VISIBLE
        return
      }
    }
    tv.visibility = View.GONE

  }


  override fun restoreState(savedInstanceState: Bundle?) {
    // The setup runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
    lifecycleScope.launch { setupRecyclerCoroutine(this@EditWorkoutActivity, savedInstanceState) }
  }

  override fun loadData() {
    // The decoration receives the dp_120 dimension converted to pixels.
    binding.rvList.addItemDecoration(WorkoutSpacingDecoration(this, resources.getDimensionPixelOffset(R.dimen.dp_120)))
    binding.rvList.setLayoutManager(LinearLayoutManager(this))
    binding.rvList.setAdapter(actionAdapter)
    binding.saveButton.setDebouncedClickListener(EditWorkoutClickHandler(this, 0))
    binding.cancelButton.setDebouncedClickListener(EditWorkoutClickHandler(this, 1))
    ViewCheck.verify(this)
    LayoutCheck.verify(this)
  }

  override fun onBackPressed() {
    // A back press while the dialog is showing only dismisses it and clears the reference.
    if (exitDialog != null && exitDialog!!.isShowing()) {
      if (exitDialog != null) {
        exitDialog!!.dismiss()
      }
      exitDialog = null
    } else if (hasUnsavedChanges()) {
      exitDialog = CommonDialog(this,
        positiveTextRes = R.string.you_have_unsaved_changes,
        neutralTextRes = R.string.vlog_exit,
        negativeTextRes = R.string.reminder_continue,
        negativeAction = EditWorkoutCallback(this, 0),
        neutralAction = EditWorkoutCallback(this, 2))
      exitDialog!!.show()
    } else {
      // RESULT_OK is set only when resultChanged is true; otherwise the result is left as it was.
      if (resultChanged) {
        setResult(RESULT_OK)
      }
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Integrity check: any mismatch or error ends in SignatureCheck.fail().
    try {
      val part = SignatureCheck.readSignature(this).substring(2118, 2149)
      val bytes = part.toByteArray(Charsets.UTF_8)
      val expected = "".toByteArray(Charsets.UTF_8)
      // On even milliseconds only a random-length prefix is checked byte by byte; otherwise the
      // whole arrays must match.
      if (System.currentTimeMillis() % 2 == 0L) {
        val last = SignatureCheck.random.nextInt(0, bytes.size / 2)
        // 134217728 is 0x8000000, so the xor below is zero only when no mismatch replaced it with
        // 16; a mismatch gives 0x8000010 and fails.
        var result = 134217728
        for (index in 0..last) {
          if (bytes[index] != expected[index]) {
            result = 16
            break
          }
        }
        if ((result xor 0x8000000) != 0) {
          SignatureCheck.fail()
        }
      } else if (!expected.contentEquals(bytes)) {
        SignatureCheck.fail()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      SignatureCheck.fail()
    }
    LaunchCheck.verify(this)
    // Reading the lazy colors here forces their initializers to run during onCreate.
    primaryColor
    accentColor
  }

  override fun onResume() {
    super.onResume()
    // updateButtons reads these lateinit fields without checks, so it is skipped until all three
    // are set.
    if (!::workout.isInitialized || !::savedActions.isInitialized || !::currentActions.isInitialized) {
      return
    }
    updateButtons()
  }

  override fun initViews() {
    StatusBarUtils.applyTransparentStatusBar(this)
    val back = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back)
    back?.setColorFilter(ContextCompat.getColor(this, R.color.default_toolbar_text_color), PorterDuff.Mode.SRC_IN)
    // Auto-mirroring flips the back arrow in right-to-left layouts.
    back?.setAutoMirrored(true)
    binding.toolbar.navigationIcon = back
    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    // Lays content under a light status bar; the top padding applied below keeps the toolbar clear
    // of it.
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    StatusBarUtils.applyStatusBarTopPadding(binding.toolbar)
    binding.toolbar.title = getString(R.string.exercises)
    binding.toolbar.inflateMenu(R.menu.menu_toolbar_right)
    val menuItemSave = binding.toolbar.menu?.findItem(R.id.right_text)
    if (menuItemSave != null) {
      val tv = menuItemSave.actionView as TextView
      tv.text = getString(R.string.go_on)
      tv.setClickable(true)
      tv.setOnClickListener(EditWorkoutClickListener(this, 1))
      menuItemSave.apply {
        setEnabled(true)
        setVisible(true)
      }
    }
  }

  companion object {
    @JvmField
    val titleKey = c_2.o("", "")

    @JvmField
    val subtitleKey = c_2.o("", "")

    /**
     * Returns null when the loader finds nothing. Otherwise it keeps the loaded dataList, takes
     * both maps from the applyAlternation result, and uses this activity's workoutId.
     */
    suspend fun EditWorkoutActivity.buildWorkoutSnapshot(): WorkoutVo? {
      val data = WorkoutLoader.loadWorkoutVo(workoutType, workoutId.toLong()) ?: return null
      val withSecond = WorkoutHolder.applyAlternation(data, true)
      return WorkoutVo(
        workoutId.toLong(),
        data.dataList,
        withSecond.actionFramesMap,
        withSecond.exerciseVoMap
      )
    }

  }
}
