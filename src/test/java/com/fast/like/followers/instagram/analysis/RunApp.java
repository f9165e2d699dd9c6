/*
 * Drives the app end to end inside Robolectric and records what each screen shows. run() starts
 * the server and the launcher activity, then loops. Each pass pumps the main looper in real time
 * and captures any new dialog or toast. It follows activities started for a result, pushing the
 * caller on a stack, and plays the sign-in part when the login page opens. It hands results back
 * when the front screen finishes, and otherwise presses the next listed button. Every capture goes
 * through shot(), which writes a numbered PNG and a text line through texts, so texts must be set
 * before the first start().
 */
package com.fast.like.followers.instagram.analysis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fast.like.followers.instagram.analysis.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The run command (README "Run"; not one of `mvn test`'s tests): `mvn -B test -Dtest=RunApp`. Starts
 * the stand-in server and the app as the launcher does (the real MyApp, then the manifest's launcher
 * activity), lets the main looper run, presses the first-launch pages' buttons, plays the sign-in
 * stand-in's part on the login page, and saves target/run/NN-Screen.png of each screen that comes to
 * the front; the texts each shows go to target/run/screens.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    private final File dir = new File("target/run");
    /**
     * Set by run() to the screens.txt writer before any screen is shot; shot() and click() both
     * write through it.
     */
    private PrintWriter texts;
    /**
     * Counts the PNGs written, so file names run 01, 02 and on in the order screens were shot.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Creates the output directory when absent; the writer and every PNG go into it.
        dir.mkdirs();
        StandInServer server = AppTestSupport.startServer();
        try (PrintWriter out = new PrintWriter(new File(dir, "screens.txt"), "UTF-8")) {
            texts = out;
            Application app = RuntimeEnvironment.getApplication();
            Deque<Activity> stack = new ArrayDeque<>();
            // Resolves the launcher activity from the manifest, as a home screen would, rather
            // than naming an activity class.
            Activity front = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // A mutable copy, because click() removes each button once pressed and the list from
            // Arrays.asList has a fixed size.
            List<String> buttons = new ArrayList<>(Arrays.asList("let_go", "about_next_btn", "goto_btn_small"));
            // The last dialog and toast reported, so each is captured once even while it stays the
            // latest across steps.
            Dialog seenDialog = null;
            Toast seenToast = null;
            // At most 30 steps, so a flow that keeps starting screens still ends; the loop also
            // stops early when nothing is pending and no listed button is shown.
            for (int step = 0; step < 30; step++) {
                runLooper(1500);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog != seenDialog) {
                    seenDialog = dialog;
                    shot(dialog.getWindow().getDecorView(), "Dialog");
                }
                if (ShadowToast.getLatestToast() != seenToast) {
                    seenToast = ShadowToast.getLatestToast();
                    texts.println("   toast: " + ShadowToast.getTextOfLatestToast());
                }
                // Takes the next activity the front one started for a result, removing it from the
                // queue so it is followed once.
                ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
                if (started != null) {
                    stack.push(front);
                    front = start(started.intent);
                    // The login page waits for a real sign-in, so that part is played right after
                    // it opens.
                    if (front instanceof LoginActivity) {
                        signIn(server, (LoginActivity) front);
                    }
                } else if (front.isFinishing() && !stack.isEmpty()) {
                    Activity done = front;
                    front = stack.pop();
                    shadowOf(front).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    // Lets the caller's result handling settle before its screen is shot.
                    runLooper(200);
                    shot(front.getWindow().getDecorView(), front.getClass().getSimpleName());
                } else if (!click(front, buttons)) {
                    break;
                }
            }
        } finally {
            // Stops the server even when the run fails.
            AppTestSupport.stopServer(server);
        }
    }

    private Activity start(Intent intent) throws Exception {
        // The intent must name its component explicitly; the class is loaded and checked to be an
        // Activity before building.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // has a size when it is shot.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        runLooper(1500);
        shot(activity.getWindow().getDecorView(), type.getSimpleName());
        return activity;
    }

    /** The sign-in stand-in: a session on the server, its cookie in CookieManager, the page finishes. */
    private void signIn(StandInServer server, LoginActivity login) {
        // The server's sign-in returns pairs joined by "; "; each is set on its own, since
        // setCookie takes one cookie at a time.
        for (String part : server.signIn("demo").split("; ")) {
            CookieManager.getInstance().setCookie("https://www.instagram.com", part);
        }
        // Fires onPageFinished on the login page's own WebViewClient, as if the page had loaded;
        // the main loop then sees the page finishing.
        WebView webView = login.agentWeb.getWebCreator().getWebView();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
    }

    /** Presses the first of the buttons that the front screen shows. */
    private boolean click(Activity front, List<String> buttons) throws Exception {
        for (String name : buttons) {
            // Looks the id up by name at run time, so a button this screen lacks gives null and is
            // passed over.
            View button = front.findViewById(front.getResources().getIdentifier(name, "id", front.getPackageName()));
            if (button != null && button.isShown()) {
                // Removing while iterating works only because the return just below leaves the
                // loop at once.
                buttons.remove(name);
                texts.println("   press " + name);
                button.performClick();
                runLooper(500);
                // Skips the shot when the click started another screen; the main loop shoots that
                // screen when it starts it.
                if (shadowOf(front).peekNextStartedActivity() == null) {
                    shot(front.getWindow().getDecorView(), front.getClass().getSimpleName());
                }
                return true;
            }
        }
        return false;
    }

    private static void runLooper(long millis) throws InterruptedException {
        // Each pass advances the main looper clock by 100 ms and sleeps 50 ms so background
        // threads can post back. For example, 1500 ms gives about 30 passes, so about 3 s of
        // looper time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void shot(View root, String name) throws Exception {
        // At least 1×1, so a view not yet laid out (width or height 0) still gives a bitmap, since
        // createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Increments before formatting, so the first file is 01-Name.png.
        String file = String.format("%02d-%s.png", ++shots, name);
        try (FileOutputStream png = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder shown = new StringBuilder();
        collectTexts(root, shown);
        // One line per shot, such as "03-LoginActivity.png: [Log in] [Back]"; it is flushed so the
        // file is readable even if the run stops midway.
        texts.println(file + ":" + shown);
        texts.flush();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
