// Stand-in for Google Mobile Ads' internal listener handed to the ad inspector client (not served).
package ti

class AdInspectorListener
