/*
 * Builds a sound settings dialog with three switches (all sound muted, voice, and coach tips) and
 * keeps them in step with TtsManager and SettingsStore. The constructor loads the exercise list
 * for the current locale, from the LanguageUtils cache or by parsing asset JSON into that cache,
 * and uses it only to decide whether any exercise has coach tips and so whether the coach tip row
 * is shown. onCheckedChanged carries each switch change into those stores and cascades changes
 * between the switches, with ignoreCheckChange telling the sound branch whether to save or restore
 * the other two. The dialog is built in init and appears only when show() is called.
 */
package app.dialog

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.data.ExerciseVo
import androidx.fragment.app.FragmentActivity
import app.settings.SettingsStore
import analytics.Analytics as PreferenceStore
import app.tts.TtsManager
import app.ui.util.UiHelpers
import com.bumptech.glide.c_2
import exercise.data.CoachTip
import exercise.data.ExerciseFrame
import exercise.data.LanguageUtils
import org.json.JSONArray
import org.json.JSONException
import androidx.appcompat.app.AlertDialog.Builder as g
import androidx.appcompat.app.AlertDialog as h_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 声音设置对话框
 */
class SoundSettingsDialog(val context: FragmentActivity) : View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * soundSwitch checked means all sound is muted, the opposite sense of voiceSwitch, which is
     * checked when the speaker is not muted.
     */
    val soundSwitch: SwitchCompat
    val voiceSwitch: SwitchCompat
    val coachTipsSwitch: SwitchCompat
    val dialog: h_2
    @JvmField var listener: OnSoundDialogListener? = null
    /**
     * While true, a change of soundSwitch also saves or restores the other two switches. The voice
     * and coach tip handlers set it false only around their own unchecking of soundSwitch, so that
     * nested change just unmutes without restoring saved states.
     */
    var ignoreCheckChange = true


    init {
        val builder = g(context, R.style.v7_alert_dialog_theme)
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sound, null)
        soundSwitch = rootView.findViewById(R.id.switch_sound)!!
        voiceSwitch = rootView.findViewById(R.id.switch_voice)!!
        coachTipsSwitch = rootView.findViewById(R.id.switch_coach_tips)!!
        val llCoachTip: LinearLayout = rootView.findViewById(R.id.ly_coach_tip)!!

        // Holds the ids of exercises whose coach tip list is non-empty. Only its emptiness is
        // used, to hide the coach tip row.
        val hashMap: MutableMap<Int, List<CoachTip>> = HashMap<Int, List<CoachTip>>()
        val locale = LanguageUtils.resolveLocale(context)
        // A missing or empty cache entry for this locale triggers a parse of the asset JSON.
        var exerciseMap: Map<Int, ExerciseVo>? = LanguageUtils.exerciseMap[locale]
        if (exerciseMap == null || exerciseMap.isEmpty()) {
            val jsonStr = c_2.r(context.assets, locale)
            if (jsonStr != null && jsonStr.length != 0) {
                val parsedMap = parseExerciseJson(jsonStr)
                // The cache gets a copy sorted by id, while the local map stays the unsorted
                // HashMap with the same entries. A null or empty JSON string leaves the cache
                // untouched and uses an empty map, which hides the coach tip row below.
                LanguageUtils.exerciseMap[locale] = parsedMap.toList().sortedBy { it.first }.toMap()
                exerciseMap = parsedMap
            } else {
                exerciseMap = HashMap<Int, ExerciseVo>()
            }
        }
        for (id in exerciseMap.keys) {
            // The !! holds because each id comes from this same map's keys.
            val vo = exerciseMap[id]!!
            val coachTips = vo.coachTips
            if (coachTips != null && coachTips.size > 0) {
                hashMap[id] = coachTips
            }
        }
        if (hashMap.isEmpty()) {
            llCoachTip.visibility = View.GONE
        }

        val checkVoiceQuiet = TtsManager.isAllSoundMuted()
        val applicationContext = context.applicationContext
        val checkSpeakerQuiet = TtsManager.isSpeakerMuted()
        val checkCoachTips = SettingsStore.prefs().getBoolean("enable_coach_tip", true)

        // Initial states are set before the listeners are attached.
        soundSwitch.isChecked = checkVoiceQuiet
        voiceSwitch.isChecked = !checkSpeakerQuiet
        coachTipsSwitch.isChecked = checkCoachTips

        // Click listeners go only on these three switches, which is what lets onClick cast its
        // view to SwitchCompat.
        soundSwitch.setOnClickListener(this)
        voiceSwitch.setOnClickListener(this)
        coachTipsSwitch.setOnClickListener(this)

        // Attaching the check listeners after the initial isChecked assignments keeps those
        // assignments from writing to TtsManager or the prefs.
        soundSwitch.setOnCheckedChangeListener(this)
        voiceSwitch.setOnCheckedChangeListener(this)
        coachTipsSwitch.setOnCheckedChangeListener(this)

        builder.setView(rootView)
        // Neither the positive button nor the dismiss listener does anything beyond AlertDialog's
        // default close on a button press.
        builder.setPositiveButton(2131951617) { _, _ -> }
        builder.setOnDismissListener { dialog: DialogInterface? -> }
        dialog = builder.create()
    }

    /**
     * Returns a map from exercise id to ExerciseVo. A JSONException from any required field (id,
     * name, unit, levelid, videoUrl, introduce, imagePath, alternation, speed, tips) ends the
     * whole parse, logs a failure event and returns only the exercises completed before it. Empty
     * input logs the same event and returns an empty map.
     */
    private fun parseExerciseJson(jsonStr: String): HashMap<Int, ExerciseVo> {
        val exerciseMap = HashMap<Int, ExerciseVo>()
        if (TextUtils.isEmpty(jsonStr)) {
            PreferenceStore.logEvent(context, "SO解析", "解析失败")
            return exerciseMap
        }
        try {
            val array = JSONArray(jsonStr)
            for (i in 0 until array.length()) {
                val vo = ExerciseVo()
                val jsonObject = array.getJSONObject(i)
                val id = jsonObject.getInt("id")
                val name = jsonObject.getString("name")
                val unit = jsonObject.getString("unit")
                val levelId = jsonObject.getString("levelid")
                val videoUrl = jsonObject.getString("videoUrl")
                val introduce = jsonObject.getString("introduce")
                val imagePath = jsonObject.getString("imagePath")
                // Optional fields fall back: a missing muscle becomes an empty string, and a
                // missing or zero wmspeed becomes 1000, so wmspeed 0 and speed 0 both end up as
                // 1000.
                val muscle = if (jsonObject.has("muscle")) jsonObject.getString("muscle") else ""
                var wmSpeed = if (jsonObject.has("wmspeed")) jsonObject.getInt("wmspeed") else 0
                if (wmSpeed == 0) {
                    wmSpeed = 1000
                }
                val alternation = jsonObject.getBoolean("alternation")
                var speed = jsonObject.getInt("speed")
                if (speed == 0) {
                    speed = 1000
                }
                val caloriesSecond: Double
                val hasCaloriesSecond: Boolean
                // hasCaloriesSecond records whether kaluli was present, since the 0.0 fallback
                // can't otherwise be told apart from a real zero.
                if (jsonObject.has("kaluli")) {
                    caloriesSecond = jsonObject.optDouble("kaluli")
                    hasCaloriesSecond = true
                } else {
                    caloriesSecond = 0.0
                    hasCaloriesSecond = false
                }
                // optDouble yields NaN for a missing key, so either of these may be NaN.
                val caloriesMan = jsonObject.optDouble("mankaluli")
                val caloriesWoman = jsonObject.optDouble("womankaluli")
                // optInt yields 0 when etype is missing, as optInt does for classid below.
                val etype = jsonObject.optInt("etype")

                // The equipment, group action and replace action lists each have their own catch,
                // so a bad entry prints a stack trace and keeps the list gathered so far instead
                // of dropping the exercise.
                val qicaiList = ArrayList<String>()
                try {
                    if (jsonObject.has("qicai")) {
                        val qicaiArray = jsonObject.optJSONArray("qicai")
                        if (qicaiArray != null) {
                            for (j in 0 until qicaiArray.length()) {
                                val qicaiId = qicaiArray.optString(j)
                                qicaiList.add(qicaiId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val maleFrames = ArrayList<ExerciseFrame>()
                val femaleFrames = ArrayList<ExerciseFrame>()
                if (jsonObject.has("playspeeds")) {
                    val playSpeeds = jsonObject.optJSONObject("playspeeds")
                    if (playSpeeds != null) {
                        val manArray = playSpeeds.optJSONArray("man")
                        val womanArray = playSpeeds.optJSONArray("woman")
                        // Frame lists are filled only when both the man and woman arrays exist;
                        // otherwise both stay empty. A frame without name or speed throws to the
                        // outer catch and ends the parse.
                        if (manArray != null && womanArray != null) {
                            // Frame name and speed are read but not kept.
                            for (j in 0 until manArray.length()) {
                                val frameObject = manArray.getJSONObject(j)
                                val frame = ExerciseFrame()
                                frameObject.getString("name")
                                frameObject.getInt("speed")
                                maleFrames.add(frame)
                            }
                            for (j in 0 until womanArray.length()) {
                                val frameObject = womanArray.getJSONObject(j)
                                val frame = ExerciseFrame()
                                frameObject.getString("name")
                                frameObject.getInt("speed")
                                femaleFrames.add(frame)
                            }
                        }
                    }
                }

                val groupActionList = ArrayList<Int>()
                try {
                    if (jsonObject.has("groupactions")) {
                        val groupArray = jsonObject.optJSONArray("groupactions")
                        if (groupArray != null) {
                            for (j in 0 until groupArray.length()) {
                                groupActionList.add(groupArray.optInt(j))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val replaceActionList = ArrayList<Int>()
                try {
                    if (jsonObject.has("replaceaction")) {
                        val replaceArray = jsonObject.optJSONArray("replaceaction")
                        if (replaceArray != null) {
                            for (j in 0 until replaceArray.length()) {
                                replaceActionList.add(replaceArray.optInt(j))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val classId = if (jsonObject.has("classid")) jsonObject.optInt("classid") else 0
                // tips is required: without it this exercise and all later ones are lost. Inside,
                // a bad tip stops reading further tips but keeps the earlier ones.
                val tips = jsonObject.getJSONArray("tips")
                val coachTips = ArrayList<CoachTip>()
                try {
                    for (j in 0 until tips.length()) {
                        val tipObject = tips.getJSONObject(j)
                        val type = tipObject.getInt("type")
                        var text = tipObject.getString("text")
                        if (text != null) {
                            // Tip text, name and introduce pass through LanguageUtils.formatText;
                            // the other strings are stored as read.
                            text = LanguageUtils.formatText(text)
                        }
                        coachTips.add(CoachTip(type, text))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                vo.id = id
                vo.unit = unit
                vo.name = LanguageUtils.formatText(name)
                vo.videoUrl = videoUrl
                vo.introduce = LanguageUtils.formatText(introduce)
                vo.imagePath = imagePath
                vo.alternation = alternation
                vo.speed = speed
                vo.coachTips = coachTips
                vo.muscle = muscle
                vo.wmSpeed = wmSpeed
                vo.setMuscleTypeList()
                vo.maleExerciseFrameList = maleFrames
                vo.femaleExerciseFrameList = femaleFrames
                vo.groupActionList = groupActionList
                vo.replaceActionList = replaceActionList
                vo.classId = classId
                vo.caloriesSecond = caloriesSecond
                vo.hasCaloriesSecond = hasCaloriesSecond
                vo.caloriesMan = caloriesMan
                vo.caloriesWoMan = caloriesWoman
                vo.etype = etype
                vo.qicaiList = qicaiList
                vo.levelId = levelId
                // A repeated id overwrites the earlier exercise with that id.
                exerciseMap[id] = vo
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            PreferenceStore.logEvent(context, "SO解析", "解析失败")
        }
        return exerciseMap
    }

    fun show() {
        try {
            // The check skips show() when the dialog is already visible, but the display event is
            // logged on every call. Any exception is printed and swallowed.
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
            PreferenceStore.logEvent(context, "声音弹窗", "显示")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView!!.id
        if (id == R.id.switch_sound) {
            // TtsManager gets the new mute state before any cascade to the other switches.
            TtsManager.setAllSoundMuted(isChecked)
            if (ignoreCheckChange) {
                // Trace: the user checks sound while voice and coach are on. Both true values are
                // saved, then both switches are set false, which reenters this method for each:
                // voice toggles the speaker mute and coach writes false to enable_coach_tip.
                // Unchecking sound reads the saved values, which default to true if never saved.
                if (isChecked) {
                    // Muting remembers the voice and coach tip states so that unmuting can restore them.
                    val currentVoiceState = voiceSwitch.isChecked
                    SettingsStore.prefs().edit().putBoolean("voice_status_before_mute", currentVoiceState).apply()

                    val currentCoachTipsState = coachTipsSwitch.isChecked
                    SettingsStore.prefs().edit().putBoolean("coach_status_before_mute", currentCoachTipsState).apply()

                    voiceSwitch.isChecked = false
                    coachTipsSwitch.isChecked = false
                } else {
                    val oldVoiceState = SettingsStore.prefs().getBoolean("voice_status_before_mute", true)
                    val oldCoachTipsState = SettingsStore.prefs().getBoolean("coach_status_before_mute", true)
                    voiceSwitch.isChecked = oldVoiceState
                    coachTipsSwitch.isChecked = oldCoachTipsState
                }
            }
            // Reset after every sound change so that the next user change cascades again.
            ignoreCheckChange = true
        } else if (id == R.id.switch_voice) {
            // Checking voice while sound is muted unchecks the sound switch with the flag false,
            // so the nested call unmutes all sound without restoring saved states. If the sound
            // switch is already unchecked, setting it false fires no callback.
            if (isChecked) {
                ignoreCheckChange = false
                soundSwitch.isChecked = false
                ignoreCheckChange = true
            }
            // This toggles rather than sets, on both check and uncheck, so it relies on
            // voiceSwitch staying the opposite of the speaker mute state.
            TtsManager.toggleSpeakerMute(context.applicationContext)
        } else if (id == R.id.switch_coach_tips) {
            // Same pattern as the voice branch: checking coach tips unmutes all sound without
            // restoring saved states.
            if (isChecked) {
                ignoreCheckChange = false
                soundSwitch.isChecked = false
                ignoreCheckChange = true
            }
            SettingsStore.prefs().edit().putBoolean("enable_coach_tip", isChecked).apply()
        }
    }

    /**
     * A tap toggles the switch, and so runs onCheckedChanged, before this handler runs. Here only
     * a label naming the tapped switch is passed to UiHelpers.openLink.
     */
    override fun onClick(v: View) {
        val button = v as SwitchCompat
        val id = v.id
        button.isChecked
        if (id == R.id.switch_sound) {
            UiHelpers.openLink(context, "声音弹窗-sound")
        } else if (id == R.id.switch_coach_tips) {
            UiHelpers.openLink(context, "声音弹窗-coach")
        } else if (id == R.id.switch_voice) {
            UiHelpers.openLink(context, "声音弹窗-voice")
        }
    }



}
