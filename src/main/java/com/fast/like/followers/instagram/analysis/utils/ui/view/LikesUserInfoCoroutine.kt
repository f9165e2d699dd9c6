/*
 * Fetches an account for a user id and session token, then acts on the result on the main
 * dispatcher. A private account gets a non-cancelable notice, a public one continues
 * LikesActivity's data load, and a failed fetch is reported as a failed exchange. invoke calls
 * run, which passes a LikesUserInfoCallback to InstaApi.fetchAccount. The callback's onResult
 * wraps success and data in a LikesUserInfoResultCoroutine, whose run picks the branch. Each layer
 * reaches the activity through the owner chain.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.DialogInterface
import android.graphics.Color
import com.fast.like.followers.instagram.analysis.R
import com.fast.like.followers.instagram.analysis.base.MyApp
import com.fast.like.followers.instagram.analysis.db.UserDB
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity

class LikesUserInfoCoroutine(val activity : LikesActivity,
                             val userId : String,
                             val token : String) : Function2<Any?, Any?, Any?> {

    /**
     * The form LikesActivity.loadUserInfo launches: the signed-in user (preference USER_ID) with
     * the session cookie.
     */
    constructor(activity: LikesActivity, completion: Continuation<*>?) : this(activity,
        InstaApi.instance.userId.toString(), AppUtils.getSpString(MyApp.getAppContext(), "Cookie", ""))

    /**
     * Both arguments are ignored and Unit.INSTANCE comes back at once; the account result arrives
     * later through the callback, not through this return value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        run()
        return Unit.INSTANCE
    }

    fun run() {
        InstaApi.instance.fetchAccount(userId, token, LikesUserInfoCallback(this));
    }

    class LikesUserInfoCallback(val owner : LikesUserInfoCoroutine) : InstaApi.DataListener {
        override fun onResult(success : Boolean, data : Any) {
            // The result handler shows a dialog and calls into the activity, so it is moved onto
            // the main dispatcher instead of running on whatever thread delivered onResult.
            AppUtils.launch(AppScopes, Dispatchers.getMain()) {
                LikesUserInfoResultCoroutine(this@LikesUserInfoCallback, success, data).run()
            }
        }

        class LikesUserInfoResultCoroutine(val callback: LikesUserInfoCallback,
                                           val isSuccess : Boolean,
                                           val data : Any) {

            fun run() {
                if (isSuccess) {
                    (data as UserDB).let {
                        if (it.isPrivate) {
                            // The loading dialog is nullable, so when none exists this dismissal
                            // is skipped and the notice still appears.
                            callback.owner.activity.loadingDialog?.dismiss()

                            android.app.AlertDialog.Builder(callback.owner.activity)
                                    .setMessage(callback.owner.activity.getString(R.string.sorry_is_private_account))
                                    .setPositiveButton(R.string.ok, DialogOkListener.instance)
                                    .setCancelable(false)
                                    .create().apply {
                                        show()
                                        // getButton returns the button only once the dialog is
                                        // shown, so the colour change must come after show().
                                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                                    }
                        } else {
                            LikesActivity.loadData(callback.owner.activity)
                        }
                    }

                } else {
                    // A failed fetch skips the privacy check and passes false to
                    // onExchangeFinished.
                    LikesActivity.onExchangeFinished(callback.owner.activity, false)
                }
            }
        }
    }

}
