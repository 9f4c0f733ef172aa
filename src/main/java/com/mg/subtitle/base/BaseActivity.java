/*
 * Base class for data-bound activities. onCreate inflates the subclass's getLayoutId() layout
 * through DataBindingUtil into binding. If immersive is true, it then applies the ImmersionBar
 * status-bar style. Last, it runs the initPreparation, initViews and initData hooks in that order,
 * so the views in binding already exist when initViews and initData run. immersive is read once in
 * onCreate, so a subclass must set it before super.onCreate runs. statsEnabled is read on every
 * pause and resume to decide whether MobclickAgent gets the report.
 */
package com.mg.subtitle.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.yurao.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before any init hook runs; it is null until then.
     */
    protected B binding;

    protected abstract int getLayoutId();

    protected boolean immersive = true;
    protected boolean statsEnabled = true;

    /**
     * back only toggles the Up arrow; the home button is enabled either way. A null toolbar leaves
     * the current action bar as it is.
     */
    protected void initToolbar(Toolbar toolbar,String title, boolean back) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(back);
            getSupportActionBar().setTitle(title);
        }
    }

    private void initPreparation() {

    }

    protected void initData() {

    }

    protected void initViews() {

    }

    /**
     * Overridable; onCreate calls it only when immersive is true, after the layout has been set.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .supportActionBar(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    public void showToastRes(int strRes) {
        showToast(getString(strRes));
    }

    /**
     * Uses the application context rather than the activity for the toast.
     */
    public void showToast(CharSequence str) {
        Toast.makeText(getApplicationContext(),
                str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the hooks below, which read views through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        if (immersive) {
            initImmersionBar();
        }

        initPreparation();
        initViews();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paired with the MobclickAgent.onResume report in onResume; both are skipped when
     * statsEnabled is false.
     */
    public void onPause() {
        super.onPause();
        if (statsEnabled) {
            MobclickAgent.onPause(this);
        }
    }

    public void onResume() {
        super.onResume();
        if (statsEnabled) {
            MobclickAgent.onResume(this);
        }
    }
}
