/*
 * Runs the launch screen: it inflates the splash layout, starts ad loading and a delayed startup
 * task, then picks one of three paths from a stored launch flag and the intent's RESET_COOKIE
 * extra. On the launch that finds the flag still true it shows the invalid-cookie panel, and
 * clicks step the user through the about panel to the login panel. Otherwise it either plays the
 * valid-cookie animation and schedules a timer task after the splash delay, or shows the login
 * panel and starts a cookie login at once. Each panel sits in a ViewStub that is inflated lazily,
 * at most once. Its binding field is read right after inflation, so the stub's inflate listener
 * must have set it by then. The static helpers let coroutine classes start work and drive the
 * loading state, and openNextScreen leads either to the main screen, closing this one, or to the
 * login screen, whose result comes back through onActivityResult.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.BaseActivity;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.ActivitySplashBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutAboutLikeBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutInvalidCookieBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutLoginInsBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutLoginLoadingBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutValidCookieBinding;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutLikeInflateListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ActivityResultCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutNavigator;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdConfig;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppContextHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CookieLoginCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DelayedRunnable;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GetCookieCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InvalidCookieInflateListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoadUserCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LottieProgressListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ModifyUserNameContinuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SplashTimerTask;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SplashUserInfoCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StartupWorkTask;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ValidCookieInflateListener;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Timer;

public final class SplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to 3000 ms in the constructor and used twice: as the int delay given to DelayedRunnable
     * and as the Timer delay before SplashTimerTask runs.
     */
    public final long splashDelayMillis;

    /**
     * Assigned in getBinding; every stub lookup in this class goes through it, so it must be set
     * before initView runs.
     */
    public ActivitySplashBinding binding;
    public View invalidCookieView;
    public LayoutInvalidCookieBinding invalidCookieBinding;
    public View validCookieView;
    public LayoutValidCookieBinding validCookieBinding;
    /**
     * Preference key for the launch flag that initView reads with a default of true and then
     * writes false.
     */
    public final String firstLoginKey;
    /**
     * Request code 1 makes openNextScreen start MainActivity and finish this activity.
     */
    public final int mainRequestCode;
    public final int loginRequestCode;
    /**
     * Set false on the launch that finds the stored flag still true, and true on later launches.
     * updateLoginInsVisibility reads it to choose between the single large button and the
     * first-login group.
     */
    public boolean isFirstLogin;
    /**
     * 关于like啥
     */
    public View aboutLikeView;
    public LayoutAboutLikeBinding aboutLikeBinding;
    public View loginInsView;
    public LayoutLoginInsBinding loginInsBinding;
    /**
     * loading界面
     */
    public View loadingView;
    public LayoutLoginLoadingBinding loadingBinding;

    public SplashActivity() {
        splashDelayMillis = 3000L;
        firstLoginKey = "THE_FIRST_LOGIN";
        mainRequestCode = 1;
        loginRequestCode = 2;
    }

    /**
     * Each static helper launches one coroutine object through AppUtils.launch on the unconfined
     * dispatcher in AppScopes.INSTANCE, passing the activity and any arguments to that object.
     */
    public static final void fetchCookie(SplashActivity activity) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                new GetCookieCoroutine(activity, null), 2, null);
    }

    public static final void loadUser(SplashActivity activity, UserDB db) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                new LoadUserCoroutine(activity, db, null), 2, null);
    }

    /**
     * Both strings are passed unchanged, in this order, to SplashUserInfoCoroutine.
     */
    public static final void loadUserInfo(SplashActivity activity, String firstValue, String secondValue) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                new SplashUserInfoCoroutine(activity, firstValue, secondValue, null), 2, null);
    }

    /**
     * Starts the same CookieLoginCoroutine that initView launches on the RESET_COOKIE path.
     */
    public static final void resetCookie(SplashActivity activity) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                new CookieLoginCoroutine(activity, null), 2, null);
    }

    /**
     * Only the database handle reaches the coroutine; the activity argument is not passed on.
     */
    public static final void modifyUser(SplashActivity activity, UserDB db) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                new ModifyUserNameContinuation(db, null), 2, null);
    }

    /**
     * Returns null if called before getBinding has run.
     */
    public static final ActivitySplashBinding requireBinding(SplashActivity activity) {
        return activity.binding;
    }

    /**
     * Lets coroutine classes toggle the login panel's enabled state and the loading overlay
     * through setLoadingState.
     */
    public static final void updateLoadingState(SplashActivity activity, boolean loading) {
        activity.setLoadingState(loading);
    }

    /**
     * Finds a view that the layout must contain, failing with the resource name of the missing id.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View root, int id) {
        // Because T is erased, the cast here is to View. A wrong view type shows up as a
        // ClassCastException where the caller assigns the result, not in this method.
        T view = (T) root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public ViewBinding getBinding() {
        // Inflated without a parent, so this view is the layout root. It must be a
        // ConstraintLayout, or the cast below throws ClassCastException.
        View root = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each lookup throws NullPointerException with the resource name if the id is missing, so
        // a layout edit that drops any of these seven views fails here at startup.
        ViewStub aboutLikeViewstub = findRequiredView(root, R.id.about_like_viewstub);
        CardView cvLoading = findRequiredView(root, R.id.cv_loading);
        ViewStub invalidCookieViewstub = findRequiredView(root, R.id.invalid_cookie_viewstub);
        ViewStub loadingViewstub = findRequiredView(root, R.id.loading_viewstub);
        ViewStub loginInsViewstub = findRequiredView(root, R.id.login_ins_viewstub);
        SpinKitView spinKit = findRequiredView(root, R.id.spin_kit);
        ViewStub validCookieViewstub = findRequiredView(root, R.id.valid_cookie_viewstub);
        ActivitySplashBinding splashBinding = new ActivitySplashBinding((ConstraintLayout) root, aboutLikeViewstub,
                cvLoading, invalidCookieViewstub, loadingViewstub, loginInsViewstub, spinKit, validCookieViewstub);
        // Stored before returning so the rest of the class can reach the stubs through this field.
        this.binding = splashBinding;

        return splashBinding;
    }

    @Override
    public void initView() {
        // Fills the shared application contexts only when still unset, so a context set earlier is
        // kept.
        if (MyApp.getAppContext() == null) {
            MyApp.appContext = this.getApplicationContext();
        }
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = this.getApplicationContext();
        }

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);

        // Ad
        AdManager.getInstance().loadAd(getApplicationContext(), AdConfig.splashConfig);
        AdManager.getInstance().loadAd(this, AdUnitIds.adUnitsSecond);

        // 3000L fits in an int, so the cast keeps the value exactly.
        int delay = (int) this.splashDelayMillis;
        StartupWorkTask startupWorkTask = new StartupWorkTask(this);
        Handler handler = new Handler();
        long startTime = System.currentTimeMillis();
        // The runnable is first posted after 1000 ms and carries the start time, the 3000 ms delay
        // and the handler, so it can measure elapsed time against the delay.
        handler.postDelayed(new DelayedRunnable(startupWorkTask, startTime, delay, handler), 1000L);

        // The stored flag stays true until the first launch has been recorded
        if (AppUtils.getBoolean(MyApp.getAppContext(), this.firstLoginKey, true)) {
            // Written false at once, so only this launch takes the intro path; every later start
            // goes to the else branch.
            AppUtils.putBoolean(MyApp.getAppContext(), this.firstLoginKey, false);
            this.isFirstLogin = false;
            // The null check keeps the stub from being inflated twice, since a ViewStub leaves the
            // hierarchy after its first inflate().
            if (this.invalidCookieView == null) {
                this.binding.invalidCookieViewstub.setOnInflateListener(new InvalidCookieInflateListener(this));
                this.invalidCookieView = this.binding.invalidCookieViewstub.inflate();
            }

            // invalidCookieBinding is read right after inflate(); ViewStub calls its inflate
            // listener inside inflate(), so the listener must have set the field by then.
            this.invalidCookieBinding.animationView.playAnimation();
            this.invalidCookieBinding.letGo.setOnClickListener(this);
            if (this.aboutLikeView == null) {
                this.binding.aboutLikeViewstub.setOnInflateListener(new AboutLikeInflateListener(this));
                // The about panel is inflated now but hidden, so the let_go click only has to flip
                // visibility.
                this.aboutLikeView = this.binding.aboutLikeViewstub.inflate();
                View aboutLikeView = this.aboutLikeView;
                if (aboutLikeView != null) {
                    aboutLikeView.setVisibility(View.GONE);
                }
            }

            this.aboutLikeBinding.aboutBackBtn.setOnClickListener(this);
            this.aboutLikeBinding.aboutNextBtn.setOnClickListener(this);
            // With isFirstLogin false here, the login panel is inflated hidden and set up with the
            // first-login group and its small and back buttons.
            this.updateLoginInsVisibility();
        } else {
            this.isFirstLogin = true;
            // A missing intent is treated like an intent without RESET_COOKIE, which takes the
            // animation-and-timer path.
            if (this.getIntent() == null || !this.getIntent().getBooleanExtra("RESET_COOKIE", false)) {
                if (this.validCookieView == null) {
                    this.binding.validCookieViewstub.setOnInflateListener(new ValidCookieInflateListener(this));
                    this.validCookieView = this.binding.validCookieViewstub.inflate();
                }

                // The listener is attached before playAnimation() on the same view, in the same
                // order as the timer that follows.
                this.validCookieBinding
                        .animationView
                        .addAnimatorListener(
                                new LottieProgressListener(this)
                        );

                this.validCookieBinding.animationView.playAnimation();
                // Inflates the login panel hidden with only the large button, so later code can
                // show it without further setup.
                this.updateLoginInsVisibility();
                (new Timer()).schedule(new SplashTimerTask(this), this.splashDelayMillis);
            } else {
                // On the RESET_COOKIE path the login panel is inflated and shown at once, and the
                // cookie login starts without waiting for the splash delay.
                this.updateLoginInsVisibility();
                if (this.loginInsView != null) {
                    this.loginInsView.setVisibility(View.VISIBLE);
                }

                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                        new CookieLoginCoroutine(this, null), 2, null);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading overlay is inflated hidden on the first result only, so setLoadingState has
        // a view to show on this and later results.
        if (this.loadingView == null) {
            this.binding.loadingViewstub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    CardView dialogBg = findRequiredView(inflated, R.id.dialog_bg);
                    SpinKitView spinKit = findRequiredView(inflated, R.id.spin_kit);
                    // The root of the inflated layout must be a ConstraintLayout, or this cast
                    // throws.
                    SplashActivity.this.loadingBinding = new LayoutLoginLoadingBinding((ConstraintLayout) inflated,
                            dialogBg, spinKit);
                }
            });
            this.loadingView = this.binding.loadingViewstub.inflate();
            View loadingView = this.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }

        // Only a result code of 9 from the login screen (request code 2) shows the loading state
        // and starts ActivityResultCoroutine. Any other combination just leaves the hidden overlay
        // inflated.
        if (requestCode == this.loginRequestCode && resultCode == 9) {
            this.setLoadingState(true);
            AppUtils.launch(AppScopes.INSTANCE, Dispatchers.UNCONFINED_DISPATCHER, null,
                    new ActivityResultCoroutine(this, null), 2, null);
        }

    }

    /**
     * The empty body skips super, so the back key never closes the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    public final void updateLoginInsVisibility() {
        // Inflation happens once; later calls skip it and only reapply visibility and listeners,
        // which is why initView can call this from every branch.
        if (this.loginInsView == null) {
            this.binding.loginInsViewstub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    ConstraintLayout btnGroup = findRequiredView(inflated, R.id.btn_group);
                    TextView dueTo = findRequiredView(inflated, R.id.due_to);
                    Group firstLoginGroup = findRequiredView(inflated, R.id.first_login_group);
                    TextView gotoBtnBig = findRequiredView(inflated, R.id.goto_btn_big);
                    TextView gotoBtnSmall = findRequiredView(inflated, R.id.goto_btn_small);
                    TextView loginBackBtn = findRequiredView(inflated, R.id.login_back_btn);
                    ImageView loginIcon1 = findRequiredView(inflated, R.id.login_icon_1);
                    ImageView loginIcon2 = findRequiredView(inflated, R.id.login_icon_2);
                    ImageView loginIcon3 = findRequiredView(inflated, R.id.login_icon_3);
                    Space loginSpace1 = findRequiredView(inflated, R.id.login_space_1);
                    Space loginSpace2 = findRequiredView(inflated, R.id.login_space_2);
                    Space loginSpace4 = findRequiredView(inflated, R.id.login_space_4);
                    Space loginSpace5 = findRequiredView(inflated, R.id.login_space_5);
                    Space loginSpace6 = findRequiredView(inflated, R.id.login_space_6);
                    Space loginSpace7 = findRequiredView(inflated, R.id.login_space_7);
                    Space loginSpace8 = findRequiredView(inflated, R.id.login_space_8);
                    TextView loginTv1 = findRequiredView(inflated, R.id.login_tv_1);
                    TextView loginTv2 = findRequiredView(inflated, R.id.login_tv_2);
                    TextView weCan = findRequiredView(inflated, R.id.we_can);
                    TextView weWill = findRequiredView(inflated, R.id.we_will);
                    SplashActivity.this.loginInsBinding = new LayoutLoginInsBinding((ConstraintLayout) inflated,
                            btnGroup, dueTo, firstLoginGroup, gotoBtnBig, gotoBtnSmall,
                            loginBackBtn, loginIcon1, loginIcon2, loginIcon3, loginSpace1,
                            loginSpace2, loginSpace4, loginSpace5, loginSpace6, loginSpace7,
                            loginSpace8, loginTv1, loginTv2, weCan, weWill);
                }
            });
            this.loginInsView = this.binding.loginInsViewstub.inflate();
            View loginInsView = this.loginInsView;
            if (loginInsView != null) {
                // The panel starts hidden, and the caller or a click handler decides when to show
                // it.
                loginInsView.setVisibility(View.GONE);
            }
        }

        // The large button is always given the click listener (below). The small button and back
        // button get one only when firstLoginGroup is shown.
        if (this.isFirstLogin) {
            // Example: on a later launch isFirstLogin is true, so the group is hidden and only the
            // large button shows; on the intro launch it is false, so the group shows and the
            // large button is hidden.
            this.loginInsBinding.firstLoginGroup.setVisibility(View.GONE);
            this.loginInsBinding.gotoBtnBig.setVisibility(View.VISIBLE);
        } else {
            this.loginInsBinding.firstLoginGroup.setVisibility(View.VISIBLE);
            this.loginInsBinding.gotoBtnBig.setVisibility(View.GONE);
            this.loginInsBinding.gotoBtnSmall.setOnClickListener(this);
            this.loginInsBinding.loginBackBtn.setOnClickListener(this);
        }

        this.loginInsBinding.gotoBtnBig.setOnClickListener(this);
    }

    public final void setLoadingState(boolean loading) {
        // Dereferences loginInsBinding directly, so updateLoginInsVisibility must have run first
        // or this throws NullPointerException.
        TextView gotoBtnBig = this.loginInsBinding.gotoBtnBig;
        if (gotoBtnBig != null) {
            gotoBtnBig.setEnabled(!loading);
        }
        TextView gotoBtnSmall = this.loginInsBinding.gotoBtnSmall;
        if (gotoBtnSmall != null) {
            gotoBtnSmall.setEnabled(!loading);
        }
        TextView loginBackBtn = this.loginInsBinding.loginBackBtn;
        if (loginBackBtn != null) {
            loginBackBtn.setEnabled(!loading);
        }
        // loadingView is null until onActivityResult has inflated it, and then only the buttons
        // change.
        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (!loading) {
            // The refused session's cookie goes, so the login page takes only a new one.
            CookieManager.getInstance().removeAllCookies(null);
            // Shown each time loading is turned off, so callers pass false only when the attempt
            // has failed.
            Toast.makeText(MyApp.getAppContext(), this.getString(R.string.fail_to_get_info_log_in_again),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Any code other than mainRequestCode, such as loginRequestCode 2, opens LoginActivity.
     */
    public final void openNextScreen(int requestCode) {
        Class<?> targetActivity;
        if (requestCode == this.mainRequestCode) {
            targetActivity = MainActivity.class;
        } else {
            targetActivity = LoginActivity.class;
        }

        Intent intent = new Intent(this, targetActivity);
        this.startActivityForResult(intent, requestCode);
        // Only the main screen closes the splash; for the login screen it stays alive so
        // onActivityResult gets the result.
        if (requestCode == this.mainRequestCode) {
            this.finish();
        }

    }

    @Override
    public void onClick(View view) {
        // A null view becomes a null id, which matches no branch below, so the click does nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // Both login buttons open LoginActivity with request code 2; its result is handled in
        // onActivityResult.
        if (viewId != null && viewId == R.id.goto_btn_big
                || viewId != null && viewId == R.id.goto_btn_small) {
            this.openNextScreen(this.loginRequestCode);
        } else {
            View target;
            // let_go skips this block and falls through to the end of the method; every other id
            // takes one of the checks inside and returns.
            if (viewId == null || viewId != R.id.let_go) {
                if (viewId != null && viewId == R.id.about_back_btn) {
                    target = this.aboutLikeView;
                    if (target != null) {
                        target.setVisibility(View.GONE);
                    }

                    target = this.invalidCookieView;
                    if (target != null) {
                        target.setVisibility(View.VISIBLE);
                    }

                    return;
                }

                // Goes one step back from the login panel to the about panel, undoing about_next.
                if (viewId != null && viewId == R.id.login_back_btn) {
                    target = this.loginInsView;
                    if (target != null) {
                        target.setVisibility(View.GONE);
                    }

                    target = this.aboutLikeView;
                    if (target != null) {
                        target.setVisibility(View.VISIBLE);
                    }

                    return;
                }

                if (viewId != null && viewId == R.id.about_next_btn) {
                    target = this.aboutLikeView;
                    if (target != null) {
                        target.setVisibility(View.GONE);
                    }

                    target = this.loginInsView;
                    if (target != null) {
                        target.setVisibility(View.VISIBLE);
                    }

                    // Runs after the login panel is shown, and only for about_next.
                    AboutNavigator.navigate();
                }
                return;
            }

            // let_go ends the invalid-cookie panel and moves to the about panel, the first step of
            // the intro sequence.
            target = this.invalidCookieView;
            if (target != null) {
                target.setVisibility(View.GONE);
            }

            target = this.aboutLikeView;
            if (target != null) {
                target.setVisibility(View.VISIBLE);
            }
        }


    }
}
