/*
 * Dialog fragment whose dialog ignores listeners. onCreateDialog builds a ListenerlessDialog from
 * the fragment's context and theme. That dialog's cancel, dismiss and show listener setters store
 * nothing, so no listener passed through them is ever called by this dialog.
 */
package com.mg.subtitle.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Creates a dialog that ignores the listener setters.
     */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the fragment's theme, so any style set on the fragment carries over to the dialog.
        return new ListenerlessDialog(requireContext(), getTheme());
    }


    /**
     * Dialog whose listener setters do nothing.
     */
    private class ListenerlessDialog extends Dialog {

        public ListenerlessDialog(Context context) {
            super(context);
        }

        public ListenerlessDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        protected ListenerlessDialog(
                Context context, @Nullable boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        /**
         * The listener is not passed on to super, so the dialog keeps no cancel listener.
         */
        @Override
        public void setOnCancelListener(OnCancelListener listener) {
            // Do nothing.
        }

        /**
         * The listener is not stored, so nothing is called when the dialog is dismissed.
         */
        @Override
        public void setOnDismissListener(OnDismissListener listener) {
            // Do nothing.
        }

        /**
         * The listener is not stored, so nothing is called when the dialog is shown.
         */
        @Override
        public void setOnShowListener(OnShowListener listener) {
            // Do nothing.
        }
    }

}
