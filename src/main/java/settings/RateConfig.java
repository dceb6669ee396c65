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
}
