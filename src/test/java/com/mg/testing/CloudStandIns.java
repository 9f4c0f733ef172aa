/*
 * Prepares the cloud side of a test and drives the app's input dialogs. useCloudServer writes
 * system properties that name the shared CloudServer URL. putUser stores a PhoneUser row there,
 * and signIn also saves the matching PhoneUser through AccountManager, so the server and the
 * device hold the same user. row reads a row back as the server holds it. The dialog helpers act
 * on ShadowDialog's latest dialog, so they must run after the call that opened it.
 */
package com.mg.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;

import account.AccountManager;
import stubs.leancloud.CloudServer;

/**
 * Points the app at the LeanCloud stand-in (also the server-time page) and makes signed-in users
 * there. Call useCloudServer in a @BeforeClass: BasicApp reads the settings when it starts.
 */
public final class CloudStandIns {
    private CloudStandIns() {
    }

    public static void useCloudServer() throws IOException {
        // storage-core refuses application ids of 8 characters or fewer.
        System.setProperty("leancloud.app.id", "user-screens-test-app");
        System.setProperty("leancloud.url", CloudServer.shared().getUrl());
        System.setProperty("homepage.url", CloudServer.shared().getUrl());
    }

    /** Stores a PhoneUser row; returns it with its objectId. */
    public static JsonObject putUser(String userId, String invite, long date, boolean vip) throws IOException {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("nickname", userId);
        row.addProperty("invite", invite);
        // Every row starts with an empty inviteEd and an inviteCount of 0; only the method's
        // arguments vary.
        row.addProperty("inviteEd", "");
        row.addProperty("date", date);
        row.addProperty("isVip", vip);
        row.addProperty("inviteCount", 0);
        return CloudServer.shared().put("PhoneUser", row);
    }

    /** Stores a PhoneUser row and signs it in on the device, as LoginActivity leaves it. */
    public static PhoneUser signIn(String userId, String invite, long date, boolean vip) throws IOException {
        JsonObject row = putUser(userId, invite, date, vip);
        PhoneUser user = new PhoneUser();
        // The device copy takes the objectId the server assigned, which ties it to the stored row;
        // its other fields mirror the arguments given to putUser.
        user.setObjectId(row.get("objectId").getAsString());
        user.setUserId(userId);
        user.setNickName(userId);
        user.setInvite(invite);
        user.setInviteEd("");
        user.setDate(date);
        user.setVip(vip);
        // This saves through AccountManager for BasicApp's instance, so BasicApp must already be
        // running.
        AccountManager.getInstance(BasicApp.getInstance()).saveUser(user);
        return user;
    }

    /** The row of a class with that objectId, as the stand-in holds it now. */
    public static JsonObject row(String className, String objectId) {
        try {
            // Reads the whole class from the server and keeps the first row whose objectId
            // matches. get throws NoSuchElementException when no row matches, and every row must
            // carry an objectId.
            return CloudServer.shared().objects(className).stream()
                    .filter(o -> objectId.equals(o.get("objectId").getAsString())).findFirst().get();
        } catch (IOException e) {
            // The exception is rethrown unchecked so callers can use row inside lambdas and
            // assertions without a throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /** Types text into the latest input dialog (an AlertDialog around an EditText) and presses OK. */
    public static void enterInLatestDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The EditText is found by a depth-first walk of the dialog's window, so the text goes
        // into the first EditText in layout order.
        findEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Presses the confirm button of the latest CommonDialog tip. */
    public static void confirmLatestTip() {
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(com.mg.yurao.R.id.comfirm_textview).performClick();
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first
     * EditText among its descendants in child order, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
