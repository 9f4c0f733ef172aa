// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served here): no
// Google account service is reachable, so the sign-in intent already carries the account that
// the system properties signin.account.id, signin.account.email and signin.account.name name
// (defaults "local-user", "local-user@localhost", "Local User"). Handing that intent back as the
// activity result to GoogleSignIn.getSignedInAccountFromIntent yields that account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ACCOUNT_ID = "signin.account.id";
    static final String EXTRA_ACCOUNT_EMAIL = "signin.account.email";
    static final String EXTRA_ACCOUNT_NAME = "signin.account.name";

    GoogleSignInClient() {
    }

    /**
     * The properties are read on each call, so a test may set them before the sign-in starts.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_ACCOUNT_ID, System.getProperty("signin.account.id", "local-user"));
        intent.putExtra(EXTRA_ACCOUNT_EMAIL, System.getProperty("signin.account.email", "local-user@localhost"));
        intent.putExtra(EXTRA_ACCOUNT_NAME, System.getProperty("signin.account.name", "Local User"));
        return intent;
    }

    /**
     * No session is kept, so there is nothing to end; the task completes at once.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
