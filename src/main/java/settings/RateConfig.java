package settings;

/** How the rate dialog looks and where its store button leads. */
public final class RateConfig {
    /** The app shows a right-to-left language. */
    public boolean rtl;
    /** Keep the left-to-right layout even for a right-to-left language. */
    public boolean useLtrLayout;
    /** A touch outside the card closes the dialog. */
    public boolean cancelOnTouchOutside = true;
    /** Run the star hint animation 1.2 s after the dialog shows. */
    public boolean delayedTaskEnabled = true;
    /** The store page of the app. */
    public String url = "";
    /** The store app that should open the page; empty lets the system choose. */
    public String packageName = "";
    /** The intent action that opens the store page. */
    public String action = "";

    // The names the upgrade dialog helper sets them by.
    public boolean isLocaleMatch() { return rtl; }
    public void setLocaleMatch(boolean localeMatch) { rtl = localeMatch; }
    public boolean getSupportsRtl() { return useLtrLayout; }
    public void setSupportsRtl(boolean supportsRtl) { useLtrLayout = supportsRtl; }
    public String getUrlPrefix() { return url; }
    public void setUrlPrefix(String urlPrefix) { url = urlPrefix; }
    public boolean getCanceledOnTouchOutside() { return cancelOnTouchOutside; }
    public void setCanceledOnTouchOutside(boolean canceled) { cancelOnTouchOutside = canceled; }
}
