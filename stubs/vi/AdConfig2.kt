// Stands in for a Google Mobile Ads internal (not served): the ads debug menu that builds app.dialog.DialogClickListener
// kind 4 with itself and a context. No ad SDK runs here, so none is ever made; nothing of it is read.
package vi

class AdConfig2
