/*
 * Contract for a table column's settings, covering summary type, visibility, printing, position,
 * width, model index, filter and a clone method that returns the interface type.
 */
package com.peldato.util.container;

public interface TableColumnDataInterface {

	/**
	 * Values for setSumArt: none, sum, average and count, numbered 0 to 3; as interface fields
	 * they are implicitly static and final.
	 */
	public static int DO_NOTHING = 0;

	public static int DO_SUM = 1;

	public static int DO_AVERAGE = 2;

	public static int DO_COUNT = 3;

	public boolean isPrintable ();

	public void setPrintable (boolean printability);

	public String getColumnName ();

	public boolean isVisible ();

	public void setVisible (boolean visibility);

	public String getTableIdentifier ();

	public String getColumnIdentifier ();

	public void setPosition (int position);

	public int getPosition ();

	public void setWidth (int width);

	public int getWidth ();

	public boolean isChanged ();

	public void setSumArt (int art);

	public int getSumArt ();

	public void setChanged (boolean changed);

	public TableColumnDataInterface clone ();

	public int getModelIndex ();

	public void setModelIndex (int modelIndex);

	public void setFixedPosition (boolean fixed);

	public boolean isFixedPosition ();

	public void setTableFilterData (TableFilterData tfData);

	public TableFilterData getTableFilterData ();
}
