// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * A visible component, shown by its Android view in its container. Width and Height are in
 * pixels, or -1 for automatic and -2 to fill the parent.
 */
public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final ComponentContainer container;
  private final V view;

  protected AndroidViewComponent(ComponentContainer container, V view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public V getView() {
    return view;
  }

  public Form $form() {
    return container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return $form();
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  /** The row of a TableArrangement that shows this component. */
  public void Row(int row) {
    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
    params.rowSpec = GridLayout.spec(row);
    view.setLayoutParams(params);
  }

  /** The column of a TableArrangement that shows this component. */
  public void Column(int column) {
    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
    params.columnSpec = GridLayout.spec(column);
    view.setLayoutParams(params);
  }

  private static int size(int value) {
    // Values of -1000 and below, which App Inventor reads as percentages of the screen, are
    // treated as plain pixels in this stub.
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value;
  }
}
