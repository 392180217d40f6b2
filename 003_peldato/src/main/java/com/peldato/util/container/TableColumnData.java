/*
 * Holds one table column's display settings (identifiers, captions, width, position, visibility,
 * printability, summary type, fixed flag and an attached filter) and exposes them through the
 * preferences interface, with most setters returning this for chaining. The shorter constructors
 * chain down to the seven-argument one, which fills every field through the setters. The caption's
 * default text takes precedence over the plain defaultCaption field wherever the default caption
 * is read, and that includes equals and toString. clone rebuilds a column through the constructor
 * and then overwrites the remaining fields one by one.
 */
package com.peldato.util.container;

import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;
import java.util.Objects;

public class TableColumnData implements TableColumnDataInterface, DataObject
{

  static final long serialVersionUID = -7038567840367451554L;
  String tableId;
  /**
   * Returned by getUserId, and only setPersId changes it.
   */
  Long persId = 0L;
  String columnId;
  String defaultCaption;
  LocalizedString caption = new LocalizedString();
  LocalizedString toolTip = new LocalizedString();
  boolean visible = true;
  boolean printable = true;
  int width;
  int position;

  int modelIndex;

  boolean changed;

  SummaryType summaryType = SummaryType.NOTHING;
  boolean fixedPosition = false;
  /**
   * Keeps this initial 0 only with the no-argument constructor, because every other constructor
   * passes through setFilterData.
   */
  long filterId = 0;

  TableFilterPreferences tableFilterData;

  public TableColumnData()
  {
  }

  public TableColumnData(final String tableId, final String columnId, final String defaultCaption, final int modelIndex)
  {
    // Position -1 is passed when no position is given.
    this(tableId, columnId, defaultCaption, modelIndex, -1);
  }

  public TableColumnData(final String tableId, final String columnId, final String defaultCaption, final int modelIndex,
      final int pos)
  {
    // Width defaults to 75 when none is given.
    this(tableId, columnId, defaultCaption, modelIndex, pos, 75);
  }

  public TableColumnData(final String tableId, final String columnId, final String defaultCaption, final int modelIndex,
      final int pos, final int width)
  {
    this(tableId, columnId, defaultCaption, modelIndex, pos, width, null);
  }

  public TableColumnData(final String tableId, final String columnId, final String defaultCaption, final int modelIndex,
      final int pos, final int width, final TableFilterPreferences filterData)
  {
    setTableId(tableId);
    setColumnId(columnId);
    setDefaultCaption(defaultCaption);
    setModelIndex(modelIndex);
    setPosition(pos);
    setWidth(width);
    setFilterData(filterData);
  }

  @Override
  public TableColumnData clone()
  {
    final TableColumnData clone = new TableColumnData(getTableId(), getColumnId(), getDefaultCaption(), getModelIndex(),
        getPosition(), getWidth());
    clone.setVisible(isVisible());
    clone.setPrintable(isPrintable());
    clone.setChanged(isChanged());
    clone.setSummaryType(getSummaryType());
    clone.setFixed(isFixed());
    clone.setFilterData(getFilterData());
    clone.setPersId(persId);
    // The constructor call above received getDefaultCaption(), which prefers the caption's default
    // text, so this restores the raw field value.
    clone.setDefaultCaption(defaultCaption);
    // Caption and tool tip are cloned, while the filter data set on the previous lines is shared
    // by reference with the copy.
    clone.setCaption(getCaption().clone());
    clone.setToolTip(getToolTip().clone());
    return clone;
  }

  @Override
  public String getDefaultCaption()
  {
    // Example: if the caption's default is "Qty" and the field holds "Quantity", this returns
    // "Qty". Only when the caption has no default does the field show through.
    final String result = getCaption().getDefault();
    return result != null ? result : defaultCaption;
  }

  @Override
  public TableColumnData setDefaultCaption(final String aColumnName)
  {
    this.defaultCaption = aColumnName;
    return this;
  }

  @Override
  public String getColumnId()
  {
    return columnId;
  }

  @Override
  public TableColumnPreferences setColumnId(final String aColumnIdentifier)
  {
    this.columnId = aColumnIdentifier;
    return this;
  }

  @Override
  public String getTableId()
  {
    return tableId;
  }

  public TableColumnPreferences setTableId(final String aTableIdentifier)
  {
    this.tableId = aTableIdentifier;
    return this;
  }

  @Override
  public boolean isVisible()
  {
    return visible;
  }

  @Override
  public TableColumnPreferences setVisible(final boolean visibility)
  {
    visible = visibility;
    return this;
  }

  @Override
  public boolean isPrintable()
  {
    return printable;
  }

  @Override
  public TableColumnPreferences setPrintable(final boolean printability)
  {
    printable = printability;
    return this;
  }

  @Override
  public int getWidth()
  {
    return width;
  }

  @Override
  public void setWidth(final int aWidth)
  {
    this.width = aWidth;
  }

  @Override
  public int getPosition()
  {
    return position;
  }

  @Override
  public TableColumnPreferences setPosition(final int aPosition)
  {
    this.position = aPosition;
    return this;
  }

  @Override
  public int getModelIndex()
  {
    return modelIndex;
  }

  @Override
  public void setModelIndex(final int aModelIndex)
  {
    this.modelIndex = aModelIndex;
  }

  @Override
  public boolean isChanged()
  {
    return changed;
  }

  @Override
  public void setChanged(final boolean changed)
  {
    this.changed = changed;
  }

  @Override
  public boolean equals(final Object o)
  {
    // Compares table id, column id, default caption, position, width, visibility, printability,
    // summary type and fixed flag. Model index, changed flag, filter, tool tip and user id play no
    // part. The first three are compared by calling equals on this object's values, so they must
    // be non-null here.
    if (!(o instanceof TableColumnData))
    {
      return false;
    }
    final TableColumnData givenData = (TableColumnData) o;

    if (!getTableId().equals(givenData.getTableId()))
    {
      return false;
    }
    if (!getColumnId().equals(givenData.getColumnId()))
    {
      return false;
    }
    if (!getDefaultCaption().equals(givenData.getDefaultCaption()))
    {
      return false;
    }
    if (getPosition() != givenData.getPosition())
    {
      return false;
    }
    if (getWidth() != givenData.getWidth())
    {
      return false;
    }
    if (isVisible() != givenData.isVisible())
    {
      return false;
    }
    if (isPrintable() != givenData.isPrintable())
    {
      return false;
    }
    if (getSummaryType() != givenData.getSummaryType())
    {
      return false;
    }
    if (isFixed() != givenData.isFixed())
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(getTableId(), getColumnId(), getDefaultCaption(), getPosition(), getWidth(), isVisible(),
        isPrintable(), getSummaryType(), isFixed());
  }

  @Override
  public Long getUserId()
  {
    return persId;
  }

  public void setPersId(final long persId)
  {
    this.persId = persId;
  }

  @Override
  public boolean isFixed()
  {
    return fixedPosition;
  }

  @Override
  public TableColumnPreferences setFixed(final boolean fixed)
  {
    this.fixedPosition = fixed;
    return this;
  }

  @Override
  public TableFilterPreferences getFilterData()
  {
    return tableFilterData;
  }

  @Override
  public TableColumnPreferences setFilterData(final TableFilterPreferences _tfData)
  {
    tableFilterData = _tfData;
    if (_tfData != null)
    {
      filterId = _tfData.getFilterId();
    }
    else
    {
      // With no filter the id becomes -1, not the field's initial 0.
      filterId = -1;
    }
    return this;
  }

  @Override
  public Long getFilterId()
  {
    return filterId;
  }

  /**
   * Sets only the id and leaves tableFilterData as it is, so the two can differ until
   * setFilterData is called again.
   */
  public void setFilterId(final long filterId)
  {
    this.filterId = filterId;
  }

  @Override
  public SummaryType getSummaryType()
  {
    return summaryType;
  }

  @Override
  public TableColumnPreferences setSummaryType(final SummaryType summaryType)
  {
    this.summaryType = summaryType;
    return this;
  }

  @Override
  public LocalizedString getCaption()
  {
    return caption;
  }

  @Override
  public TableColumnPreferences setCaption(final LocalizedString caption)
  {
    this.caption = caption;
    return this;
  }

  @Override
  public LocalizedString getToolTip()
  {
    return toolTip;
  }

  @Override
  public TableColumnPreferences setToolTip(final LocalizedString toolTip)
  {
    this.toolTip = toolTip;
    return this;
  }

  @Override
  public String toString()
  {
    // Falls back from the default caption to the column id and then to "?", so the result is never
    // null.
    String result = getDefaultCaption();
    if (result == null)
    {
      result = getColumnId();
    }
    return result == null ? "?" : result;
  }

}
