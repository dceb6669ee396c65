// Stand-in for Play Billing's internal zzai (not served): the billing service connection a holder carries.
package com.google.android.gms.internal.play_billing

class zzai
