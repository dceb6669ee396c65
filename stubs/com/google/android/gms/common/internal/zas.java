// Stand-in for play-services-base's internal zas (play-services-base is not served by Maven Central), with the members
// app.tasks.IapManager implements: the current wall-clock time and the end of a consent update.
package com.google.android.gms.common.internal;

import support.AppSettings;

public interface zas {
    long getCurrentTime();

    void onFinish(AppSettings consentInformation);
}
