/*
 * Fills FragmentHomeBinding from the fragment_home view tree. The public constructor lets
 * mapBindings put the root into slot 0 and each id-tagged view into the slot that sViewsWithIds
 * gives it. The private constructor then casts chosen slots into the superclass's alphabetical
 * parameter order and keeps the root itself. Binding state is the single mDirtyFlags value, read
 * and written under the instance lock by hasPendingBindings, invalidateAll and executeBindings.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds no binding variables or expressions. The constructor only looks up 44 views plus the root
 * and passes them to the superclass. A binding pass does nothing except clear the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because fragment_home pulls in no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block, shared by every instance and only read after that.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
        // root. Each id needs its own slot, and every slot must stay below the count of 45 passed
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageViewVip, 2);
        sViewsWithIds.put(R.id.imageViewInfo, 3);
        // The id named root is a ScrollView in slot 4 and becomes the superclass field root. The
        // binding's actual root view is slot 0.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.translation_start_new_layout, 5);
        sViewsWithIds.put(R.id.text_language_view, 6);
        sViewsWithIds.put(R.id.main_source_title_textview, 7);
        sViewsWithIds.put(R.id.main_source_view, 8);
        sViewsWithIds.put(R.id.main_translation_source_textview, 9);
        sViewsWithIds.put(R.id.source_flag, 10);
        sViewsWithIds.put(R.id.main_center_view, 11);
        sViewsWithIds.put(R.id.main_to_title_textview, 12);
        sViewsWithIds.put(R.id.main_to_view, 13);
        sViewsWithIds.put(R.id.main_translation_to_textview, 14);
        sViewsWithIds.put(R.id.to_flag, 15);
        sViewsWithIds.put(R.id.translation_start_new_btn, 16);
        sViewsWithIds.put(R.id.translation_setting_root_layout, 17);
        sViewsWithIds.put(R.id.main_translate_layout, 18);
        sViewsWithIds.put(R.id.main_translate_imageview, 19);
        sViewsWithIds.put(R.id.main_translate_textview, 20);
        sViewsWithIds.put(R.id.translation_type_textview, 21);
        sViewsWithIds.put(R.id.main_result_layout, 22);
        sViewsWithIds.put(R.id.main_ocr_imageview, 23);
        sViewsWithIds.put(R.id.main_ocr_textview, 24);
        sViewsWithIds.put(R.id.ocr_type_textview, 25);
        sViewsWithIds.put(R.id.translation_remove_ad_root_layout, 26);
        sViewsWithIds.put(R.id.ad_times_textview, 27);
        sViewsWithIds.put(R.id.ad_textview, 28);
        sViewsWithIds.put(R.id.watch_video_textview, 29);
        sViewsWithIds.put(R.id.remove_ad_textview, 30);
        sViewsWithIds.put(R.id.translation_ad_root_layout, 31);
        sViewsWithIds.put(R.id.ad_title_view, 32);
        sViewsWithIds.put(R.id.ad_view_layout, 33);
        sViewsWithIds.put(R.id.ad_app_iconview, 34);
        sViewsWithIds.put(R.id.ad_content_view, 35);
        sViewsWithIds.put(R.id.ad_install_ben, 36);
        sViewsWithIds.put(R.id.chat_view_layout, 37);
        sViewsWithIds.put(R.id.subtitle_app_iconview, 38);
        sViewsWithIds.put(R.id.subtitle_content_view, 39);
        sViewsWithIds.put(R.id.subtitle_install_ben, 40);
        sViewsWithIds.put(R.id.voice_view_layout, 41);
        sViewsWithIds.put(R.id.voice_app_iconview, 42);
        sViewsWithIds.put(R.id.voice_content_view, 43);
        sViewsWithIds.put(R.id.voice_install_ben, 44);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot (44), so the root and 44 ids fit. Adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The -1 initializer of mDirtyFlags runs when super returns, before the rest of this body, so
     * the invalidateAll call at the end lowers it to 1.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order,
        // not the slot order. For example, the first view passed is slot 34 (ad_app_iconview), and
        // the second is slot 35 (ad_content_view). Each cast throws ClassCastException if that
        // view's type changes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root RelativeLayout. It is kept here as well as being handed to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Runs after the cast above, so a wrong root type fails before the tag or the binding
        // state changes.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, after the root's own tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings.
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Always true without storing the value: fragment_home declares no variables, so there is
     * nothing to keep.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Overwrites the flag with 0x1 instead of OR-ing bits, which is enough because 0x1 is the only
     * bit ever set. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A long write is not guaranteed atomic in Java. The lock also makes the new value
                // visible to threads that later read it under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, since a local field count of 0 means no observable field was ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
