package ui

import android.app.Activity
import app.ui7.CommonUtils

// The guide screens' way out of onboarding: the app's navigator opens the plan or the main screen.
fun openPlanOrMain(activity: Activity) = CommonUtils.openPlanOrMain(activity)
