// Stand-in for the User Messaging Platform's consent information (com.google.android.ump; not served by Maven
// Central), under the name the code imports: handed to a consent update's end. Nothing here asks for consent.
package support;

public final class AppSettings {
}
