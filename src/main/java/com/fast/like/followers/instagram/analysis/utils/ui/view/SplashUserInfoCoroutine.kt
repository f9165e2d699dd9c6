package com.fast.like.followers.instagram.analysis.utils.ui.view

import com.fast.like.followers.instagram.analysis.base.MyApp
import com.fast.like.followers.instagram.analysis.db.UserDB
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity

/**
 * Fetches the account at splash; success stores the id and hands the user on, failure reports
 * false.
 */
class SplashUserInfoCoroutine(val activity: SplashActivity,
                              val userId: String,
                              val token: String) {
    fun run() {
        InstaApi.instance.fetchAccount(userId, token, SplashUserInfoCallback(this))
    }

    class SplashUserInfoCallback(val owner: SplashUserInfoCoroutine) : InstaApi.DataListener {
        override fun onResult(success: Boolean, data: Any) {
            AppUtils.launch(AppScopes, Dispatchers.getMain()) {
                SplashUserInfoResultCoroutine(this@SplashUserInfoCallback, data, success).run()
            }
        }

        class SplashUserInfoResultCoroutine(val callback: SplashUserInfoCallback,
                                            val data: Any,
                                            val isSuccess: Boolean) {
            fun run() {

                "getInfo: $data"

                // data is cast to UserDB only on success; on failure its type is never used.
                if (isSuccess) {
                    (data as UserDB).let {
                        // The id is written under "USER_ID" before launchLoadUser runs, so
                        // anything it starts can already read it.
                        AppUtils.putPreference(MyApp.getAppContext(), "USER_ID", it.userId)

                        callback.owner.activity?.let { activity ->
                            SplashActivity.launchLoadUser(activity, it)
                        }
                    }
                } else {
                    // Failure passes false to forwardLoadingState.
                    callback.owner.activity?.let { activity ->
                        SplashActivity.forwardLoadingState(activity, false)
                    }
                }
            }
        }

    }

}
