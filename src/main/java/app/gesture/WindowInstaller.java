/*
 * Declares two ways to install onto a Window: one that takes an Activity, and one that takes a
 * Context and an Account.
 */
package app.gesture;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import app.account.Account;

public interface WindowInstaller {

    void installOn(Window window, Activity activity);

    void installWithCallback(Window window, Context context, Account account);
}
