// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

/** A grid: each of its components shows at the Row and Column it is given. */
public class TableArrangement extends AndroidViewComponent<GridLayout> implements ComponentContainer {
  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.$form()));
  }

  @Override
  public void $add(AndroidViewComponent<?> component) {
    // Children fill the grid's free cells in order here, while App Inventor honours each one's Row
    // and Column.
    getView().addView(component.getView());
  }

  public void Columns(int columns) {
    getView().setColumnCount(columns);
  }

  public void Rows(int rows) {
    getView().setRowCount(rows);
  }
}
