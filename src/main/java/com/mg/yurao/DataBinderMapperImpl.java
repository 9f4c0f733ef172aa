package com.mg.yurao;

import androidx.databinding.LayoutBinderMapper;

import com.mg.yurao.databinding.FragmentExplainBindingImpl;

/** Maps each layout of com.mg.yurao.databinding to its *BindingImpl. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
    register(R.layout.fragment_explain, "layout/fragment_explain_0", FragmentExplainBindingImpl::new);
  }
}
