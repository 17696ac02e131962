/*
 * Holds an ordered list of Segment2 keyframes plus playback settings, forwarding setAlpha and
 * finish to every segment; createDefault builds a five-segment instance.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class KeyframeAnimation2 extends BaseTabStyle {
  private TokenizerFilter easing = new WordAnalyzerAdapter();
  private boolean looping = false;
  private boolean reversed = false;

  private int count = 6;
  private float speed = 1f;

  private List<Segment2> keyframes = new ArrayList<>();

  public static KeyframeAnimation2 createDefault() {
      KeyframeAnimation2 anim = new KeyframeAnimation2();

      // The capacity of 4 is only a sizing hint; the list grows to hold the five segments added
      // below.
      List<Segment2> frames = new ArrayList<>(4);
      frames.add(new Segment2(0.0f, 20.0f, 15000.0f));
      frames.add(new Segment2(3.0f, 22.0f, 20000.0f));
      frames.add(new Segment2(5.0f, 25.0f, 5000.0f));
      frames.add(new Segment2(7.0f, 30.0f, 30000.0f));
      frames.add(new Segment2(11.0f, 22.0f, 10.0f));
      anim.withKeyframes(frames);

      return anim;
  }

  @Override
  public void setAlpha(float alpha) {
      for (Segment2 f : keyframes) {
          f.setAlpha(alpha);
      }
  }

  @Override
  public void finish() {
      for (Segment2 f : keyframes) {
          f.finish();
      }
  }

  public float getSpeed() {
    return speed;
  }

  public TokenizerFilter getEasing() {
    return easing;
  }

  public int getCount() {
    return count;
  }

  public List<Segment2> getKeyframes() {
        return keyframes;
    }

  public boolean isLooping() {
    return looping;
  }

  public boolean isReversed() {
    return reversed;
  }

  public KeyframeAnimation2 withKeyframes(List<Segment2> keyframes) {
      // A null list becomes an empty one so the loops in setAlpha and finish never hit null; a
      // non-null list is stored by reference, so later changes by the caller show here.
      this.keyframes = keyframes == null ? new ArrayList<>() : keyframes;
      return this;
    }
}
