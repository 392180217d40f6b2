package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrWdupData;

import java.util.Date;
import java.util.Vector;

/**
 * Model fuer die Wdup Tabelle.
 */

public class AuftragsAnlageWdupTableModel extends EasyWorksDefaultTableModel
{

	private static final long serialVersionUID = 8010879260345352284L;

	/**
	 * Default header texts. initStrings replaces them with localized texts.
	 */
	protected String TC_Wdup_Version = "Version";
    protected String TC_Wdup_AP_Alternative = "AP_Alternative";
    protected String TC_Wdup_wdupBez = "wdupBez";
    protected String TC_Wdup_gueltig_ab = "gueltig_ab";
    protected String TC_Wdup_gueltig_bis = "gueltig_bis";
    protected String TC_Wdup_Fart = "Fart";
    protected String TC_Wdup_info = "info";

    private void initStrings() {
        TC_Wdup_Version = resPool.getString(65465);
        TC_Wdup_AP_Alternative = resPool.getString(65549);
        TC_Wdup_wdupBez = resPool.getString(65696);
        TC_Wdup_gueltig_ab = resPool.getString(65277);
        TC_Wdup_gueltig_bis = resPool.getString(65175);
        TC_Wdup_Fart = resPool.getString(65481);
        TC_Wdup_info = resPool.getString(65327);
    }
	/**
	 * Die (urspruengliche) Daten als Array
	 */
	private TrWdupData[] dataArray = new TrWdupData[0];

	/**
	 * Vector with the visible rows
	 */
	private Vector visibleRows = new Vector();

	/**
	 * Standard Constructor fuer das TableModel
	 */
	public AuftragsAnlageWdupTableModel()
	{
		super("AuftragsAnlageWdupTableModel");
        initStrings();
		// Must run after initStrings so the columns get the localized texts.
		createColumnModel2();
	}

	/**************************************************************************
	 *	Returns the number of columns in the model.
	 *
	 *  @return    the number of columns in the model
	 */
	public int getColumnCount()
	{
		if(dataArray == null || dataArray.length <= 0)
		{
			return 0;
		}

		// Fixed at 7, matching the columns added in createColumnModel2 and the cases in
		// getValueAt.
		return 7;
	}       //  getColumnCount

	/*************************************************************************
	 *	Returns the number of rows in the model. A
	 *	<code>EasyWorksDefaultJTable</code> uses this method to determine how many rows it
	 *	should display.
	 *	This method should be quick, as it
	 *	is called frequently during rendering.
	 *
	 *	@return	 the number of rows in the of objects belonging to the model.
	 */
	public int getRowCount()
	{
		if(dataArray == null || dataArray.length <= 0)
		{
			return 0;
		}

		return dataArray.length;
	}       //  getRowCount

	/*************************************************************************
	 *	Fills the visible rows vector with rows the model should display
	 */
	protected void updateVisibleRows()
	{
		visibleRows = new Vector();

		if(dataArray == null) {
			return;
		}

		int LAGER_COUNT = dataArray.length;
		for(int idx = 0; idx < LAGER_COUNT; idx ++)
		{
			visibleRows.addElement(dataArray[idx]);
		}
	}    //  updateVisibleRows

	/**************************************************************************
	 *	Returns isCellEditable.
	 *
	 * @param	row	ignored
	 * @param	col	ignored
	 * @return	isCellEditable
	 */
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}       //  isCellEditable

	/**
	 *	Set the value of the object at column in the table.
	 *
	 *  This method will do nothing, as editing of data in the table is
	 *  not permitted.
	 *
	 *  @param value   Value of type Object - ignored.
	 *  @param row   Value of type Object - ignored.
	 *  @param col   Value of type Object - ignored.
	 */
	public void setValueAt(Object value, int row, int col)
	{

	}     //     setValueAt

	/**
		 * Get Trwdup Data Object of the given row.
	 * @return TrWdupData.
	 */
	public TrWdupData getRow(int row) {
		// The row must be within visibleRows, otherwise Vector throws
		// ArrayIndexOutOfBoundsException.
		return (TrWdupData) visibleRows.elementAt(row);
	}

	/**************************************************************************
	 *	Returns the value appearing in the cell at the location specified by
	 *	row and col.
	 *  <code>EasyWorksDefaultJTable</code>
	 *
	 *	@param	row	the row the value is to come from
	 *  @param  col the colomn is to come from
	 *	@return	the object at (row, col)
	 */
	public Object getValueAt(int row, int col)
	{
		TrWdupData data = (TrWdupData)visibleRows.elementAt(row);

		switch(col)
		{
			case 0:
				return data.wdupVers;

			case 1:
				return data.apAlternative;

			case 2:
				return data.wdupBez;

			case 3:
				// gueltigAb and gueltigBis are treated as epoch milliseconds and wrapped in a new
				// Date for each call.
				return new Date(data.gueltigAb);

			case 4:
				return new Date(data.gueltigBis);

			case 5:
				return data.fart;

			case 6:
				return data.infoTxt;
		}

		// This is reached only for a col outside 0 to 6.
		return new Object();
	}     //     getValueAt

	/**
		 * Creates a columnmodel for a table or this class.
	 */
	private void createColumnModel2()
	{
		int i = 0;

		addColumn("TC_Wdup_Version", this.TC_Wdup_Version, i++, 60);
		addColumn("TC_Wdup_AP_Alternative", this.TC_Wdup_AP_Alternative, i++, 60);
		addColumn("TC_Wdup_wdupBez", this.TC_Wdup_wdupBez, i++, 100);
		addColumn("TC_Wdup_gueltig_ab", this.TC_Wdup_gueltig_ab, i++, 80);
		addColumn("TC_Wdup_gueltig_bis", this.TC_Wdup_gueltig_bis, i++, 80);
		addColumn("TC_Wdup_Fart", this.TC_Wdup_Fart, i++, 60);
		addColumn("TC_Wdup_info", this.TC_Wdup_info, i++, 200);
	}


	/**
		 * Get TableRecord.
	 * @param row int.
	 * @return Object.
	 */
	@Override
	public Object getRecord(int row) {
		return new Object();
	}     //  getRecord

	/**
		 * Sets the table data.
	 * @param dataArray the rows to display.
	 */
	public void setData(TrWdupData[] dataArray)
	{
		// Null is accepted and leaves the table empty. The array is stored as it is, not copied.
		this.dataArray = dataArray;

		updateVisibleRows();

		fireTableDataChanged();
	}  //  setData
}
