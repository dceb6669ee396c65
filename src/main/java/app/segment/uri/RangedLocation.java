package app.segment.uri;

/** A byte range of a media file: from [start], [length] bytes (-1: to the end), of the file at [uri]. */
public class RangedLocation {
    public final long start;
    public final long length;
    public final String uri;

    public RangedLocation(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
