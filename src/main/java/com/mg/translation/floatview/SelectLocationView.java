/*
 * Shows a draggable crop rectangle with a button bar, lets the user confirm or dismiss a screen
 * region, and saves the confirmed region. The constructor places the rectangle from the stored
 * crop config. The button bar follows the rectangle as it moves. Confirming reports the
 * rectangle's pixel bounds to the callback and then stores them as fractions of the screen size,
 * while closing asks the callback to tear the view down.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.base.PrefsManager;
import com.mg.translation.R;
import com.mg.translation.databinding.SelectLocationViewBinding;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfigStore;
import com.mg.base.ScreenUtils;
import com.mg.translation.view.SelectBtnView;

public class SelectLocationView extends LinearLayout {
    private final SelectLocationViewBinding binding;
    private final Context context;

    public SelectLocationView(Context context, SelectLocationCallback listener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.select_location_view, this, true);
        // Each crop position the drag view reports goes straight to setAnchor, so the buttons stay
        // attached to the rectangle.
        binding.dragScaleView.setCropPositionListener(binding.selectBtnView::setAnchor);
        binding.selectBtnView.setButtonClickListener(new SelectBtnView.ButtonClickListener() {
            @Override
            public void onOkClick() {
                if (listener != null) {
                    // Bounds come from the drag view's current layout position inside its parent,
                    // after any dragging, not from the stored config.
                    int left = binding.dragScaleView.getLeft();
                    int top = binding.dragScaleView.getTop();
                    int width = binding.dragScaleView.getWidth();
                    int height = binding.dragScaleView.getHeight();
                    listener.onRegionSelected(left, top, width, height);
                    int screenWidth = ScreenUtils.getScreenWidth(context);
                    int screenHeight = ScreenUtils.getScreenHeight(context);
                    // The 1.0f forces float division, since int division would give 0 for any
                    // region smaller than the screen; a left of 270 px on a 1080 px screen is
                    // stored as 0.25.
                    PrefsManager.getInstance(context).putFloat(AppConstants.NEW_CROP_X_POSITION_KEY, left * 1.0f / screenWidth);
                    PrefsManager.getInstance(context).putFloat(AppConstants.NEW_CROP_Y_POSITION_KEY, top * 1.0f / screenHeight);
                    PrefsManager.getInstance(context).putFloat(AppConstants.NEW_CROP_WIDTH_KEY, width * 1.0f / screenWidth);
                    PrefsManager.getInstance(context).putFloat(AppConstants.NEW_CROP_HEIGHT_KEY, height * 1.0f / screenHeight);
                }
            }

            @Override
            public void onCloseClick() {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        });
        // A click handled by the button bar view itself, rather than by its buttons, also ends the
        // selection.
        binding.selectBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        });
        refreshCropLayout();
    }

    /**
     * Copies the stored pixel rectangle into the drag view's margins and size; the cast requires
     * dragScaleView's parent to be a FrameLayout.
     */
    public void refreshCropLayout() {
        CropVO cropVO = CropConfigStore.getCropConfig(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.dragScaleView.getLayoutParams();
        layoutParams.leftMargin = cropVO.getCropX();
        layoutParams.topMargin = cropVO.getCropY();
        layoutParams.width = cropVO.getCropWidth();
        layoutParams.height = cropVO.getCropHeight();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * With a null callback, neither method is called and confirming saves nothing.
     */
    public interface SelectLocationCallback {
        void onRegionSelected(int x, int y, int width, int height);

        void onDestroy();
    }

}
