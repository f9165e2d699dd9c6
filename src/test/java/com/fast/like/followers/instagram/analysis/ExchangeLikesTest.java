/*
 * Checks the path from the main screen's exchange page to the likes page and on to the server,
 * which debits hearts and creates a like task. Each test signs in a fresh user whose server record
 * starts with 100 hearts. openLikesPage builds the main screen, waits until real posts replace the
 * placeholders, taps the first post, builds LikesActivity from the intent that tap started, and
 * waits until it shows the 100 balance. exchange then picks a size row and taps the button.
 * Outcomes are read from the dialogs Robolectric recorded as shown and from the server's user and
 * task maps.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.db.PostUrlDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.ExchangeFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ExchangeResultDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.MaterialDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewDecor;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewPlaceholderManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Exchange likes: the user's posts, the likes page, and the task the server creates for hearts. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeLikesTest {
    private StandInServer server;
    /**
     * The server-side record; tests change its hearts or privacy after the likes page opens to
     * shape the server's reply.
     */
    private StandInServer.User user;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        UserDB row = AppTestSupport.signIn(server, "alice");
        user = server.user(row.getUserId());
        // 100 hearts covers 50 likes at one heart each, leaving the 50 that the success test
        // expects.
        user.hearts = 100;
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /** The main screen turned to its exchange page, once the user's posts are in. */
    private ExchangeFragment exchangePage(MainActivity main) {
        // The main screen opens on another page, so the pager is turned to page 0, the exchange
        // page.
        main.mBinding.viewPager.setCurrentItem(0);
        ExchangeFragment page = (ExchangeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(ExchangeFragment.class::isInstance).findFirst().get();
        // Rows start as placeholders whose display URL is "PlaceHolder"; only the first row is
        // watched, so the user must own at least one post.
        AppTestSupport.waitFor(() -> !"PlaceHolder".equals(page.postList.get(0).getDisplayUrl()));
        return page;
    }

    /** Taps the user's first post on the exchange page and opens the likes page it starts. */
    private LikesActivity openLikesPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExchangeFragment page = exchangePage(main);
        page.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts LikesActivity for a result, which Robolectric records but does not
        // launch, so the test builds it from that intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LikesActivity likes = Robolectric.buildActivity(LikesActivity.class, intent).setup().get();
        // The balance reads 100 only after the server's count has arrived.
        AppTestSupport.waitFor(() -> LikesActivity.getBinding(likes).likeHeartSumTv.getText().toString().equals("100"));
        return likes;
    }

    /** Chooses the size at position (2 = 50 likes) and taps exchange. */
    private void exchange(LikesActivity likes, int position) {
        RecyclerView sizes = LikesActivity.getBinding(likes).exchangeRv;
        // The click goes to the row's item_bg view, not to the row itself.
        sizes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_bg).performClick();
        // Checks that choosing a size left the button enabled before tapping it.
        assertTrue(LikesActivity.getBinding(likes).exchangeBtn.isEnabled());
        LikesActivity.getBinding(likes).exchangeBtn.performClick();
    }

    private static List<Dialog> shown(Class<?> type) {
        // getShownDialogs keeps every dialog shown during the test, including closed ones, so the
        // counts only grow.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    private static String title(Dialog dialog) {
        // Assumes a MaterialDialog with a custom view whose title_tv holds the result title.
        return ((TextView) ((MaterialDialog) dialog).getCustomView().findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void exchangePageListsTheUsersPosts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> listed = exchangePage(main).postList.stream().map(PostUrlDB::getPostId).collect(Collectors.toList());
        List<String> held = server.posts.values().stream().filter(p -> p.owner == user.id).map(p -> p.id).collect(Collectors.toList());
        // List equality also compares order, so the page must list the posts in the order the
        // server's map yields them.
        assertEquals(held, listed);
    }

    /** A post row's placeholder look, as the exchange page applies it while a post loads, gives its background back. */
    @Test
    public void placeholderOverAnImageRestoresItsBackground() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        Drawable background = new ColorDrawable(0xFF336699);
        image.setBackground(background);
        // Built with null and given the view directly, so the image is the only target.
        ViewDecor decor = new ViewDecor(null);
        decor.view = image;
        ViewPlaceholderManager placeholders = new ViewPlaceholderManager().addTarget(decor);

        placeholders.applyPlaceholders();
        // Apply changes the look and restore must hand back the background that was set before
        // apply.
        placeholders.restoreViews();

        assertEquals(background, image.getBackground());
    }

    @Test
    public void fiftyLikesCostFiftyHeartsAndMakeATask() {
        LikesActivity likes = openLikesPage();
        exchange(likes, 2);
        AppTestSupport.waitFor(() -> !shown(ExchangeResultDialog.class).isEmpty());

        assertEquals("Exchange successful", title(shown(ExchangeResultDialog.class).get(0)));
        // 100 minus 50 for the 50 likes.
        assertEquals(50, user.hearts, 0);
        StandInServer.Task task = server.tasks.values().iterator().next();
        assertEquals(user.id, task.owner);
        assertEquals(50, task.total);
        // The likes page shows 50 only after fetching the balance again.
        AppTestSupport.waitFor(() -> LikesActivity.getBinding(likes).likeHeartSumTv.getText().toString().equals("50"));
    }

    @Test
    public void tooFewHeartsOnTheServerFailsAndTakesNothing() {
        LikesActivity likes = openLikesPage();
        // Set after the page showed 100, so the app still sees 100 while the server holds 20,
        // fewer than the 50 needed.
        user.hearts = 20;
        exchange(likes, 2);
        AppTestSupport.waitFor(() -> !shown(ExchangeResultDialog.class).isEmpty());

        assertEquals("Exchange failed", title(shown(ExchangeResultDialog.class).get(0)));
        assertEquals(20, user.hearts, 0);
        assertTrue(server.tasks.isEmpty());
    }

    @Test
    public void privateAccountGetsItsDialogAndPaysNothing() {
        LikesActivity likes = openLikesPage();
        user.isPrivate = true;
        exchange(likes, 2);
        // Found by its message text among all the AlertDialogs shown.
        AppTestSupport.waitFor(() -> shown(AlertDialog.class).stream()
                .anyMatch(alert -> "Sorry, this is a private account".contentEquals(shadowOf((AlertDialog) alert).getMessage())));

        // No result dialog, no charge and no task: the private case stops before any exchange.
        assertTrue(shown(ExchangeResultDialog.class).isEmpty());
        assertEquals(100, user.hearts, 0);
        assertTrue(server.tasks.isEmpty());
    }

    @Test
    public void ratingPromptComesOnceAfterTheFirstSuccess() {
        LikesActivity likes = openLikesPage();
        exchange(likes, 0);
        AppTestSupport.waitFor(() -> shown(ExchangeResultDialog.class).size() == 1);
        // Exactly one rating prompt follows the first success.
        assertEquals(1, rateDialogs().size());
        // Sized to show its words: Cancel and OK fit in their buttons.
        for (int id : new int[]{R.id.negative_btn, R.id.positive_btn}) {
            TextView button = rateDialogs().get(0).findViewById(id);
            // Each button's laid-out width must be at least its measured label width.
            assertTrue(button.getWidth() >= button.getPaint().measureText(button.getText().toString()));
        }

        exchange(likes, 0);
        AppTestSupport.waitFor(() -> shown(ExchangeResultDialog.class).size() == 2);
        // A second success adds a result dialog but no second prompt, even though the list counts
        // closed dialogs too.
        assertEquals(1, rateDialogs().size());
        assertFalse(server.tasks.isEmpty());
    }

    /** Rating prompts shown: MaterialDialogs that are neither result nor loading dialogs. */
    private static List<Dialog> rateDialogs() {
        // A rating prompt is any MaterialDialog with a close button that is not a result dialog.
        return shown(MaterialDialog.class).stream().filter(d -> d.findViewById(R.id.dialog_close_btn) != null
                && !(d instanceof ExchangeResultDialog)).collect(Collectors.toList());
    }
}
