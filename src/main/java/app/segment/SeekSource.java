package app.segment;

import app.segment.uri.RangedLocation;

/**
 * The segment index of a media representation (times and durations in microseconds): how many segments there are,
 * where each starts and how long it lasts, and where each one's data lies.
 */
public interface SeekSource {
    long segmentIndexAt(long time, long periodDuration);

    long segmentStartTime(long segmentIndex);

    long segmentDuration(long segmentIndex, long periodDuration);

    RangedLocation segmentUri(long segmentIndex);

    long firstSegmentIndex();

    long firstAvailableIndex(long periodDuration, long now);

    long segmentCount(long periodDuration);

    long availableSegmentCount(long periodDuration, long now);

    long nextAvailableTime(long periodDuration, long now);

    boolean isExplicit();
}
