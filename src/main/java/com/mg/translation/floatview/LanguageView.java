/*
 * Lets the user pick the target language for screen translation from a searchable list, and swap
 * source and target. The constructor wires the close button, the swap button, the list adapter and
 * the search box, then fills in the pair labels and the unfiltered list. Every change goes through
 * choose, which saves it, posts it, relabels the pair and repaints the list. filter rebuilds
 * shown, the list the adapter reads, on every edit.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.PrefsManager;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.databinding.TranslateBottomLanguageItemViewBinding;
import com.mg.translation.databinding.TranslateBottomLayoutBinding;
import com.mg.translation.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import language.Language;

/**
 * The language pair of screen translation over other apps: the list (filtered by the text typed)
 * sets the target language, the middle button swaps the two. A change is saved in the screen
 * translation preferences, posted as the home screen's language events, and told to the listener
 * as "source → target".
 */
public class LanguageView extends LinearLayout {

    public interface LanguageListener {
        void onTip(String text);

        void onDestroy();
    }

    private final TranslateManager manager;
    private final LanguageListener listener;
    private final TranslateBottomLayoutBinding binding;
    /**
     * The languages now in the list; the adapter reads it by position, so filter must notify the
     * adapter after changing it.
     */
    private final List<Language> shown = new ArrayList<>();
    private String source;
    private String target;

    public LanguageView(Context context, String source, String target, LanguageListener listener) {
        super(context);
        this.manager = TranslateManager.getInstance(context);
        this.listener = listener;
        this.source = source;
        this.target = target;
        binding = TranslateBottomLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootView.setBackgroundColor(Color.argb(240, 250, 250, 250));
        binding.closeButton.setOnClickListener(v -> listener.onDestroy());
        // Swap: the old target becomes the source and the old source becomes the target. choose
        // ignores the swap when the old source is null or "auto".
        binding.mainCenterView.setOnClickListener(v -> choose(this.target, this.source));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<LanguageHolder>() {
            @NonNull
            @Override
            public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LanguageHolder(TranslateBottomLanguageItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
                Language language = shown.get(position);
                holder.binding.titleTextView.setVisibility(View.GONE);
                holder.binding.textView.setText(language.getNameRes());
                // The target language stands out in blue.
                holder.binding.textView.setTextColor(ContextCompat.getColor(getContext(),
                        language.getCode().equals(target) ? R.color.color_3790fa : R.color.color_262626));
                // A row keeps the current source and changes only the target.
                holder.itemView.setOnClickListener(v -> choose(LanguageView.this.source, language.getCode()));
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        showPair();
        filter("");
    }

    private void filter(String text) {
        shown.clear();
        String lower = text.trim().toLowerCase();
        // Languages come from the manager for the engine saved in "translate_type" (2 when unset),
        // and "auto" is left out. Matching ignores case and looks at the shown name, so "span"
        // keeps a language named Spanish.
        for (Language language : manager.getLanguagesFor(false, PrefsManager.getInstance(getContext()).getInt(AppConstants.TRANSLATE_TYPE_KEY, 2))) {
            if ("auto".equals(language.getCode())) {
                continue;
            }
            if (lower.isEmpty() || getContext().getString(language.getNameRes()).toLowerCase().contains(lower)) {
                shown.add(language);
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private String label(String code) {
        Language language = manager.getLanguage(code);
        // An unknown code is shown as the code itself, and a null code as "null".
        return language == null ? String.valueOf(code) : getContext().getString(language.getNameRes());
    }

    private void showPair() {
        binding.sourceTextView.setText(label(source));
        binding.toTextView.setText(label(target));
    }

    private void choose(String newSource, String newTarget) {
        if (newTarget == null || "auto".equals(newTarget)) {
            return;
        }
        PrefsManager prefs = PrefsManager.getInstance(getContext());
        // The source is saved and posted only when it changes, so picking a new target from the
        // list posts just the target event.
        if (newSource != null && !newSource.equals(source)) {
            prefs.putString(AppConstants.SOURCE_COUNTRY_LANGUAGE_KEY, newSource);
            LiveEventBus.get(AppConstants.SOURCE_VALUE_CHANGE_ACTION, String.class).post(newSource);
        }
        // The target is always saved and posted, even when it has not changed.
        prefs.putString(AppConstants.TRANSLATE_COUNTRY_LANGUAGE_KEY, newTarget);
        LiveEventBus.get(AppConstants.TRANSLATE_VALUE_CHANGE_ACTION, String.class).post(newTarget);
        source = newSource;
        target = newTarget;
        showPair();
        // Repaints the list so the blue highlight moves to the new target.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        listener.onTip(label(source) + " → " + label(target));
    }

    private static class LanguageHolder extends RecyclerView.ViewHolder {
        final TranslateBottomLanguageItemViewBinding binding;

        LanguageHolder(TranslateBottomLanguageItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
