/*
 * Writes a UserProfile with several answers set to a parcel and reads it back, checking that the
 * whole state is equal. The answers include nested holders, a flag and a pair of string lists.
 */
package guide

import android.os.Parcel
import app.context.IntListPairParcelable
import app.model.UserProfile
import app.weight2.WeightUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weightgoal.FlagValue
import weightgoal.ScreenHost
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/** The questionnaire's whole state (the Compose guide's UserProfile) is kept through a parcel, answers included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideProfileParcelTest {

    @Test
    fun answersSurviveTheParcel() {
        // The stored weight is set before UserProfile() is built, because the weight the profile
        // carries comes from the store, as the last check shows.
        WeightUtils.saveWeightNow(150.0)
        // copy keeps every other field at the value UserProfile() gives it, so those defaults go
        // through the parcel as well.
        val answered = UserProfile().copy(
            gender = 1, age = 34, stageIndex = 5,
            goal = ScreenHost(loaded = true, selectItem = 2),
            compareAnimate = FlagValue(true),
            occupationFeedback = IntListPairParcelable(listOf("desk"), listOf("sitting"), 2, 4),
        )
        val parcel = Parcel.obtain()
        answered.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = UserProfile.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Equality covers the nested ScreenHost, FlagValue and list pair; the next line also
        // checks that the selected goal survives on its own.
        assertEquals(answered, back)
        assertEquals(2, back.goal.selectItem)
        assertEquals(150f, back.weight.height, 0f)   // BodyStats' first value is the stored weight (lb)
    }
}
