/*
 * Shows the user's workout history as a list grouped by week, above a month calendar that marks
 * days with stored training. onPostCreate2 wires the back button and the list layout and runs the
 * fingerprint check. It then attaches the lazily created adapter and fills the inline calendar
 * header, and on first open it also shows a dialog holding a second calendar. The list is filled
 * only when log receives the matching stage: week infos are read on the IO dispatcher, flattened
 * by buildItems into week headers followed by workout rows, and handed to the adapter. Tapping a
 * workout row opens one of two screens, chosen by the workout id.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.data.model.WeekWorkoutsInfo
import androidx.room.data.model.Workout
import b.ActionHelperB
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.workout.ViewBindingFactory
import app.ui4.BaseActivity
import app.ui4.HistoryCalendarNavListener
import app.ui4.HistoryAdapterProvider as HistoryLazyInit
import app.download.FontLoader
import app.ui.util.UiHelpers
import androidx.core.view.ViewCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui7.CommonUtils
import app.binding.ImageListBinding
import my.HistoryItem
import my.getItemType
import my.WeekHistoryItem
import my.WorkoutHistoryItem
import app.ui4.HistoryWindowDialog
import app.coroutines.WorkoutUtils
import app.viewbinding.LifecycleOwnerProvider
import ur.HistoryIntegrity
import insets.SystemBarInsetsListener as InsetsListener
import app.history.AppDb
import app.history.getWorkoutsInfo
import app.ui4.WorkoutNavigator.Companion as DayTrainListActivity
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.history.HistoryAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.TriangleView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WorkoutCalendarView
import app.workout7.AppUtilities
import zq.HistoryGuard
import java.util.Arrays

class HistoryActivity : BaseActivity(), OnItemClickListener {
    
    /**
     * Set only when the first-open dialog is built, and kept so onDestroy can dismiss it.
     */
    var dialog: HistoryWindowDialog? = null
    /**
     * Calendar layout inside the first-open dialog; it is bound with hasWorkout false, so it is
     * made visible once its training days load.
     */
    var calendarContainer: View? = null
    private val binding: ImageListBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 9), 0)
    /**
     * adapter and isFirstOpen use the same provider type, told apart by the second argument; their
     * values are read by cast, as HistoryAdapter in getHistoryAdapter and as Boolean in
     * onPostCreate2.
     */
    private val adapter = lazy(HistoryLazyInit(this, 0))
    private val isFirstOpen = lazy(HistoryLazyInit(this, 1))
    /**
     * Assigned only when log handles the load stage; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: ArrayList<HistoryItem>
    var workoutList: ArrayList<HistoryItem> = ArrayList()
    
    override fun getTags(): Array<String> {
        return arrayOf(c_2.o("", ""))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // The insets listener is installed only when immersive mode is off; in immersive mode the
        // root gets none.
        val immersive = isImmersiveEnabled()
        val root = binding.root
        if (!immersive) {
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(5))
        }
        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
        AppUtilities.logEventOnce(this, c_2.o("", ""), "")
        binding.apply {
            UiHelpers.setDebouncedClickListener(imageView, { finish() })
            rcFileList.apply {
                layoutManager = LinearLayoutManager(this@HistoryActivity)
                isNestedScrollingEnabled = false
            }
        }
        val activity = getActivity()
        HistoryGuard.verify(activity)
        // Tamper check: part of the app fingerprint must match the expected bytes
        try {
            // Takes the 31 characters at indices 2767 to 2797; a shorter fingerprint makes
            // substring throw, and the catch treats that as a failure.
            val s = HistoryIntegrity.fingerprint(activity).substring(2767, 2798)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond timestamp only a random prefix is compared; otherwise the
            // whole byte arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // end is drawn from 0 up to, but not including, half the byte count, and the loop
                // checks indices 0 through end inclusive.
                val end = HistoryIntegrity.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // Passing end leaves 134217728, which equals 0x8000000, so the xor is zero and
                // nothing fails; a mismatch leaves 16, which gives a nonzero xor and calls fail.
                if ((result xor 0x8000000) != 0) {
                    HistoryIntegrity.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                HistoryIntegrity.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            HistoryIntegrity.fail()
        }
        // Runs on the activity's lifecycle scope, so this work is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            binding.rcFileList.adapter = getHistoryAdapter()
            val layout = binding.historyCalenderLayout
            layout.layoutParams.height = ActionHelperB.toPixels(112)
            // hasWorkout true leaves the inline calendar's visibility untouched; only its day
            // marks are filled in.
            bindCalendarHeader(layout, true)
        }
        if (isFirstOpen.value as Boolean) {
            lifecycleScope.launch {
                // Inflated with a null parent, because the view is hosted by the dialog rather
                // than by this activity's layout.
                val windowView = layoutInflater.inflate(R.layout.ui_history_show_window, null)
                calendarContainer = windowView.findViewById(R.id.layoutCalendar)
                dialog = HistoryWindowDialog(this@HistoryActivity, windowView)
                dialog?.show()
                // If no training dates are stored, bindCalendarHeader returns early and this
                // calendar keeps its inflated visibility.
                bindCalendarHeader(calendarContainer, false)
            }
        }
    }

    /**
     * Only the stage matching the constant triggers a reload, and any other stage is ignored. The
     * query runs on IO and its result replaces all adapter data on Main.
     */
    override fun log(stage: String, vararg params: Any?) {
        if (stage == c_2.o("", "")) {
            lifecycleScope.launch(Dispatchers.Main) {
                val list = withContext(Dispatchers.IO) {
                    AppDb.get().getWeekWorkoutsInfoDao().getWeekInfos()
                }
                dataList = buildItems(list)
                getHistoryAdapter().replaceData(dataList)
            }
        }
    }

    /**
     * A null layout returns at once, which covers a dialog whose calendar id was not found. The
     * title shows the current date, and the two buttons page the calendar through
     * HistoryCalendarNavListener with modes 0 and 1.
     */
    fun bindCalendarHeader(layout: View?, hasWorkout: Boolean) {
        if (layout == null) {
            return
        }
        // The !! calls require these ids in the given layout; a missing title, button or calendar
        // throws NullPointerException.
        val tvTitle = layout.findViewById<TextView>(R.id.tvMonthTitle)!!
        val btnPre = layout.findViewById<View>(R.id.btnPreMonth)!!
        val btnNext = layout.findViewById<View>(R.id.btnNextMonth)!!
        val preTriangle = layout.findViewById<TriangleView>(R.id.triPreMonth)
        val nextTriangle = layout.findViewById<TriangleView>(R.id.triNextMonth)
        val calendarView = layout.findViewById<WorkoutCalendarView>(R.id.calendarView)!!
        calendarView.setCalendarItemHeight(ActionHelperB.toPixels(50))
        tvTitle.setText(DateUtils.formatDateLong(System.currentTimeMillis()))
        btnNext.setOnClickListener(HistoryCalendarNavListener(calendarView, 0))
        btnPre.setOnClickListener(HistoryCalendarNavListener(calendarView, 1))
        calendarView.setClickable(false)
        calendarView.setWeekTypeface(FontLoader.load(this@HistoryActivity, R.font.asap_regular))
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AppDb.get().getTrainDateDao().getDateTaskAll()
            // When no dates are stored, nothing is set on the calendar and a hidden layout stays
            // hidden.
            if (result.isEmpty()) {
                return@launch
            }
            val map = HashMap<Int?, Int?>()
            for (date in result) {
                // Each value is read as four year digits, two month digits and two day digits; a
                // shorter or non-numeric value throws inside this coroutine.
                val year = date.`val`.substring(0, 4).toInt()
                val month = date.`val`.substring(4, 6).toInt()
                val day = date.`val`.substring(6, 8).toInt()
                // Packs the date into one int key: day in bits 0 to 4, month in bits 5 to 8, year
                // from bit 9. For example, year 100, month 2 and day 7 give 51200 + 64 + 7 =
                // 51271.
                val tag = (year shl 9) or (month shl 5) or day
                map.put(tag, 1)
            }
            // The map is applied on Main because setDataTaskMap and the visibility change touch
            // views.
            withContext(Dispatchers.Main) {
                calendarView.setDataTaskMap(map)
                if (!hasWorkout) {
                    layout.isInvisible = false
                }
            }
        }
    }

    /**
     * Back does not simply pop this screen. It starts MainActivity with an extra of 2 when
     * MainActivity.isCustomPlanShowing is true and 1 otherwise, then finishes.
     */
    override fun onBackPressed() {
        val index = if (MainActivity.isCustomPlanShowing) 2 else 1
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(c_2.o("", ""), index)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = getHistoryAdapter().getItem(position) as HistoryItem?
        
        if (item == null) {
            return
        }
        // Only type 0 rows, which are cast to WorkoutHistoryItem, respond to a tap; rows of other
        // types do nothing.
        if (item.getItemType() == 0) {
            val workout = (item as WorkoutHistoryItem).workout
            // Ids accepted by WorkoutUtils.isValidUserId open the instruction screen by id alone;
            // all others open the day training list with the workout's day and false.
            if (WorkoutUtils.isValidUserId(workout.workoutId)) {
                CommonUtils.openDisInstruction(
                    this@HistoryActivity,
                    c_2.o("", ""),
                    workout.workoutId
                )
            } else {
                DayTrainListActivity.startDayTrainList(
                    this@HistoryActivity,
                    workout.workoutId,
                    workout.day,
                    c_2.o("", ""),
                    false
                )
            }
        }
    }

    fun getHistoryAdapter(): HistoryAdapter {
        return adapter.value as HistoryAdapter
    }

    companion object {
        /**
         * Each week becomes a WeekHistoryItem followed by one WorkoutHistoryItem per workout,
         * keeping the input order, and a null or empty list yields an empty result. For example,
         * weeks with 3 and 1 workouts give 6 items.
         */
        private fun buildItems(list: List<WeekWorkoutsInfo>): ArrayList<HistoryItem> {
            val date = ArrayList<HistoryItem>()
            if (!list.isNullOrEmpty()) {
                for (info in list) {
                    date.add(WeekHistoryItem(info.getWorkoutsInfo()))
                    val len = info.workouts.size
                    var i = 0
                    for (obj in info.workouts) {
                        // Each element is cast to Workout, so any other type throws
                        // ClassCastException.
                        val workout = obj as Workout
                        if (i < len - 1) {
                            date.add(WorkoutHistoryItem(workout))
                        } else {
                            date.add(WorkoutHistoryItem(workout))
                        }
                        i++
                    }
                }
            }
            return date
        }
    }
}
