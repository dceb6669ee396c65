/*
 * Shows a Compose screen built from ActivityLambda with ads turned off, and no other state or
 * lifecycle handling beyond super.onCreate.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap4

import ads.AdSettings
import android.os.Bundle
import base.BaseActivity
import composition.ComposableBlock
import content.ContentHost
import lambdas.ActivityLambda

class IapV4RetainActivity : BaseActivity() {

    override fun disableAds() {
        AdSettings.setAdsEnabled(false, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ActivityLambda(this, 20)
        ContentHost.setContent(this, ComposableBlock(content, true, -1847819824))
    }
}
