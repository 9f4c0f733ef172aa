package com.mg.translation.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.mg.base.AppContainer;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;

/**
 * A screen without a face that asks the user to allow screen capture (and, for voice translation,
 * recording) and hands the grant to the translation service of the mode, starting it if needed.
 */
public class MainNavigator extends Activity {
    private static final String EXTRA_MODE = "MAIN_NAVIGATOR_MODE";
    private static final String EXTRA_FROM_SERVICE = "MAIN_NAVIGATOR_FROM_SERVICE";

    private int mode;
    private boolean fromService;

    /**
     * Asks for screen capture for the service of this mode, which starts translating once it is
     * allowed.
     */
    public static void requestProjection(Context context, int mode) {
        open(context, mode, true);
    }

    static void open(Context context, int mode, boolean fromService) {
        Intent intent = new Intent(context, MainNavigator.class)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_FROM_SERVICE, fromService)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(EXTRA_MODE, CropConfig.CAPTURE_FLAG);
        fromService = getIntent().getBooleanExtra(EXTRA_FROM_SERVICE, false);
        if (savedInstanceState == null) {
            // Voice translation records audio (also the audio other apps play), which needs the
            // permission to record first.
            if (mode != CropConfig.CAPTURE_FLAG && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, CropConfig.REQUEST_CODE_RECORD_AUDIO);
            } else {
                askScreenCapture();
            }
        }
    }

    private void askScreenCapture() {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), CropConfig.REQUEST_CODE_SCREEN_CAPTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CropConfig.REQUEST_CODE_RECORD_AUDIO) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            askScreenCapture();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropConfig.REQUEST_CODE_SCREEN_CAPTURE && resultCode == RESULT_OK && data != null) {
            AppContainer.getInstance().getAppConfig().setFromService(fromService);
            Intent service = new Intent(this, CaptureServiceHelper.serviceFor(mode))
                    .putExtra(AppConstants.PARAMETER_MEDIAPROJECTION_DATA_KEY, data)
                    .putExtra(AppConstants.PARAMETER_MEDIAPROJECTION_CODE_KEY, resultCode)
                    .putExtra(AppConstants.PARAMETER_FROM_SERVICE_KEY, fromService);
            ContextCompat.startForegroundService(this, service);
        }
        finish();
    }
}
