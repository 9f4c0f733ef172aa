/*
 * Binds a list of SpeedResultVO to rows of SpeedResultItemViewBinding, with each row's text size
 * and colour taken from AppUtils whenever the row is bound.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.translation.databinding.SpeedResultItemViewBinding;
import com.mg.translation.speed.vo.SpeedResultVO;

import java.util.List;

/**
 * Rows of the voice translation panel: each segment's text and its translation, in the result
 * window's text size and colour; the text is left out when the "hide source" setting is on.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {
    /** The voice settings panel's "hide source" switch. */
    public static final String HIDE_SOURCE_KEY = "SPEED_HIDE_SOURCE_KEY";

    private final Context context;
    /**
     * Held as given, not copied, so getItemCount follows the caller's list; the caller's changes
     * still need a notify call before rows redraw.
     */
    private final List<SpeedResultVO> results;

    public ResultAdapter(Context context, List<SpeedResultVO> results) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(SpeedResultItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SpeedResultVO item = results.get(position);
        // Read on every bind, so toggling the setting applies as rows are rebound.
        boolean hideSource = PrefsManager.getInstance(context).getBoolean(HIDE_SOURCE_KEY, false);
        // Both flag labels are hidden on every bind; nothing in this adapter shows them.
        holder.binding.sourceFlagText.setVisibility(View.GONE);
        holder.binding.translateFlagText.setVisibility(View.GONE);
        // Passing null for a hidden source makes show treat it as empty and hide the view.
        show(holder.binding.sourceText, hideSource ? null : item.getSource());
        show(holder.binding.translateText, item.getTranslate());
    }

    private void show(TextView view, String text) {
        // Null or empty text hides the view with GONE, so the row collapses instead of leaving a
        // blank line.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
        // The size is in sp and is applied on every bind, so a changed setting also reaches
        // recycled rows.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(context));
        view.setTextColor(AppUtils.getResultItemColor(context, AppUtils.getResultTextColor(context)));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SpeedResultItemViewBinding binding;

        Holder(SpeedResultItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
