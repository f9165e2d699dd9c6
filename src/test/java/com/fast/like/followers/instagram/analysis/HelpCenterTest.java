/*
 * Tests the purchase-problem form inside HelpCenterActivity and the OrderFeedbackActivity list it
 * links to. setUp starts the server, signs in and opens the help center straight on the form's
 * page, and submit fills the order number and email fields and taps submit. Results are read from
 * the server's orders list, the local OrderDB table, toasts and dialogs. The last test holds up
 * the Dispatchers.IO pool so it can check that orders read off the main thread reach the adapter
 * only once the main thread refreshes it.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.databinding.FragmentPurchaseProblemBinding;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.ui.activity.HelpCenterActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ConfirmDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The help center's purchase-problem form and the order feedback list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {
    private StandInServer server;
    /**
     * The user id the form sends with each order and by which the server's list is filtered.
     */
    private long userId;
    private HelpCenterActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        userId = AppTestSupport.signIn(server, "ann").getUserId();
        // JUMP_TO_PURCHASE opens the help center on the form's page (checked in form()).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class).putExtra("JUMP_TO_PURCHASE", true);
        activity = Robolectric.buildActivity(HelpCenterActivity.class, intent).setup().get();
        // Lets the pager settle on the form's page before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    private PurchaseProblemFragment form() {
        // Every lookup also asserts the pager is still on page 1, the form's page.
        assertEquals(1, HelpCenterActivity.requireBinding(activity).vpHelp.getCurrentItem());
        return (PurchaseProblemFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseProblemFragment).findFirst().get();
    }

    private void submit(String orderNo, String email) {
        FragmentPurchaseProblemBinding form = form().mViewBinding;
        form.problemInput.setText(orderNo);
        form.emailInput.setText(email);
        form.submitText.performClick();
    }

    @Test
    public void submittedOrderIsStoredOnServerAndLocallyAndConfirmed() {
        submit("GPA.1234", "ann@example.com");

        // The ConfirmDialog becoming the latest dialog marks the end of the submit.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.orders.size());
        StandInServer.Order sent = server.orders.get(0);
        // Joined into one string so that a single assert checks all three fields.
        assertEquals("GPA.1234 ann@example.com " + userId, sent.orderNo + " " + sent.email + " " + sent.userId);
        List<OrderDB> stored = LitePal.findAll(OrderDB.class);
        assertEquals(1, stored.size());
        assertEquals("GPA.1234", stored.get(0).getOrderNo());
        // A new order is stored with status 0, which the list shows as in process.
        assertEquals(0, stored.get(0).getStatus());
        // The loading view is hidden again once the submit succeeds.
        assertEquals(View.GONE, form().mViewBinding.loadingView.getVisibility());
    }

    @Test
    public void emptyFieldIsCaughtAndNothingSent() {
        // An email of one space counts as empty, so the result is a toast, no request and no local
        // row.
        submit("GPA.1234", " ");
        // Lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.fill_in_order_and_email), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form().mViewBinding.loadingView.getVisibility());
        assertTrue(server.orders.isEmpty());
        assertTrue(LitePal.findAll(OrderDB.class).isEmpty());
    }

    @Test
    public void orderListShowsTheServersOrdersOfTheUserWithStatus() {
        order(userId, "GPA.1", 0);
        order(userId, "GPA.2", 1);
        // Another user's order, which must not appear among the two rows.
        order(userId + 1, "GPA.3", 1);

        form().mViewBinding.noticeText.performClick();
        // Robolectric records the started activity without building it, so the test builds the
        // list from the recorded intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderFeedbackActivity.class.getName(), opened.getComponent().getClassName());
        OrderFeedbackActivity list = Robolectric.buildActivity(OrderFeedbackActivity.class, opened).setup().get();
        RecyclerView rows = OrderFeedbackActivity.requireBinding(list).rvOrder;
        // Waits for both the adapter count and the laid-out children, because row() reads child
        // views.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);

        // Newest first, as the server lists them.
        assertEquals("GPA.2 Completed", row(rows, 0));
        assertEquals("GPA.1 In process", row(rows, 1));
        // Both fetched orders are also saved to the local table.
        assertEquals(2, LitePal.findAll(OrderDB.class).size());
    }

    @Test
    public void storedOrdersReadInTheBackgroundReachTheListOnTheMainThread() throws Exception {
        for (String orderNo : new String[]{"GPA.1", "GPA.2"}) {
            OrderDB stored = new OrderDB();
            stored.setOrderNo(orderNo);
            stored.setTime(String.valueOf(System.currentTimeMillis()));
            stored.save();
        }
        // The IO pool's four threads wait, so the list is on screen before the stored orders are read.
        CountDownLatch opened = new CountDownLatch(1);
        for (int i = 0; i < 4; i++) {
            Dispatchers.IO.execute(() -> {
                try {
                    opened.await();
                } catch (InterruptedException e) {
                    // Keeps the interrupt visible to the pool thread instead of swallowing it.
                    Thread.currentThread().interrupt();
                }
            });
        }
        OrderFeedbackActivity list = Robolectric.buildActivity(OrderFeedbackActivity.class).setup().get();
        RecyclerView rows = OrderFeedbackActivity.requireBinding(list).rvOrder;

        // Released only after the list is set up, so the stored orders are read after it is on
        // screen.
        opened.countDown();
        long deadline = System.currentTimeMillis() + 10_000;
        // list.orders is filled by the background read; Thread.sleep runs none of the main
        // looper's queued tasks, so the adapter refresh stays pending.
        while (list.orders.size() < 2) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        // Read off the main thread: the adapter keeps what the list was last told until the main thread refreshes it.
        assertEquals(0, rows.getAdapter().getItemCount());
        // Only after waiting does the pending refresh lay out both rows.
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2);
    }

    private void order(long owner, String orderNo, int status) {
        StandInServer.Order order = new StandInServer.Order();
        order.userId = owner;
        order.orderNo = orderNo;
        order.email = "ann@example.com";
        order.nickname = "ann";
        // GPA.2 is added after GPA.1, and the list test expects it first.
        order.time = String.valueOf(System.currentTimeMillis());
        order.status = status;
        server.orders.add(order);
    }

    private static String row(RecyclerView rows, int position) {
        // Returns the order number and the result text of a laid-out row, joined by a space.
        View row = rows.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_order_number)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_result)).getText();
    }
}
