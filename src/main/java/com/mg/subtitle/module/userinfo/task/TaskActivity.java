/*
 * Full-screen dialog-style activity that only hosts TaskFragment in its content container and
 * makes the status bar transparent.
 */
package com.mg.subtitle.module.userinfo.task;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.base.R;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.databinding.ActivityBaseFullBinding;

public class TaskActivity extends BaseDialogActivity<ActivityBaseFullBinding> {

    @Override
    protected int getLayoutId() {
        return com.mg.yurao.R.layout.activity_base_full;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // The container id comes from com.mg.base.R, while the layout comes from
            // com.mg.yurao.R.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new TaskFragment())
                    .commit();
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }
}
