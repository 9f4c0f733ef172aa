/*
 * Collects a feedback message and a contact detail, checks that neither is empty, shows a progress
 * dialog and hands both to FeedbackViewModel for upload. It finishes the activity on success. Five
 * option buttons can mark one of them as the feedback type through selectButton, and that button's
 * text is sent as the type. initViews hides them all, so the type sent stays empty. onViewCreated
 * must create the view model before initViews and markLoaded, because submitting and markLoaded
 * both call into it.
 */
package com.mg.subtitle.module.setting.feedback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mg.subtitle.base.BaseFragment;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentFeedbackBinding;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> {

    /**
     * Set in onViewCreated and null before that, so nothing that uses it may run earlier.
     */
    private FeedbackViewModel viewModel;

    /**
     * Created on the first submit that passes both checks, then reused. Later submits show the
     * same dialog, and the upload callback dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * The five option handlers differ only in which button they pass to selectButton; each tap
     * makes that button the chosen type.
     */
    private void onOptionOneClick(View view) {
        selectButton(binding.removeButton, true);
    }

    private void onOptionTwoClick(View view) {
        selectButton(binding.copyButton, true);
    }

    private void onOptionThreeClick(View view) {
        selectButton(binding.cancelButton, true);
    }

    private void onOptionFourClick(View view) {
        selectButton(binding.confirmButton, true);
    }

    private void onOptionFiveClick(View view) {
        selectButton(binding.attachButton, true);
    }

    /**
     * The checks stop at the first empty field, so an empty message is reported before an empty
     * contact. Text of spaces only passes, since TextUtils.isEmpty checks length alone.
     */
    private void onSubmitClick(View view) {
        String content = binding.contentEditText.getText().toString();
        // 验证是否输入了反馈内容
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.feedback_empty));
            return;
        }

        // 验证是否输入了联系方式
        if (TextUtils.isEmpty(binding.contactEditText.getText().toString())) {
            showToast(getString(R.string.feedback_contact_empty));
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setMessage(getString(R.string.feedback_uploading));
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // 执行提交操作
        submitFeedback(content, "");
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    public void initViews() {
        binding.removeButton.setOnClickListener(this::onOptionOneClick);
        binding.copyButton.setOnClickListener(this::onOptionTwoClick);
        binding.cancelButton.setOnClickListener(this::onOptionThreeClick);
        binding.confirmButton.setOnClickListener(this::onOptionFourClick);
        binding.attachButton.setOnClickListener(this::onOptionFiveClick);

        // 暂时隐藏以下选项
        binding.removeButton.setVisibility(View.GONE);
        binding.copyButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.attachButton.setVisibility(View.GONE);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Reads the type from the selected button and sends an empty string when none is chosen;
     * images is passed on unchanged. Each call gets a new LiveData from the view model, observed
     * with the fragment as owner, so each submit gets its own result. The dialog is dismissed
     * first. Success shows a toast and finishes the host activity. Failure shows a toast and keeps
     * the inputs for another try.
     */
    public void submitFeedback(String content, String images) {
        String type = "";
        if (selectedButton != null) {
            type = selectedButton.getText().toString();
        }
        LiveData<Boolean> data = viewModel.uploadFeedback(requireContext(), content,
                binding.contactEditText.getText().toString(), images, type);

        data.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (success) {
                    showToast(getString(R.string.feedback_upload_sucessfull));
                    requireActivity().finish();
                } else {
                    showToast(getString(R.string.feedback_upload_fail));
                }
            }
        });
    }

    /**
     * Null until an option is tapped, and it holds the one button drawn in the selected style.
     */
    public Button selectedButton; // 当前选中的按钮

    /**
     * 切换按钮状态
     *
     * @param button        按钮
     * @param selected      是否选中
     */
    public void selectButton(Button button, boolean selected) {
        // The new button gets the selected style first, and only then does the earlier one go back
        // to the unselected style; this keeps a single highlighted choice across taps.
        button.setBackgroundResource(R.drawable.personal_bg_button_feed_back_select);
        button.setTextColor(ContextCompat.getColor(requireContext(), com.mg.base.R.color.white));

        if (selectedButton != null) {
            selectedButton.setBackgroundResource(R.drawable.bg_button_feed_back_un_selected);
            selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_light_text_color));
        }

        selectedButton = button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        initViews();
        markLoaded();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    /**
     * Gives the recycler view a three-column grid before asking the view model to load. It is
     * called from onViewCreated after the view model exists.
     */
    @Override
    public void markLoaded() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);// 3列的网格布局
        binding.feedbackRecyclerView.setLayoutManager(layoutManager);
        viewModel.loadData();
    }
}
