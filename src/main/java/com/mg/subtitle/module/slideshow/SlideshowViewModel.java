/*
 * Exposes a fixed starting text as read-only LiveData; the mutable holder is private, and nothing
 * in this class changes it.
 */
package com.mg.subtitle.module.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The text that SlideshowFragment shows.
 */
public class SlideshowViewModel extends ViewModel {
    private final MutableLiveData<String> text = new MutableLiveData<>("This is slideshow fragment");

    public LiveData<String> getText() {
        return text;
    }
}
