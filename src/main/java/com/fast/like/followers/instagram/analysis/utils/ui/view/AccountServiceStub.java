/*
 * Reads the Account from a remote accessor with the caller's binder identity cleared during the
 * call. It returns null when the accessor is null or the remote call fails.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public class AccountServiceStub
        extends IAccountAccessor.Stub {
    public static Account getAccountSafely(IAccountAccessor iAccountAccessor) {
        if (iAccountAccessor != null) {
            // The identity is restored in finally, so even a failed remote call does not leave
            // this thread running under the cleared identity.
            long identity = Binder.clearCallingIdentity();

            Account account;
            try {
                account = iAccountAccessor.getAccount();
            } catch (RemoteException remoteException) {
                account = null;
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
            return account;
        }

        Account account = null;

        return account;
    }
}
