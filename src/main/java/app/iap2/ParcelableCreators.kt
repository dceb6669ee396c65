/*
 * Rebuilds one of thirty model types from a Parcel, choosing the type by the integer fixed at
 * construction, so one class serves as the Parcelable.Creator for all of them. createFromParcel
 * must read fields in exactly the order they were written, and several branches hand the same
 * parcel to a nested creator partway through, so the nested type's fields sit inline at that
 * point. Optional nested values are preceded by an int presence flag, most lists by an int count,
 * and booleans are ints where any nonzero value means true. newArray uses the same numbering to
 * build typed, null-filled arrays.
 */
package app.iap2

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.ActionFrames
import app.internal.state.TipsState
import app.iap3.FlagsState
import app.iap3.PaywallState
import app.iap3.PriceInfo
import app.workout5.FrameRecord
import app.workout5.SessionStats
import app.workout5.WorkoutListState
import app.workout5.SectionImage
import app.workout5.Section8
import app.workout5.WorkoutCard
import app.workout6.ChallengeVo
import app.workout6.DayStats
import app.workout6.ExerciseEntry
import app.workout6.ExploreState
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
import com.google.android.gms.fido.fido2.api.common.zzbc
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import parcelutil.ParcelLists
import payload.ConfigPayload
import payload.StatePayload
import weightgoal.FlagValue
import weightgoal.GoalSettings
import weightgoal.GoalUiState
import weightgoal.MeasureValue
import weightgoal.RangeValue
import weightgoal.ReminderItem2
import weightgoal.ScreenHost
import weightgoal.TargetWeightState
import weightgoal.WorkoutStats
import weightgoal.BodyStats
import kotlinx.parcelize.parcelableCreator
import bundle.BundleHolder
import xy.dialog.DialogConfig
import app.prefs3.UiState2

/**
 * type never changes for an instance, so a given creator always yields the same model class; any
 * value outside 0 to 28, negatives included, falls through to UiState2.
 */
class ParcelableCreators(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * type: 0. app.iap2.ProductInfo
     * type: 1. app.iap2.PurchaseOffer
     * type: 2. com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
     * type: 3. app.workout5.SessionStats
     * type: 4. app.workout5.WorkoutListState
     * type: 5. app.workout5.FrameRecord
     * type: 6. app.iap3.FlagsState
     * type: 7. app.iap3.PriceInfo
     * type: 8. app.iap3.PaywallState
     * type: 9. com.google.android.gms.fido.u2f.api.common.ErrorCode
     * type: 10. app.internal.state.TipsState
     * type: 11. app.workout6.ChallengeVo
     * type: 12. app.workout6.ExerciseEntry
     * type: 13. app.workout6.DayStats
     * type: 14. app.workout6.ExploreState
     * type: 15. payload.StatePayload
     * type: 16. payload.ConfigPayload
     * type: 17. bundle.BundleHolder
     * type: 18. weightgoal.ReminderItem2
     * type: 19. weightgoal.FlagValue
     * type: 20. weightgoal.ScreenHost
     * type: 21. weightgoal.GoalSettings
     * type: 22. weightgoal.RangeValue
     * type: 23. weightgoal.MeasureValue
     * type: 24. weightgoal.GoalUiState
     * type: 25. weightgoal.TargetWeightState
     * type: 26. weightgoal.BodyStats
     * type: 27. weightgoal.WorkoutStats
     * type: 28. xy.dialog.DialogConfig
     * else: app.prefs3.UiState2(default branch)
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Kotlin evaluates constructor arguments left to right, so inline reads consume the parcel
        // in parameter order; locals are needed where the stored order differs from the parameter
        // order, as in branches 3 and 23.
        return when (type) {
            0 -> {
                // Strings forced with !! throw NullPointerException when the parcel holds a null
                // string, so no ProductInfo is built in that case.
                ProductInfo(parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }
            1 -> {
                // Enum fields are stored by name and rebuilt with valueOf, which throws
                // IllegalArgumentException for a name the enum lacks; the last stored value is a
                // long.
                PurchaseOffer(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!,
                    SessionMode.valueOf(parcel.readString()!!), parcel.readInt() != 0,
                    LuckySpinStage.valueOf(parcel.readString()!!), parcel.readLong()
                )
            }
            2 -> {
                try {
                    // Any zzbc from fromString is rethrown wrapped in a RuntimeException, so the
                    // caller sees an unchecked failure that carries the original cause.
                    UserVerificationRequirement.fromString(parcel.readString()!!)
                } catch (e: zzbc) {
                    throw RuntimeException(e)
                }
            }
            3 -> {
                // Stored order is long, int, long, int, int but the constructor takes the three
                // ints first, so the first three reads are held in locals; stored 100, 1, 200, 2,
                // 3 builds SessionStats(1, 2, 3, 100, 200).
                val firstLong = parcel.readLong()
                val firstInt = parcel.readInt()
                val secondLong = parcel.readLong()
                SessionStats(
                    firstInt, parcel.readInt(), parcel.readInt(),
                    firstLong, secondLong
                )
            }
            4 -> {
                // The value from a_2.e is used as the first list's count; elements come from
                // readSerializable and the lists are cast unchecked, so a wrong element type only
                // surfaces when the list is used.
                val firstSize = a_2.e("", "", parcel)
                val firstItems = ArrayList<Any?>(firstSize)
                repeat(firstSize) { firstItems.add(parcel.readSerializable()) }
                val secondSize = parcel.readInt()
                val secondItems = ArrayList<Any?>(secondSize)
                repeat(secondSize) { secondItems.add(parcel.readSerializable()) }
                // The SessionStats is optional: a presence int of 0 gives null and reads nothing
                // more, any other value lets SessionStats.CREATOR read its fields inline before
                // the last three values.
                WorkoutListState(
                    firstItems as List<SectionImage>, secondItems as List<Section8>,
                    if (parcel.readInt() == 0) null else SessionStats.CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
                )
            }
            5 -> {
                // Only the last string may be null; the others are forced with !!, and the
                // serializable must be an ActionFrames or the cast throws ClassCastException.
                FrameRecord(
                    parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readSerializable() as ActionFrames,
                    parcel.readString()!!, parcel.readInt(), parcel.readString()
                )
            }
            6 -> {
                // Three booleans, each stored as an int.
                FlagsState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }
            7 -> {
                // Three required strings followed by five int-encoded booleans.
                PriceInfo(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0
                )
            }
            8 -> {
                // FlagsState is read inline after the seventh field; the optional Boolean uses two
                // ints, a presence int then the value, so stored 1, 0 gives false, 1, 1 gives true
                // and a lone 0 gives null without reading a value int.
                PaywallState(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readInt() != 0, FlagsState.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readLong()
                )
            }
            9 -> {
                // The stored code is matched against each ErrorCode constant; a match returns
                // straight out of createFromParcel, and a code no constant carries falls back to
                // OTHER_ERROR.
                val readInt = parcel.readInt()
                for (value in ErrorCode.values()) {
                    if (readInt == value.code) {
                        return value
                    }
                }
                ErrorCode.OTHER_ERROR
            }
            10 -> {
                // The first flag comes from a_2.e with nonzero meaning true; items are nested
                // Parcelables loaded with TipsState's class loader, and a null text makes the !!
                // below throw NullPointerException.
                val firstFlag = a_2.e("", "", parcel) != 0
                val secondFlag = parcel.readInt() != 0
                val text = parcel.readString()
                val number = parcel.readInt()
                val size = parcel.readInt()
                val items = ArrayList<Parcelable?>(size)
                repeat(size) { items.add(parcel.readParcelable<Parcelable>(TipsState::class.java.classLoader)) }
                TipsState(
                    firstFlag, secondFlag, text!!, number, items as List<Parcelable>,
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
                )
            }
            11 -> {
                // A leading long is followed by two nullable strings; the fifth value is a float
                // and the eighth an int-encoded boolean.
                ChallengeVo(
                    parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt()
                )
            }
            12 -> {
                // DayStats is read inline by its CREATOR between the fourth field and the final
                // boolean, so its whole encoding sits at that point in the parcel.
                ExerciseEntry(
                    parcel.readLong(), parcel.readFloat(), parcel.readInt(),
                    parcel.readInt(), DayStats.CREATOR.createFromParcel(parcel), parcel.readInt() != 0
                )
            }
            13 -> {
                // The value from a_2.e and the next int are the first two fields; the untyped
                // serializable list is sized by the third int and followed by three more ints.
                val first = a_2.e("", "", parcel)
                val second = parcel.readInt()
                val size = parcel.readInt()
                val items = ArrayList<Any?>(size)
                repeat(size) { items.add(parcel.readSerializable()) }
                DayStats(first, second, items, parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            14 -> {
                // Each pass calls addFromParcel with the running index and a step of 1 and takes
                // its return as the new index; the loop ends once that equals the count, so a
                // count of 0 reads nothing.
                val entryCount = a_2.e("", "", parcel)
                val entries = ArrayList<ExerciseEntry>(entryCount)
                var entryIndex = 0
                while (entryIndex != entryCount) {
                    entryIndex = ParcelLists.addFromParcel(ExerciseEntry.CREATOR, parcel, entries, entryIndex, 1)
                }
                val challengeCount = parcel.readInt()
                val challenges = ArrayList<ChallengeVo>(challengeCount)
                var challengeIndex = 0
                while (challengeIndex != challengeCount) {
                    challengeIndex = ParcelLists.addFromParcel(ChallengeVo.CREATOR, parcel, challenges, challengeIndex, 1)
                }
                // Four serializable lists follow, the last after three flags; each is cast
                // unchecked to pairs of a nullable and a non-null WorkoutCard.
                val firstSize = parcel.readInt()
                val firstItems = ArrayList<Any?>(firstSize)
                repeat(firstSize) { firstItems.add(parcel.readSerializable()) }
                val secondSize = parcel.readInt()
                val secondItems = ArrayList<Any?>(secondSize)
                repeat(secondSize) { secondItems.add(parcel.readSerializable()) }
                val thirdSize = parcel.readInt()
                val thirdItems = ArrayList<Any?>(thirdSize)
                repeat(thirdSize) { thirdItems.add(parcel.readSerializable()) }
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fourthSize = parcel.readInt()
                val fourthItems = ArrayList<Any?>(fourthSize)
                repeat(fourthSize) { fourthItems.add(parcel.readSerializable()) }
                ExploreState(
                    entries,
                    challenges,
                    firstItems as List<Pair<WorkoutCard?, WorkoutCard>>,
                    secondItems as List<Pair<WorkoutCard?, WorkoutCard>>,
                    thirdItems as List<Pair<WorkoutCard?, WorkoutCard>>,
                    firstFlag, secondFlag, thirdFlag, fourthItems as List<Pair<WorkoutCard?, WorkoutCard>>,
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt() != 0, parcel.readLong(),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    run {
                        // The map is a count followed by that many long keys each paired with an
                        // int value; LinkedHashMap keeps stored order, and a repeated key keeps
                        // only its last value.
                        val size = parcel.readInt()
                        LinkedHashMap<Long, Int>(size).apply {
                            repeat(size) {
                                put(parcel.readLong(), parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt() != 0
                )
            }
            // Both payload types are built by a constructor that takes the parcel and reads it
            // directly.
            15 -> StatePayload(parcel)
            16 -> ConfigPayload(parcel)
            17 -> {
                BundleHolder().apply {
                    value = 0
                    // code is read before value to match the stored order; extras is a Bundle
                    // loaded with BundleHolder's class loader.
                    code = parcel.readInt()
                    value = parcel.readInt()
                    extras = parcel.readBundle(BundleHolder::class.java.classLoader)
                }
            }
            18 -> {
                // Float, nullable string, long, int and a second nullable string, in that order.
                ReminderItem2(
                    parcel.readFloat(), parcel.readString(), parcel.readLong(),
                    parcel.readInt(), parcel.readString()
                )
            }
            19 -> {
                FlagValue(parcel.readInt() != 0)
            }
            20 -> {
                // Elements come from the GoalSettings creator that parcelableCreator returns, read
                // one at a time through the same index loop as branch 14.
                val flag = a_2.e("", "", parcel) != 0
                val first = parcel.readInt()
                val second = parcel.readInt()
                val size = parcel.readInt()
                val settings = ArrayList<GoalSettings>(size)
                var index = 0
                while (index != size) {
                    index = ParcelLists.addFromParcel(parcelableCreator<GoalSettings>(), parcel, settings, index, 1)
                }
                ScreenHost(flag, first, second, settings)
            }
            21 -> {
                GoalSettings(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
                )
            }
            22 -> {
                RangeValue(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            23 -> {
                // The float is stored first but the constructor takes the int first, so it is held
                // in a local; stored 62.5, 3, 1 builds MeasureValue(3, 62.5, true).
                val amount = parcel.readFloat()
                MeasureValue(parcel.readInt(), amount, parcel.readInt() != 0)
            }
            24 -> {
                // Nested values are read whole in argument order: ScreenHost, an optional
                // RangeValue behind a presence int, MeasureValue, BodyStats and TargetWeightState,
                // which itself nests MeasureValue and BodyStats again.
                GoalUiState(
                    parcel.readInt(),
                    parcelableCreator<ScreenHost>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<RangeValue>().createFromParcel(parcel),
                    parcelableCreator<MeasureValue>().createFromParcel(parcel),
                    BodyStats.CREATOR.createFromParcel(parcel),
                    parcelableCreator<TargetWeightState>().createFromParcel(parcel)
                )
            }
            25 -> {
                // WorkoutStats is optional behind a presence int, where 0 gives null and skips its
                // fields.
                TargetWeightState(
                    parcelableCreator<MeasureValue>().createFromParcel(parcel),
                    BodyStats.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else WorkoutStats.CREATOR.createFromParcel(parcel),
                    parcel.readFloat(),
                    parcel.readInt() != 0
                )
            }
            26 -> {
                // BodyStats nests a MeasureValue after its leading float and ends with a nested
                // ReminderItem2, so a ReminderItem2's five fields close every BodyStats encoding.
                BodyStats(
                    parcel.readFloat(), parcelableCreator<MeasureValue>().createFromParcel(parcel),
                    parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcelableCreator<ReminderItem2>().createFromParcel(parcel)
                )
            }
            27 -> {
                // Five ints followed by two floats.
                WorkoutStats(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readFloat(), parcel.readFloat()
                )
            }
            28 -> {
                // Stored order int, long, then three ints already matches the constructor's
                // parameter order.
                val first = parcel.readInt()
                val time = parcel.readLong()
                DialogConfig(
                    first, time, parcel.readInt(),
                    parcel.readInt(), parcel.readInt()
                )
            }
            else -> {
                // Reached for any type outside 0 to 28; seven int values, five of them read as
                // booleans.
                UiState2(
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt()
                )
            }
        }
    }

    /**
     * Follows the same numbering as createFromParcel so an array from a creator is typed for that
     * creator's class; i is the requested length and every slot starts null.
     */
    override fun newArray(i: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<ProductInfo>(i)
            1 -> arrayOfNulls<PurchaseOffer>(i)
            2 -> arrayOfNulls<UserVerificationRequirement>(i)
            3 -> arrayOfNulls<SessionStats>(i)
            4 -> arrayOfNulls<WorkoutListState>(i)
            5 -> arrayOfNulls<FrameRecord>(i)
            6 -> arrayOfNulls<FlagsState>(i)
            7 -> arrayOfNulls<PriceInfo>(i)
            8 -> arrayOfNulls<PaywallState>(i)
            9 -> arrayOfNulls<ErrorCode>(i)
            10 -> arrayOfNulls<TipsState>(i)
            11 -> arrayOfNulls<ChallengeVo>(i)
            12 -> arrayOfNulls<ExerciseEntry>(i)
            13 -> arrayOfNulls<DayStats>(i)
            14 -> arrayOfNulls<ExploreState>(i)
            15 -> arrayOfNulls<StatePayload>(i)
            16 -> arrayOfNulls<ConfigPayload>(i)
            17 -> arrayOfNulls<BundleHolder>(i)
            18 -> arrayOfNulls<ReminderItem2>(i)
            19 -> arrayOfNulls<FlagValue>(i)
            20 -> arrayOfNulls<ScreenHost>(i)
            21 -> arrayOfNulls<GoalSettings>(i)
            22 -> arrayOfNulls<RangeValue>(i)
            23 -> arrayOfNulls<MeasureValue>(i)
            24 -> arrayOfNulls<GoalUiState>(i)
            25 -> arrayOfNulls<TargetWeightState>(i)
            26 -> arrayOfNulls<BodyStats>(i)
            27 -> arrayOfNulls<WorkoutStats>(i)
            28 -> arrayOfNulls<DialogConfig>(i)
            else -> arrayOfNulls<UiState2>(i)
        }
    }
}
