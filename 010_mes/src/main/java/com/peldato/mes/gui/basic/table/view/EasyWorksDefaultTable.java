package com.peldato.mes.gui.basic.table.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.mvc.event.PaintEvent;
import com.peldato.gui.apptoolkit.mvc.event.PaintListener;
import com.peldato.gui.apptoolkit.print.ExportListener;
import com.peldato.gui.export.ExportRegistry;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.listener.FilterListener;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.swing.EWTableModelInterface;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.data.EwTableData1;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.preferences.PreferencesFactory;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * <code>EasyWorksDefaultTable</code> is a <code>JTable</code> and offers additional
 * functionality such as accessing HTML data.<p>
 * 
 * The table is constructed from a table model and a column model. The 
 * column model determines the order, the caption,
 * the width and the visibility of the columns when they are displayed
 * in the table.<p>
 * 
 * When positioning the columns in the table by using the 
 * mouse-activated position change, the position data in the assigned
 * column model are automatically taken into account
 * when processing.
 */
public class EasyWorksDefaultTable extends JTable
		implements EasyWorksDefaultTableInterface, CoreElementProducer, MouseListener {
	
	private static final long serialVersionUID = 3251725810541946227L;

	protected static ResourcePool res = ResourcePool.getInstance();
	
	/**
	 * Name of table
	 */
	private final String NAME = "EasyWorksDefaultTable";

    public static final String COPY_COMMAND = "Copy";
    public static final String PASTE_COMMAND = "Paste";
    
    public static final long DEF_SESSION_ID = -1;

    public static final long DEF_PERS_ID = 0;
    
	public static final String TABLE_FLAVOR = "EwTable";
    private static final DataFlavor[] tableFlavors = {TableHtmlTransformer.htmlTableFlavor};
    
	/**
	 * Real EasyWorksDefaultTableColumnModel
	 */
	protected EwTableColumnModelInterface realColumnModel;
	
	/**
	 * Current EasyWorksDefaultTableColumnModel;
	 */
	protected EwTableColumnModelInterface viewColumnModel;
	
	/**
	 * Handler für Popup und Sortierung
	 */
	protected EWPopupHandler popupHandler;
	
	/**
	 * The table sorter used by the table.
	 */
	protected EasyWorksDefaultTableSorter sorter;
	
	/**
	 * EasyWorksDefaultTableHeaderListener
	 */
	protected EasyWorksDefaultHeaderListener headerListener;
	
	/**
	 * ID of person for which the table is generated
	 */
	protected long persId;
	
	/**
	 * true if the first column contains an index column
	 */
	protected boolean firstColumnIsIndex;
	
	/**
	 * All rows of the table as a string
	 */
	protected String rowstring;
	
	/**
	 * Value of the selected cell
	 */
	protected String value;
	
	/**
	 * Table name
	 */
	protected String title = "UnknownTable";
			
	/**
	 * Identifier of the table
	 */
	String tableId = null;
	
	/**
	 * All text headers in a String array
	 */
	protected String[] texts;
	
	/**
	 * current frame
	 */
	protected JFrame frame;
	
	/**
	 * true if popup handling active
	 */
	protected boolean isPopupActive = true;
	
	/**
	 * Format for date headers
	 */
	protected DateFormat dateFormat;
	
	/**
	 * Format for date/time headers
	 */
	protected DateFormat dateTimeFormat;
	
	/**
	 * Format for decimal numbers
	 */
	protected DecimalFormat decimalFormat = new DecimalFormat();
	
	/**
	 * true = has parent sum table
	 * needed for sum tables that have parent tables (e.g. order structure tables)
	 */
	protected boolean hasParentSumTable;
	
	/**
	 * parent sum table that has this sum table, needed for column movement etc. 
	 */
	protected EasyWorksDefaultTableInterface parentSumTable;
	
	/**
	 * reference to the table printer
	 */
	private ExportListener exportListener;
	
	/**
	 * searched string
	 */
	private String searchString = "";
	
	/**
	 * when true method is not reentrant
	 */
	private boolean searching;
	
	/**
	 * true = align column to the right
	 */
	private boolean[] isColumnAlignedRight;
	
	private InputMap keyBinding = new InputMap();
	private ActionMap actionBinding = new ActionMap();
	
	
	/**
	 * Creates a table using an existing table model
	 * for the current user. No columns will be automatically visible, first column is not index
	 * 
	 * @param tableModel  The table model to be used.
	 * @param persId  used to read user settings of graphical style
	 * @param sessionId  id of the current session, unused
	 */
	@Deprecated
	public EasyWorksDefaultTable(EWTableModelInterface tableModel, long persId, long sessionId) {
		this(tableModel, persId, null);
	}
	
	/**
	 * Creates a table using an existing table model and
	 * the associated column model for the current user. No columns will be 
	 * automatically visible, first column is not index
	 * 
	 * @param tableModel  The table model to be used.
	 * @param persId  used to read user settings of graphical style
	 * @param sessionId  id of the current session, unused
	 * @param aPopupHandler  the associated popup handler
	 */
	@Deprecated
	public EasyWorksDefaultTable(EWTableModelInterface tableModel, long persId, long sessionId, EWPopupHandler aPopupHandler) {
		this(tableModel, persId, aPopupHandler, false);
	}
	
	/**
	 * Creates a table using an existing table model and
	 * the associated column model for the calling user. No columns will be 
	 * automatically visible, first column can be index.
	 * 
	 * @param tableModel  The table model to be used.
	 * @param persId  used to read user settings of graphical style
	 * @param sessionId  id of the current session, unused
	 * @param aPopupHandler  the associated popup handler
	 * @param bFirstColumnIsIndex  true = first column is automatic index
	 */
	@Deprecated
	public EasyWorksDefaultTable(
			EWTableModelInterface tableModel,
			long persId,
			long sessionId,
			EWPopupHandler aPopupHandler,
			boolean bFirstColumnIsIndex) {
		this(tableModel.getColumnModel(), tableModel, persId, aPopupHandler, bFirstColumnIsIndex);
	}
	

	/**
	 * Creates a table using an existing table model
	 * and the given column model for the calling user. 
	 * No columns will be automatically visible, first column is not index
	 * 
	 * @param columnModel	The column model for the table.
	 * @param tableModel	The table model to be used.
	 * @param persId  used to read user settings of graphical style
	 * @param sessionId  id of the current session, unused
	 */
	@Deprecated
	public EasyWorksDefaultTable(
			EwTableColumnModelInterface columnModel, 
			TableModel tableModel, 
			long persId,
			long sessionId) {
		this(columnModel, tableModel, persId, null);
	}
	
	/**
	 * Creates a table using an existing table model and
	 * the given column model for the calling user. 
	 * No columns will be automatically visible, first column is not index but can be changed
	 * 
	 * @param columnModel	The column model for the table.
	 * @param tableModel	The table model to be used.
	 * @param persId  used to read user settings of graphical style
	 * @param sessionId  id of the current session, unused
	 * @param popupHandler  the associated popup handler
	 */
	@Deprecated
	public EasyWorksDefaultTable(
			EwTableColumnModelInterface columnModel, 
			TableModel tableModel, 
			long persId,
			long sessionId,
			EWPopupHandler popupHandler) {
		this(columnModel, tableModel, persId, popupHandler, false);
	}
	
	/**
	 * Creates a table using an existing table model and
	 * the given column model for the calling user. 
	 * No columns will be automatically visible, first column is not index but can be changed
	 * 
	 * @param columnModel	The column model for the table.
	 * @param tableModel	The table model to be used.
	 * @param persId  	used to read user settings of graphical style
	 * @param sessionId  	id of the current session, unused
	 * @param popupHandler  the associated popup handler
	 * @param firstColumnIsIndex  same as parameter
	 */
	@Deprecated
	public EasyWorksDefaultTable(
			EwTableColumnModelInterface columnModel, 
			TableModel tableModel, 
			long persId,
			long sessionId,
			EWPopupHandler popupHandler, 
			boolean firstColumnIsIndex) {
		this(columnModel, tableModel, persId, popupHandler, firstColumnIsIndex);
	}
	
	/**
     * Create a table using an existing table model and the given
     * column model for the calling user. No columns will be automatically visible, first column is not index
	 * 
	 * @param columnModel	The column model for the table.
	 * @param tableModel	The table model to be used.
	 * @param persId persId of the caller
	 */
	public EasyWorksDefaultTable(EwTableColumnModelInterface columnModel, TableModel tableModel, long persId) {
		this(columnModel, tableModel, persId, null);
	}
	
	/**
	 * Creates a table using an existing table model
	 * and the associated column model for the calling user. 
	 * No columns will be automatically visible, first column is not index
	 * 
	 * @param tableModel The table model to be used.
	 * @param aPersId current user
	 */
	public EasyWorksDefaultTable(
			EWTableModelInterface tableModel, 
			long aPersId) {
		this(tableModel, aPersId, null);
	}
	
	/**
	 * Creates a table using an existing table model and
	 * the associated column model for the calling user. 
	 * No columns will be automatically visible, first column is not index
	 * 
	 * @param tableModel  	The table model to be used.
	 * @param aPopupHandler	Object which implements the popup data interface.
	 */
	public EasyWorksDefaultTable(
			EWTableModelInterface tableModel, 
			long aPersId,
			EWPopupHandler aPopupHandler) {
		this(tableModel, aPersId, aPopupHandler, false);
	}
		
	/**
	 * Creates a table using an existing table model and
	 * the associated column model for the calling user. 
	 * No columns will be automatically visible, first column can be index
	 * 
	 * @param tableModel  	The table model to be used.
	 * @param aPopupHandler	Object which implements the popup data interface.
	 * @param bFirstColumnIsIndex	<code>true</code> if the first column is the index column, <code>false</code> otherwise.
	 */
	public EasyWorksDefaultTable(
			EWTableModelInterface tableModel, 
			long aPersId,
			EWPopupHandler aPopupHandler,
			boolean bFirstColumnIsIndex) {
		this(tableModel.getColumnModel(), tableModel, aPersId, aPopupHandler, bFirstColumnIsIndex);
	}
	
	/**
	 * Kontruktor mit <code>EwTableColumnModel</code>.
	 * 
	 * @param columnModel	Spaltenbeschreibungen.
	 * @param tableModel	Indexzeilen.
	 * @param popupHandler	Object which implements the popup data interface.
	 */
	public EasyWorksDefaultTable(
			EwTableColumnModelInterface columnModel, 
			TableModel tableModel, 
			long persId,
			EWPopupHandler popupHandler) {
		this(columnModel, tableModel, persId, popupHandler, false);
	}
	
	/**
	 * Construtor with <code>EwTableColumnModel</code>.
	 * 
	 * @param columnModel	Column descriptions
	 * @param tableModel	Table data model
	 * @param persId		Log-in user
	 * @param popupHandler  propupHandler
	 * @param firstColumnIsIndex	<code>true</code> when the first column is the index column, <code>false</code> otherwise.
	 */
	public EasyWorksDefaultTable(
			EwTableColumnModelInterface columnModel, 
			TableModel tableModel, 
			long persId,
			EWPopupHandler popupHandler, 
			boolean firstColumnIsIndex) {
		// Disable autocreation of columns from table model.
		setAutoCreateColumnsFromModel(false);
		
		this.firstColumnIsIndex = firstColumnIsIndex;
		if (tableModel instanceof EasyWorksDefaultTableModel) {
			EasyWorksDefaultTableModel ewTableModel = (EasyWorksDefaultTableModel) tableModel;
			title = ewTableModel.getTableId();
			// tableId is set only when it is still empty, so an id that setModel already assigned
			// is kept.
			if (tableId == null) {
				tableId = title;
			}
			// A column model that the table model already holds is never replaced.
			if (ewTableModel.getColumnModel() == null) {
				ewTableModel.setColumnModel(columnModel);
			}
		}
		
		// Initialize model.
		setModel(tableModel);
		
		// persId must be set before init, because init loads the user's column preferences with
		// it.
		this.persId = persId;
		loadResources();
				
		init(columnModel);
		// setPopupHandler uses headerListener, so it has to run after init has created that
		// listener.
		setPopupHandler(popupHandler);

        // Disable automatic column width calculation.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	     // Register it with the appropriate lt*Listener beans or swing components.
		addMouseListener(this);
	}
	
	
	
	
	/**
	 * Constructor using the column model of the table model.
	 * 
	 * @param tableModel	Table data model
	 * @param popupHandler  propupHandler
	 * @param ewTableData1	table data providing the log-in user
	 */
	public EasyWorksDefaultTable(
			EWTableModelInterface tableModel,
			EWPopupHandler popupHandler,
			EwTableData1 ewTableData1) {
		// Disable autocreation of columns from table model.
		setAutoCreateColumnsFromModel(false);
		
		this.firstColumnIsIndex = false;

		// Initialize model.
		setModel(tableModel);
		// This test is always true, since the parameter is already declared as
		// EWTableModelInterface.
		if (tableModel instanceof EWTableModelInterface) {
			title = tableModel.getTableId();
		}
		
		// ewTableData1 must not be null; it supplies the user whose preferences are read.
		this.persId = ewTableData1.persId;
		loadResources();
		
		init(tableModel.getColumnModel());
		setPopupHandler(popupHandler);

        // Disable automatic column width calculation.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	     // Register it with the appropriate lt*Listener beans or swing components.
		addMouseListener(this);
	}
	
	/**
	 * Returns service
	 * 
	 * @return service
	 * @throws LookupException
	 */
	protected BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}
	
	/**
	 * @return <b>true</b> if the sum table has a parent table, otherwise <b>false</b>
	 */
	public boolean hasParentSumTable() {
		return hasParentSumTable;
	}
	
	/**
	 * Sets if the sum table has a parent
	 * 
	 * @param hasParentSumTable set to <b>true</b> if the sum table has a parent, otherwise <b>false</b>
	 */
	public void setParentSumTable(boolean hasParentSumTable) {
		this.hasParentSumTable = hasParentSumTable;
	}
	
	/**
	 * @return the sum table
	 */
	public EasyWorksDefaultTableInterface getSumTable() {
		return parentSumTable;
	}
	
	/**
	 * Sets the sum table which uses this table as parent table.
	 * 
	 * @param parentSumTable the sum table
	 */
	public void setSumTable(EasyWorksDefaultTableInterface parentSumTable) {
		this.parentSumTable = parentSumTable;
	}
	
	
	/**
	 * Gets the reference to the current frame and
	 * sets dateFormat and dateTimeFormat
	 */
	private void loadResources() {
		frame = MesContext.instance().getFrame();
		dateFormat = res.getDateFormat(54794);
		dateTimeFormat = res.getDateFormat(54795);
	}
	

	private void init(EwTableColumnModelInterface columnModel) {
		addKeyBindings();

		// init runs before the caller's column model is installed, so tableId comes from the first
		// column's data when that column is an EasyWorksDefaultTableColumn; this overrides the id
		// taken from the table model. The column model must hold at least one column here.
		if (columnModel.getColumn(0) instanceof EasyWorksDefaultTableColumn) {
			EasyWorksDefaultTableColumn col = (EasyWorksDefaultTableColumn) columnModel.getColumn(0);
			tableId = col.getColumnData().getTableId();
		}
		
		try {
			// The empty model is installed first so that the table shows nothing until the
			// user-specific model is built; setUserSpecificColumnModel then fills it with only the
			// visible columns.
			setColumnModel(new EasyWorksDefaultTableColumnModel());
			
			// realColumnModel keeps an untouched clone of the default layout, and every later user
			// model is cloned from it, so preference values never write back into the defaults.
			// The cast requires an EasyWorksDefaultTableColumnModel.
			realColumnModel = ((EasyWorksDefaultTableColumnModel) columnModel).clone();
			viewColumnModel = columnModel;
			
			// If loading preferences or the cast fails, the exception is only logged, and the
			// table keeps the empty column model set above.
			setUserSpecificColumnModel(getUserSpecificColumnModel());
			
			getTableHeader().setUpdateTableInRealTime(true);
		} catch (Exception ex) {
			LogHandler.error("Error in EasyWorksDefaultTable.init during getUserSpecificColumnModel: {0}", ex, new Object[]{tableId});
		}

		headerListener = new EasyWorksDefaultHeaderListener(this);
		tableHeader.addMouseListener(headerListener);
		
		// We are interested in refreshing head only.
		EasyWorksDefaultTableSorter sort = (EasyWorksDefaultTableSorter) getModel();
		AbstractTableModel model = (AbstractTableModel) sort.getModel();
		model.addTableModelListener(headerListener);
	}
	
	/**
	 * Returns listener of column header (sorting)
	 * 
	 * @return  headerListener
	 */
	public EasyWorksDefaultHeaderListener getHeaderListener() {
		return headerListener;
	}
	
	/**
	 * Returns the extended table column model as list of <code>TableColumnPreferences</code>.
	 * 
	 * @return columnPreferences as list of <code>TableColumnPreferences</code>
	 */
	public List<TableColumnPreferences> getColumnPreferences() {
		List<TableColumnPreferences> columnPreferences = new ArrayList<TableColumnPreferences>();
		for (int i = 0; i < viewColumnModel.getColumnCount(); i++) {
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) viewColumnModel.getColumn(i);
			columnPreferences.add(column.getColumnData());
		}
		return columnPreferences;
	}
	
	/**
	 * Reads and returns the current column settings of the user (visibility and width of columns),
	 * if no column data is available, the visible columns with the default settings are returned.
	 * 
	 * @return columnModel column settings
	 */
	public EwTableColumnModelInterface getUserSpecificColumnModel() {
		return getUserSpecificColumnModel(Long.valueOf(persId));
	}
	
	/**
	 * Reads and returns the column settings of the user (visibility and width + summary data of columns),
	 * if no column data is available, the visible columns with the default settings are returned.
	 * 
	 * @return columnModel column settings
	 */
	@SuppressWarnings("unchecked")
	public EwTableColumnModelInterface getUserSpecificColumnModel(Long userId) {
		// The preferences are cloned into a copy of the default model, so columns with no stored
		// preferences keep their default values.
		TablePreferences tablePreferences = PreferencesFactory.getInstance().loadTablePreferences(userId, tableId, true);
		EwTableColumnModelInterface resultColumnModel = ((EasyWorksDefaultTableColumnModel) realColumnModel).clone();
		for (int i = 0; i < resultColumnModel.getColumnCount(); i++) {
			EasyWorksDefaultTableColumn viewColumn = (EasyWorksDefaultTableColumn) resultColumnModel.getColumn(i);
			TableColumnPreferences tableColumn = viewColumn.getColumnData();
			TableColumnPreferences columnPreferences = tablePreferences.getColumn(tableColumn.getColumnId());
			if (columnPreferences != null) {
				// Caption and tooltip are cloned, so later edits to the table do not change the
				// loaded preference objects.
				tableColumn.setCaption(columnPreferences.getCaption().clone());
				tableColumn.setToolTip(columnPreferences.getToolTip().clone());
				tableColumn.setPrintable(columnPreferences.isPrintable());
				tableColumn.setVisible(columnPreferences.isVisible());
				tableColumn.setPosition(columnPreferences.getPosition());
				tableColumn.setWidth(columnPreferences.getWidth());
				tableColumn.setSummaryType(columnPreferences.getSummaryType());
				tableColumn.setFilterData(columnPreferences.getFilterData());
			}
		}
		// update position of columns (if column list has changed or position was null)
		// collect all columns
		TableColumn[] columns = new TableColumn[resultColumnModel.getColumnCount()];
		for (int c = 0; c < columns.length; c++) {
			columns[c] = resultColumnModel.getColumn(c);
		}
		// remove collected columns from model
		for (int c = 0; c < columns.length; c++) {
			resultColumnModel.removeColumn(columns[c]);
		}
		// sort all columns and add in sorted order (if position is null end of table)
		Arrays.sort(columns, new EasyWorksDefaultTableColumn.Comparator());
		for (int c = 0; c < columns.length; c++) {
			resultColumnModel.addColumn(columns[c]);
		}
		return resultColumnModel;
	}
	
	
	/**
	 * Sets for the current user a new column model.
	 * 
	 * @param columnModel New user specific column model
	 */
	public void setUserSpecificColumnModel(EwTableColumnModelInterface columnModel) {
		EwTableColumnModelInterface oldColumnModel = this.viewColumnModel;
		// The listener is moved from the old view model to the new one, so columnMoved reacts only
		// to moves in the model currently shown.
		this.viewColumnModel.removeColumnModelListener(this);
		this.viewColumnModel = columnModel;
		this.viewColumnModel.addColumnModelListener(this);
		// The displayed model is rebuilt from scratch each time, which means hide, show and width
		// changes all come back through this method.
		setColumnModel(new EasyWorksDefaultTableColumnModel());
		int invisibleColumns = 0;
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel.getColumn(i);
			if (column.isVisible()) {
				// The stored width becomes the preferred width, because AUTO_RESIZE_OFF is used
				// and the table would otherwise ignore it.
				column.setPreferredWidth(column.getColumnData().getWidth());
				addColumn(column);
			} else {
				invisibleColumns++;
				// If every column is hidden, the last one is made visible again, so the table
				// never ends up with no columns. Example: with 3 columns all hidden, column index
				// 2 is shown.
				if (invisibleColumns == columnModel.getColumnCount()) {
					column.setVisible(true);
					addColumn(column);
				}
			}
		}
		// The sorter's indexes are rebuilt after the visible columns change, so sort and filter
		// keep pointing at the right model columns.
		getSorter().reallocateIndexes();

		// We have to update the values for sum table column widths etc.
		firePropertyChange("revalidateSumTableColumns", null, columnModel);
		
		// Filters are restored later on the event queue, after the header listener and header
		// exist. They are keyed by the stored column position.
		GuiUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				for(int columnIndex=0;columnIndex<EasyWorksDefaultTable.this.getRealColumnModel().getColumnCount();columnIndex++){
					EasyWorksDefaultTableColumn thisColumn = (EasyWorksDefaultTableColumn) EasyWorksDefaultTable.this.getRealColumnModel().getColumn(columnIndex);

					if(thisColumn.getColumnData().getFilterData() != null){
						TableFilter filter = new TableFilter(thisColumn.getColumnData().getPosition(), EasyWorksDefaultTable.this);
						filter.setTableFilter(thisColumn.getColumnData().getFilterData());
						EasyWorksDefaultTable.this.getHeaderListener().addFilter(filter, thisColumn.getColumnData().getPosition());
						EasyWorksDefaultTable.this.getTableHeader().repaint();
					}
				}
			}
		});
		
	}
	
	/**
	 * Gibt die akutelle Anzahl der Zeilen zurück.
	 * 
	 * @return	Anzahl der Zeiten in der Tabelle.
	 */
	public int getRowCount(){
		// The sorter's row count is used because filtering can make it smaller than the wrapped
		// model's count.
		return sorter != null ? sorter.getRowCount() : super.getRowCount();
	}
	
	/**
	 * Set row with index aRow as the selected row.
	 * 
	 * @param aRow	Index of the row in the table which should be selected
	 */
	public void setRowSelected(int aRow) {
		if (getRowCount()>0 && aRow>-1 && aRow < getRowCount()) {
			setRowSelectionInterval(aRow, aRow);
		}
	}
	
	/**
	 * Selects first row in table.
	 */
	public void setFirstRowSelected() {
		setRowSelected(0);
	}
	
	/**
	 * Selects last row in table.
	 */
	public void setLastRowSelected() {
		setRowSelected(getRowCount()-1);
	}
	
	/**
	 * Set isPopupActive
	 * 
	 * @param isPopupActive Status
	 */
	public void setPopupActive(boolean isPopupActive) {
		this.isPopupActive = isPopupActive;
	}
	
	/**
	 * Returns the table column model used by the table.
	 * 
	 * @return	EasyWorksDefaultTableColumnModel
	 */
	public EwTableColumnModelInterface getRealColumnModel() {
		return viewColumnModel;
	}
	
	/**
	 * Creates and returns an <code>EasyWorksTableHtmlTransformer</code> object
	 * for the table.<p>
	 * 
	 * The flags "toSplitQuantity" and "isOnlyTable" are currently not used.
	 * 
	 * @param toSplitQuantity flag for quantity
	 * @param title table title, given as string
	 * @param isOnlyTable switch for table or form
	 * @return TableHtmlTransformer
	 */
	public TableHtmlTransformer getHtmlTable(
			boolean toSplitQuantity, 
			String title,
			boolean isOnlyTable) {
		return new EasyWorksTableHtmlTransformer(
				this, 
				title, 
				false);		
	}
	
	/**
	 * Returns the HTML data of the table.
	 * 
	 * @param toSplitQuantity  Flag for quantity
	 * @param title  table title, given as string
	 * @param isOnlyTable  switch for table or form
	 *  
	 * @return HTML String
	 */
	public String getHtml(boolean toSplitQuantity, String title, boolean isOnlyTable) {
		TableHtmlTransformer htmlTable = getHtmlTable(toSplitQuantity, title, isOnlyTable);
		HtmlContainer container = new HtmlContainer();
		
		PrintStream out = container.createPrintStream("temp.html"); 
        htmlTable.streamPageTo(0, !isOnlyTable, out, container);

        return out.toString();
	}
	
	/**
	 * Returns the default captions of the columns in an array,
	 * filtered by visibility and printability. If both flags are
	 * <code>false</code>, all columns are returned.
	 * 
	 * @return  The default captions of the selected columns
	 *          in an array.
	 */
	public String[] getColumnNames(boolean visible, boolean printable) {
		List<EasyWorksDefaultTableColumn> columnList = new ArrayList<EasyWorksDefaultTableColumn>();
		for (int i=0; i < viewColumnModel.getColumnCount(); i++) {
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) viewColumnModel.getColumn(i);
			if ((!visible && !printable) || (visible && column.isVisible()) || (printable && column.isPrintable())) {
				columnList.add(column);
			}
		}
		String [] columnNames = new String[columnList.size()];
		for (int i=0; i < columnList.size(); i++) {
			columnNames[i] = (columnList.get(i)).getColumnData().getDefaultCaption();
		}
		return columnNames;
	}
	
	/**
	 * Sets the table's model.
	 * 
	 * @param aTableModel The new table model
	 */
	public void setModel(TableModel aTableModel) {
		sorter = new EasyWorksDefaultTableSorter(aTableModel, firstColumnIsIndex);
		if (aTableModel instanceof EWTableModelInterface) {
			EWTableModelInterface ewTableModel = (EWTableModelInterface) aTableModel;
			ewTableModel.setTable(this);
			addPaintListener(ewTableModel);
			title = ewTableModel.getTableId();
			if (tableId == null) {
				tableId = title;
			}
		}
		super.setModel(sorter);
	}
	
	/**
	 * Returns the real data model of the table without the sorting.
	 * 
	 * @return	Real table model.
	 */
	public TableModel getRealModel() {
		if (sorter != null) {
			return sorter.getModel();
		} else {
			return null;
		}
	}
	
	/**
	 * converts row of the real table model into current row index of the table
	 * 
	 * @param	row the row number of current model
	 * @return	the row number of the sorted table
	 */
	public int getRowSorted(int row) {
		if (sorter == null) {
			return row;
		}
		int rowSorted = sorter.getSortedRowIndex(row);
		// A negative result from the sorter means the row is not mapped, and the input row is
		// returned unchanged.
		return rowSorted >= 0 ? rowSorted : row;
	}
	
	/**
	 * converts rows of the real table model into current row indices of the table
	 * 
	 * @param	rows the rows array
	 * @return	the sorted rows array
	 */
	public int[] getRowsSorted(int[] rows) {
		if (sorter == null || rows.length == 0) {
			return rows;
		}
		List rowList = new ArrayList();
		int cntRows = getRowCount();
		int rowSorted;
		for (int i = 0; i < rows.length; i++) {
			rowSorted = sorter.getSortedRowIndex(rows[i]);
			// Rows that the sorter does not map, for example filtered-out rows, are dropped, so
			// the result can be shorter than the input.
			if (rowSorted >= 0) {
				rowList.add(rowSorted);
			}
		}
		cntRows = rowList.size();
		int[] rowsSorted = new int[cntRows];
		for (int i = 0; i < cntRows; i++) {
			rowsSorted[i] = ((Integer) rowList.get(i)).intValue(); 
		}
		return rowsSorted;	
	}
	
	/**
	 * Sets the object that implements the EWPopupHandler interface.
	 * 
	 * @param aPopupHandler	Object which implements the Popup data interface.
	 */
	public void setPopupHandler(EWPopupHandler aPopupHandler) {
		// A null handler is ignored, so the handler set earlier stays in place.
		if (aPopupHandler == null) {
			return;
		}
		popupHandler = aPopupHandler;
		headerListener.setPopupHandler(aPopupHandler);
	}
	
	/**
	 * converts the selected row of the model into the selected row of the table
	 * 
	 * @return	the sorted selected row
	 */
	public int getSelectedRowSorted() {
	    return getRowSorted(getSelectedRow());
	}
	
	/**
	 * converts selected rows of the model into the selected rows of the table
	 * 
	 * @return	the sorted selected rows
	 */
	public int[] getSelectedRowsSorted() {
	    return getRowsSorted(getSelectedRows());
 	}
	
	/**
	 * Gives the table sorter of the table.
	 * 
	 * @return the table sorter of the table
	 */
	public EasyWorksDefaultTableSorter getSorter() {
		return sorter;
	}
	
	/**
	 * Actions to be carried out for a popup menu selection.
	 */
	public void actionPerformed(ActionEvent ev) {
		LogHandler.debug("EasyWorksDefaultTable.actionPerformed: " + (ev.getActionCommand() != null ? ev.getActionCommand() : ev.getSource().toString()));
 	}
	
	/**
	 * Gives information on whether the first (leftmost) column is an
	 * index column.
	 * 
	 * @return	<code>true</code> if the first column is an index column, 
	 * <code>false</code> otherwise.
	 */
	public boolean isFirstColumnIndex() {
		return firstColumnIsIndex;
	}
	
	/**
	 * Sets whether or not the first column is an index column.
	 * 
	 * @param bFirstColumnIsIndex	<code>true</code> if the first column is to be 
	 * an index column, <code>false</code> otherwise.
	 */
	public void setFirstColumnIsIndex(boolean bFirstColumnIsIndex) {
		firstColumnIsIndex = bFirstColumnIsIndex;
	}
	
	
	/**
	 * Invoked when a column is <b>added</b> to the table column model.
	 * Call super.
	 */
	public void columnAdded(TableColumnModelEvent e) {
		super.columnAdded(e);
	}
	
	/**
	 * Invoked when a column is <b>removed</b> from the table column model.
	 * Call super.
	 */
	public void columnRemoved(TableColumnModelEvent e) {
		super.columnRemoved(e);
	}

	/**
	 * Invoked when a column is repositioned. Writes the changes into
	 * the list of the columns, if it was a true re-order.
	 */
	public void columnMoved(TableColumnModelEvent e)	{
	     // Only a real reorder is copied into the view model; dragging a column produces many
	     // events where from equals to.
	     if (e.getFromIndex() != e.getToIndex()) {
			getRealColumnModel().swapColumns(e.getFromIndex(), e.getToIndex());
			if (parentSumTable != null) {
				// A linked sum table gets the reordered model, so its columns stay in line with
				// this table.
				parentSumTable.setUserSpecificColumnModel(getRealColumnModel());
			}
	     }
	     super.columnMoved(e);
	}

	/**
	 * Invoked when a column is moved due to a margin change.
	 * Call super.
	 */
	public void columnMarginChanged(ChangeEvent ev) {
		super.columnMarginChanged(ev);
	}
	
	/**
	 * Invoked when the selection model of the TableColumnModel is changed.
	 * Call super.
	 */
	public void columnSelectionChanged(ListSelectionEvent ev) {
		super.columnSelectionChanged(ev);
	}
	
	/**
	 * Invoked when the mouse button is clicked on a component.
	 */
	public void mouseClicked(MouseEvent ev) {
		// A popup opens only for a bare right-click, meaning modifiers exactly equal BUTTON3_MASK,
		// or for the platform popup trigger.
		if (popupHandler != null && isPopupActive && (ev.getModifiers() == MouseEvent.BUTTON3_MASK || ev.isPopupTrigger())) {
			JPopupMenu popup = popupHandler.getPopupMenu();
			// A popup with no items is not shown.
			if(popup == null || popup.getComponentCount() == 0){
				return;
			}
			
			// set row selected
			if (getSelectedRowCount() == 0) {
				int selectedRow = rowAtPoint(new Point(ev.getX(),ev.getY()));
				if (selectedRow >= 0 && selectedRow <= getRowCount()) {
					setRowSelectionInterval(selectedRow, selectedRow);
				}
			}
			// Form je nach Bildschirmgröße

			// to get the focus
			this.requestFocus();

			// calculate point
			Point anchor = new Point(ev.getX(), ev.getY());

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension popupSize = popup.getPreferredSize();

			SwingUtilities.convertPointToScreen(anchor, this);
			double x = anchor.getX();
			double y = anchor.getY();
			// The popup is shifted left only when its anchor is on screen but the popup would run
			// past the right edge.
			if (x < screenSize.getWidth() && x + popupSize.getWidth() > screenSize.getWidth()) {
				x = screenSize.getWidth() - popupSize.getWidth();
			}
	    	// A 50-pixel margin is kept at the bottom. Example: with screen height 1080 and popup
	    	// height 300, y is limited to 730.
	    	if (y + popupSize.getHeight() > (screenSize.getHeight() - 50)){
	    		y = screenSize.getHeight() - popupSize.getHeight() - 50;
			}
			anchor = new Point(new Double(x).intValue(), new Double(y).intValue());
			popup.setLocation(anchor);
			// to get this as an controller parameter
			popup.setInvoker(this);
			// to view it
			popup.setVisible(true);
		} else if (ev.getClickCount() == 2) {
			int numcol = getSelectedColumn();
			int numrow = getSelectedRow();
			if (numrow == -1 || numcol == -1) {
				return;
			}
			Object inValue = this.getValueAt(numrow, numcol);
			// Wrapped values are unwrapped, so a GuiCellMarker inside a ColorValue or
			// ImageIconData still receives the double click.
			if (inValue instanceof ColorValue) {
				ColorValue colorValue = (ColorValue) inValue;
				inValue = colorValue.getValue();
			}
			if (inValue instanceof ImageIconData) {
				inValue = ((ImageIconData) inValue).getValue();
			}
			if (inValue instanceof GuiCellMarker) {
				((GuiCellMarker) inValue).onDoubleClick(ev);
			}
		} 
	}
	
	/**
	 * Invoked when a mouse button has been pressed on a component.
	 *  
	 *  @see java.awt.event.MouseEvent#getModifiers()
	 *  @see java.awt.event.MouseEvent#BUTTON1_MASK
	 */
	public void mousePressed(MouseEvent ev) {
	}

	/**
	 * Called if a mouse button got released on a component.
	 */
	public void mouseReleased(MouseEvent ev) {
 		if (ev.isPopupTrigger()) {
			int[] rows = getSelectedRows();
			int selectedRow = rowAtPoint(new Point(ev.getX(),ev.getY()));

			// A right-click inside the current selection keeps it; a right-click elsewhere
			// replaces it with the clicked row.
			boolean ersetzen = true;
			for (int i=0; i<rows.length; i++) {
				if (rows[i] == selectedRow) {
 					ersetzen = false;
					// Setting i to rows.length ends the loop early.
					i = rows.length;
				}
			}
			
			if (ersetzen && selectedRow >= 0 && selectedRow <= getRowCount()) {
				setRowSelectionInterval(selectedRow, selectedRow);
			}
		}
		
	}
	
	/**
	 * Called if the mouse enters a component.
	 */
	public void mouseEntered(MouseEvent ev) {}
	
	/**
	 * Called if the mouse exits a component.
	 */
	public void mouseExited(MouseEvent ev) {}
	
	
	/**
	 * Hides a table column.
	 * 
	 * @param columnId internal ID of the column
	 */
	public void hideColumn(String columnId) {
		hideColumns(columnId);
	}
	
	/**
	 * Hides multiple table columns.
	 * 
	 * @param columnIds internal IDs of the columns
	 */
	public void hideColumns(String... columnIds) {
		for (String columnId : columnIds) {
			EasyWorksDefaultTableColumnInterface column = findColumn(columnId);
			if (column != null) {
				column.hide();
			}
		}
		// Hiding is only marked on the column; the display changes when the model is rebuilt here.
		setUserSpecificColumnModel(viewColumnModel);
	}
	
	/**
	 * Looks up a column of the view column model by its internal ID.
	 * 
	 * @param columnId internal ID of the column
	 * @return the column, or <code>null</code> if it is unknown
	 */
	private EasyWorksDefaultTableColumnInterface findColumn(String columnId) {
		if (columnId == null || columnId.isEmpty()) {
			return null;
		}
		TableColumn column = null;
		try {
			column = viewColumnModel.getColumn(viewColumnModel.getColumnIndex(columnId));
		} catch (IllegalArgumentException iex) {
			String msg = "EasyWorksDefaultTable.getEwColumn failed: ColumnId " + columnId + " not known";

			if (sorter != null && sorter.getModel() instanceof EWTableModelInterface) {
				msg += " in " + ((EWTableModelInterface) sorter.getModel()).getTableId();
			}
			LogHandler.error(msg, iex);
		}
		return column instanceof EasyWorksDefaultTableColumnInterface ? (EasyWorksDefaultTableColumnInterface) column : null;
	}
	
	/**
	 * Checks whether the view of the table contains a specific visible column.
	 * 
	 * @param columnId internal ID of the column
	 * @return <code>true</code> if the column exists in the view, otherwise <code>false</code>
	 */
	public boolean hasColumn(String columnId) {
		EasyWorksDefaultTableColumnInterface column = findColumn(columnId);
		return column != null && column.isVisible();
	}
	
	/**
	 * Shows a table column.
	 * 
	 * @param columnId internal ID of the column
	 */
	public void showColumn(String columnId) {
		showColumns(columnId);
	}
	
	/**
	 * Shows multiple table columns.
	 * 
	 * @param columnIds internal IDs of the columns
	 */
	public void showColumns(final String... columnIds) {
		if (columnIds == null || columnIds.length == 0) {
			return;
		}
		for (String columnId : columnIds) {
			EasyWorksDefaultTableColumnInterface column = findColumn(columnId);
			if (column != null) {
				column.show();
			}
		}
		setUserSpecificColumnModel(viewColumnModel);
	}
	
	protected void firePaintEvent(PaintEvent pe) {
		EventListener[] PAINT_LISTENERS = listenerList.getListeners(PaintListener.class);
		for (int l = 0; l < PAINT_LISTENERS.length; l++) {
			((PaintListener) PAINT_LISTENERS[l]).viewPainted(pe);
		}
	}
	
	protected void calculateColumnWidth() {
		// idx counts only visible columns, because the view's column index differs from the index
		// in viewColumnModel once a column is hidden.
		int idx = 0;
		final JLabel widthCheck = new JLabel();
		for (Enumeration<TableColumn> e = viewColumnModel.getColumns(); e.hasMoreElements();) {
			EasyWorksDefaultTableColumnInterface object = (EasyWorksDefaultTableColumnInterface) e.nextElement();
			widthCheck.setText(""+object.getHeaderValue());
			// Each column starts at its header text width plus 20 pixels of padding.
			int width = widthCheck.getMinimumSize().width + 20;

			// Hidden columns are skipped before idx is increased, so idx stays matched to the view
			// columns.
			if(!object.getColumnData().isVisible())
				continue;
			
			try {
				for (int i = 0; i < getRowCount(); i++) {
					int datewidth = EasyWorksDefaultTableCellRenderer.getInstance().getRendererComponent(this, 
							this.getValueAt(i, idx)).getMinimumSize().width + 20;
					if (width < datewidth) {
						width = datewidth;
					}
				}
			}  catch (Exception ex) {}
			// Widths are capped at 500 pixels, so one long value cannot make a column wider than
			// that.
			if(width>500)
				width=500;
			object.getColumnData().setWidth(width);
			idx++;
		}
		setUserSpecificColumnModel(viewColumnModel);
	}
	
	public void addPaintListener(PaintListener pl) {
		listenerList.add(PaintListener.class,pl);
	}
	
	public void removePaintListener(PaintListener pl) {
		listenerList.remove(PaintListener.class,pl);
	}
	
	/**
	 * Calls PaintEventListeners before and after this component is painted
	 */
	@Override
	protected void paintComponent(Graphics g) 
	{
		// Listeners are called with phase 0 before painting and phase 1 after painting.
		firePaintEvent(new PaintEvent(this, g, 0, false));
		super.paintComponent(g);
		firePaintEvent(new PaintEvent(this, g, 1, false));
	}
	
	/**
	 * returns current date format
	 * 
	 * @return dateFormat
	 */
	public DateFormat getDateFormat() {
		return dateFormat;
	}
	
	/**
	 * returns current dateTime format
	 * 
	 * @return dateTimeFormat
	 */
	public DateFormat getDateTimeFormat() {
		return dateTimeFormat;
	}
	
	public ResourcePool getRes() {
		return res;
	}
	
	
	/*********************************
	 * methods for search function
	 *********************************/
	
	public void searchTable(String suchtext) {
		searchString = suchtext;
		searchTable(1, false);
	}
	
	private int searchTable(int delta, boolean next) {
		// The searching flag blocks a new search while one is running; an empty search string does
		// nothing.
		if (searchString.length() == 0 || searching) {
			return -1;
		}
		searching = true;
		searchString = searchString.toUpperCase();
		int iStart = 0;
		int iFind = -1;
		
		try {
			iStart = next ? getSelectedRow() : Math.max(getSelectedRow(), 0);
			if (next) {
				switch (delta) {
					case -1:
						// Searching backward from row 0 wraps to the last row; searching forward
						// past the end wraps to row 0.
						if (--iStart < 0) {
							iStart = getRowCount()-1; 
						}
						break;
					case 1 :
						iStart++;
						if (iStart >= getModel().getRowCount()) {
							iStart = 0;
						}
					break;
				}
			}
			EWTextField textComp = new EWTextField(false, String.class);
			textComp.setText(searchString);
			int n = 0;
			// The loop ends at -1 when searching backward; it does not wrap a second time.
			for (int j = iStart; j != -1 && j < getRowCount(); j += delta) {
				for (n=0; n < getColumnCount(); n++) {
					String s = "";
					// For the custom renderer, the rendered component's text is what gets matched,
					// not the raw value.
					if (getCellRenderer(j, n) instanceof EasyWorksDefaultTableCellRenderer) {
						try {
							s = getCellRenderer(j, n).getTableCellRendererComponent(this, getValueAt(j, n), false, false, j, n).toString();
						} catch (Exception ex) {
							s = "";
						}
					} else {
						s = "" + getValueAt(j, n);
					}
					
					if (textComp.likeEquals(s.toUpperCase())) {
						iFind = j;
						break;
					}
				}
				if (iFind >= 0) break;
			}
			
			if (iFind >= 0) {
				setRowSelectionInterval(iFind, iFind);
				final Rectangle rec = getCellRect(iFind, n, true);
				scrollRectToVisible(rec);
				// The red frame is drawn once on the current Graphics; the next repaint removes
				// it.
				final Graphics gr = getGraphics();
				Runnable thread = new Runnable() {
					public void run() {
						gr.setColor(Color.red);
						gr.drawRect(rec.x, rec.y, rec.width-2, rec.height-2);
					}
				};
				GuiUtilities.invokeLater(thread);
			} else {
				clearSelection();
			}
		} catch (Exception ex) {
			// searching is reset on every exit path, so one failed search does not block later
			// ones.
			searching = false;
			LogHandler.error("EasyWorksDefaultTable.searchTable failed: " + ex, ex);
			StandardDialog.showErrorMessage(ex);
			return -1;
		}
		searching = false;
		return iFind;
	}
	
	private void addKeyBindings() {
		
	    // search dialog
	    keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK), "searchDialog");
	    actionBinding.put("searchDialog", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
	            ((EasyWorksDefaultTable) e.getSource()).openSearchDialog();
			}
	    });
	    actionBinding.get("searchDialog").putValue(AbstractAction.ACTION_COMMAND_KEY, "searchDialog");

	    // search next
	    keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "searchNext");
	    actionBinding.put("searchNext", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if (((EasyWorksDefaultTable) e.getSource()).searchString.length() > 0) {
					((EasyWorksDefaultTable) e.getSource()).searchTable(1, true);
				}
			}
	    });
	    actionBinding.get("searchNext").putValue(AbstractAction.ACTION_COMMAND_KEY, "searchNext");
	    
	    // search previous
	    keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_MASK), "searchPrevious");
	    actionBinding.put("searchPrevious", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if (((EasyWorksDefaultTable) e.getSource()).searchString.length() > 0) {
					((EasyWorksDefaultTable) e.getSource()).searchTable(-1, true);
				}
			}
	    });
	    actionBinding.get("searchPrevious").putValue(AbstractAction.ACTION_COMMAND_KEY, "searchPrevious");
	    
	    // Start cell editing with F2
	    keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "startEditing");
	    actionBinding.put("startEditing", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				EasyWorksDefaultTable table = (EasyWorksDefaultTable) e.getSource();
				int row = table.getSelectedRow();
				int column = table.getSelectedColumn();
				table.editCellAt(row, column, e);
			}
	    });
	    actionBinding.get("startEditing").putValue(AbstractAction.ACTION_COMMAND_KEY, "startEditing");

        // Copy binding with Ctrl + C
        TableClipAdapter clipAdapter1 = new TableClipAdapter(this, false);
        keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), "copyC");
        actionBinding.put("copyC", clipAdapter1);
        actionBinding.get("copyC").putValue(AbstractAction.ACTION_COMMAND_KEY, COPY_COMMAND);

        // Copy binding with Ctrl + Insert
        TableClipAdapter clipAdapter2 = new TableClipAdapter(this, false);
        keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_MASK), "copyInsert");
        actionBinding.put("copyInsert", clipAdapter2);
        actionBinding.get("copyInsert").putValue(AbstractAction.ACTION_COMMAND_KEY, COPY_COMMAND);

        // Paste binding with Ctrl + V
        TableClipAdapter clipAdapter3 = new TableClipAdapter(this, false);
        keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK), "pasteV");
        actionBinding.put("pasteV", clipAdapter3);
        actionBinding.get("pasteV").putValue(AbstractAction.ACTION_COMMAND_KEY, PASTE_COMMAND);

        // Paste binding with Shift + Insert
        TableClipAdapter clipAdapter4 = new TableClipAdapter(this, false);
        keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_MASK), "pasteInsert");
        actionBinding.put("pasteInsert", clipAdapter4);
        actionBinding.get("pasteInsert").putValue(AbstractAction.ACTION_COMMAND_KEY, PASTE_COMMAND);

        // Ctrl + P for opening table.
        keyBinding.put(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK), "printTable");
        actionBinding.put("printTable", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				EasyWorksDefaultTable activeTable = (EasyWorksDefaultTable) e.getSource();
				// The title comes from the table that built these bindings, while the export uses
				// the table that is the event source.
				activeTable.getTransferData(EasyWorksDefaultTable.this.getTitle(), null).exportToBrowser();	
			}
	    });
	    actionBinding.get("printTable").putValue(AbstractAction.ACTION_COMMAND_KEY,"Print");
	}
	
	/**
	 * Keys bound here take priority; only keys that are not bound here are passed to the standard
	 * JTable bindings.
	 */
	@Override
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        Object key = keyBinding.get(ks);
        boolean process = true;
        
        if (key == null) {
        	process = false;
		} else {
		    Action action = actionBinding.get(key);
		    if (action == null) {
                process = false;
		    } else {
				ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getValue(Action.ACTION_COMMAND_KEY).toString());
			    action.actionPerformed(ae);
		    }		    
		}

        if (!process) {
            process = super.processKeyBinding(ks, e, condition, pressed);
        }
        
		return process;
	}
	
	public void openSearchDialog() {
		StandardDialog dialog = new StandardDialog(frame);
		// The search string is kept only when the dialog is confirmed with OK, so F3 and Shift+F3
		// do nothing after a cancel.
		searchString = dialog.standardInputSet1(res.getString(58514), res.getString(58462));
		if (dialog.exitBy() == StandardDialog.OK_OPTION) {
			searchTable(1, false);
		} else {
			searchString = "";
		}
	}
    
    /**
     * use with a mouse listener to hide popup menu
     * 
     * returns true if popup was seen
     */
    public boolean closePopup() {
    	if (popupHandler == null) {
    		return false;
    	}
    	JPopupMenu popup = popupHandler.getPopupMenu();
    	if (popup != null && popup.isVisible()) {
    		popup.setVisible(false);
    		return true;
    	}
    	return false;
    }
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * Sets the words in the table.
	 * 
	 * @param textList words for search function
	 */
	public void setTexts(List textList) {
		this.texts = (String[])textList.toArray(new String[textList.size()]);
	}
	
	/**
	 * Sets the words of the table for search and replace
	 * 
	 * @param texts words of the table
	 */
	public void setTexts(String[] texts) {
		this.texts = texts;
	}
	
	/**
	 * @return String Array, containing the table words
	 */
	public String[] getTexts() {
		return this.texts;
	}
		
	/**
	 * Sets the reference to a table printer
	 * @param exportListener the table printer
	 */
	public void setExportListener(ExportListener exportListener) {
		this.exportListener = exportListener;
	
	}
	
	/**
	 * Removes the filters from the TableHeaderListener and the TableSorter
	 */
	public void removeAllFilters(){
		// Header filters and sorter filters are both cleared, then the data change is fired so
		// that every row is shown again.
		getHeaderListener().resetHeader(2);
		getSorter().removeAllFilter();
		((AbstractTableModel) getRealModel()).fireTableDataChanged();
		getTableHeader().repaint();
	}
	
	/**
	 * @return the reference to the table printer
	 */
	public ExportListener getExportListener() {
		return exportListener;
	}
	
	/**
	 * @return true if column should be aligned to the right
	 */
	public boolean[] isColumnAlignedRight() {
			return isColumnAlignedRight;
	}
	
	/*
	* Makes the identifier and title of table
	* @see com.peldato.gui.util.html.EasyWorksDefaultTableInterface#setTitle(java.lang.String)
	*/
	public void setTitle(String title)
	{
	   this.title = title;
	   // The new title also becomes the table id of the wrapped model.
	   if(sorter!=null && sorter.getModel() instanceof EWTableModelInterface)
	   {
	      ((EWTableModelInterface)sorter.getModel()).setTableId(title);
	   }
	}

	/**
	 * Returns the frame.
	 *
	 * @see com.peldato.gui.util.html.EasyWorksDefaultTableInterface#getFrame()
	 */
	public JFrame getFrame() {
	   return frame;
	}
	  
	public void setFrame(JFrame _frame) {
	   this.frame = _frame;
	}

	/**
	 * Gets the supported data flavors of the table.
	 * 
	 * @return the supported data flavors
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
	   return tableFlavors;
	}
	
	/**
	 * Checks whether the given flavor is one of the supported data flavors.
	 * 
	 * @param flavor data flavor
	 * @return true if flavor is supported, otherwise false
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
	   for(int f=0; f<tableFlavors.length; f++)
	      if (tableFlavors[f].equals(flavor)) return true;
	   return false;
	}
	
	/**
	* Gives the transfer data for the table according to data flavor.
	* 
	* @param flavor data flavor
	* @return the transformer of the table, or null if the flavor is not supported
	*/
	public Object getTransferData(DataFlavor flavor)
	{
       // Only the HTML table flavor gives a transformer; any other flavor returns null.
       if (ExportRegistry.compare(flavor, TableHtmlTransformer.htmlTableFlavor)) {
    	   return new EasyWorksTableHtmlTransformer(this, "", false);
	   }
	   return null;
	}
  
	/**
	* Gives the transfer data for the table with title and text description.
	* 
	* @param title the title
	* @param header the text description
	* @return the transformer of the table
	*/
	public TableHtmlTransformer getTransferData(String title, Vector header)
	{
	   EasyWorksTableHtmlTransformer exporter = new EasyWorksTableHtmlTransformer(this, title, false);
	   for(int h=0; (header != null) && (h < header.size()); h++)
	      exporter.addContent((String)(header.elementAt(h)), true);
	   return exporter;
	}
	
	
	/**
	* Gives the table to the default browser.
	* 
	* @param title the title
	* @param header the text description
	*/
	public void exportToBrowser(String title, Vector header) {
		getTransferData(title, header).exportToBrowser();
	}
	
	/**
	* Gives the table to an application
	* 
	* @param application the application
	* @param title the title
	* @param header the text description
	*/
	public void exportToApplication(String application, String title, Vector header) {
		getTransferData(title, header).exportToApplication(application);
	}
	
	/**
	* Exports this table to the given application.
	* 
	* @param application Application
	* @param header table header
	* @param title table title, given as string	
	*/
	public void exportToHtml(String application, Vector header, String title){
		exportToApplication(application, title, header);
	}
	
	/**
	 * Indicates whether the sorting is allowed.
	 * 
	 * @return <code>true</code> if sorting is allowed, <code>false</code> otherwise
	 */
	public boolean isSortingAllowed() {
		return getHeaderListener().isSortable();
	}

	/**
	 * Allow or prevent sorting of this EasyWorksDefaultTable.
	 * 
	 * @param isSortingAllowed set to <code>true</code> to allow sorting, otherwise set to <code>false</code> 
	 */
	public void setSortingAllowed(boolean isSortingAllowed) {
		getHeaderListener().setSortable(isSortingAllowed);
	}
	
	
	public String getTableId() {
		return tableId;
	}
	
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public long getPersId() {
		return persId;
	}


	/**
	 * @see com.peldato.gui.export.content.core.CoreElementProducer#produceTitledTable(com.peldato.gui.export.content.core.CoreElement, java.lang.String)
	 */
	public CoreElement produceTitledTable(CoreElement parent, String title) {
		return produceTitledTextTable(parent, title, null);
	}

	/**
	 * @see com.peldato.gui.export.content.core.CoreElementProducer#produceTitledTextTable(com.peldato.gui.export.content.core.CoreElement, java.lang.String, java.util.Vector)
	 */
	public CoreElement produceTitledTextTable(CoreElement parent, String title, Vector text) {
		CoreElement target = parent;
		if (target == null) {
			target = new TextBlock();
		}
		if (title != null) {
			target.addElement(new TextTitle(3).addText(title));
		}
		if (text != null) {
			for (int t = 0; t < text.size(); t++) {
				target.addElement(new TextBlock().addText(text.get(t).toString()));
			}
		}
		target.addElement(produceElement());
		return target;
	}

	/**
	 * @see com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
	 */
	public CoreElement produceElement() {
		return (new EasyWorksTableContentProducer(this)).produceTable();
	}
	
	public boolean isFiltered() {
		return sorter.isFiltered();
	}
	
	public void addFilterListener(FilterListener listener) {
		sorter.addFilterListener(listener);		
	}
	
	public boolean removeFilterListener(FilterListener listener) {
		return sorter.removeFilterListener(listener);		
	}
}
