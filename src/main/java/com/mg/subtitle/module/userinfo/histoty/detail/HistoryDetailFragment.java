/*
 * Lists the translation results of one class in a RecyclerView and lets the user edit or delete
 * each entry. The flag and class id travel in the arguments bundle, are read back in onViewCreated
 * and drive HistoryViewModel.getResults. Each emission replaces both the adapter data and the
 * cached list that the activity exports through getTranslateResults. Tapping a row opens a bottom
 * menu: edit opens an edit dialog that saves through the view model, and delete calls the view
 * model directly; both report back with a toast.
 */
package com.mg.subtitle.module.userinfo.histoty.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.HistoryDetailAdapter;
import com.mg.subtitle.module.pop.BottomHistoryDialog;
import com.mg.subtitle.module.pop.EditHistoryDialog;
import com.mg.subtitle.module.userinfo.histoty.HistoryViewModel;
import com.mg.translation.utils.CropConfig;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BaseRecyclerViewFragmentBinding;

import java.util.List;

public class HistoryDetailFragment extends BaseFragment<BaseRecyclerViewFragmentBinding> {
    private HistoryDetailAdapter adapter;
    private HistoryViewModel viewModel;
    private BottomHistoryDialog dialog;
    private EditHistoryDialog editDialog;
    /**
     * Stays null until the first load emits, and it is the list handed out for export.
     */
    private List<TranslateResultVO> translateResults;
    private int flag = CropConfig.pendingMode;
    private long classId;

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TranslateResultVO vo = (TranslateResultVO) adapter.getItem(position);
        if (vo==null){
            return;
        }
        showItemMenu(vo);
    }

    /**
     * A null or empty list shows the empty view instead of rows.
     */
    private void onDataLoaded(List<TranslateResultVO> resultVos) {
        dismissLoading();
        translateResults = resultVos;
        adapter.setNewInstance(resultVos);
        if (resultVos == null || resultVos.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void onUpdateResult(Boolean success) {
        // Boolean.TRUE.equals treats a null result as false, so a missing answer shows the failure
        // text.
        showToast(requireContext().getString(Boolean.TRUE.equals(success) ? R.string.history_update_successfull_str : R.string.history_update_fail_str));
        dismissLoading();
    }

    private void updateItem(TranslateResultVO vo) {
        showLoading();
        viewModel.saveResult(requireContext(), vo).observe(getViewLifecycleOwner(), this::onUpdateResult);
    }

    /**
     * The values go into the arguments bundle rather than fields, so they survive when the system
     * recreates the fragment with its no-argument constructor.
     */
    public static HistoryDetailFragment newInstance(int flag, long classId) {
        HistoryDetailFragment fragment = new HistoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putLong("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview_fragment;
    }

    public List<TranslateResultVO> getTranslateResults() {
        return translateResults;
    }

    public void initAdapter() {
        // The cached list is still null here because loadHistory runs later in onViewCreated; the
        // data arrives through setNewInstance.
        adapter = new HistoryDetailAdapter(requireContext(), translateResults);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    public void setupViews() {

    }

    public void loadHistory() {
        showLoading();
        viewModel.getResults(requireContext(), flag, classId).observe(getViewLifecycleOwner(), this::onDataLoaded);
    }

    /**
     * Any open menu is dismissed first, so at most one exists at a time; the listener captures the
     * chosen item.
     */
    public void showItemMenu(TranslateResultVO vo) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new BottomHistoryDialog(requireActivity(), R.style.dialog);
        dialog.show();
        dialog.setActionListener(new BottomHistoryDialog.ActionListener() {
            @Override
            public void onEdit() {
                showEditDialog(vo);
            }

            @Override
            public void onDelete() {
                // The delete result only shows a toast; the rows on screen change only if the
                // results LiveData emits again.
                viewModel.deleteResult(requireContext(), vo.get_id()).observe(getViewLifecycleOwner(), this::onDeleteResult);
            }

            private void onDeleteResult(Boolean success) {
                showToast(requireContext().getString(Boolean.TRUE.equals(success) ? R.string.history_delete_successfull_str : R.string.history_delete_fail_str));
            }
        });
    }

    /**
     * A previous edit dialog is dismissed first. The edited copy is written through updateItem,
     * which keeps loading visible until onUpdateResult runs.
     */
    public void showEditDialog(TranslateResultVO vo) {
        if (editDialog != null) {
            editDialog.dismiss();
        }
        editDialog = new EditHistoryDialog(requireActivity(), vo, R.style.dialog);
        editDialog.show();
        editDialog.setOnSaveListener(editedVo -> updateItem(editedVo));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment's own store and is not shared with the
        // activity. The arguments must be read before loadHistory, and the adapter must exist
        // before onDataLoaded fills it.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(HistoryViewModel.class);
        if (getArguments() != null) {
            flag = getArguments().getInt("flag");
            classId = getArguments().getLong("classId");
        }
        setupViews();
        markLoaded();
        initAdapter();
        loadHistory();
    }
}
