/*
 * Fetches an account for a given user id and token and handles the result on the main dispatcher.
 * On success it stores the returned user's id under USER_ID and passes the user to
 * SplashActivity.loadUser; on failure it calls SplashActivity.updateLoadingState. invoke calls
 * run, which passes a SplashUserInfoCallback to InstaApi.fetchAccount. The callback wraps data and
 * success in a SplashUserInfoResultCoroutine. Unlike the likes flow, no private-account check is
 * made here.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import com.fast.like.followers.instagram.analysis.base.MyApp
import com.fast.like.followers.instagram.analysis.db.UserDB
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity

class SplashUserInfoCoroutine(val activity: SplashActivity,
                              val userId: String,
                              val token: String) : Function2<Any?, Any?, Any?> {
    // The form SplashActivity.loadUserInfo launches: a block with a trailing completion.
    constructor(activity: SplashActivity, userId: String, token: String, completion: Continuation<*>?) :
            this(activity, userId, token)

    /**
     * Both arguments are ignored and Unit comes back at once; the result arrives later through the
     * callback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        run()
        return Unit.INSTANCE
    }

    fun run() {
        InstaApi.instance.fetchAccount(userId, token, SplashUserInfoCallback(this))
    }

    class SplashUserInfoCallback(val owner: SplashUserInfoCoroutine) : InstaApi.DataListener {
        override fun onResult(success: Boolean, data: Any) {
            // loadUser and updateLoadingState act on the activity, so the result is handled on the
            // main dispatcher.
            AppUtils.launch(AppScopes, Dispatchers.getMain()) {
                // The constructor takes data before success, the reverse of onResult's parameter
                // order.
                SplashUserInfoResultCoroutine(this@SplashUserInfoCallback, data, success).run()
            }
        }

        class SplashUserInfoResultCoroutine(val callback: SplashUserInfoCallback,
                                            val data: Any,
                                            val isSuccess: Boolean) {
            fun run() {

                "getInfo: $data"

                // On success data must be a UserDB; any other type throws at the cast.
                if (isSuccess) {
                    (data as UserDB).let {
                        // The id is written under "USER_ID" before loadUser runs, so
                        // anything it starts can already read it.
                        AppUtils.putPreference(MyApp.getAppContext(), "USER_ID", it.userId)

                        // activity is a non-null val, so this block always runs.
                        callback.owner.activity?.let { activity ->
                            SplashActivity.loadUser(activity, it)
                        }
                    }
                } else {
                    // Failure passes false to updateLoadingState.
                    callback.owner.activity?.let { activity ->
                        SplashActivity.updateLoadingState(activity, false)
                    }
                }
            }
        }

    }

}
