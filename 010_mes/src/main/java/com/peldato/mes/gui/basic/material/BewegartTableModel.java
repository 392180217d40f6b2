package com.peldato.mes.gui.basic.material;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * extends AbstractTableModel to provide a table model for the Bewegart
 */
public class BewegartTableModel extends AbstractTableModel implements Resources

{
	private static final long serialVersionUID = 7978110361316118163L;

	/**
	 * The list is held as passed in, not copied, so changes made by the caller show up in the
	 * table after the next repaint.
	 */
	List<MlBewegartDO> dataList ;

	ResourcePool resPool = ResourcePool.getInstance();

	private ImageIcon STATE_ACTIV;
	private ImageIcon STATE_DEACTIV;


	public BewegartTableModel(List<MlBewegartDO> aDataList)
	{
		super();
		dataList = aDataList;
		STATE_ACTIV = resPool.getImageIcon(67241); 
		STATE_DEACTIV = resPool.getImageIcon(67242);

	}

	//-------------------------------------------------------------------------------------------------
	/**
	 * setData
	 *
	 * @param aDataList List<MlBewegartDO>
	 */
	public void setData(List<MlBewegartDO> aDataList)
	{
		LogHandler.debug("BewegartTable.setData()");
		dataList = aDataList;
		fireTableDataChanged();
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 * Returns the number of columns in the model. A JTable uses this method to determine how many columns
	 * it should create and display by default.
	 * So a JTable with a TableModel of n columns will have n columns in its view by default.
	 *
	 * @return int
	 */
	@Override
	public int getColumnCount()
	{
		// This must match the 15 columns defined in BewegartTableComlumnModel, indices 0 to 14.
		return 15;
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 * Returns the number of rows in the model. A JTable uses this method to determine how many rows it should display.
	 *
	 * @return int
	 */
	@Override
	public int getRowCount()
	{
		// A null list is treated as an empty table rather than as an error.
		if (dataList == null) {
			return 0;
		}
		else {
			return dataList.size();
		}
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 *
	 *
	 * @param rowIndex int
	 * @param columnIndex int
	 * @return Object
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		if (dataList != null) {
			MlBewegartDO mlBewegartDO = dataList.get(rowIndex);
			switch (columnIndex){
				case 0:{
					// A state that is neither ACTIVE nor INACTIVE has no break, so it falls
					// through to case 1 and the cell shows the code instead.
					if (mlBewegartDO.getState().equals(MlBewegartDO.STATE.ACTIVE)) {
						return new ImageIconData(STATE_ACTIV, MlBewegartDO.STATE.ACTIVE.toString(), MlBewegartDO.STATE.ACTIVE.toString());
					}
					else if (mlBewegartDO.getState().equals(MlBewegartDO.STATE.INACTIVE)) {
						return new ImageIconData(STATE_DEACTIV, MlBewegartDO.STATE.INACTIVE.toString(), MlBewegartDO.STATE.INACTIVE.toString());
					}
				}
				case 1:{
					return mlBewegartDO.getCode();
				}
				case 2:{
					return mlBewegartDO.getCodeTyp().toString();
				}
				case 3:{
					return mlBewegartDO.getInOut().toString();
				}
				case 4:{
					return mlBewegartDO.getCodeValue();
				}
				case 5:{
					return mlBewegartDO.getKurzbez();
				}
				case 6:{
					// The numeric flags count as true only when they equal 1; null and every other
					// value show as false.
					if (mlBewegartDO.getKstRequired() != null && mlBewegartDO.getKstRequired().intValue() == 1) {
						return true;
					}
					else{
						return false;
					}
				}
				case 7:{
					if (mlBewegartDO.getAuftRequired() != null && mlBewegartDO.getAuftRequired().intValue() == 1) {
						return true;
					}
					else{
						return false;
					}
				}
				case 8:{
					if (mlBewegartDO.getInfoRequired() != null && mlBewegartDO.getInfoRequired().intValue() == 1) {
						return true;
					}
					else{
						return false;
					}
				}
				case 9:{
					if (mlBewegartDO.getErpTransfer() != null && mlBewegartDO.getErpTransfer().intValue() == 1) {
						return true;
					}
					else{
						return false;
					}
				}
				// Columns 9 and 10 both read getErpTransfer: a value of 1 ticks ERP_transfer, 2
				// ticks ERP_receive, and any other value ticks neither.
				case 10:{
					if (mlBewegartDO.getErpTransfer() != null && mlBewegartDO.getErpTransfer().intValue() == 2) {
						return true;
					}
					else{
						return false;
					}
				}
				case 11:{
					if (mlBewegartDO.getOverConsumption() != null && mlBewegartDO.getOverConsumption().intValue() == 1) {
						return true;
					}
					else{
						return false;
					}
				}
				case 12:{
					return mlBewegartDO.getCodeStorno();
				}
				case 13:{
					return mlBewegartDO.getCreated();
				}
				case 14:{
					return mlBewegartDO.getStamp();
				}
			}
		}
		return null;
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 * getDataObjectForSelectedRow
	 *
	 * @param row int
	 * @return MlBewegartDO
	 */
	public MlBewegartDO getDataObjectForSelectedRow(int row)
	{
		// An empty or null list returns null, but a row outside a non-empty list is passed
		// straight to List.get.
		if (dataList != null && dataList.size() > 0) {
			return dataList.get(row);
		}
		return null;
	}
}
