/*
 * Binds Language entries to bottom_language_item_view in two modes: an entry with a title is a
 * section header that shows only the title view, and any other entry is a language row. A row is
 * highlighted when its code matches the value set through setCountry. It shows a transliterated
 * name, a localized name with an auto-Latin note when LanguageUtils says so, and a downloaded
 * marker.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.translation.utils.LanguageUtils;
import com.mg.yurao.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import androidx.annotation.NonNull;

import language.LatinTransliterator;
import language.Language;

public class LanguageSourceAdapter extends BaseQuickAdapter<Language, BaseViewHolder> {

    private final Context mContext;
    /**
     * Set once at construction; when it is true, this adapter never sets english_title.
     */
    private boolean isEnglish;
    /**
     * Code of the highlighted row. It is read only during binding, so call setCountry and then
     * notifyDataSetChanged for a new highlight to appear.
     */
    private String mCountry;

    public LanguageSourceAdapter(Context context, List<Language> data, boolean isEnglish) {
        super(R.layout.bottom_language_item_view, data);
        mContext = context;
        this.isEnglish = isEnglish;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Language language) {
        if (language == null) {
            return;
        }
        RelativeLayout layout = holder.getView(com.mg.base.R.id.layout);
        TextView textView = holder.getView(R.id.title_textview);
        // Header and row views live in the same item layout, so each branch hides the other's
        // views; without that, a recycled view could show both.
        if (!TextUtils.isEmpty(language.getTitle())) {
            textView.setText(language.getTitle());
            textView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // The row whose code equals mCountry is highlighted. getCode() must be non-null.
            // A null mCountry matches nothing.
            if (language.getCode().equals(mCountry)) {
                layout.setBackgroundColor(ContextCompat.getColor(mContext, com.mg.base.R.color.white));
                holder.setBackgroundColor(com.mg.base.R.id.layout, ContextCompat.getColor(mContext, com.mg.base.R.color.white));
                holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, com.mg.base.R.color.translate_language_select_color));
                holder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, com.mg.base.R.color.translate_language_select_color));
            } else {
                layout.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.recycler_bg));
                holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.color_262626));
                holder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, R.color.color_262626));
            }

            // source_textview shows the name passed through LatinTransliterator.
            holder.setText(R.id.source_textview, LatinTransliterator.transliterate(language.getName()));
            // The localized name comes from getNameRes. For auto-Latin entries the row reads name
            // + " (" + auto_latin_str + ")", for example a name X becomes "X (" followed by that
            // string and ")".
            String name = mContext.getString(language.getNameRes());
            if (!isEnglish) {
                holder.setText(R.id.english_title, language.getName());
            }
            holder.setText(R.id.textview, LanguageUtils.isAutoLatin(language) ? (name + " (" + mContext.getString(R.string.auto_latin_str) + ")") : name);
            // The download marker is shown only when isDownloaded is true.
            holder.setVisible(R.id.download_view, language.isDownloaded());
        }


    }


}
