// Stand-in for Play services ads' custom event adapter (not served). No ad loads here.
package com.google.android.gms.ads.mediation.customevent

class CustomEventAdapter
