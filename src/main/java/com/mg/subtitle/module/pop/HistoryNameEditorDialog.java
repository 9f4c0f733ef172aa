/*
 * Shows a dialog for renaming one TranslateClassifyVO. The item comes only through the
 * three-argument constructor, and onCreate reads its name, so that constructor must be used before
 * the dialog is shown. onCreate fills the edit field with the current name and puts the cursor at
 * the end. Confirm compares the typed text with the stored name and shows a toast if they match.
 * Otherwise it writes the new name into the same object, hands the object to the listener and
 * closes the dialog.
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

import com.mg.base.vo.TranslateClassifyVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryNameEditorDialogBinding;

public class HistoryNameEditorDialog extends Dialog {
    /**
     * Inflated in onCreate, so it is null until the dialog has been created.
     */
    private HistoryNameEditorDialogBinding binding;
    /**
     * The object being renamed; confirm changes its name in place and passes the same instance to
     * the listener.
     */
    private TranslateClassifyVO classifyVO;
    private OnEditorListener editorListener;
    private Context context;

    public HistoryNameEditorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Reads the edit field and requires the stored name to be non-null, since equals is called on
     * it.
     */
    private void onConfirmClick(View view) {
        String newName = binding.titleTextView.getText().toString();
        String name = classifyVO.getName();
        // An unchanged name, for example "Trip" left as "Trip", shows the hint toast and keeps the
        // dialog open.
        if(name.equals(newName)){
            Toast.makeText(context, context.getString(R.string.history_update_tips_str), Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener set, the name is not written and the dialog stays open, so the listener
        // must be set before confirm is pressed.
        if(editorListener != null){
            classifyVO.setName(newName);
            editorListener.onNameEdited(classifyVO);
            dismiss();
        }
    }

    public void setEditorListener(OnEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.history_name_editor_dialog, null, false);
        setContentView(binding.getRoot());
        String name = classifyVO.getName();
        binding.titleTextView.setText(name);
        // Skipping the selection for an empty or null name avoids a call with a length that has no
        // text behind it.
        if(!TextUtils.isEmpty(name)){
            binding.titleTextView.setSelection(name.length());
        }
        binding.cancelTextView.setOnClickListener(this::onCancelClick);
        binding.confirmTextView.setOnClickListener(this::onConfirmClick);
    }

    public HistoryNameEditorDialog(@NonNull Context context, TranslateClassifyVO classifyVO, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.classifyVO = classifyVO;
    }

    /**
     * Callback that receives the renamed object once the user confirms a different name.
     */
    public interface OnEditorListener {
        void onNameEdited(TranslateClassifyVO classifyVO);
    }
}
