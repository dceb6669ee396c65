package app.iap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.skus.SkuLists;
import appcontext.AppContextHolder;
import billing.BillingStore;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The premium gate: unpaid unless Play (here the billing stand-in, fed by the test) reports a purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IapManagerTest {
    private Context context;

    static Purchase purchase(String productId, boolean subscription) throws Exception {
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"tok\""
                + (subscription ? ",\"autoRenewing\":true" : "") + "}";
        return new Purchase(json, "sig");
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        BillingClient.clearPurchasesForTest();
    }

    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
    }

    @Test
    public void unpaidByDefault() {
        IapManager.initSubscriptions(context);
        assertFalse(IapManager.hasAnyPurchase());
        assertFalse(IapManager.isPremium());
        assertFalse(IapManager.isSubscribed());
    }

    @Test
    public void reportedPurchaseOpensTheGateAndItsRevocationClosesIt() throws Exception {
        BillingClient.putPurchaseForTest(purchase(SkuLists.YEARLY, true));
        IapManager.initSubscriptions(context);
        assertTrue(IapManager.isPremium());
        assertTrue(IapManager.isSubscribed());
        assertEquals("tok", BillingStore.INSTANCE.getPrefs().getString("purchase_token", ""));

        BillingClient.clearPurchasesForTest();
        IapManager.initSubscriptions(context);
        assertFalse(IapManager.hasAnyPurchase());
    }

    @Test
    public void oneTimePurchaseIsPremiumButNotASubscription() throws Exception {
        BillingClient.putPurchaseForTest(purchase(SkuLists.LIFETIME, false));
        IapManager.initSubscriptions(context);
        assertTrue(IapManager.isPremium());
        assertFalse(IapManager.isSubscribed());
    }
}
