/*
 * Rebuilds parcelable values for one of 29 type codes, 0 to 28, and allocates arrays of the
 * matching class, with the code fixed for each creator instance. createFromParcel and newArray
 * switch on the same type value, so each code must map to the same class in both, and any other
 * code falls to an IntState branch in both. Cases 3 to 15 read SafeParcelReader-framed objects
 * field by field. The other cases read plain Parcel values in a fixed order or hand the parcel to
 * a constructor, and that order must mirror the order in which the values were written.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.lifecycle.data.vo.DayVo
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzagq
import com.google.android.gms.internal.firebase_auth_api.zzags

import app.auth.AuthEmptyRecord
import app.auth.AuthFlaggedCredential
import app.auth.AuthFlaggedInfo
import app.auth.AuthIdRecord
import app.auth.AuthNameRecord
import app.auth.AuthProviderData
import app.auth.AuthProviderPair
import app.auth.AuthRequestSettings
import app.auth.AuthSessionInfo
import app.auth.AuthStringPair
import app.auth.AuthTimedCredential
import app.auth.AuthTokenRecord
import app.auth.UriTextChange
import app.context.IntListPairParcelable
import app.entries.ParcelEntryState
import app.helpers.BuilderUtils
import app.model2.DayInfo
import app.model2.DayListState
import app.model2.WeekProgressState
import app.model2.WorkoutSection
import app.receiver.ReceiverBinder
import app.receiver.ReceiverBinderProxy
import app.receiver.ReceiverParcel
import app.result.IntentSenderParams
import app.result.ParcelResult
import app.state.NullableIntState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.mutableIntStateOf
import app.workout.plan.DayEntry
import app.workout.plan.PlanDetail
import app.workout.plan.PlanListState
import app.workout.plan.WorkoutSummary
import app.workout6.ChallengeVo
import java.util.ArrayList

/**
 * One creator for many parcelable types; [type] selects which one is read or allocated.
 */
class TypedParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Every branch reads from the parcel's current position, so it must consume exactly the values
     * that were written, in the same order. Reading one value out of order shifts every later
     * read.
     */
    override fun createFromParcel(source: Parcel): Any? = when (type) {
        0 -> zzd(source.readStrongBinder())
        1 -> {
            // The two ints are read before the two string lists but passed after them. The read
            // order follows the parcel, and the argument order follows the constructor.
            val firstInt = source.readInt()
            val secondInt = source.readInt()
            val firstList = source.createStringArrayList()
            val secondList = source.createStringArrayList()
            IntListPairParcelable(firstList, secondList, firstInt, secondInt)
        }
        2 -> ParcelImpl(source)
        3 -> {
            // Cases 3 to 15 share one pattern. The value stored here bounds the field loop, and
            // each int read inside the loop is a header whose low 16 bits pick the field. Ids with
            // no branch go to z, and m runs with the same value once the loop ends. Fields absent
            // from the parcel keep their initial null, false or 0.
            val headerStart = SafeParcelReader.A(source)
            var name: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> name = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthIdRecord(name)
        }
        4 -> {
            val headerStart = SafeParcelReader.A(source)
            var id: String? = null
            var email: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> id = SafeParcelReader.h(header, source)
                    '\u0002' -> email = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthStringPair(id, email)
        }
        5 -> {
            val headerStart = SafeParcelReader.A(source)
            var emailVerified = false
            var localId: String? = null
            var email: String? = null
            var passwordHash: String? = null
            var idToken: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                // Field 3 has no branch in this case, so it goes to z with the other unmatched
                // ids.
                when ((header and 65535).toChar()) {
                    '\u0001' -> localId = SafeParcelReader.h(header, source)
                    '\u0002' -> email = SafeParcelReader.h(header, source)
                    '\u0004' -> passwordHash = SafeParcelReader.h(header, source)
                    '\u0005' -> emailVerified = SafeParcelReader.n(header, source)
                    '\u0006' -> idToken = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            // emailVerified comes from field 5 but is the first constructor argument. The argument
            // order follows the constructor, not the field ids.
            AuthFlaggedCredential(emailVerified, localId, email, passwordHash, idToken)
        }
        6 -> {
            val headerStart = SafeParcelReader.A(source)
            var serverResponse: String? = null
            var idToken: String? = null
            var refreshToken: String? = null
            var expiresIn = 0L
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> serverResponse = SafeParcelReader.h(header, source)
                    '\u0002' -> idToken = SafeParcelReader.h(header, source)
                    '\u0003' -> expiresIn = SafeParcelReader.w(header, source)
                    '\u0004' -> refreshToken = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            // expiresIn is the only long and comes from field 3. It is passed first, ahead of the
            // three strings.
            AuthTimedCredential(expiresIn, serverResponse, idToken, refreshToken)
        }
        7 -> {
            val headerStart = SafeParcelReader.A(source)
            var name: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> name = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthTokenRecord(name)
        }
        8 -> {
            val headerStart = SafeParcelReader.A(source)
            var idToken: String? = null
            var email: String? = null
            var userInfo: zzagq? = null
            var expiresInSec = 0L
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                // This case compares the masked header as an Int rather than a Char, and both
                // forms select the same branch for a given id.
                when ((header and 65535)) {
                    1 -> idToken = SafeParcelReader.h(header, source)
                    2 -> email = SafeParcelReader.h(header, source)
                    3 -> expiresInSec = SafeParcelReader.w(header, source)
                    // userInfo is a nested parcelable read through g with zzagq.CREATOR. The
                    // nullable cast lets it stay null when field 4 is missing.
                    4 -> userInfo = SafeParcelReader.g(
                        source, header, zzagq.CREATOR) as zzagq?
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthSessionInfo(idToken, email, expiresInSec, userInfo)
        }
        9 -> {
            val headerStart = SafeParcelReader.A(source)
            var authUri: String? = null
            var continueUri: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> authUri = SafeParcelReader.h(header, source)
                    '\u0002' -> continueUri = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthProviderPair(authUri, continueUri)
        }
        10 -> {
            val headerStart = SafeParcelReader.A(source)
            var clearUri = false
            var text: String? = null
            var clearText = false
            var uriText: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                // Field 1 has no branch in this case and is handed to z.
                when ((header and 65535).toChar()) {
                    '\u0002' -> text = SafeParcelReader.h(header, source)
                    '\u0003' -> uriText = SafeParcelReader.h(header, source)
                    '\u0004' -> clearText = SafeParcelReader.n(header, source)
                    '\u0005' -> clearUri = SafeParcelReader.n(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            // The object is filled through setters after the loop rather than through a
            // constructor, so every property, including the derived uri, is set only after all
            // headers have been read.
            val change = UriTextChange()
            change.text = text
            change.uriText = uriText
            change.clearText = clearText
            change.clearUri = clearUri
            // uri is derived from uriText rather than read from the parcel. Null or empty text
            // gives null, and any other text goes through Uri.parse; for example, "" gives null.
            change.uri =
                if (TextUtils.isEmpty(uriText)) null else Uri.parse(uriText)
            change
        }
        11 -> {
            val headerStart = SafeParcelReader.A(source)
            var localId: String? = null
            var idToken: String? = null
            var email: String? = null
            var oldEmail: String? = null
            var verified = false
            var providerId: String? = null
            var confirmed = false
            var userId: String? = null
            var captchaResp: String? = null
            // mfaPendingCredential is the only int field in this case and is read with t from
            // field 9.
            var mfaPendingCredential = 0
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> localId = SafeParcelReader.h(header, source)
                    '\u0002' -> idToken = SafeParcelReader.h(header, source)
                    '\u0003' -> email = SafeParcelReader.h(header, source)
                    '\u0004' -> oldEmail = SafeParcelReader.h(header, source)
                    '\u0005' -> verified = SafeParcelReader.n(header, source)
                    '\u0006' -> providerId = SafeParcelReader.h(header, source)
                    '\u0007' -> confirmed = SafeParcelReader.n(header, source)
                    '\b' -> userId = SafeParcelReader.h(header, source)
                    '\t' -> mfaPendingCredential = SafeParcelReader.t(header, source)
                    '\n' -> captchaResp = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthRequestSettings(localId, idToken, email, oldEmail, verified, providerId, confirmed, userId, mfaPendingCredential, captchaResp)
        }
        12 -> {
            val headerStart = SafeParcelReader.A(source)
            // No fields are kept; every entry is skipped.
            while (source.dataPosition() < headerStart) {
                SafeParcelReader.z(source.readInt(), source)
            }
            SafeParcelReader.m(headerStart, source)
            AuthEmptyRecord()
        }
        13 -> {
            val headerStart = SafeParcelReader.A(source)
            var requestType: String? = null
            var captchaResp: String? = null
            var captchaKey: String? = null
            var multiFactor: zzags? = null
            var section: String? = null
            var value: String? = null
            var oobCode: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> requestType = SafeParcelReader.h(header, source)
                    '\u0002' -> captchaResp = SafeParcelReader.h(header, source)
                    '\u0003' -> captchaKey = SafeParcelReader.h(header, source)
                    '\u0004' -> multiFactor = SafeParcelReader.g(
                        source, header,
                        zzags.CREATOR
                    ) as zzags?
                    '\u0005' -> section = SafeParcelReader.h(header, source)
                    '\u0006' -> value = SafeParcelReader.h(header, source)
                    '\u0007' -> oobCode = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthProviderData(requestType, captchaResp, captchaKey, multiFactor, section, value, oobCode)
        }
        14 -> {
            val headerStart = SafeParcelReader.A(source)
            var authenticatorId: String? = null
            var email: String? = null
            var idToken: String? = null
            var password: String? = null
            var enabled = false
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> authenticatorId = SafeParcelReader.h(header, source)
                    '\u0002' -> email = SafeParcelReader.h(header, source)
                    '\u0003' -> idToken = SafeParcelReader.h(header, source)
                    '\u0004' -> password = SafeParcelReader.h(header, source)
                    '\u0005' -> enabled = SafeParcelReader.n(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            // enabled comes from field 5 but is passed first, ahead of the four strings taken from
            // fields 1 to 4.
            AuthFlaggedInfo(enabled, authenticatorId, email, idToken, password)
        }
        15 -> {
            val headerStart = SafeParcelReader.A(source)
            var tanentProjectId: String? = null
            while (source.dataPosition() < headerStart) {
                val header = source.readInt()
                when ((header and 65535).toChar()) {
                    '\u0001' -> tanentProjectId = SafeParcelReader.h(header, source)
                    else -> SafeParcelReader.z(header, source)
                }
            }
            SafeParcelReader.m(headerStart, source)
            AuthNameRecord(tanentProjectId)
        }
        16 -> {
            // The holder is created first and gets its receiver at the end. A null binder leaves
            // receiver null.
            val holder = ReceiverParcel()
            val binder = source.readStrongBinder()
            var receiver: ReceiverBinder? = null
            if (binder != null) {
                // Use the local implementation when the binder lives in this process, else wrap it.
                val local = binder.queryLocalInterface(ReceiverBinder.DESCRIPTOR)
                if (local is ReceiverBinder) {
                    receiver = local
                } else {
                    // When no local ReceiverBinder is found under DESCRIPTOR, each read makes a
                    // fresh proxy that keeps the raw binder in remote.
                    val proxy = ReceiverBinderProxy()
                    receiver = proxy
                    proxy.remote = binder
                }
            }
            holder.receiver = receiver
            holder
        }
        17 -> {
            // The parcel is handed to the constructor before readValue runs, so anything the
            // constructor reads must come before the boxed value. A stored null makes readValue
            // return null, which the nullable cast keeps.
            val state = NullableIntState(source)
            state.value = source.readValue(NullableIntState::class.java.classLoader) as Int?
            state
        }
        18 -> {
            // The value from a_2.e sets the list capacity and is also the loop bound.
            val count = com.bytedance.sdk.openadsdk.DK.rk.a_2.e("", "", source)
            // ArrayList rejects a negative capacity, so a negative count throws
            // IllegalArgumentException before any element is read.
            val challenges = ArrayList<ChallengeVo>(count)
            var index = 0
            // readIntoList returns the next index, and the loop stops only when that index equals
            // count exactly. With a count of 0, no element is read.
            while (index != count) {
                index = BuilderUtils.readIntoList(ChallengeVo.CREATOR, source, challenges, index, 1)
            }
            DayListState(challenges)
        }
        // Four ints are read in parcel order and passed to the constructor in the same order.
        19 -> DayInfo(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )
        20 -> {
            // The long and the section count come first. The scalars after the list are read only
            // once every section has been read, so each section must consume exactly its own data.
            val timestamp = source.readLong()
            val itemCount = source.readInt()
            val items = ArrayList<WorkoutSection>(itemCount)
            var index = 0
            while (index != itemCount) {
                index = BuilderUtils.readIntoList(WorkoutSection.CREATOR, source, items, index, 1)
            }
            // Kotlin evaluates arguments left to right, so after the list the reads are a float,
            // four ints, a boolean, an int and a boolean. Booleans are stored as ints: any
            // non-zero value gives true and 0 gives false.
            WeekProgressState(
                timestamp,
                items,
                source.readFloat(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt() != 0
            )
        }
        21 -> {
            // first comes from a_2.e and is passed to WorkoutSection. Unlike cases 18 and 25, this
            // case reads the list size separately with readInt.
            val first = com.bytedance.sdk.openadsdk.DK.rk.a_2.e("", "", source)
            val cnt = source.readInt()
            val days = ArrayList<DayInfo>(cnt)
            var index = 0
            while (index != cnt) {
                index = BuilderUtils.readIntoList(DayInfo.CREATOR, source, days, index, 1)
            }
            WorkoutSection(
                first,
                days,
                source.readInt(),
                source.readFloat()
            )
        }
        // The nullable cast keeps a null serializable, while an object that is not a DayVo throws
        // ClassCastException.
        22 -> DayEntry(
            source.readSerializable() as DayVo?,
            source.readInt()
        )
        // Ten values are read in a fixed order: a long, a string, an int, a boolean stored as an
        // int, a float, three ints and two more booleans stored as ints.
        23 -> WorkoutSummary(
            source.readLong(),
            source.readString(),
            source.readInt(),
            source.readInt() != 0,
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0
        )
        24 -> {
            // The id and three ints come before the count, and one boolean follows the list.
            val id = source.readLong()
            val progressDataInMills = source.readInt()
            val currentPosInPlan = source.readInt()
            val totalDays = source.readInt()
            val cnt = source.readInt()
            val dayList = ArrayList<DayEntry>(cnt)
            var index = 0
            while (index != cnt) {
                index = BuilderUtils.readIntoList(DayEntry.CREATOR, source, dayList, index, 1)
            }
            PlanDetail(
                id,
                progressDataInMills,
                currentPosInPlan,
                totalDays,
                dayList,
                source.readInt() != 0
            )
        }
        25 -> {
            val count = com.bytedance.sdk.openadsdk.DK.rk.a_2.e("", "", source)
            val items = ArrayList<WorkoutSummary>(count)
            var index = 0
            while (index != count) {
                index = BuilderUtils.readIntoList(WorkoutSummary.CREATOR, source, items, index, 1)
            }
            // The boolean and the long are read after the list, in argument order.
            PlanListState(items, source.readInt() != 0, source.readLong())
        }
        // Codes 26 and 27 pass the whole parcel to the class constructor, so those classes decide
        // how much they read.
        26 -> ParcelEntryState(source)
        27 -> ParcelResult(source)
        // The IntentSender is required, and the !! throws NullPointerException when the stored
        // value is null. The Intent may be null. Each value is read with its own class's loader.
        28 -> IntentSenderParams(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt()
        )
        else -> {
            // Every code outside 0 to 28, negative codes included, lands here and reads one int
            // into a new mutable int state.
            val result = mutableIntStateOf(0)
            result.value = source.readInt()
            result
        }
    }

    /**
     * Each branch builds an array whose element type matches the class that createFromParcel
     * returns for the same code, and the unchecked cast only relabels it. JVM arrays keep their
     * real element type, so storing an object of another class throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // A new type code needs a branch with the same number here and in createFromParcel.
        // Otherwise the arrays this method allocates will not match the objects that
        // createFromParcel returns.
        0 -> arrayOfNulls<zzd>(size)
        1 -> arrayOfNulls<IntListPairParcelable>(size)
        2 -> arrayOfNulls<ParcelImpl>(size)
        3 -> arrayOfNulls<AuthIdRecord>(size)
        4 -> arrayOfNulls<AuthStringPair>(size)
        5 -> arrayOfNulls<AuthFlaggedCredential>(size)
        6 -> arrayOfNulls<AuthTimedCredential>(size)
        7 -> arrayOfNulls<AuthTokenRecord>(size)
        8 -> arrayOfNulls<AuthSessionInfo>(size)
        9 -> arrayOfNulls<AuthProviderPair>(size)
        10 -> arrayOfNulls<UriTextChange>(size)
        11 -> arrayOfNulls<AuthRequestSettings>(size)
        12 -> arrayOfNulls<AuthEmptyRecord>(size)
        13 -> arrayOfNulls<AuthProviderData>(size)
        14 -> arrayOfNulls<AuthFlaggedInfo>(size)
        15 -> arrayOfNulls<AuthNameRecord>(size)
        16 -> arrayOfNulls<ReceiverParcel>(size)
        17 -> arrayOfNulls<NullableIntState>(size)
        18 -> arrayOfNulls<DayListState>(size)
        19 -> arrayOfNulls<DayInfo>(size)
        20 -> arrayOfNulls<WeekProgressState>(size)
        21 -> arrayOfNulls<WorkoutSection>(size)
        22 -> arrayOfNulls<DayEntry>(size)
        23 -> arrayOfNulls<WorkoutSummary>(size)
        24 -> arrayOfNulls<PlanDetail>(size)
        25 -> arrayOfNulls<PlanListState>(size)
        26 -> arrayOfNulls<ParcelEntryState>(size)
        27 -> arrayOfNulls<ParcelResult>(size)
        28 -> arrayOfNulls<IntentSenderParams>(size)
        else -> arrayOfNulls<IntState>(size)
    } as Array<Any?>
}
