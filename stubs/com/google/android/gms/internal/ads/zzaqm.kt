// Stand-in for Play services ads' internal network response (not served). No ad request is made here.
package com.google.android.gms.internal.ads

class zzaqm
