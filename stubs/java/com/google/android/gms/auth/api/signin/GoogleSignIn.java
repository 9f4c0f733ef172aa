// Stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth, not served here):
// no Google account service is reachable, so the signed-in account is the one that
// GoogleSignInClient.getSignInIntent put into the intent. GoogleSignInOptions and
// GoogleSignInAccount are the real classes served in play-services-base.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {

    /**
     * Status code of a sign-in the user cancelled (GoogleSignInStatusCodes.SIGN_IN_CANCELLED).
     */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    /**
     * The context and options are ignored in this stub, so requested scopes, email or an id token
     * do not shape the account, while Google Sign-In honours them.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * An intent without the account (no result data, or not from getSignInIntent) counts as a
     * cancelled sign-in: the task fails with an ApiException.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data != null ? data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_ID) : null;
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String email = data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_EMAIL);
        String name = data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_NAME);
        // The served GoogleSignInAccount (play-services-base 18.1.0) has no public constructor;
        // zaa is its public static factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, name, null, null,
                null, Long.MAX_VALUE / 1000, id, new HashSet<>());
        return Tasks.forResult(account);
    }
}
