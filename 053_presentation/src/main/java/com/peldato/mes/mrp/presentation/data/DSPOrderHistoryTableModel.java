/*
 * Backs a read-only order history table whose rows are BedarfErpHistStruct records, each spread
 * over 29 columns drawn from the record and its nested bedarf. The constructor builds the columns
 * and their renderers, setRows swaps in a new array and attaches the model as mouse listener of
 * its table, and getValueAt turns each field into a cell value. A double click on the change-note
 * column shows that row's comment in a reusable popup. Customer mappings arrive as property
 * changes from a DSPModel and are applied to the customer renderer in a deferred job. A counted
 * lock lets one controller at a time run updates, and that controller may re-enter.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.dataobjects.Beschaffungsart;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPBeschaffungsartRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPInfoPopupView;
import com.peldato.mes.mrp.presentation.gui.DSPInfoRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderHistStateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSperrFlagRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.EventListener;
import java.util.Map;

/**
 * Model-Klasse fuer die OrderHistoryTable
 */
public class DSPOrderHistoryTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener, MouseListener
{
	/**
	 * Property name under which setDSPOrder reports the old and new order to listeners registered
	 * with addPropertyChangeListener.
	 */
	public final static String DSP_ORDER = "DSP_ORDER";

	public static final String EVENT_ROWS = "DSPOrderHistoryTableModel" + "EVENT_ROWS";

	/** Spalten Namen */
	private String[] columnNames = { DSPResource.DSPOrderHistoryTableModel_TXT_COL_HISTORY_STATE,
					DSPResource.DSPOrderHistoryTableModel_TXT_COL_CHANGE_DATE_ERP, 
					DSPResource.DSPOrderHistoryTableModel_TXT_COL_CHANGE_DATE_EW,
					DSPResource.DSPOrderHistoryTableModel_TXT_COL_CHANGE_NOTE,
					DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
					DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER, DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME,
					DSPResource.DSPOrderTableModel_TXT_COL_ORDER_QTY, DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING,
					DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY, DSPResource.DSPOrderTableModel_TXT_COL_DATE_START,
					DSPResource.DSPOrderTableModel_TXT_COL_DATE_DISPO, DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE,
					DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE, DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV,
					DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER, DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT,
					DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER, DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM,
					DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED, DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER,
					DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE, DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER,
					DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN, DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG,
					DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT, DSPResource.DSPOrderTableModel_TXT_COL_COMMENT,
					DSPResource.DSPOrderTableModel_TXT_COL_ERP_INFO, DSPResource.DSPOrderTableModel_TXT_COL_BESCHAFFUNGSART };

	/** Spalten Breiten */
	int[] columnWidths = { 50, 100, 100, 80, 100, 70, 120, 80, 80, 80,
							80, 80,100, 100, 65, 65, 65, 65, 80, 80, 
							120, 70, 80, 80, 70, 130, 180, 180, 130};

	/**
	 * Holds any object, because this model never reads it; it is only stored and reported through
	 * DSP_ORDER events.
	 */
	private Object dspOrder = null;

	/**
	 * Shared by column 20 and by updateCustomerMappingsView, which replaces its mappings, so it
	 * must stay the same instance that was installed in the column model.
	 */
	MappingCellRenderer customerRenderer = new MappingCellRenderer();

	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	private Controller updatingController = null;
	/**
	 * Re-entry count for updatingController: startUpdate adds one and stopUpdate takes one away,
	 * and ownership ends only when the count is back to zero.
	 */
	private int locks = 0;
	/**
	 * Starts as an empty array, so the table shows zero rows before the first setRows call.
	 */
	private BedarfErpHistStruct[] rows = new BedarfErpHistStruct[0];
	/**
	 * One popup is reused for every double click, and each click only replaces its text and
	 * position.
	 */
	private DSPInfoPopupView changeNoteView = new DSPInfoPopupView();

/**
 * DSPOrderHistoryTableModel Konstruktor.
 */
public DSPOrderHistoryTableModel()
{
	// Passes the same id that createColumnModel2 sets again with setTableId.
	super( "DSPOrderHistoryTableModel" + "ROWS");

	createColumnModel2();
}

/**
 * Adds one column per header, using the header text as both identifier and name, the array
 * position as model index and the matching columnWidths entry as width, so both arrays must be the
 * same length. Renderers are then found again by header text, so two equal headers would resolve
 * to the first one. Columns 14 and 16 receive the whole bedarf object from getValueAt.
 */
private void createColumnModel2()
{
	setTableId("DSPOrderHistoryTableModel" + "ROWS");
	for (int idx1 = 0; idx1 < columnNames.length; idx1++)
	{
		addColumn(columnNames[idx1], columnNames[idx1], idx1, columnWidths[idx1]);
	}

	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPOrderHistStateRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[1]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_TIME_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[2]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_TIME_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[3]))).setCellRenderer(new DSPInfoRenderer(DSPResource.DSPOrderHistoryTable_TXT_CHANGE_NOTE));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[12]))).setCellRenderer(new DSPOrderStateEWRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[13]))).setCellRenderer(new DSPOrderStateERPRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[14]))).setCellRenderer(new DSPOrderBOMRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[16]))).setCellRenderer(new DSPOrderWPRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[18]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[19]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[20]))).setCellRenderer(customerRenderer);
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[24]))).setCellRenderer(new DSPSperrFlagRenderer());
	((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[28]))).setCellRenderer(new DSPBeschaffungsartRenderer());
}

/**
 * Hole die Zeile mit gegebenem Index.
 * @return java.lang.Object
 * @param rowIndex int
 */
public Object getRecord(int rowIndex)
{
	// No bounds check is made, so an index outside 0..rows.length-1 throws
	// ArrayIndexOutOfBoundsException.
	return rows[rowIndex];
}

/**
 * Hole die Anzahl der Zeilen in diesem TableModel.
 * @return int
 */
public int getRowCount()
{
	// Defensive check only, because setRows always assigns a non-null array.
	if (rows == null)
	{
		return 0;
	}
	return rows.length;
}

/**
 * Hole die Anzahl der Spalten in diesem TableModel.
 * @return int
 */
public int getColumnCount()
{
	return columnNames.length;
}

/**
 * Get the name of the specified column.
 * @return java.lang.String
 * @param col int
 */
public String getColumnName(int col)
{
	return columnNames[col];
}

/**
 * Pruefe, ob die Zelle mit dem gegebenen Index editierbar ist.
 * @return boolean
 * @param row int
 * @param col int
 */
public boolean isCellEditable(int row, int col)
{
	// Every cell is read-only. The change note is read through the popup in mouseClicked and not
	// through an editor.
	return false;
}

/**
  * Hole Daten aus dem Model mit gegebenem Spalten und Zeilen Index.
  * @return Object
  * @param rowIndex int
  * @param columnIndex int
  */
public Object getValueAt(int rowIndex, int columnIndex)
{
	// Each case matches a position in columnNames. Numeric timestamps are wrapped in Date for the
	// date renderers, quantities are boxed as Double, and any index above 28 returns the whole
	// record.
	BedarfErpHistStruct change = rows[rowIndex];

	switch (columnIndex)
	{
		case 0: return change.TYPE_FLAG;
		case 1: return new Date(change.CHANGE_DATE_ERP);
		case 2: return new Date(change.CHANGE_DONE);
		case 3: return change.CHANGE_COMMENT;
		case 4: return change.bedarf.BEDARF_EXT;
		case 5: return change.bedarf.ARTIKEL;
		case 6: return change.bedarf.ARTBEZ;
		case 7: return new Double(change.bedarf.ME_SOLL);
		case 8: return new Double(change.bedarf.ME_REST);
		case 9: return new Date(change.bedarf.LTAG);
		case 10: return new Date(change.bedarf.STAG);
		case 11: return new Date(change.bedarf.DISPO_STAG);
		case 12: return change.bedarf.STATUS_EW.getFlag();
		case 13: return change.bedarf.STATUS_ERP.getFlag();
		// The whole bedarf is returned, so DSPOrderBOMRenderer, and DSPOrderWPRenderer in case 16,
		// can read several fields themselves.
		case 14: return change.bedarf;
		case 15: return change.bedarf.HOST_ART_VER;
		case 16: return change.bedarf;
		case 17: return change.bedarf.wdup.FART;
		case 18: return new Date(change.bedarf.wdup.GUELTIG_AB);
		case 19: return new Date(change.bedarf.CREATED);
		case 20: return change.bedarf.CUST_ID;
		case 21: return change.bedarf.BEDARF_TYP;
		case 22: return change.bedarf.BEDARF_NR;
		case 23: return change.bedarf.subOrderGen;
		// The flag is turned into its text form before DSPSperrFlagRenderer receives it.
		case 24: return String.valueOf(change.bedarf.sperrFlag);
		case 25: return change.bedarf.sperrComment;
		case 26: return change.bedarf.BEMERKUNG;
		case 27: return change.bedarf.erpInfo;
		// BESCHAFFUNGSART serves as a list index, so a value outside the list throws instead of
		// giving an empty cell. The combo data holds the selected entry together with the full
		// list.
		case 28: return new EasyWorksDefaultComboBoxData(
			Beschaffungsart.getBeschaffungsartList().get(change.bedarf.BESCHAFFUNGSART),
			Beschaffungsart.getBeschaffungsartList());

		default: return change;
	}
}

/**
 * @param dspOrder the new dsp order
 */
public void setDSPOrder(Object dspOrder)
{
	Object oldOrder = this.dspOrder;
	this.dspOrder = dspOrder;
	// PropertyChangeSupport sends nothing when the old and new values are equal and non-null, so
	// setting the same order twice notifies nobody.
	pcSupport.firePropertyChange(DSP_ORDER,oldOrder,this.dspOrder);
}

public Object getDSPOrder()
{
	return dspOrder;
}

/**
 * The array is stored as given, not copied, and getRows returns that same array. A null or
 * differently typed array leaves the table empty.
 */
public void setRows(Object[] datas)
{
	rows = new BedarfErpHistStruct[0];

	if (datas != null)
	{
		if (datas instanceof BedarfErpHistStruct[])
			rows = (BedarfErpHistStruct[])datas;
	}

	// Removing before adding keeps the model registered only once however often setRows runs.
	// getTable() must already return the table at this point.
	getTable().removeMouseListener(this);
	getTable().addMouseListener(this);

	fireTableDataChanged();
}

/**
 * Returns a context for the specified column which provides the column width
 * under the parameter name "WIDTH".
 *
 * @param column column index
 * @return the column context
 */
public Context getColumnContext(final int column)
{
	// The returned context is read-only: putParameter discards values, and only "WIDTH" gives a
	// result, for example 100 for column 1.
	return new Context()
	{
		public void putParameter(String name, Object value) { }
		public Object getParameter(String name)
		{
			if (name.equals("WIDTH"))
			{
				return new Integer(columnWidths[column]);
			}
			return null;
		}
	};
}

/**
 * Required by MouseListener. Only clicks are handled.
 */
public void mousePressed(MouseEvent event) { }
public void mouseReleased(MouseEvent event) { }
public void mouseEntered(MouseEvent event) { }
public void mouseExited(MouseEvent event) {	}

public void mouseClicked(MouseEvent me)
{
	// A single click returns here, so only a second or later click in a click sequence goes on.
	if (me instanceof MouseEvent && me.getClickCount() < 2)
		return;

	// The selected cell is read rather than the point that was clicked, so this relies on the
	// first click having already selected the cell.
	int column = ((EasyWorksDefaultTable)getTable()).getSelectedColumn();
	int row = ((EasyWorksDefaultTable)getTable()).getSelectedRow();
	// The change-note column is found by its header text in the view's column model, so it is
	// still found after the user moves columns.
	int changeNoteColumn = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderHistoryTableModel_TXT_COL_CHANGE_NOTE);

	if (column == changeNoteColumn)
	{
		Rectangle cellRect = ((EasyWorksDefaultTable)getTable()).getCellRect(row,column,false);
		// The popup opens just below the cell. For example, a cell at y=40 with a row height of 16
		// puts it at y=56.
		Point location = new Point(cellRect.x, cellRect.y + ((EasyWorksDefaultTable)getTable()).getRowHeight());
		BedarfErpHistStruct selectedOrder = (BedarfErpHistStruct)getRecord(row);
		if (selectedOrder == null) return;

		changeNoteView.setText(selectedOrder.CHANGE_COMMENT);
		changeNoteView.show(getTable(),location.x,location.y);
	}
}

/**
 * Called whenever a binded model has changed to update the view
 * representation.
 * 
 * @param event the property change event
 */
public void propertyChange(PropertyChangeEvent event)
{
	// Events from any other source, or with any other property name, are ignored. The new value
	// must be a CodeValueMap array, or the cast throws.
	if (event.getSource() instanceof DSPModel)
	{
		if (event.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS"))
		{
			final CodeValueMap[] customerMappings = (CodeValueMap[])event.getNewValue();
			updateCustomerMappingsView(customerMappings);
		}
	}
}

protected void updateCustomerMappingsView(final CodeValueMap[] customerMappings)
{
	// The renderer update and the refresh are wrapped in one job, so the new mappings are in place
	// before the table repaints.
	Runnable uiJob = new Runnable()
	{
		public void run()
		{
			customerRenderer.setMappings((Map.Entry[])customerMappings);
			fireTableDataChanged();
		}
	};

	GuiUtilities.invokeLater(uiJob);
}

public void addPropertyChangeListener(PropertyChangeListener listener)
{
	pcSupport.addPropertyChangeListener(listener);
}

public void removePropertyChangeListener(PropertyChangeListener listener)
{
	pcSupport.removePropertyChangeListener(listener);
}

public Object[] getRows()
{
	return rows;
}

public void addActionListener(ActionListener listener)
{
	// ActionListeners share the inherited listenerList with the table model listeners and are told
	// apart by their class key.
	listenerList.add(ActionListener.class,listener);
}

public void removeActionListener(ActionListener listener)
{
	listenerList.remove(ActionListener.class,listener);
}

protected void fireActionEvent(ActionEvent event)
{
	// Listeners are called one after another on the calling thread, in the order getListeners
	// returns them.
	EventListener[] listeners = listenerList.getListeners(ActionListener.class);

	for (int i=0; i<listeners.length; i++)
	{
		((ActionListener)listeners[i]).actionPerformed(event);
	}
}

/**
 * Starts an update process on the model initiated by the given controller. This model will permit updating data within the model
 * only for the starting controller and will be locked for other controllers until the term of the update process.
 *
 * @param controller the controlling focus for the update process
 * @return <i>true</i> in case of successfull locking, <i>false</i> if
 * an update process by another controller is in progress
 */
public synchronized boolean startUpdate(Controller controller)
{
	// The same controller may call this again and again, and each call raises locks. For example,
	// A calls twice and locks becomes 2, B is refused while A holds the lock, and A must call
	// stopUpdate twice before B can succeed. A null controller is accepted when nobody holds the
	// lock, but it only raises the count.
	if (updatingController != null && updatingController != controller)
	{
		return false;
	}
	else
	{
		updatingController = controller;
		locks++;
		return true;
	}
}

/**
 * After finishing an update procedure on the the model running model beans the updating controller must stop the update process
 * by calling this method.
 *
 * @param controller the update controller
 * @throws IllegalAccessException if the given controller does not hold the update lock
 */
public synchronized void stopUpdate(Controller controller) throws IllegalAccessException
{
	// Only the current holder may release. When nobody holds the lock, only a null argument gets
	// past this check.
	if (controller != updatingController)
	{
		throw new IllegalAccessException("Controller has no Update Permission!");
	}
	else
	{
		// Keeps the count from going negative when stopUpdate is called more often than
		// startUpdate.
		if (locks > 0)
		{
			locks--;
		}
		if (locks == 0)
		{
			updatingController = null;
		}
	}
}

/**
 * Returns null when no update is in progress.
 */
public Controller getUpdatingController()
{
	return updatingController;
}

}
