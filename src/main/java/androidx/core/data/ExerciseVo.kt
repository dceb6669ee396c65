package androidx.core.data

import exercise.data.CoachTip
import exercise.data.ExerciseData
import exercise.data.ExerciseFrame
import java.io.Serializable

/**
 * The description of one exercise as the exercise data files give it: name, unit ("s" timed),
 * video, introduction, coach tips, muscles, equipment, calories and related exercises.
 */
class ExerciseVo : Serializable {
    @JvmField var id: Int = 0
    @JvmField var name: String? = null
    @JvmField var unit: String = ""
    @JvmField var videoUrl: String = ""
    @JvmField var introduce: String = ""
    @JvmField var imagePath: String = ""
    @JvmField var alternation: Boolean = false
    @JvmField var speed: Int = 1000
    @JvmField var wmSpeed: Int = 1000
    @JvmField var coachTips: List<CoachTip> = emptyList()
    @JvmField var muscle: String = ""
    @JvmField var muscleTypeList: List<Int> = emptyList()
    @JvmField var maleExerciseFrameList: List<ExerciseFrame> = emptyList()
    @JvmField var femaleExerciseFrameList: List<ExerciseFrame> = emptyList()
    @JvmField var groupActionList: List<Int> = emptyList()
    @JvmField var replaceActionList: List<Int> = emptyList()
    @JvmField var classId: Int = 0
    @JvmField var levelId: String = ""
    @JvmField var etype: Int = 0
    @JvmField var caloriesSecond: Double = 0.0
    @JvmField var caloriesMan: Double = 0.0
    @JvmField var caloriesWoMan: Double = 0.0
    @JvmField var hasCaloriesSecond: Boolean = false
    @JvmField var qicaiList: List<String> = emptyList()
    @JvmField var mainQicaiList: List<Int> = emptyList()
    @JvmField var helpQicaiList: List<Int> = emptyList()
    @JvmField var customFields: ExerciseData? = null

    /** Reads the muscle ids out of [muscle], a comma-separated list such as "1,4". */
    fun setMuscleTypeList() {
        muscleTypeList = muscle.split(",").mapNotNull { it.trim().toIntOrNull() }
    }

    /** A copy that can be changed without touching this one (lists are copied too). */
    /** Whether the exercise is done for a time (unit "s") rather than a count. */
    fun isTimeExercise(): Boolean = unit == "s"

    fun cloneExerciseVo(): ExerciseVo {
        val c = ExerciseVo()
        c.id = id; c.name = name; c.unit = unit; c.videoUrl = videoUrl; c.introduce = introduce
        c.imagePath = imagePath; c.alternation = alternation; c.speed = speed; c.wmSpeed = wmSpeed
        c.coachTips = ArrayList(coachTips); c.muscle = muscle; c.muscleTypeList = ArrayList(muscleTypeList)
        c.maleExerciseFrameList = ArrayList(maleExerciseFrameList); c.femaleExerciseFrameList = ArrayList(femaleExerciseFrameList)
        c.groupActionList = ArrayList(groupActionList); c.replaceActionList = ArrayList(replaceActionList)
        c.classId = classId; c.levelId = levelId; c.etype = etype; c.caloriesSecond = caloriesSecond
        c.caloriesMan = caloriesMan; c.caloriesWoMan = caloriesWoMan; c.hasCaloriesSecond = hasCaloriesSecond
        c.qicaiList = ArrayList(qicaiList); c.mainQicaiList = ArrayList(mainQicaiList); c.helpQicaiList = ArrayList(helpQicaiList)
        c.customFields = customFields
        return c
    }
}
