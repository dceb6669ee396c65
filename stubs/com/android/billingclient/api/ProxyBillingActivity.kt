// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): the activity that hosts
// Play's purchase sheet. The stand-in never opens a purchase sheet, so nothing starts it; code only checks for it.
package com.android.billingclient.api

import android.app.Activity

class ProxyBillingActivity : Activity()
