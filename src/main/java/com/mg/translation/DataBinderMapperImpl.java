package com.mg.translation;

import androidx.databinding.LayoutBinderMapper;

/** Maps each layout of com.mg.translation.databinding to its *BindingImpl. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
  }
}
