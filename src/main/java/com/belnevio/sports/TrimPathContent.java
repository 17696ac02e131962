/*
 * Builds a trim-path node from a ShapeTrimPath, keeping its name, hidden flag, type and three
 * animated percentage values (start, end, offset). The constructor hands each value to the base
 * layer and subscribes itself to all three, so a change in any of them reaches onValueChanged,
 * which passes the notice on to every listener registered through addUpdateListener.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements
        TreeNode, AnimatableValue.UpdateListener {
  private final List<AnimatableValue.UpdateListener> listeners = new ArrayList<>();

  private final String name;
  private final boolean hidden;
  private final ShapeTrimPath.Type type;
  private final AnimatableValue<?, Float> startPercent;
  private final AnimatableValue<?, Float> endPercent;
  private final AnimatableValue<?, Float> offsetPercent;

  public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath trimPath) {
    name = trimPath.c();
    hidden = trimPath.g();
    type = trimPath.f();
    startPercent = trimPath.e().a();
    endPercent = trimPath.b().a();
    offsetPercent = trimPath.d().a();

    baseLayer.h(startPercent);
    baseLayer.h(endPercent);
    baseLayer.h(offsetPercent);

    startPercent.addUpdateListener(this);
    endPercent.addUpdateListener(this);
    offsetPercent.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    // size() is read on every pass, so a listener added during notification is also called in the
    // same round.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public void attachChildren(List<TreeNode> nodes, List<TreeNode> nodes2) {
  }

  public String getName() {
    return name;
  }

  /**
   * Package-private; duplicates are kept and the class has no way to remove a listener.
   */
  void addUpdateListener(AnimatableValue.UpdateListener listener) {
    listeners.add(listener);
  }

  public AnimatableValue<?, Float> getEndPercent() {
    return endPercent;
  }

  public AnimatableValue<?, Float> getOffsetPercent() {
    return offsetPercent;
  }

  public AnimatableValue<?, Float> getStartPercent() {
    return startPercent;
  }

  ShapeTrimPath.Type getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }
}
