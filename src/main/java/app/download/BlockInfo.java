package app.download;

import java.util.concurrent.atomic.AtomicLong;

/** One block of a resumable download: where it starts, how long it is and how far it has got. */
public class BlockInfo {
    public final long startOffset;
    public final long contentLength;
    public final AtomicLong currentOffset;

    public BlockInfo(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }

    @Override
    public String toString() {
        return "[" + startOffset + ", " + (startOffset + contentLength - 1) + ")-current:" + currentOffset.get();
    }
}
