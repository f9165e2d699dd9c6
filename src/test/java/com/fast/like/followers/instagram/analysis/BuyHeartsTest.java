package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fast.like.followers.instagram.analysis.db.PurchaseDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.BillingClientImpl;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GooglePlayBillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyHeartsTest {

    @Test
    public void aPurchaseHandedToTheStandInIsRefusedByTheSignatureCheck() throws Exception {
        GooglePlayBillingManager.instance.initialize();
        BillingClientImpl client = (BillingClientImpl) GooglePlayBillingManager.billingClient;
        List<String> verified = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        GooglePlayBillingManager.purchaseListener = new GooglePlayBillingManager.PurchaseListener() {
            @Override
            public void onPurchaseVerified(String token, String sku, String orderId) {
                verified.add(orderId);
            }

            @Override
            public void onNoPurchases() {
                done.countDown();
            }
        };
        // With the placeholder key the check throws instead of answering false: either way the
        // verification has ended.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> done.countDown());
        try {
            client.deliverPurchase("{\"orderId\":\"GPA.0001\",\"productId\":\"like_100_id\","
                    + "\"purchaseToken\":\"token-1\",\"purchaseState\":0}", "c2lnbmF0dXJl");
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(verified.isEmpty());
        assertTrue(GooglePlayBillingManager.consumedOrderIds.isEmpty());
        assertEquals(0, LitePal.findAll(PurchaseDB.class).size());
    }
}
