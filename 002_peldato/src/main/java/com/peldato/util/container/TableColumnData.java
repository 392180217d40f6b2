/*
 * Holds the display settings of one table column: identifiers, name, visibility, printing, width,
 * position, model index, summary type and an optional filter. The constructors chain down to the
 * seven-argument one, filling position -1, width 75 and no filter by default. equals and hashCode
 * use the same nine fields, so equal objects hash alike, while modelIndex, changed, persId and
 * both filter fields play no part in either.
 */
package com.peldato.util.container;

import java.util.Objects;

public class TableColumnData implements TableColumnDataInterface, DataObject {

	static final long serialVersionUID = -7038567840367451554L;

	String columnName;
	String columnIdentifier;
	String tableIdentifier;
	boolean visible = true;
	boolean printable = true;
	int width;
	int position;
	int modelIndex;
	boolean changed;
	/**
	 * The default 0 equals DO_NOTHING from TableColumnDataInterface.
	 */
	int sumArt = 0;
	long persId = 0;
	boolean fixedPosition = false;
	/**
	 * Kept in step with tableFilterData by setTableFilterData, though setFilterId can change it on
	 * its own; the no-argument constructor leaves it 0, while the other constructors pass through
	 * setTableFilterData and set -1 when no filter is given.
	 */
	long filterId = 0;
	TableFilterData tableFilterData;

	/**
	 * filterId is not copied directly: setTableFilterData derives it again from the filter, or
	 * sets -1 when there is none. The filter object itself is shared with the copy, not
	 * duplicated.
	 */
	public TableColumnData clone () {
		TableColumnData clone = new TableColumnData ();
		clone.setColumnName (getColumnName ());
		clone.setColumnIdentifier (getColumnIdentifier ());
		clone.setTableIdentifier (getTableIdentifier ());
		clone.setVisible (isVisible ());
		clone.setPrintable (isPrintable ());
		clone.setWidth (getWidth ());
		clone.setPosition (getPosition ());
		clone.setModelIndex (getModelIndex ());
		clone.setChanged (isChanged ());
		clone.setSumArt (getSumArt ());
		clone.setPersId (getPersId ());
		clone.setFixedPosition (isFixedPosition ());
		clone.setTableFilterData (getTableFilterData ());
		return clone;
	}

	public TableColumnData () {
		super ();
	}

	public TableColumnData (String aTableId, String aColumnId, String aColumnName, int aModelIndex) {
		this (aTableId, aColumnId, aColumnName, aModelIndex, -1);
	}

	public TableColumnData (String aTableId, String aColumnId, String aColumnName, int aModelIndex, int aPos) {
		this (aTableId, aColumnId, aColumnName, aModelIndex, aPos, 75);
	}

	public TableColumnData (String aTableId, String aColumnId, String aColumnName, int aModelIndex, int aPos, int aWidth) {
		this (aTableId, aColumnId, aColumnName, aModelIndex, aPos, aWidth, null);
	}

	public TableColumnData(String aTableId, String aColumnId, String aColumnName, int aModelIndex, int aPos, int aWidth,
			TableFilterData _tfData) {
		setTableIdentifier (aTableId);
		setColumnIdentifier (aColumnId);
		setColumnName (aColumnName);
		setModelIndex (aModelIndex);
		setPosition (aPos);
		setWidth (aWidth);
		this.setTableFilterData (_tfData);
	}

	public String getColumnName () {
		return columnName;
	}

	public void setColumnName (String aColumnName) {
		columnName = aColumnName;
	}

	public String getColumnIdentifier () {
		return columnIdentifier;
	}

	public void setColumnIdentifier (String aColumnIdentifier) {
		columnIdentifier = aColumnIdentifier;
	}

	public String getTableIdentifier () {
		return tableIdentifier;
	}

	public void setTableIdentifier (String aTableIdentifier) {
		tableIdentifier = aTableIdentifier;
	}

	public boolean isVisible () {
		return visible;
	}

	public void setVisible (boolean visibility) {
		visible = visibility;
	}

	public boolean isPrintable () {
		return printable;
	}

	public void setPrintable (boolean printability) {
		printable = printability;
	}

	public int getWidth () {
		return width;
	}

	public void setWidth (int aWidth) {
		width = aWidth;
	}

	public int getPosition () {
		return position;
	}

	public void setPosition (int aPosition) {
		position = aPosition;
	}

	public int getModelIndex () {
		return modelIndex;
	}

	public void setModelIndex (int aModelIndex) {
		modelIndex = aModelIndex;
	}

	public boolean isChanged () {
		return changed;
	}

	public void setChanged (boolean changed) {
		this.changed = changed;
	}

	public int getSumArt () {
		return sumArt;
	}

	public void setSumArt (int art) {
		sumArt = art;
	}

	public boolean equals (Object o) {
		if (!(o instanceof TableColumnData))
			return false;
		TableColumnData givenData = (TableColumnData) o;
		// A null table identifier, column identifier or column name on this object throws
		// NullPointerException here, while a null on the other object only yields false.
		if (!getTableIdentifier ().equals (givenData.getTableIdentifier ())) {
			return false;
		}
		if (!getColumnIdentifier ().equals (givenData.getColumnIdentifier ())) {
			return false;
		}
		if (!getColumnName ().equals (givenData.getColumnName ())) {
			return false;
		}
		if (getPosition () != givenData.getPosition ()) {
			return false;
		}
		if (getWidth () != givenData.getWidth ()) {
			return false;
		}
		if (isVisible () != givenData.isVisible ()) {
			return false;
		}
		if (isPrintable () != givenData.isPrintable ()) {
			return false;
		}
		if (getSumArt () != givenData.getSumArt ()) {
			return false;
		}
		if (isFixedPosition () != givenData.isFixedPosition ()) {
			return false;
		}
		return true;
	}

	public int hashCode () {
		// Uses exactly the fields that equals compares, and Objects.hash accepts nulls among them.
		return Objects.hash (getTableIdentifier (), getColumnIdentifier (), getColumnName (), getPosition (), getWidth (),
				isVisible (), isPrintable (), getSumArt (), isFixedPosition ());
	}

	public long getPersId () {
		return persId;
	}

	public void setPersId (long persId) {
		this.persId = persId;
	}

	public boolean isFixedPosition () {
		return fixedPosition;
	}

	public void setFixedPosition (boolean fixed) {
		fixedPosition = fixed;
	}

	public TableFilterData getTableFilterData () {
		return tableFilterData;
	}

	public void setTableFilterData (TableFilterData _tfData) {
		tableFilterData = _tfData;
		// For example, a filter whose id is 7 sets filterId to 7, and null sets -1.
		if (_tfData != null)
			filterId = _tfData.getFilterId ();
		else
			filterId = -1;
	}

	public long getFilterId () {
		return filterId;
	}

	public void setFilterId (long filterId) {
		this.filterId = filterId;
	}
}
