/*
 * Hosts the OCR result comparison screen: it sets a white status bar with dark icons, reads the
 * OCR result list passed under the "result" extra, and shows it through a ContrastFragment placed
 * in the settings container.
 */
package com.mg.subtitle.module.image;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

import java.util.ArrayList;

public class ContrastActivity extends BaseDialogActivity<ActivityBaseBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.mg.base.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(binding.topHead.toolbar, getString(R.string.duizhao_title_str));

        // The list may be null if the caller left out the extra, and it is handed to the fragment
        // unchanged.
        ArrayList< OcrResultVO> ocrResults = getIntent().getParcelableArrayListExtra("result");
        // On recreation the fragment manager restores the existing fragment, so a new one is
        // created only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, ContrastFragment.newInstance(ocrResults))
                    .commit();
        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
