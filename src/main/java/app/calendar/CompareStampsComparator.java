/*
 * Singleton two-argument function shared through INSTANCE; invoke casts both arguments to
 * DownloadRequest, reads their value fields and returns Unit whatever they hold.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.density.DownloadRequest;

public final class CompareStampsComparator implements Function2 {
    public static final CompareStampsComparator INSTANCE = new CompareStampsComparator();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long first = ((DownloadRequest) obj).value;
        long second = ((DownloadRequest) obj2).value;
        return Unit.INSTANCE;
    }
}
