/*
 * Sets up the profile screen: the app bar and profile view get their click handlers, with two
 * signature checks run between those two steps. The three picker dialogs are held in fields so
 * that onDestroy can dismiss any that are still showing. loadData sets the app bar callback first,
 * then runs the checks against SignatureGuard and TamperGuard, and only then wires the profile
 * view, so the profile view gets no listener if a check stops the process.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import app.binding.MyProfileBinding2
import app.dialog3.HeightPickerDialog
import app.dialog3.WeightPickerDialog
import app.signature.SignatureGuard
import app.tamper.TamperGuard
import app.ui4.BaseActivity
import app.ui4.MyProfileCallback
import app.util.MultiCallbackAdapter
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ViewBindingFactory
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MyProfileActivity : BaseActivity() {
    /**
     * The binding is supplied by the LifecycleOwnerProvider delegate, so it should be read only
     * from loadData onward, as this class does, and not during construction.
     */
    val binding: MyProfileBinding2 by LifecycleOwnerProvider(ViewBindingFactory(1, 13), 0)

    /**
     * Each dialog field stays null until something assigns it; the safe calls in onDestroy skip
     * any dialog that was never created.
     */
    var weightDialog: WeightPickerDialog? = null
    var targetWeightDialog: WeightPickerDialog? = null
    var heightDialog: HeightPickerDialog? = null

    companion object;

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    override fun loadData() {
        binding.appBar.onAppBarClickListener = MyProfileCallback(this)
        // Compares part of the app signature with the expected value: on even milliseconds
        // a random-length prefix, otherwise the whole value
        try {
            // The substring takes 31 characters, from index 1961 up to but not including 1992; a
            // shorter signature throws StringIndexOutOfBoundsException, which the catch turns into
            // haltJvm.
            val signature = SignatureGuard.readSignature(this).substring(1961, 1992)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt's upper bound is exclusive, so for 31 bytes end is 0 to 14, and the loop
                // compares indices 0 through end inclusive, which is 1 to 15 bytes.
                val end = SignatureGuard.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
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
                // result equals 0x8000000 (134217728) only when the loop ran past end with no
                // mismatch, so the XOR gives zero only then; a mismatch leaves 16, which is
                // nonzero, and haltJvm runs.
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.haltJvm()
                }
            } else if (!expected.contentEquals(bytes)) {
                SignatureGuard.haltJvm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.haltJvm()
        }
        // Same comparison against a second source
        try {
            val signature = TamperGuard.readSignature(this).substring(1987, 2018)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = TamperGuard.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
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
                if ((result xor 0x8000000) != 0) {
                    TamperGuard.haltJvm()
                }
            } else if (!expected.contentEquals(bytes)) {
                TamperGuard.haltJvm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperGuard.haltJvm()
        }
        binding.profileView.onMyProfileClickListener = MultiCallbackAdapter(this, 28)
    }


    /**
     * The dialogs are dismissed before super.onDestroy so that none outlives the activity window.
     */
    override fun onDestroy() {
        weightDialog?.dismiss()
        targetWeightDialog?.dismiss()
        heightDialog?.dismiss()
        super.onDestroy()
    }

}
