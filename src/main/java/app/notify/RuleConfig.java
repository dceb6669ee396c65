package app.notify;

import android.app.Application;

import app.storage2.AppUtil;
import app.storage2.PrefKey;

import app.datastore.RuleVersionStore;

/**
 * The store and key are built once, during class initialization.
 */
public abstract class RuleConfig {
    public static final RuleVersionStore ruleVersionStore;
    public static final PrefKey ruleVersionKey;

    static {
        NotificationConfig config = NotificationConfig.INSTANCE;
        Application application = NotificationConfig.getApp();
        // This is bound to whatever NotificationConfig.getApp returns the first time RuleConfig is
        // used.
        ruleVersionStore = (RuleVersionStore)DelegateProperties.ruleStoreDelegate.getValue(application, DelegateProperties.delegatedProperties[0]);
        ruleVersionKey = AppUtil.createKey("rule_version");
    }
}
