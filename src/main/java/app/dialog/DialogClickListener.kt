/*
 * Handles a dialog button click by branching on an integer type fixed at construction, with the
 * target field holding whatever object that branch needs. Each branch casts target to its own
 * expected class, so a mismatched type and target fails with a ClassCastException at click time.
 * Depending on the type, a click dismisses a sound dialog, forwards a result to CommonUtils, opens
 * text-to-speech data installation, or tears down a TtsManager's engine and init thread. It can
 * also open a help URL, or open a store page and then end the process.
 */
package app.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import app.tasks4.DispatchingRunnable
import app.ui7.CommonUtils
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.internal.zzv
import tts.TtsManager
import tts.TtsPrefs
import vi.AdConfig2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

class DialogClickListener : DialogInterface.OnClickListener {
    val type: Int
    val target: Any

    /**
     * Selects branch 4; the AdConfig2 argument is not kept, and only the context is stored as the
     * target.
     */
    constructor(adConfig: AdConfig2, context: Context) {
        this.type = 4
        this.target = context
    }

    /**
     * The caller must pair type with a matching target: 0 needs a SoundSettingsDialog, 1 an
     * Activity, 2 and 3 a DispatchingRunnable, and any other value a SplashActivity.
     */
    constructor(`object`: Any, type: Int) {
        this.target = `object`
        this.type = type
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (type) {
            0 -> {
                val soundSettingsDialog = target as SoundSettingsDialog
                try {
                    val dialog = soundSettingsDialog.dialog
                    // Dismisses only a dialog that exists and is showing; any exception is printed
                    // and swallowed, so the click never rethrows.
                    if (dialog != null && dialog.isShowing()) {
                        soundSettingsDialog.dialog!!.dismiss()
                        return
                    }
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            1 -> {
                val activity = target as Activity
                CommonUtils.handleDialogResult(activity, 1)
                dialogInterface.dismiss()
                return
            }
            2 -> {
                dialogInterface.dismiss()
                val dispatchingRunnable = target as DispatchingRunnable
                // This branch reads the runnable's payload as an Activity and its owner as a
                // String package name.
                TtsManager.openInstallTtsData(dispatchingRunnable.payload as Activity)
                if (TextUtils.equals(dispatchingRunnable.owner as String, "com.samsung.SMT")) {
                    val prefs = TtsPrefs.instance
                    // Only when the owner equals that one package name is the stored voice_config
                    // preference reset to an empty string.
                    prefs.putStringPref(prefs.getPreferences(), "voice_config", "")
                    return
                }
                return
            }
            3 -> {
                // This branch reads the runnable's owner as the TtsManager. Afterwards the manager
                // holds neither an engine nor an init thread, because each one found is shut down
                // or interrupted and its field set to null.
                val ttsManager = (target as DispatchingRunnable).owner as TtsManager
                val tts = ttsManager.tts
                if (tts != null) {
                    tts.shutdown()
                    ttsManager.tts = null
                }
                val initThread = ttsManager.initThread
                if (initThread != null) {
                    initThread.interrupt()
                    ttsManager.initThread = null
                    return
                }
                return
            }
            4 -> {
                zzv.D.c
                zzs.r(target as Context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"))
                return
            }
            else ->  {
                // Opens the store page, then ends the process
                if (!TextUtils.isEmpty("https://play.google.com/store/apps/details?id=weightloss.weightlossforwomen.workoutforwomen.womenworkout")) {
                    val activity2 = target as SplashActivity
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=weightloss.weightlossforwomen.workoutforwomen.womenworkout")
                        intent.flags = 268435456
                        var packageInfo: PackageInfo? = null
                        try {
                            // If the lookup fails, packageInfo stays null, so the intent is not
                            // pinned to that package and the system chooses any handler for the
                            // URL.
                            packageInfo = activity2.packageManager.getPackageInfo("com.android.vending", 8192)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        if (packageInfo != null) {
                            intent.setPackage("com.android.vending")
                        }
                        activity2.startActivity(intent)
                    } catch (e3: ActivityNotFoundException) {
                        e3.printStackTrace()
                    }
                }
                // Runs whether or not the store page opened, since a missing handler is only
                // logged, so this click always ends the process.
                Process.killProcess(Process.myPid())
                System.exit(0)
                return
            }
        }
    }
}
