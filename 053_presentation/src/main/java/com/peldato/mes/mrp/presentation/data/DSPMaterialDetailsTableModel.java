/*
 * Read-only table model that shows MatHerstStruct manufacturer records in five columns. When a
 * DSPModel reports new code-to-text mappings, it swaps the ones used by its manufacturer and
 * quantity renderers. Those updates arrive only if this model is registered as a
 * PropertyChangeListener on the DSPModel; propertyChange hands each new mapping array to a job
 * queued through GuiUtilities.invokeLater, and that job changes the renderer. setRows replaces the
 * rows as a whole, and getColumnContext exposes each column's preferred width. The same counted
 * Controller lock as in the order models guards updates.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatHerstStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPQtyRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Map;

/**
 * Title:        DSPMaterialDetailsTableModel
 * Description:  Table model for the manufacturer details of a material,
 *               listening to mapping updates of the DSPModel.
 *
 */
public class DSPMaterialDetailsTableModel extends EasyWorksDefaultTableModel
										implements Model, PropertyChangeListener
{
	/**
	 * Colums managed.
	 *
	 */
	protected String[] columnNames = {
							DSPResource.DSPMaterialDetailsTableModel_TXT_COL_MANUFACTURER,
							DSPResource.DSPMaterialDetailsTableModel_TXT_COL_PART_NUMBER,
							DSPResource.DSPMaterialDetailsTableModel_TXT_COL_PART_NAME,
							DSPResource.DSPMaterialDetailsTableModel_TXT_COL_QTY_ORDERED,
							DSPResource.DSPMaterialDetailsTableModel_TXT_COL_QTY_ON_STOCK
						};

	/**
	 * Preferred column widhts.
	 *
	 */
	protected int[] columnWidths = {100, 80, 150, 100, 100};


	/**
	 * Row records stucture
	 *
	 */
	Object[] rows = new Object[0] ;


	/**
	 * Property name fired when the rows change.
	 */
	public static final String EVENT_ROWS = "DSPMaterialDetailsTableModelEVENT_ROWS";


	/**
	 * The controller reference managing update props here.
	 *
	 */
	private Controller updatingController = null ;
	/**
	 * Counts startUpdate calls by updatingController that stopUpdate has not yet matched; zero
	 * means the model is free.
	 */
	private int locks = 0 ;


	/**
	 * Standard convienience filed.
	 *
	 */
	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this) ;


	/**
	 * Cell renderers used for manufacturer.
	 *
	 */
	protected MappingCellRenderer manufacturerRenderer = new MappingCellRenderer();


	/**
	 * Cell renderers used for quantities.
	 *
	 */
	protected DSPQtyRenderer qtyRenderer = new DSPQtyRenderer();



	/**
	 * Initialze renderer.
	 *
	 */
	public DSPMaterialDetailsTableModel()
	{
		// The table id passed here is set again through setTableId before the columns are added.
		super("DSPMaterialDetailsTableModelROWS");
		createColumnModel2();
	}


	/**
	 * Create column model.
	 *
	 */
	private void createColumnModel2()
	{
		//Degin columns
		setTableId("DSPMaterialDetailsTableModelROWS") ;
		for (int idx1 = 0; idx1 < columnNames.length; ++idx1)
		{
			// columnWidths is indexed in step with columnNames, so both arrays must be the same
			// length or this loop throws ArrayIndexOutOfBoundsException.
			addColumn(columnNames[idx1], columnNames[idx1], idx1, columnWidths[idx1]);
		}

		//Set renderers by column name
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(manufacturerRenderer);

		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[3]))).setCellRenderer(qtyRenderer);

		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[4]))).setCellRenderer(qtyRenderer);
	}

	/**
	 * Get the data structure associated with row.
	 *
	 * @param row int
	 * @return Object
	 */
	public Object getRecord(int row)
	{
		// There is no bounds check; a row outside 0..getRowCount()-1 throws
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
	 * No cell is editable.
	 *
	 * @param row int
	 * @param col int
	 * @return boolean
	 */
	public boolean isCellEditable(int row, int col)
	{
		// Returns false for every cell, so the table never opens an editor on this model.
		return false ;
	} // end isCellEditable


	/**
	 *
	 * @param dataIn Object[]
	 */
	public void setRows(Object[] dataIn)
	{
		// Listeners are told before the array is replaced and get no event when the same non-null
		// array is passed again; the table event below always fires.
		pcSupport.firePropertyChange(EVENT_ROWS, rows, dataIn);
		rows = new Object[0] ;
		if (dataIn != null)
		{
			// A null argument leaves an empty array, so getRowCount returns 0.
			rows = dataIn ;
		}
		fireTableDataChanged();
	}


	/**
	 * all records describe manufacturer details.
	 *
	 * @param row int
	 * @param col int
	 * @return Object
	 */
	public Object getValueAt(int row, int col)
	{
		 // The cast throws ClassCastException if setRows was given anything but MatHerstStruct
		 // elements.
		 MatHerstStruct DETAILS = (MatHerstStruct)rows[row] ;

		 switch(col)
		 {
			// Values are returned as stored in the record. Column 0 is drawn through
			// manufacturerRenderer, and columns 3 and 4 share qtyRenderer.
			case 0: return DETAILS.HERST_ID ;
			case 1: return DETAILS.ARTIKEL ;
			case 2: return DETAILS.ARTBEZ ;
			case 3: return DETAILS.ME_ON_ORDER ;
			case 4: return DETAILS.ME_ON_STOCK ;
		 }
		 // Any column outside 0..4 returns the whole record.
		 return DETAILS;
	} // end getValueAt


	//======================
	// Utility methods
	//======================

	/**
	 *
	 * @return Context
	 * @param COL int
	 */
	public Context getColumnContext(final int COL)
	{
		// The returned Context ignores putParameter and answers only "WIDTH", with
		// columnWidths[COL] boxed to an Integer; any other name gives null. Example: COL 2 gives
		// 150. COL is used only when getParameter runs, so an out-of-range column fails then, not
		// here.
		return
			new Context()
			{
				public void putParameter(String name, Object value)
				{
				}

				public Object getParameter(String name)
				{
					// A null name throws NullPointerException because equals is called on it.
					if(name.equals("WIDTH"))
					{
						return columnWidths[COL];
					}
					return null;
				}
			};
	}

	/**
	 * Update the view showing the associated Mappings for manufacturer renderers.
	 *
	 * @param MANUFACTURER_MAPPINGS CodeValueMap[]
	 */
	protected void updateManufacturerMappingsView(final CodeValueMap[] MANUFACTURER_MAPPINGS)
	{
		Runnable UI_JOB = new Runnable()
			{
				public void run()
				{
					// The final parameter keeps the array from this call, so each queued job
					// applies the mappings of its own event even if a newer event arrives before
					// it runs.
					manufacturerRenderer.setMappings((Map.Entry[])MANUFACTURER_MAPPINGS);
				}
			};
		//Ensure Event Thread
		GuiUtilities.invokeLater(UI_JOB);
    }

	/**
	 * Update the view showing the associated Mappings for quantity renderers.
	 *
	 * @param QTY_UNIT_MAPPINGS CodeValueMap[]
	 */
	protected void updateQtyUnitMappingsView(final CodeValueMap[] QTY_UNIT_MAPPINGS)
	{
		Runnable UI_JOB = new Runnable()
			{
				public void run()
				{
					// Runs on the thread used by GuiUtilities.invokeLater and uses the array
					// captured when this method was called.
					qtyRenderer.setMappings((Map.Entry[])QTY_UNIT_MAPPINGS);
				}
			};
    	//Ensure Event Thread
    	GuiUtilities.invokeLater(UI_JOB);
    }

	/**
	 *
	 * @param pce PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		// Events from any other source, and DSPModel events with other property names, are
		// ignored.
		if(pce.getSource() instanceof DSPModel)
		{
			//Only mapping updates of the DSPModel are handled
			if(pce.getPropertyName().equals("DSP_MANUFACTURER_MAPPINGS"))
			{
				// The new value is passed on unchanged, including null.
				CodeValueMap[] MANUFACTURER_MAPPINGS = (CodeValueMap[])pce.getNewValue();
				updateManufacturerMappingsView(MANUFACTURER_MAPPINGS);
			}
			else if(pce.getPropertyName().equals("DSP_QTY_UNIT_MAPPINGS"))
			{
				CodeValueMap[] QTY_UNIT_MAPPINGS = (CodeValueMap[])pce.getNewValue();
				updateQtyUnitMappingsView(QTY_UNIT_MAPPINGS);
			}
			return;
		}
	}

	/** Add a property change support listener registration.
	 *	@param pcl an instance of <code>PropertyChangeListener</code>
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		pcSupport.addPropertyChangeListener(pcl);
	}

	/** Remove a property change support listener registration.
	 *	@param pcl an instance of <code>PropertyChangeListener</code>
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		pcSupport.removePropertyChangeListener(pcl);
	}

	/**
	 * @return Controller
	 */
	public Controller getUpdatingController()
	{
		return updatingController;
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
		// A non-owner gets an exception and the count is left as it was.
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


}
