/*
 * Supplies a read-only table of ChangeOrderProcessData rows for the work-plan selection. The model
 * can show either all rows or only the rows that are not marked as additional. Both lists are
 * built whenever data arrives, and setIsAdditionalWorksteps switches which one the table shows,
 * then notifies listeners. getRowCount, getRecord and getValueAt all read only the currently
 * selected list.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderSelectWorkplanTableModel extends EasyWorksDefaultTableModel
{
	private static final long serialVersionUID = 3496252793241998200L;
	/**
	 * The list the table currently shows; it always points at either procStateDataAll or
	 * procStateDataOnly.
	 */
	private List<ChangeOrderProcessData> procStateData;
	/**
	 * Subset of the input holding only the rows where isAdditional() is false, kept in their
	 * original order.
	 */
	private List<ChangeOrderProcessData> procStateDataOnly;
	/**
	 * The full input list as passed in, shown when additional work steps are switched on.
	 */
	private List<ChangeOrderProcessData> procStateDataAll;
	boolean isAdditional;
	
	public ChangeOrderSelectWorkplanTableModel( List<ChangeOrderProcessData> procStateData )
	{
		super( "ChangeOrderSelectWorkplanTableModel" );
		this.procStateData = procStateData;
		this.procStateDataAll = procStateData;
		// A null or empty input skips the filter, so procStateDataOnly stays null and the default
		// filtered view then has no rows.
		if(procStateData != null && procStateData.size()>0) {
			this.procStateDataOnly = new ArrayList<ChangeOrderProcessData>();
			for (ChangeOrderProcessData data: procStateData) {
				if(!data.isAdditional()) {
					procStateDataOnly.add(data);
				}
			}
		}
		setIsAdditionalWorksteps(false);
	}
	
	public void setData( List<ChangeOrderProcessData> procStateData )
	{
		this.procStateData = procStateData;
		this.procStateDataAll = procStateData;
		// null or empty input must not leave the previous filtered rows in place
		this.procStateDataOnly = procStateData;
		if(procStateData != null && procStateData.size()>0) {
			this.procStateDataOnly = new ArrayList<ChangeOrderProcessData>();
			for (ChangeOrderProcessData data: procStateData) {
				if(!data.isAdditional()) {
					procStateDataOnly.add(data);
				}
			}
		}
		setIsAdditionalWorksteps(false);
		fireTableDataChanged();
	}
	
	public int getColumnCount()
	{
		return 16;
	}
	
	@Override
	public int getRowCount()
	{
		int result = 0;
		if(procStateData!=null) {
			result = procStateData.size();
		}
		return result;
	}
	
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	@Override
	public ChangeOrderProcessData getRecord(int row)
	{
		// Returns null for -1, the no-selection index, and for indexes past the end of the
		// currently shown list.
		if (row != -1 && row < procStateData.size()){
			return procStateData.get(row);
		}
		return null;
	}
	
	public List<ChangeOrderProcessData> getProcecssDataList(){
		return procStateData;
	}
	
	/**
	 * Passing true shows every row; passing false shows only the non-additional rows. For example,
	 * with rows A, B(additional) and C, true shows 3 rows and false shows A and C.
	 */
	public void setIsAdditionalWorksteps(boolean isAdditional) {
		this.isAdditional = isAdditional;
		if(isAdditional) {
			procStateData = procStateDataAll;
		} else {
			procStateData = procStateDataOnly;
		}
		fireTableDataChanged();
	}
	
	@Override
	public Object getValueAt( int row, int col )
	{
		final ChangeOrderProcessData woData = procStateData.get( row );
		switch( col ) {
			case 0: //Charge Ext
				if(woData.getChargeExt()==null) {
					return "";
				} else {
					return woData.getChargeExt();
				}
			case 1: //Bart
				if (woData.getBart() == null) {
					return "";
				} else {
					return woData.getBart().toString();
				}
			case 2: //Article
				if(woData.getPartNo()==null) {
					return "";
				} else {
					return woData.getPartNo();
				}
			case 3: //ERP-Group
				if(woData.getErpGroupNo()==null) {
					return "";
				} else {
					return woData.getErpGroupNo();
				}
			case 4: //ERP-Group Description
				if(woData.getErpGroupDesc()==null) {
					return "";
				} else {
					return woData.getErpGroupDesc();
				}
			case 5: //Process Number
				if(woData.getWorkStepNo()==null) {
					return "";
				} else {
					return woData.getWorkStepNo();
				}
			case 6: //Process Description
				if(woData.getWorkStepDesc()==null) {
					return "";
				} else {
					return woData.getWorkStepDesc();
				}
			case 7: //Pass Count
				return woData.getCntPass();
			case 8: //Fail Count
				return woData.getCntFail();
			case 9: //Scrap Count
				return woData.getCntScrap();
			case 10: //Pool Count
				return woData.getCntPool();
			case 11: //Change Order Count
				return woData.getCntChangeOrder();
			case 12: //Merge Count
				return woData.getCntMerge();
			case 13: //Layer
				// -1 stays when the layer is null or cannot be parsed, and then falls to the
				// default branch together with every layer other than 0 or 1. Unlike the SnR
				// table, that default shows a resource text, so "abc" displays the same text as
				// layer 2.
				int layerInt = -1;
				if(woData.getLayer() != null) {
					try {
						layerInt = Integer.valueOf(woData.getLayer());
					} catch(Exception e) {
						
					}
				}
				switch(layerInt) {
					case 0: 
						return ResourcePool.getInstance().getString(65659);
					case 1: 
						return ResourcePool.getInstance().getString(65428);
					default:  
						return ResourcePool.getInstance().getString(65745);
				}
			case 14: //Product version
				if(woData.getProductVersion() == null) {
					return "";
				} else {
					return ( woData.getProductVersion() );
				}
			case 15: //ERP number
				if(woData.getErpChangeNo() == null) {
					return "";
				} else {
					return ( woData.getErpChangeNo() );
				}
			case 16: //ERP Sockel number
				if(woData.getSkslErpChangeNo() == null) {
					return "";
				} else {
					return ( woData.getSkslErpChangeNo() );
				}
        	default:
        		return "";
		}
	}
}
