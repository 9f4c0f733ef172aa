/*
 * Lists the saved translation classifies for one mode and lets the user open, rename or delete
 * them. onViewCreated reads the mode from the "flag" argument, builds the RecyclerView and
 * adapter, then loads the list from HistoryViewModel. The adapter's callbacks send taps to
 * HistoryDetailActivity, deletes to deleteClassify and edits to a rename dialog whose result goes
 * back through the view model. Every view model call returns LiveData observed against the view
 * lifecycle.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.vo.TranslateClassifyVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.HistoryClassifyAdapter;
import com.mg.subtitle.module.pop.HistoryNameEditorDialog;
import com.mg.subtitle.module.userinfo.histoty.detail.HistoryDetailActivity;
import com.mg.subtitle.view.SpacingItemDecoration;
import com.mg.translation.utils.CropConfig;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryFragmentBinding;

import java.util.List;

public class HistoryFragment extends BaseFragment<HistoryFragmentBinding> {
    private HistoryViewModel viewModel;
    private List<TranslateClassifyVO> classifies;
    private HistoryClassifyAdapter adapter;
    private HistoryNameEditorDialog editDialog;
    /**
     * Defaults to pendingMode and is replaced by the "flag" argument in onViewCreated; it picks
     * which history set is loaded, deleted and opened.
     */
    private int type = CropConfig.pendingMode;

    /**
     * The mode travels in the arguments bundle, so it survives re-creation of the fragment.
     */
    public static HistoryFragment newInstance(int type) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Deletes within the current mode; onDeleteResult uses Boolean.TRUE.equals, so a null result
     * counts as failure.
     */
    public void deleteClassify(TranslateClassifyVO classifyVO) {
        viewModel.deleteClassifyHistory(requireContext(), classifyVO, type).observe(getViewLifecycleOwner(), result -> onDeleteResult(result));
    }

    private void onDeleteResult(Boolean success) {
        showToast(requireContext().getString(Boolean.TRUE.equals(success) ? R.string.history_delete_successfull_str : R.string.history_delete_fail_str));
    }

    public void initRecyclerView() {
        // The adapter starts from classifies; loadClassifies later replaces its data through
        // setNewInstance.
        adapter = new HistoryClassifyAdapter(requireContext(), classifies, new HistoryClassifyAdapter.DeleteListen() {
            @Override
            public void click(TranslateClassifyVO classifyVO) {
                Intent intent = new Intent(requireContext(), HistoryDetailActivity.class);
                // The detail screen gets both the mode and the tapped classify, so it opens the
                // same history set.
                intent.putExtra("flag", type);
                intent.putExtra("classVO", classifyVO);
                startActivity(intent);
            }

            @Override
            public void delete(TranslateClassifyVO classifyVO) {
                deleteClassify(classifyVO);
            }

            @Override
            public void edit(TranslateClassifyVO classifyVO) {
                showEditDialog(classifyVO);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.historyRecyclerView.setLayoutManager(linearLayoutManager);
        binding.historyRecyclerView.setAdapter(adapter);
        binding.historyRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.history_item_space)));
    }

    public void loadClassifies() {
        showLoading();
        // Needs initRecyclerView to have run first, because onClassifiesLoaded writes into
        // adapter.
        viewModel.getClassifies(requireContext(), type).observe(getViewLifecycleOwner(), results -> onClassifiesLoaded(results));
    }

    private void onClassifiesLoaded(List<TranslateClassifyVO> results) {
        dismissLoading();
        adapter.setNewInstance(results);
        // Null or empty results show the empty-state title; any item hides it.
        if (results == null || results.size() == 0) {
            binding.titleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.titleTextView.setVisibility(View.GONE);
        }
    }

    public void initData() {

    }


    public void showEditDialog(TranslateClassifyVO classifyVO) {
        // Dismissing the previous dialog keeps at most one rename dialog open.
        if (editDialog != null) {
            editDialog.dismiss();
        }
        editDialog = new HistoryNameEditorDialog(requireActivity(), classifyVO, R.style.dialog);
        editDialog.show();
        // Set right after show on the same thread, so the listener is in place before the user can
        // confirm an edit.
        editDialog.setEditorListener(editedVo -> saveClassifyEdit(editedVo));
    }

    /**
     * Loading stays visible until onUpdateResult; a null result counts as failure.
     */
    private void saveClassifyEdit(TranslateClassifyVO classifyVO) {
        showLoading();
        viewModel.updateClassify(requireContext(), classifyVO).observe(getViewLifecycleOwner(), result -> onUpdateResult(result));
    }

    private void onUpdateResult(Boolean success) {
        showToast(requireContext().getString(Boolean.TRUE.equals(success) ? R.string.history_update_successfull_str : R.string.history_update_fail_str));
        dismissLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(HistoryViewModel.class);
        // If arguments exist but lack "flag", getInt returns 0 instead of keeping pendingMode.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("flag");
        }
        // Order matters: the mode is read first so loadClassifies queries the right set, and the
        // adapter exists before results arrive.
        initData();
        markLoaded();
        initRecyclerView();
        loadClassifies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_fragment;
    }
}
