/*
 * Table model that lists the internal material orders of one DSP material supplier as
 * MatOrderItemExtStruct rows in eleven columns. Column 0 comes from the supplier object set
 * through setDSPMaterialSupplier rather than from the row, so every row shows the same requirement
 * number; column 1 shows the row's work assignment number when it is positive. The new quantity,
 * new date and info text can be edited only while a row has no work assignment number, and edits
 * follow the same first-edit presets and update stamp as the external order model. A counted
 * Controller lock, a keyed parameter table and property change events for rows and supplier
 * complete the model.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemExtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * Title:        DSPInternalMaterialOrderTableModel
 * Description:  Table model for the internal material orders of a DSP material supplier.
 *
 */
public class DSPInternalMaterialOrderTableModel extends EasyWorksDefaultTableModel
												implements Model, PropertyChangeListener
{



	/**
	 * Colums managed.
	 *
	 */
	protected String[] columnNames = {
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_ERP_REQUIREMENT_NO,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_EW_ORDER_NR,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_PURCHASE_ORDER_QTY,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_DELIVERY_DATE,
							DSPResource.DSP_TXT_COL_ME_GELIEFERT_LAST_MRP,
							DSPResource.DSP_TXT_COL_ME_GELIEFERT_ACT,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_NEW_QTY,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_NEW_DATE,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_INFOTEXT,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_OUTLINE_CONTRACT_NO,
							DSPResource.DSPInternalMaterialOrderTableModel_TXT_COL_OUTLINE_CONTRACT_POS
						};



	/**
	 * Property name fired when the DSP material supplier changes.
	 *
	 */
	public static final String DSP_MATERIAL_SUPPLIER = "DSP_MATERIAL_SUPPLIER";

	/**
	 * The controller reference managing update props here.
	 *
	 */
	private Controller updatingController = null ;
	/**
	 * Counts startUpdate calls by updatingController that stopUpdate has not yet matched; zero
	 * means no Controller holds the model.
	 */
	private int locks = 0 ;


	/**
	 * A KeyListTable object for transaction data exchange.
	 *
	 */
	private KeyListTable parameter = new KeyListTable() ;



	/**
	 * Standard convienience filed.
	 *
	 */
	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this) ;

	/**
	 * Row records stucture
	 *
	 */
	private Object[] rows = new Object[0] ;

	/**
	 *	Property name fired when the rows change.
	 */
	public static final String EVENT_ROWS = "DSPInternalMaterialOrderTableModelEVENT_ROWS";



	/**
	 * The object encoding which DSP-Material is juast processed by this table model.
	 *
	 */
	protected Object dspMaterialSupplier = null;


	/**
	 * Initialze the column model.
	 *
	 */
	public DSPInternalMaterialOrderTableModel()
	{
		// columnNames is initialized only after super returns, which is why the column model is
		// built here.
		super("DSPInternalMaterialOrderTableModel");
		createColumnModel2();
	}


	/**
	 * Create column model.
	 *
	 */
	private void createColumnModel2()
	{
		//Degin columns
		for (int idx1 = 0; idx1 < columnNames.length; ++idx1)
		{
			// The array position becomes the column index used by getValueAt and isCellEditable;
			// every column gets a width of 100.
			addColumn(columnNames[idx1], columnNames[idx1], idx1, 100);
		}
	}


	/**
	 * Get the data structure associated with row.
	 *
	 * @param row int
	 * @return Object
	 */
	public Object getRecord(int row)
	{
		// There is no bounds check, so an out-of-range row throws ArrayIndexOutOfBoundsException.
		return rows[row];
	}


	/**
	 *  Number of row records.
	 *
	 * @return int
	 */
	public int getRowCount()
	{
		if (rows != null) return rows.length;
		return 0;
	}


	/**
	 * Table data changed.
	 *
	 * @param dataIn Object[]
	 */
	public void setRows(Object[] dataIn)
    {
        // Listeners are notified while the old array is still in place, and not at all if the same
        // non-null array is passed again; the table event below fires either way.
        pcSupport.firePropertyChange(EVENT_ROWS, rows, dataIn);
        // A null argument results in an empty array and a row count of 0.
        rows = new Object[0] ;
        if (dataIn != null)
		{
			rows = dataIn ;
		}
        fireTableDataChanged();
    }


	/**
	 * @return int
	 */
	public int getColumnCount()
	{
		return columnNames.length;
	}


	/**
	 * Make code more easy.
	 *
	 * @param col int
	 * @return String
	 */
	public String getColumnName(int col)
	{
		return columnNames[col];
	}


	/**
	 * Only 6, 7 and 8 are editable, unless a work assignment order is present.
	 *
	 * @param row int
	 * @param col int
	 * @return boolean
	 */
	public boolean isCellEditable(int row, int col)
	{
		// Columns 6 to 8 are editable only when waNr is zero or negative. setValueAt does not
		// check waNr itself, so the block holds only where the table asks this method first.
		switch(col)
		{
			case 6:
			case 7:
			case 8:
				// The row is cast only for these columns, so all other columns return false
				// without reading the record.
				MatOrderItemExtStruct ORDER = (MatOrderItemExtStruct)rows[row];
				//prevent editing when a work- assignment order is present
				if(ORDER.waNr>0L)
				{
					return false;
				}
				return true;
			default: return false;
		}

	} // end isCellEditable


	/**
	 * all records describe purchase orders.
	 *
	 * @param row int
	 * @param col int
	 * @return Object
	 */
	public Object getValueAt(int row, int col)
	{
		// The cast throws ClassCastException if a row is not a MatOrderItemExtStruct.
		MatOrderItemExtStruct ORDER = (MatOrderItemExtStruct)rows[row];

		switch(col)
		{
			// Gives the same value for every row, taken from the supplier through
			// getDSPOrderNumber.
			case 0: return getDSPOrderNumber() ;
			case 1:
				// A waNr of 0 or below shows as an empty string; for example, 0 gives "" and 4711
				// gives "4711".
				return (ORDER.waNr>0L)? Long.toString(ORDER.waNr) : "" ;
			case 2: return new Double(ORDER.matOrderItem.purQuantity) ;
			case 3: return new Date(ORDER.matOrderItem.purDeliveryDate) ;

			case 4: return new Double(ORDER.matOrderItem.bisherGelieferteMengeLastMrp) ;
			case 5: return new Double(ORDER.matOrderItem.bisherGelieferteMengeAct) ;

			case 6: return new Double(ORDER.changePurQty) ;
			case 7: return new Date(ORDER.changePurDate) ;
			case 8: return ORDER.changePurComment ;

			case 9: return ORDER.contractNo ;
			case 10: return ORDER.contractItem ;

		}
		// Any column outside 0..10 returns the whole record.
		return ORDER;
	} // end getValueAt


	/**
	 * ChangePurQty and ChangePurDate.
	 *
	 * @param value Object
	 * @param row int
	 * @param col int
	 */
	public void setValueAt(Object value, int row, int col)
	{
        MatOrderItemExtStruct ORDER = (MatOrderItemExtStruct)rows[row];

        switch (col)
		{

			case 6:	//Change purDeliveryQty
					try
					{
						ORDER.changePurQty = new Double(value.toString()) ;
						// updateCode is nonzero only before the row's first setValueAt. On that
						// first quantity edit the new date is preset to purDeliveryDate and column
						// 7 is repainted; later quantity edits keep the date.
						if(ORDER.updateInfo.updateCode != 0)
						{
							//Default!
							ORDER.changePurDate = ORDER.matOrderItem.purDeliveryDate ;
							fireTableCellUpdated(row, 7) ;
						}

					}
					catch(Exception E)
					{
						// Text that does not parse as a double gives a quantity of 0.0 and no date
						// preset, but updateCode is still cleared below.
						ORDER.changePurQty = 0.0 ;
					}
					break;

			case 7:	//Change purDeliveryDate
					try
					{
						// A Date value or text that parses as a long number of milliseconds is
						// accepted; anything else keeps the previous changePurDate.
						ORDER.changePurDate = (value instanceof Date) ? ((Date)value).getTime() : Long.valueOf(value.toString()) ;
					}
					catch(Exception E)
					{
						//Keep the previous date on invalid input
					}
					// On the first edit of the row the quantity is preset to purQuantity and
					// column 6 is repainted, even if the date text did not parse.
					if(ORDER.updateInfo.updateCode != 0)
					{
						//Default!
						ORDER.changePurQty = ORDER.matOrderItem.purQuantity ;
						fireTableCellUpdated(row, 6) ;
					}
					break;
			case 8:	//Change purComment
					ORDER.changePurComment = value.toString() ;
					break;
			// The contract columns are not written; a call for them still sets the update stamp
			// below.
			case 9:	;//Contract No
					break;
			case 10:	;//ContractPos
					break;

        }
		// Every call marks the row as edited with the current time, which switches off the
		// first-edit presets for later calls.
		ORDER.updateInfo.updateCode = 0 ;
		ORDER.updateInfo.timeStamp = System.currentTimeMillis() ;
    }

	protected Object getDSPOrderNumber()
	{
		// Any supplier that is not a MatRequestEwBedarfStruct, including null, gives an empty
		// string, as does one whose bedarfDecker array is null or empty; otherwise only the first
		// element's BEDARF_EXT is used.
		if(dspMaterialSupplier instanceof MatRequestEwBedarfStruct)
		{
			MatRequestEwBedarfStruct SUPPLIER = (MatRequestEwBedarfStruct)dspMaterialSupplier;
			if(SUPPLIER.bedarfDecker != null && SUPPLIER.bedarfDecker.length > 0)
			{
				//At least one BADecker struct present
				return SUPPLIER.bedarfDecker[0].BEDARF_EXT;
			}
		}
		return "";
	}


	/**
	 *
	 * @param dspMaterialSupplier Object
	 */
	public void setDSPMaterialSupplier(Object dspMaterialSupplier)
	{
		//-1-
		Object DSP_MATERIAL_SUPPLIER = this.dspMaterialSupplier;
		//-2-
		this.dspMaterialSupplier = dspMaterialSupplier;

		//-3-
		pcSupport.firePropertyChange(DSPInternalMaterialOrderTableModel.DSP_MATERIAL_SUPPLIER, DSP_MATERIAL_SUPPLIER,this.dspMaterialSupplier) ;
	}

	/**
	 * @return Object
	 */
	public Object getDSPMaterialSupplier()
	{
		return dspMaterialSupplier;
	}

	/**
	 * Start update <code>Transaction</code> for specified
	 * <code>Controller</code> object.
	 * <br>
	 * Returns <tt>true</tt> if the transaction is successfully started
	 * for the given view.
	 * <br>
	 * Only on Transaction can be started at a time.
	 * <br>
	 * Preconditions:
	 * <ul>
	 *  <li>
	 *   Start a transaction calling this method on the calling Controller.
	 *  </li>
	 *  <li>
	 *   No other <code>Controller</code> is performing an update
	 *   transaction.
	 *  </li>
	 * </ul>
	 * Postconditions:
	 * <br>
	 * Nothing changed at this <code>Model</code> class.
	 *
	 * @param controller Controller
	 * @return boolean
	 */
	public synchronized boolean startUpdate(Controller controller)
	{
		// Another Controller is refused while the lock is held, and the owner may re-enter.
		// Example: A starts twice (locks 2), B gets false, and after A stops twice the model is
		// free.
		if(updatingController != null && updatingController != controller)
		{
			return false ;
		}
		else
		{
			updatingController = controller ;
			++locks ;
		}
		return true ;
	}


	/**
	 * Close an update transaction - checks if the transaction is
	 * running.
	 * <br>
	 * An transaction <code>TX</code> is accepted if and only if
	 * <code>C</code> equals the <code>Controller</code> which
	 * lock the <code>Model</code> by the start of the transaction.
	 * <br>
	 * Preconditions:
	 * <ul>
	 *  <li>
	 *   Close the transaction by calling this method on the
	 *   <code>Controller</code>.
	 *  </li>
	 *  <li>
	 *  	The transaction starts before.
	 * 	</li>
	 *  <li>
	 *	  The <code>Controller</code> who started the
	 *   <code>Transaction</code> is the
	 *   <code>Controller</code> who is closing it.
	 *  </li>
	 * </ul>
	 *
	 * @param controller Controller
	 * @throws IllegalAccessException
	 */
	public synchronized void stopUpdate(Controller controller)
		throws IllegalAccessException
	{
		// A non-owner gets an exception and the lock count stays unchanged.
		if(controller != updatingController)
		{
			throw new IllegalAccessException("Controller has no Update Permission!");
		}
		else
		if(locks > 0)
		{
			--locks ;
		}
		// Releasing the owner at zero lets any Controller start the next update.
		if(locks == 0)
		{
			updatingController = null ;
		}
	}




	/**
	 * @return Controller
	 */
	public Controller getUpdatingController()
	{
		return updatingController;
	}


	/**
	 * Convienience proeprty change support.
	 *
	 * @param pcl PropertyChangeListener
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		pcSupport.addPropertyChangeListener(pcl);
	}


	/**
	 *
	 * @param pcl PropertyChangeListener
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		pcSupport.removePropertyChangeListener(pcl);
	}


	/**
	 * Add data for transaction data exchange.
	 *
	 * @param key String
	 * @param value Object
	 */
	public void putParameter(String key, Object value)
	{
		// Entries are kept in one KeyListTable shared by every caller, whether or not it holds the
		// update lock.
		parameter.put(key, value) ;
	}


	/**
	 * Retrieve transaction data.
	 *
	 * @param key String
	 * @return Object
	 */
	public Object getParameter(String key)
	{
		return parameter.get(key) ;
	}
}
