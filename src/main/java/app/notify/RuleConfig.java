/*
 * Creates the preferences store and the "rule_version" integer key once, when the class is first
 * used.
 */
package app.notify;

import android.app.Application;

import app.storage2.AppUtil;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.core.DataStore;

public abstract class RuleConfig {
    public static final DataStore<Preferences> ruleVersionStore;
    public static final Preferences.Key<Integer> ruleVersionKey;

    static {
        NotificationConfig config = NotificationConfig.INSTANCE;
        // The store comes from the first entry of DelegateProperties.delegatedProperties, read
        // against the application taken from NotificationConfig.
        Application application = NotificationConfig.getApp();
        ruleVersionStore = (DataStore<Preferences>)DelegateProperties.ruleStoreDelegate.getValue(application, DelegateProperties.delegatedProperties[0]);
        ruleVersionKey = AppUtil.createKey("rule_version");
    }
}
