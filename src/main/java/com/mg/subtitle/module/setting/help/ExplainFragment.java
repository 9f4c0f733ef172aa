/*
 * Shows the help layout without loading data: once the host activity is created it runs initData
 * and then markLoaded, and both bodies are empty.
 */
package com.mg.subtitle.module.setting.help;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mg.subtitle.base.BaseFragment;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentExplainBinding;

public class ExplainFragment extends BaseFragment<FragmentExplainBinding> {

    public static ExplainFragment newInstance() {
        return new ExplainFragment();
    }

    public void initData() {

    }


    @Override
    public void markLoaded() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explain;
    }

    /**
     * Runs after the host activity's onCreate, so the activity is set up before initData and
     * markLoaded run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        markLoaded();
    }
}
