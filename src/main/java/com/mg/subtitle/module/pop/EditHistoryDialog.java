/*
 * Lets the user edit the source and translated text of one TranslateResultVO and hands the changed
 * object to an OnSaveListener. onCreate fills both fields from the record and puts each cursor at
 * the end. Save compares the fields with the record, writes changed text back into the same
 * object, then notifies the listener and dismisses.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.base.vo.TranslateResultVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryEditorDialogBinding;

public class EditHistoryDialog extends Dialog {
    private Context context;
    private OnSaveListener saveListener;

    public void setOnSaveListener(OnSaveListener listener){
        this.saveListener = listener;
    }

    /**
     * Edited in place: Save writes the new texts into this object before passing it on, so any
     * caller holding it sees the change.
     */
    private TranslateResultVO translateResult;

    private HistoryEditorDialogBinding binding;

    public EditHistoryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public EditHistoryDialog(@NonNull Context context, TranslateResultVO translateResult, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.translateResult = translateResult;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSaveClick(View v) {
        String fromText = binding.sourceTextView.getText().toString();
        String toText = binding.translateTextView.getText().toString();
        // If both fields are unchanged, a tip shows and the dialog stays open; a change to only
        // one field counts as an edit. equals is called on the stored strings, so both must be
        // non-null.
        if (translateResult.getFromContent().equals(fromText) && translateResult.getToContent().equals(toText)){
            Toast.makeText(context,context.getString(R.string.history_update_tips_str),Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener, the record is left unmodified and the dialog stays open.
        if (saveListener !=null){
            translateResult.setFromContent(fromText);
            translateResult.setToContent(toText);
            saveListener.onSave(translateResult);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.history_editor_dialog,null ,false);
        setContentView(binding.getRoot());

        String sourceContent = translateResult.getFromContent();
        binding.sourceTextView.setText(sourceContent);
        // Puts the cursor after the last character; skipped when the text is empty or null.
        if (!TextUtils.isEmpty(sourceContent)) {
            binding.sourceTextView.setSelection(sourceContent.length());
        }
        String translateContent = translateResult.getToContent();
        binding.translateTextView.setText(translateContent);
        if (!TextUtils.isEmpty(translateContent)) {
            binding.translateTextView.setSelection(translateContent.length());
        }
        binding.cancelTextView.setOnClickListener(this::onCancelClick);
        binding.confirmTextView.setOnClickListener(this::onSaveClick);
    }

    public interface OnSaveListener{
        void onSave(TranslateResultVO translateResult);
    }
}
