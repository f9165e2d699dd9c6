/*
 * Result handler for the nickname request. It ignores the success flag, and a null data argument
 * makes the check throw.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class ModifyUserNameListener implements InstaApi.DataListener {
    // modifyUserName()接口回调
    @Override
    public void onResult(boolean z, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
    }
}
