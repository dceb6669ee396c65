// Stands in for Firebase Authentication's user record (not served here): the user's profile and linked sign-in providers.
package app.accountdata;

import android.net.Uri;
import com.google.firebase.auth.FirebaseUser;
import java.util.List;

public class AuthUser extends FirebaseUser {
    public static final class Info {
        public final String name;
        public final String email;

        public Info(String name, String email) {
            this.name = name;
            this.email = email;
        }
    }

    public final Info info;
    public final List<Object> providers;

    public AuthUser(String uid, String name, String email, Uri photoUrl, List<Object> providers) {
        super(uid, name, photoUrl);
        this.info = new Info(name, email);
        this.providers = providers;
    }
}
