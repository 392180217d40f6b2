/*
 * Table model that shows an array of MatOrderItemExtStruct records in eleven columns and lets the
 * user edit each order line's new quantity, new date and info text in place. setRows replaces the
 * whole array, notifying property listeners first and then the table. getValueAt and setValueAt
 * cast each row when they need it, so every element must be a MatOrderItemExtStruct. On a row's
 * first edit, changing the quantity or the date fills the other field from the order's original
 * value, tracked through updateInfo.updateCode. startUpdate and stopUpdate form a counted lock
 * that lets one Controller at a time own the model, and putParameter and getParameter carry keyed
 * values between callers.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemExtStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * Title:        DSPExternalMaterialOrderTableModel
 * Description:  Extend EasyWorksDefaultTableModel by DSPMaterialSupplier mangement.
 *
 */
public class DSPExternalMaterialOrderTableModel extends EasyWorksDefaultTableModel
												implements Model, PropertyChangeListener
{

	/**
	 * Colums managed.
	 *
	 */
	protected String[] columnNames = {
							DSPResource.DSP_TXT_COL_ORDER_NO,
							DSPResource.DSP_TXT_COL_ORDER_POS,
							DSPResource.DSP_TXT_COL_PURCHASE_ORDER_QTY,
							DSPResource.DSP_TXT_COL_ME_GELIEFERT_ACT,
							DSPResource.DSP_TXT_COL_ME_GELIEFERT_LAST_MRP,
							DSPResource.DSP_TXT_COL_QTY_DELIVERED,
							DSPResource.DSP_TXT_COL_NEW_QTY,
							DSPResource.DSP_TXT_COL_NEW_DATE,
							DSPResource.DSP_TXT_COL_INFOTEXT,
							DSPResource.DSP_TXT_COL_OUTLINE_CONTRACT_NO,
							DSPResource.DSP_TXT_COL_OUTLINE_CONTRACT_POS
						};


	/**
	 * The object encoding which DSP-Material is juast processed by this table model.
	 *
	 */
	protected Object dspMaterialSupplier = null;


	/**
	 * The controller reference managing update props here.
	 *
	 */
	private Controller updatingController = null ;
	/**
	 * Counts startUpdate calls by updatingController that stopUpdate has not yet matched; the
	 * model is free again only when this drops back to zero.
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
	public static final String EVENT_ROWS = "DSPExternalMaterialOrderTableModelEVENT_ROWS";


	/**
	 * Initialze the column model.
	 *
	 */
	public DSPExternalMaterialOrderTableModel()
	{
		// Field initializers such as columnNames run only after super returns, so the columns are
		// built here and not during superclass construction.
		super("DSPExternalMaterialOrderTableModel");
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
			// Each column is registered with its resource text given twice, its position as the
			// index that getValueAt and isCellEditable switch on, and a width of 100.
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
		// There is no bounds check: a row outside 0..getRowCount()-1 throws
		// ArrayIndexOutOfBoundsException.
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
        // Listeners are told before the array is replaced, so they still see the old rows through
        // this model. PropertyChangeSupport sends no event when the old and new arrays are the
        // same non-null object, but the table event below is still fired.
        pcSupport.firePropertyChange(EVENT_ROWS, rows, dataIn);
        // A null argument leaves an empty array, so getRowCount returns 0 rather than failing.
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
	 * Only 6, 7 and 8 are editable.
	 *
	 * @param row int
	 * @param col int
	 * @return boolean
	 */
	public boolean isCellEditable(int row, int col)
	{
		// Columns 6, 7 and 8 map to changePurQty, changePurDate and changePurComment, the fields
		// that setValueAt writes.
		switch(col)
		{
			case 6:
			case 7:
				return true;
			case 8:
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
		// The cast throws ClassCastException if setRows was given elements that are not
		// MatOrderItemExtStruct.
		MatOrderItemExtStruct ORDER = (MatOrderItemExtStruct)rows[row];

		// Columns 0 to 5 read the stored order item, 6 to 8 the pending edit values and 9 to 10
		// the contract reference; dates are kept as millisecond longs and wrapped in Date here.
		switch(col)
		{
			case 0: return ORDER.matOrderItem.purOrderNum ;
			case 1: return Integer.valueOf(ORDER.matOrderItem.purOrderItem) ;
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
						// updateCode stays nonzero only until the row's first setValueAt, which
						// clears it below. So on the first quantity edit the new date is preset to
						// the original delivery date and column 7 is repainted. Example: with
						// updateCode 1, the value "12" sets changePurQty to 12.0 and changePurDate
						// to purDeliveryDate; a later edit to "15" leaves the date alone.
						if(ORDER.updateInfo.updateCode != 0)
						{
							//Default!
							ORDER.changePurDate = ORDER.matOrderItem.purDeliveryDate ;
							fireTableCellUpdated(row, 7) ;
						}

					}
					catch(Exception E)
					{
						// Text that does not parse as a double sets the quantity to 0.0 and skips
						// the date preset, yet updateCode is still cleared at the end.
						ORDER.changePurQty = 0.0 ;
					}
					break;

			case 7:	//Change purDeliveryDate
					try
					{
						// A Date value or text that parses as a whole number of milliseconds is
						// accepted; any other value leaves changePurDate unchanged.
						ORDER.changePurDate = (value instanceof Date) ? ((Date)value).getTime() : Long.valueOf(value.toString()) ;
					}
					catch(Exception E)
					{
						//Keep the previous date on invalid input
					}
					// On the row's first edit the quantity is preset to the ordered purQuantity
					// and column 6 is repainted, whether or not the date text parsed.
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
			// The contract columns change nothing; a call for them only refreshes the update stamp
			// below.
			case 9:	;//Contract No
					break;
			case 10:	;//ContractPos
					break;

        }
		// Every call, even for a column it does not change, marks the row as edited and stamps the
		// current time, which ends the first-edit presets above.
		ORDER.updateInfo.updateCode = 0 ;
		ORDER.updateInfo.timeStamp = System.currentTimeMillis() ;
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
		// A second Controller is refused while another holds the lock, but the owner may start
		// again, which only raises locks. Example: A starts twice (locks 2), B gets false, and
		// after A stops twice the model is free.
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
		// A caller that does not own the lock gets an exception and the count is left untouched.
		if(controller != updatingController)
		{
			throw new IllegalAccessException("Controller has no Update Permission!");
		}
		else
		if(locks > 0)
		{
			--locks ;
		}
		// Clearing the owner at zero lets the next startUpdate by any Controller succeed.
		if(locks == 0)
		{
			updatingController = null ;
		}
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
		pcSupport.firePropertyChange("DSP_MATERIAL_SUPPLIER",DSP_MATERIAL_SUPPLIER, this.dspMaterialSupplier);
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
		// Values are kept in one KeyListTable shared by all callers of this model, independent of
		// the update lock.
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
