package app.view;

/** The content a view received, as its builder made it (on API 31 and later the platform ContentInfo, wrapped). */
public class ContentPayload {
    public final Object content;

    public ContentPayload(Object content) {
        this.content = content;
    }
}
