/*
 * Lists OCR results in a vertical RecyclerView through ContrastAdapter. Its menu action joins all
 * source texts and all translated texts into two strings and opens ContrastDetailActivity with
 * them. Data enters through the "result" argument set in newInstance, is read into ocrResults in
 * onCreate, and is then used by markLoaded and the menu handler. The lifecycle runs onCreate
 * before onViewCreated, so the field is set before the adapter is built.
 */
package com.mg.subtitle.module.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.ContrastAdapter;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ContrastFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ContrastFragment extends BaseFragment<ContrastFragmentBinding> {
    /**
     * Stays null when the fragment has no arguments or was given a null list; the adapter then
     * receives null.
     */
    private ArrayList<OcrResultVO> ocrResults;

    public static ContrastFragment newInstance(ArrayList<OcrResultVO> ocrResults) {
        ContrastFragment fragment = new ContrastFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("result",ocrResults);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contrast_fragment;
    }

    public void loadData() {

    }

    /**
     * The extra keys here must match the ones ContrastDetailActivity reads.
     */
    public void openDetail(String source,String dest){
        Intent intent = new Intent(requireContext(), ContrastDetailActivity.class);
        intent.putExtra("source",source);
        intent.putExtra("dest",dest);
        startActivity(intent);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ocrResults = bundle.getParcelableArrayList("result");
        }
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the settings
        // item never appears.
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu,
                                    @NonNull View v,
                                    @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contrast_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                // Guards the join loops, which would fail on a null list.
                if (ocrResults != null) {
                    openDetail(joinSourceStrings(ocrResults),joinDestStrings(ocrResults));
                }
                // After the break the method returns the superclass result, so this handler does
                // not report the click as consumed itself.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the adapter here because it needs the view binding, which exists only once the
        // view has been created.
        markLoaded();
        loadData();
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        ContrastAdapter adapter = new ContrastAdapter(ocrResults);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each entry is followed by a newline, including the last one. For example, sources "A" and
     * "B" give "A\nB\n", and an empty list gives "". A null source is appended as the text "null".
     */
    private String joinSourceStrings(List<OcrResultVO> ocrResultList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (OcrResultVO result : ocrResultList) {
            stringBuilder.append(result.getSourceStr()).append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Works the same way as joinSourceStrings but uses the translated text of each result, so the
     * two strings line up entry by entry.
     */
    private String joinDestStrings(List<OcrResultVO> ocrResultList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (OcrResultVO result : ocrResultList) {
            stringBuilder.append(result.getDestStr()).append("\n");
        }
        return stringBuilder.toString();
    }

}
