package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * What the generated per-package mappers share: a table from layout id to the tag that
 * ViewDataBinding gives its root ("layout/NAME_0") and to the constructor of its *BindingImpl.
 */
public abstract class LayoutBinderMapper extends DataBinderMapper {
  /** The constructor of a *BindingImpl. */
  protected interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private final Map<Integer, String> tags = new HashMap<>();
  private final Map<Integer, Factory> factories = new HashMap<>();

  protected void register(int layoutId, String tag, Factory factory) {
    tags.put(layoutId, tag);
    factories.put(layoutId, factory);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = factories.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!tags.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (Map.Entry<Integer, String> entry : tags.entrySet()) {
      if (entry.getValue().equals(tag)) {
        return entry.getKey();
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
