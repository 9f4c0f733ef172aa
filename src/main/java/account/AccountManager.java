package account;

import android.content.Context;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.utils.SecretStore;

/**
 * The signed-in user, as the app keeps it on the device (SecretStore), from sign-in to logout.
 */
public class AccountManager {
    private static AccountManager instance;

    private final Context context;

    private AccountManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /**
     * Keeps the user; null forgets it.
     */
    public void saveUser(PhoneUser user) {
        SecretStore.getInstance(context).saveUser(user);
    }

    public PhoneUser getUser() {
        return SecretStore.getInstance(context).getUser();
    }

    public void logout() {
        saveUser(null);
    }
}
