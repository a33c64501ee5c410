// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

/**
 * A thumb on a bar from MinValue to MaxValue, in 1000 steps; a user's move fires PositionChanged
 * with the new thumb position. ColorLeft is the bar left of the thumb, ColorRight the rest.
 */
public class Slider extends AndroidViewComponent<SeekBar> implements SeekBar.OnSeekBarChangeListener {
  private static final int STEPS = 1000;
  private float minValue = 10;
  private float maxValue = 50;
  private float thumbPosition = 30;

  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    getView().setMax(STEPS);
    getView().setOnSeekBarChangeListener(this);
  }

  public void MinValue(float value) {
    minValue = value;
    ThumbPosition(thumbPosition);
  }

  public void MaxValue(float value) {
    maxValue = value;
    ThumbPosition(thumbPosition);
  }

  public void ThumbPosition(float position) {
    thumbPosition = Math.max(minValue, Math.min(maxValue, position));
    getView().setProgress(Math.round((thumbPosition - minValue) * STEPS / (maxValue - minValue)));
  }

  public float ThumbPosition() {
    return thumbPosition;
  }

  public void ColorLeft(int argb) {
    getView().setProgressTintList(ColorStateList.valueOf(argb));
  }

  public void ColorRight(int argb) {
    getView().setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      thumbPosition = minValue + (maxValue - minValue) * progress / STEPS;
      EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
