/*
 * Robolectric tests of the shop's buy path with no store present. openShop signs in bob with 40
 * hearts on the server, opens MainActivity, taps the heart icon to reach ShopFragment and waits
 * until its product query ends. Each test then attempts a purchase and checks through
 * assertCreditedNothing that there is no PurchaseDB row and no change to the server balance or the
 * shown count.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fast.like.followers.instagram.analysis.db.PurchaseDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.BillingClientImpl;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GooglePlayBillingManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Buying hearts on the shop page, on a machine with no store: nothing is ever credited. */
@RunWith(RobolectricTestRunner.class)
public class BuyHeartsTest {
    private StandInServer server;
    private UserDB user;
    private MainActivity activity;
    private ShopFragment shop;

    @Before
    public void openShop() throws Exception {
        server = AppTestSupport.startServer();
        user = AppTestSupport.signIn(server, "bob");
        // 40 is the balance every test expects to find unchanged at the end.
        server.user(user.getUserId()).hearts = 40;
        // setup() drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mBinding.topView.heartIv.performClick();
        // Advances the main looper clock by 300 ms and runs whatever falls due, so the tap takes
        // effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The last ShopFragment among the attached fragments is kept; shop stays null if none is
        // attached.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                shop = (ShopFragment) fragment;
            }
        }
        // The shop asks the store for its products; with no store the answer is "disconnected".
        AppTestSupport.waitFor(() -> !shop.isQuerying());
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void tappingAProductEndsInPurchaseFailedToastAndCreditsNothing() {
        // With no prices, each buy button keeps its word and no discount pill shows.
        assertEquals(activity.getString(R.string.buy), shop.getMViewBinding().price100.getText().toString());
        assertEquals(View.GONE, shop.getMViewBinding().discount300.getVisibility());
        // The idle that follows runs whatever the tap posted before the toast is checked.
        shop.getMViewBinding().buy100.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest toast must carry the failure text.
        assertEquals(activity.getString(R.string.purchase_failed_please_try_again), ShadowToast.getTextOfLatestToast());
        assertCreditedNothing();
    }

    /**
     * purchaseListener is set directly, so the delivered purchase reaches PurchaseCallback for
     * like_100_id, as it would after the shop's own buy.
     */
    @Test
    public void purchaseHandedToStandInIsRefusedBySignatureCheck() throws Exception {
        // The listener the shop sets when a product with details is bought.
        GooglePlayBillingManager.purchaseListener = new ShopFragment.PurchaseCallback(activity, shop, "like_100_id");
        // Set from whichever thread throws, hence atomic.
        AtomicBoolean ended = new AtomicBoolean();
        // With the placeholder key the check throws instead of answering false; a refused purchase
        // that reaches the listener ends in onNoPurchases' toast.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A throw on any thread lands here instead of in the default handler; the previous handler
        // is restored in finally so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> ended.set(true));
        try {
            // Toast count taken before the delivery, so only a toast shown after it ends the wait.
            int toasts = ShadowToast.shownToastCount();
            ((BillingClientImpl) GooglePlayBillingManager.billingClient).deliverPurchase(
                    "{\"orderId\":\"GPA.0001\",\"productId\":\"like_100_id\",\"purchaseToken\":\"token-1\","
                            + "\"purchaseState\":0}", "c2lnbmF0dXJl");
            // Stops on either ending: a throw caught by the handler above, or a new toast.
            AppTestSupport.waitFor(() -> ended.get() || ShadowToast.shownToastCount() > toasts);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // No order was consumed.
        assertTrue(GooglePlayBillingManager.consumedOrderIds.isEmpty());
        assertCreditedNothing();
    }

    private void assertCreditedNothing() {
        // Drains the main looper once before the checks.
        AppTestSupport.waitFor(() -> true);
        assertEquals(0, LitePal.findAll(PurchaseDB.class).size());
        // Exact comparison with a delta of 0.
        assertEquals(40.0, server.user(user.getUserId()).hearts, 0);
        // The top bar's heart count must still read the server balance as text.
        assertEquals("40", activity.mBinding.topView.heartSumTv.getText().toString());
    }
}
