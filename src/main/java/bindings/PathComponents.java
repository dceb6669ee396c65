package bindings;

import com.facebook.appevents.codeless.internal.PathComponent;

import org.json.JSONObject;

/**
 * Makes the Facebook SDK's codeless path step from its JSON (app.helpers.AppUtils.parseEventMapping): the SDK's
 * constructor is Kotlin-internal, so it is called from Java.
 */
public final class PathComponents {
    private PathComponents() {
    }

    public static PathComponent of(JSONObject component) throws org.json.JSONException {
        return new PathComponent(component);
    }
}
