/*
 * Shows one saved translation class as a titled page whose list lives in HistoryDetailFragment,
 * and exports that list to a text file in shared storage. The intent supplies the class object and
 * a flag, and both reach the fragment through its factory. The export button checks the storage
 * permission on older Android and may detour through the permission launcher. It then runs
 * saveToFile, which picks a folder and a free file name, writes the fragment's current results
 * through VipUtils and reports the outcome in a CommonDialog.
 */
package com.mg.subtitle.module.userinfo.histoty.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.common.base.Charsets;
import com.gyf.immersionbar.ImmersionBar;
import com.mg.base.AppUtils;
import com.mg.base.Analytics;
import com.mg.base.Logger;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.VipUtils;
import com.mg.translation.utils.CropConfig;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryDetailActivityBinding;

import java.io.File;
import java.net.URLEncoder;

public class HistoryDetailActivity extends BaseDialogActivity<HistoryDetailActivityBinding> {
    private final static int REQUEST_CODE = 1;
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private TranslateClassifyVO translateClass;
    private HistoryDetailFragment historyFragment;
    public CommonDialog dialog;
    /**
     * Registered in a field initializer because AndroidX only accepts registration before the
     * activity is started; its callback resumes the export once the user grants access.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::onPermissionResult);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(this::onBackClick);

        // The flag defaults to CropConfig.pendingMode when the intent carries none, and it is
        // passed to the fragment unchanged.
        int flag = getIntent().getIntExtra("flag", CropConfig.pendingMode);
        translateClass = (TranslateClassifyVO) getIntent().getSerializableExtra("classVO");
        // Without the class object there is no id or title to show, so the screen closes at once.
        if (translateClass == null) {
            finish();
            return;
        }

        historyFragment = HistoryDetailFragment.newInstance(flag, translateClass.get_id());
        binding.titleTextView.setText(translateClass.getName());
        binding.timeTextView.setText(AppUtils.formatMonthDayTime(translateClass.getCurTime()));
        // On a fresh start the new fragment is attached. After recreation the FragmentManager has
        // already restored its own instance, so the field is pointed at that one; otherwise export
        // would read results from an unattached fragment that never loaded.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, historyFragment)
                    .commit();
        } else {
            historyFragment = (HistoryDetailFragment) getSupportFragmentManager().findFragmentById(R.id.settings);
        }

        binding.exportButton.setOnClickListener(this::onSaveClick);
    }

    private void onPermissionResult(Boolean isGranted){
        if (isGranted){
            saveToFile();
        } else {
            showToast(getString(R.string.request_permission_error));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        // Below Android 11 the write permission is needed for the public folders
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Returning here stops the save from running before the answer arrives;
                // onPermissionResult calls saveToFile itself if access is granted.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        saveToFile();
    }

    public void saveToFile() {
        showLoading();
        // Documents is preferred, and Downloads is used only when Documents does not exist. The
        // app-named subfolder is made under that base, and if mkdirs fails the file goes into the
        // base folder and an analytics event is logged.
        File docPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
        if (!docPath.exists()) {
            docPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        }
        File saveDir = new File(docPath.getAbsolutePath() + "/" + getString(R.string.app_new_name));
        if (!saveDir.exists()) {
            if (!saveDir.mkdirs()) {
                saveDir = new File(docPath.getAbsolutePath());
                Analytics.logEvent(getApplicationContext(), getString(R.string.app_new_name));
            }
        }

        // Example: with notes.txt and notes_1.txt already present, the loop skips notes_1.txt,
        // creates notes_2.txt and stops.
        String fileName = VipUtils.sanitizeFileName(translateClass.getName());
        File createFile = new File(saveDir, fileName + ".txt");
        try {
            Logger.log("file:" + createFile.getAbsolutePath());
            if (createFile.exists()) {
                // Find a free numbered name next to the existing file
                for (int i = 1; i < 100; i++) {
                    createFile = new File(saveDir, fileName + "_" + i + ".txt");
                    if (!createFile.exists()) {
                        createFile.createNewFile();
                        break;
                    }
                }
            } else {
                createFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                fileName = URLEncoder.encode(translateClass.getName() + ".txt", Charsets.UTF_8.name());
                createFile = new File(docPath, fileName);
                if (!createFile.exists()) {
                    createFile.createNewFile();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                dismissLoading();
                Analytics.logEvent(getApplicationContext(), "filename:" + getString(R.string.app_new_name));
                return;
            }
        }

        // A null or empty string from the export LiveData counts as failure; a non-empty one is
        // shown to the user and can be copied.
        VipUtils.exportToFile(getApplicationContext(), createFile, historyFragment.getTranslateResults())
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String content) {
                        dismissLoading();
                        boolean isSuccess = !TextUtils.isEmpty(content);
                        showSaveResult(isSuccess, content);
                    }
                });
    }

    /**
     * Any earlier result dialog is dismissed first, so repeated exports never stack. On success
     * the tip is the success text, a colon and the content, and confirm copies that content. On
     * failure only the text is set.
     */
    public void showSaveResult(boolean isSuccess, String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new CommonDialog(this, R.style.dialog);
        dialog.show();
        StringBuilder builder = new StringBuilder();
        if (isSuccess) {
            builder.append(getString(R.string.history_save_successfull_str)).append(":").append(content);
            dialog.setTipText(builder.toString());
            dialog.setConfirmText(getString(R.string.history_copy_str));
            dialog.setActionListener(new CommonDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    AppUtils.copyToClipboard(getApplicationContext(), content);
                    showToast(getString(R.string.translate_copy_str));
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            builder.append(getString(R.string.history_save_fail_str));
            dialog.setTipText(builder.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_detail_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(com.mg.base.R.color.white).statusBarDarkFont(true, 0.2f).init();
    }
}
