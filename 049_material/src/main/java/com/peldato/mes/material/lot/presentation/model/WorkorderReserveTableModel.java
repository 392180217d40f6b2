/*
 * Shows work order reservations as a read-only table, one row per reservation, with columns for
 * the lot, the article, the material lot, the reserved quantity, the unit and the lot creation
 * time. Column titles come from the resource pool by numeric key and are registered once in the
 * constructor. Callers push a new list through setData, which fires a full-table change so
 * attached tables read counts and cells again.
 */
package com.peldato.mes.material.lot.presentation.model;

import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkorderReserveTableModel extends MesDefaultTableModel<Object>
{

	private static final long	serialVersionUID	= 7196274996555219381L;
	
	/**
	 * Column titles looked up by numeric resource key when the instance is created;
	 * createColumnModel wraps each in a ResourceString.
	 */
	protected String TXT_COL_CHARGE = resPool.getString(62462);
	protected String TXT_COL_PARTBEZ = resPool.getString(62433);
	protected String TXT_COL_MAT_CHARGE = resPool.getString(62182);
	protected String TXT_COL_ME = resPool.getString(62365);
	protected String TXT_COL_MEH = resPool.getString(62571);
	protected String TXT_COL_DATE = resPool.getString(74873);
	
	/**
	 * Starts empty rather than null, so the count methods return 0 before the first setData call.
	 */
	private	List<WorkorderReservation>	data = new ArrayList<WorkorderReservation>(); 
	
	public	WorkorderReserveTableModel()
	{
		super("WorkorderReserveTableModel");
		createColumnModel();
	}
	
	private	void	createColumnModel()
	{
		super.createDefaultColumnModel();
		
		// The running index keeps each column's position in step with the case numbers in
		// getValueAt.
		int		col	= 0;
		super.addColumn("TXT_COL_CHARGE", new ResourceString(this.TXT_COL_CHARGE), col++, 100);
		super.addColumn("TXT_COL_PARTBEZ", new ResourceString(this.TXT_COL_PARTBEZ), col++, 100);
		super.addColumn("TXT_COL_MAT_CHARGE", new ResourceString(this.TXT_COL_MAT_CHARGE), col++, 100);
		super.addColumn("TXT_COL_ME", new ResourceString(this.TXT_COL_ME), col++, 80);
		super.addColumn("TXT_COL_MEH", new ResourceString(this.TXT_COL_MEH), col++, 60);
		super.addColumn("TXT_COL_DATE", new ResourceString(this.TXT_COL_DATE), col++, 80);
	}
	
	@Override
	public int	getColumnCount()
	{
		// With a null or empty list no columns are reported, so an empty model shows no header
		// either.
		if ((data != null) && (data.size() > 0))
		{
		    return 6;
		}
		
	    return 0;
	}

	public int	getRowCount()
	{
		if ((data != null) && (data.size() > 0))
		{
		    return data.size();
		}
		
	    return 0;
	}

	public	void	setData(List<WorkorderReservation> data)
	{
		this.data = data;
		// Notifies listeners after the reference swap so they read the new list; the list is held
		// by reference, not copied.
		fireTableDataChanged();
	}
	
	public boolean	isCellEditable(int row, int col)
	{
		return false;
	}
	
	public	Object	getValueAt(int row, int col)
	{
		switch (col)
		{
			case 0: return data.get(row).getChargeExt();
			case 1: return data.get(row).getArtikel();
			case 2: return data.get(row).getCsChargeExt();
			case 3: return data.get(row).getMeReserved();
			case 4: return data.get(row).getMeh();
			// The creation value is wrapped in a Date, treating it as epoch milliseconds, so
			// renderers can format it as a date.
			case 5: return new Date(data.get(row).getChargeCreated());
			default: return "";
		}
	}
}
