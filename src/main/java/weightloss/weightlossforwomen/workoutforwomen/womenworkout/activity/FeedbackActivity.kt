/*
 * Shows a feedback form and closes the screen when the submit button is pressed with non-blank
 * text, or when the toolbar button is pressed. The submit button starts dimmed and disabled, and a
 * text watcher switches it on or off as the text changes. loadData wires these views, then focuses
 * the text field and opens the soft keyboard after a short delay. onCreate attaches a keyboard
 * height watcher to the window's global layout events, and onDestroy detaches the same listener.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui4.BaseActivity
import databinding.ActivityFeedbackBinding
import integrity.SignatureGuard
import java.util.Locale
import app.feedback2.KeyboardHeightWatcher
import app.feedback2.FeedbackScreenStyle as ToolbarHost
import viewbinding.viewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class FeedbackActivity : BaseActivity() {
    val binding by viewBinding<ActivityFeedbackBinding>()

    /**
     * Last height passed to the keyboard watcher's listener; it stays 0 until the first report or
     * if attaching fails.
     */
    var keyboardHeight = 0

    /**
     * Set in onCreate and read again in onDestroy, so the same layoutListener instance that was
     * added is the one removed.
     */
    var keyboardHelper: KeyboardHeightWatcher<FeedbackActivity>? = null

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun isImmersiveEnabled(): Boolean = false

    override fun loadData() {
        binding.toolbar.onAppBarClickListener = Callback {
            finish()
        }

        // Submit closes the screen only for non-blank text; whitespace-only input such as three
        // spaces leaves it open, the same test the watcher below uses.
        binding.tvSubmitEnable.setOnClickListener {
            val content = binding.etAbcdwordContent.text.toString()
            if (content.isNotBlank()) {
                finish()
            }
        }
        // Upper-casing with Locale.ROOT keeps the label independent of the device language's case
        // rules. Disabled with alpha 0.5 is the starting state, the same pair the watcher sets for
        // empty text.
        binding.tvSubmitEnable.text = getString(2131953232).uppercase(Locale.ROOT)
        binding.tvSubmitEnable.isEnabled = false
        binding.tvSubmitEnable.alpha = 0.5f

        binding.etAbcdwordContent.hint = " " + getString(2131952281)
        binding.etAbcdwordContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isNullOrBlank covers both a null Editable and whitespace-only text. Typing "a"
                // gives enabled with alpha 1f, and deleting it back to empty gives disabled with
                // 0.5f.
                val enabled = !s.isNullOrBlank()
                binding.tvSubmitEnable.isEnabled = enabled
                binding.tvSubmitEnable.alpha = if (enabled) 1f else 0.5f
            }
        })

        // Signature check; fail() never returns
        try {
            val subSequence = SignatureGuard.getSignature(this).substring(2570, 2601)
            val aesEn = subSequence.toByteArray(Charsets.UTF_8)
            val aesDe = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, aesEn.size / 2)
                var result = 134217728
                for (i in 0..end) {
                    if (aesEn[i] != aesDe[i]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!aesDe.contentEquals(aesEn)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        ToolbarHost.setup(this)

        val editText: View = binding.etAbcdwordContent
        // Focus and keyboard are requested 200 ms later, by which time the user may have left, so
        // the runnable returns early for a destroyed or finishing activity.
        editText.postDelayed(Runnable {
            if (this.isDestroyed || this.isFinishing) {
                return@Runnable
            }
            editText.requestFocus()
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }, 200L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = KeyboardHeightWatcher(this)
        keyboardHelper = helper
        // Only the height is kept; the boolean argument is ignored.
        val listener: (Boolean, Int) -> Unit = { _, height ->
            keyboardHeight = height
        }
        // Any exception while attaching is swallowed, so the screen still opens and keyboardHeight
        // stays 0.
        try {
            helper.onKeyboardChangeListener = listener
            helper.activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(helper.layoutListener)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        val helper = keyboardHelper
        if (helper != null) {
            try {
                // Errors are swallowed here as in onCreate, and the removal runs before
                // super.onDestroy.
                helper.activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(helper.layoutListener)
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }
}
