/*
 * Adds the change flag, the model index and a typed clone to the column preferences that
 * TableColumnData implements.
 */
package com.peldato.util.container;

import com.peldato.util.preferences.TableColumnPreferences;

public interface TableColumnDataInterface extends TableColumnPreferences
{
  public boolean isChanged();
  public void setChanged(final boolean changed);
  public int getModelIndex();
  public void setModelIndex(final int modelIndex);
  public TableColumnDataInterface clone();

}
