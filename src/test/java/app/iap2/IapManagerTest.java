/*
 * Tests IapManager's premium gate and its purchase flow under Robolectric. Each test puts
 * purchases into BillingClient, or none, then calls initSubscriptions or the purchase flow and
 * reads the gate's flags, the token saved in BillingStore, the AppsFlyer events and the product id
 * saved in preferences. setUp and tearDown clear the purchases, the stored purchase data and the
 * logged events, so no test sees another's purchase.
 */
package app.iap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.skus.SkuLists;
import appcontext.AppContextHolder;
import billing.BillingStore;
import com.android.billing.data.PurchaseData;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The premium gate: unpaid unless Play (here the billing stand-in, fed by the test) reports a purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IapManagerTest {
    /**
     * The Robolectric application, set in setUp and passed to the gate and to preference lookups.
     */
    private Context context;

    /**
     * Shorthand for a purchase in state 0; every test except the pending one uses it.
     */
    static Purchase purchase(String productId, boolean subscription) throws Exception {
        return purchase(productId, subscription, 0);
    }

    static Purchase purchase(String productId, boolean subscription, int state) throws Exception {
        // The token is fixed to "tok", which the yearly test reads back from the saved
        // preferences; autoRenewing is present only for subscriptions, and state 4 is what the
        // pending test passes.
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":" + state + ",\"purchaseToken\":\"tok\""
                + (subscription ? ",\"autoRenewing\":true" : "") + "}";
        return new Purchase(json, "sig");
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        BillingClient.clearPurchasesForTest();
        // Saving an empty list wipes any purchase data an earlier test stored.
        BillingStore.INSTANCE.savePurchaseData(new PurchaseData(new ArrayList<>()));
        AppsFlyerLib.getInstance().getLoggedEvents().clear();
    }

    @After
    public void tearDown() {
        // A purchase put for one test would otherwise be seen by the next test's
        // initSubscriptions.
        BillingClient.clearPurchasesForTest();
    }

    /**
     * The gate starts the referrer connection with app.util.MultiCallbackAdapter as listener; with no Play Store the
     * library answers FEATURE_NOT_SUPPORTED, and the listener's note that the referrer was checked goes to the
     * Facebook SDK, which is not set up here: the crash shield keeps that from failing the start, and nothing is noted.
     */
    @Test
    public void startUpStartsTheInstallReferrerConnectionWhichTheAbsentPlayServiceRefuses() {
        IapManager.initSubscriptions(context);
        assertNotNull(IapManager.getReferrerClient());
        assertFalse(IapManager.getReferrerClient().isReady());
        assertFalse(context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .contains("is_referrer_updated"));
    }

    @Test
    public void unpaidByDefault() {
        IapManager.initSubscriptions(context);
        // With no purchase reported, all three flags stay false.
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
        // The reported purchase's token is saved under "purchase_token".
        assertEquals("tok", BillingStore.INSTANCE.getPrefs().getString("purchase_token", ""));

        BillingClient.clearPurchasesForTest();
        // A second start with nothing reported closes the gate, so the token saved earlier does
        // not keep it open.
        IapManager.initSubscriptions(context);
        assertFalse(IapManager.hasAnyPurchase());
    }

    @Test
    public void oneTimePurchaseIsPremiumButNotASubscription() throws Exception {
        BillingClient.putPurchaseForTest(purchase(SkuLists.LIFETIME, false));
        IapManager.initSubscriptions(context);
        assertTrue(IapManager.isPremium());
        // A one-time product opens the gate without counting as a subscription.
        assertFalse(IapManager.isSubscribed());
    }

    /** Buys through the gate's purchase flow; returns what happened, in order. */
    private List<String> buy(String productId) {
        // A real activity from setup is needed to launch the flow; the callbacks run before
        // loadProductDetails returns, since the list is read right after without idling.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        IapManager.loadProductDetails(activity, productId, "", "paywall", false,
                purchases -> { events.add("success:" + purchases.size()); return Unit.INSTANCE; },
                () -> { events.add("failure"); return Unit.INSTANCE; },
                () -> { events.add("complete"); return Unit.INSTANCE; });
        return events;
    }

    @Test
    public void purchaseIsNotCompletedByPlayWithoutATestPurchase() {
        // Without a purchase to hand back, the flow fails and still calls its completion callback
        // afterwards.
        assertEquals(List.of("failure", "complete"), buy(SkuLists.YEARLY));
        assertFalse(IapManager.isPremium());
    }

    @Test
    public void testPurchaseCompletesTheFlowAndOpensTheGate() throws Exception {
        BillingClient.putPurchaseForTest(purchase(SkuLists.MONTHLY, true));
        // One purchase is handed to the success callback, then completion follows.
        assertEquals(List.of("success:1", "complete"), buy(SkuLists.MONTHLY));
        assertTrue(IapManager.isPremium());
        assertTrue(IapManager.isSubscribed());
        // PurchaseFlow recorded it: the purchase event and the product bought (under its hidden key, "" here).
        assertEquals(1, AppsFlyerLib.getInstance().getLoggedEvents().size());
        assertEquals(SkuLists.MONTHLY, context.getSharedPreferences("app_preferences", 0).getString("", null));
    }

    @Test
    public void purchaseOfAProductOutsideTheAppsListsIsOnlyNoted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The flow is built directly and fed a purchase of a product outside SkuLists, skipping
        // the launch.
        new PurchaseFlow("other.product", activity, "", "", false, "paywall",
                purchases -> { events.add("success"); return Unit.INSTANCE; },
                () -> { events.add("failure"); return Unit.INSTANCE; },
                () -> { events.add("complete"); return Unit.INSTANCE; })
                .handlePurchases(List.of(purchase("other.product", false)));
        // No callback fires, not even completion, unlike the flows started through
        // loadProductDetails.
        assertTrue(events.isEmpty());
        assertTrue(AppsFlyerLib.getInstance().getLoggedEvents().isEmpty());
        assertEquals("other.product", context.getSharedPreferences("app_preferences", 0).getString("", null));
    }

    @Test
    public void pendingPurchaseDoesNotOpenTheGate() throws Exception {
        // A purchase in state 4 leaves the gate closed, unlike state 0 above.
        BillingClient.putPurchaseForTest(purchase(SkuLists.YEARLY, true, 4));
        IapManager.initSubscriptions(context);
        assertFalse(IapManager.isPremium());
    }
}
