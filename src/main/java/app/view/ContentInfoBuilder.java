package app.view;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content a view receives (a drop or a paste): its flags, link and extras, then the payload. */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
