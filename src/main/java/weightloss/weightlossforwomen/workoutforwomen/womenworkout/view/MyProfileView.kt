/*
 * Profile card that shows height, current weight and target weight, and lets the user switch
 * between kg/cm and lbs/ft units. The constructor inflates a CardView layout, binds its children
 * or throws naming the first missing id, makes this view the listener for five panels, and calls
 * refresh unless running in the layout editor. refresh reads the unit preferences and stored
 * values and rewrites the texts and the switch selection. Clicks on a unit segment call
 * WeightUtils.setWeightUnit and then refresh. Clicks on the other panels open picker dialogs owned
 * by the MyProfileActivity reached through onMyProfileClickListener.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import action.IndexedAction
import profile.ProfileTarget
import app.aldanor.LazyClickListener
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import app.storage2.AppUtil
import app.weight2.WeightUtils
import app.binding.MyProfileBinding
import app.dialog3.HeightPickerDialog
import app.dialog3.WeightPickerDialog
import format.NumberUtils
import listeners.WeightInputListener
import lookup.ViewLookup
import app.util.MultiCallbackAdapter as ProfileClickHandler
import app.prefs2.PrefStore
import units.PreferenceStore
import rtl.RtlUtils

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity

class MyProfileView : ConstraintLayout, LazyClickListener {

    private val binding: MyProfileBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated without being attached and then added by hand, so view is the
        // layout's own root, which the binding later casts to CardView.
        val view = LayoutInflater.from(context).inflate(R.layout.my_profile_view, this, false)
        addView(view)
        // Look up every child view, remembering the id of the first one that is missing
        var missingId = R.id.guideline
        // Each step stores the next id in missingId before doing its lookup, so a null result
        // exits the labelled block with missingId naming the view that failed; if lbs_ft_panel is
        // absent, for example, the exception reports lbs_ft_panel.
        val found = run bind@{
            // The guideline is only checked for presence and is not kept in the binding.
            if (ViewLookup.findChildViewById(R.id.guideline, view) as Guideline? == null) return@bind null
            missingId = R.id.heightContentView
            val heightContentView =
                ViewLookup.findChildViewById(R.id.heightContentView, view) as TextView? ?: return@bind null
            missingId = R.id.heightPanel
            val heightPanel =
                ViewLookup.findChildViewById(R.id.heightPanel, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.kg_cm_panel
            val kgCmPanel = ViewLookup.findChildViewById(R.id.kg_cm_panel, view) as TextView? ?: return@bind null
            missingId = R.id.lbs_ft_panel
            val lbsFtPanel = ViewLookup.findChildViewById(R.id.lbs_ft_panel, view) as TextView? ?: return@bind null
            missingId = R.id.targetWeightContentView
            val targetWeightContentView =
                ViewLookup.findChildViewById(R.id.targetWeightContentView, view) as TextView? ?: return@bind null
            missingId = R.id.targetWeightPanel
            val targetWeightPanel =
                ViewLookup.findChildViewById(R.id.targetWeightPanel, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.weightContentView
            val weightContentView =
                ViewLookup.findChildViewById(R.id.weightContentView, view) as TextView? ?: return@bind null
            missingId = R.id.weightPanel
            val weightPanel =
                ViewLookup.findChildViewById(R.id.weightPanel, view) as ConstraintLayout? ?: return@bind null
            // A layout root that is not a CardView fails here with a ClassCastException, not the
            // named NullPointerException.
            MyProfileBinding(
                view as CardView,
                heightContentView,
                heightPanel,
                kgCmPanel,
                lbsFtPanel,
                targetWeightContentView,
                targetWeightPanel,
                weightContentView,
                weightPanel
            )
        }
        if (found == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(c_2.o("", "") + resourceName)
        }
        binding = found
        // All five panels share this view as their listener, and onLazyClick tells them apart by
        // comparing the clicked view.
        binding.kgCmPanel.setOnClickListener(this)
        binding.lbsFtPanel.setOnClickListener(this)
        binding.heightPanel.setOnClickListener(this)
        binding.weightPanel.setOnClickListener(this)
        binding.targetWeightPanel.setOnClickListener(this)
        val isTargetLanguage = RtlUtils.isTargetLanguage(context)
        if (isTargetLanguage) {
            binding.kgCmPanel.setBackgroundResource(R.drawable.my_profile_switch_right)
            binding.lbsFtPanel.setBackgroundResource(R.drawable.my_profile_switch_left)
        } else {
            binding.kgCmPanel.setBackgroundResource(R.drawable.my_profile_switch_left)
            binding.lbsFtPanel.setBackgroundResource(R.drawable.my_profile_switch_right)
        }
        // In the layout editor the constructor stops here, so no preferences or stored weights are
        // read.
        if (isInEditMode) {
            return
        }
        refresh()
    }

    fun refresh() {
        // An unset weight_unit preference reads as 0; in either case exactly one unit segment ends
        // up selected.
        val isKgCm = PreferenceStore.isKgUnit(PrefStore.getInt(0, "weight_unit"))
        if (isKgCm) {
            binding.kgCmPanel.isSelected = true
            binding.lbsFtPanel.isSelected = false
        } else {
            binding.kgCmPanel.isSelected = false
            binding.lbsFtPanel.isSelected = true
        }

        val isCm = PreferenceStore.isCmUnit(PrefStore.getInt(3, "height_unit"))
        val heightSuffix = ""

        if (isCm) {
            binding.heightContentView.text =
                "${NumberUtils.roundHalfUp(WeightUtils.getLastInputHeight(), 1)} ${
                    if (PrefStore.getInt(3, "height_unit") == 0) "" else heightSuffix
                }"
        } else {
            // Dividing by 2.54 turns the stored centimetres into inches before they are split into
            // feet and inches; for example, 165.1 cm gives 65.0 inches.
            val heightFt =
                PreferenceStore.toFeetAndInches(
                    WeightUtils.getLastInputHeight() / 2.54
                )
            val builder = StringBuilder()
            // toInt drops any fraction, so only whole feet are printed, followed by the right
            // single quotation mark as the feet sign.
            builder.append(heightFt.first.toInt())
            builder.append('\u2019')
            a_2.t(heightFt.second.toInt(), "", "", builder)
            binding.heightContentView.text =
                builder.append(if (PrefStore.getInt(3, "height_unit") == 0) "" else heightSuffix).toString()
        }

        binding.weightContentView.text = WeightUtils.formatWeightText(true)
        (binding.targetWeightContentView as TextView).text =
            "${NumberUtils.roundHalfUp(PreferenceStore.toDisplayWeight(WeightUtils.getWeightGoal()), 1)} ${
                PreferenceStore.getWeightUnitText(PrefStore.getInt(0, "weight_unit"))
            }"
    }

    /**
     * Clicks are not handled here; AppUtil.performLazyClick receives this view as the
     * LazyClickListener together with the clicked view.
     */
    override fun onClick(v: View?) {
        AppUtil.performLazyClick(this, v)
    }

    /**
     * Unit segments pass 1 from kg/cm or 0 from lbs/ft and then call refresh, so the texts and the
     * selection follow the preference.
     */
    override fun onLazyClick(v: View) {
        if (v == binding.kgCmPanel) {
            WeightUtils.setWeightUnit(1)
            refresh()
        } else if (v == binding.lbsFtPanel) {
            WeightUtils.setWeightUnit(0)
            refresh()
        } else if (v == binding.heightPanel) {
            // Nothing happens until onMyProfileClickListener is set; it must be a
            // ProfileClickHandler whose target is a MyProfileActivity, or the casts throw
            // ClassCastException.
            val listener = onMyProfileClickListener
            if (listener != null) {
                val activity = (listener as ProfileClickHandler).target as MyProfileActivity
                // Any height dialog the activity already holds is dismissed before the new one
                // replaces it in the same field.
                activity.heightDialog?.dismiss()
                val dialog = HeightPickerDialog(activity)
                activity.heightDialog = dialog
                dialog.activityHolder = ProfileTarget(activity, 21)
                dialog.show()
            }
        } else if (v == binding.weightPanel) {
            val listener = onMyProfileClickListener
            if (listener != null) {
                val activity = (listener as ProfileClickHandler).target as MyProfileActivity
                activity.weightDialog?.dismiss()
                // Weight and target weight both use WeightPickerDialog, but they differ in the
                // activity field that holds the dialog and in the callback that receives the
                // result.
                val dialog = WeightPickerDialog(activity)
                activity.weightDialog = dialog
                dialog.weightCallback = WeightInputListener(activity)
                dialog.show()
            }
        } else if (v == binding.targetWeightPanel) {
            val listener = onMyProfileClickListener
            if (listener != null) {
                val activity = (listener as ProfileClickHandler).target as MyProfileActivity
                activity.targetWeightDialog?.dismiss()
                val dialog = WeightPickerDialog(activity)
                activity.targetWeightDialog = dialog
                dialog.weightCallback = IndexedAction(activity, 23)
                dialog.show()
            }
        }
    }

    /**
     * While this is null, the height, weight and target-weight panels do nothing when clicked.
     */
    var onMyProfileClickListener: GestureListener? = null

}
