/*
 * Prints one line on what the Application's start-up left in static state, then runs the inherited
 * screen walk. It reports whether AppUtils holds this application, Languages is initialized, the
 * workout DAO session is open, IapManager has an instance and the notification rule is on, plus
 * the log-upload package and version.
 */
package app.start.withapp;

import android.app.Application;
import app.coroutines.AppUtils;
import app.fcm.NotificationRule;
import app.iap2.IapManager;
import app.locale.Languages;
import app.logupload.UploadConfig;
import app.notify.NotificationConfig;
import app.start.StartScenario;
import app.workout8.WorkoutQueries;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start with the manifest's Application, BaseApplication (set in this package's robolectric.properties). */
public class AppStartScenario extends StartScenario {
    @Test
    @Override
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Start-up: app handle " + (AppUtils.getApp() == app ? "set" : "missing")
                + ", languages " + (Languages.getInitialized() ? "read" : "not read")
                + ", workout database " + (WorkoutQueries.daoSession != null ? "open" : "not open")
                + ", premium gate " + (IapManager.getInstance() != null ? "made" : "missing")
                + ", notification rule " + (NotificationRule.enabled ? "on for " + NotificationConfig.INSTANCE.getAppId() : "off")
                + ", log upload for " + UploadConfig.INSTANCE.getPackageName() + " " + UploadConfig.INSTANCE.getAppVersion());
        // The report comes first, so it shows the state before any screen starts.
        super.start();
    }
}
