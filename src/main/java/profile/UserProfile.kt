package profile

import app.weight2.WeightUtils

// Body data of the user as the first-run language screen fills its defaults: weights in lb, height in cm.
object UserProfile {
    @JvmStatic fun getCurrentWeight(): Float = WeightUtils.lastInputWeight
    @JvmStatic fun setCurrentWeight(weightLb: Double) = WeightUtils.saveWeightNow(weightLb)
    @JvmStatic fun getTargetWeight(): Float = WeightUtils.weightGoal
    @JvmStatic fun setTargetWeight(weightLb: Float) = WeightUtils.setTargetWeight(weightLb)
    @JvmStatic fun getHeight(): Float = WeightUtils.lastInputHeight
    @JvmStatic fun setHeight(heightCm: Float) = WeightUtils.setHeight(heightCm)
}
