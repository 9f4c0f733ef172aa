package com.mg.yurao.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
  @Test
  public void inflatesTheHandWrittenImplThroughTheMapper() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    FragmentExplainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explain, null, false);

    assertTrue(binding instanceof FragmentExplainBindingImpl);
    assertSame(binding.scrollView, binding.getRoot());
    assertSame(binding.helpLayout, binding.getRoot().findViewById(R.id.layout_help));
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
  }
}
