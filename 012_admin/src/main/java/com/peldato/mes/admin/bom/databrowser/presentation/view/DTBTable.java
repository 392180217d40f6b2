package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBXMLDocument;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/*
 * This class is a table controlled by a DTBController.
 */
public class DTBTable extends JTable implements
                                DTBView,
                                DTBModelListener {

    protected String viewName;
    protected TableClipAdapter clipAdapter;
    private DTBController dtbController;
    protected Vector dtbTableListeners = new Vector();
    protected ListSelectionListener tableSelectionListener = new TableSelectionListener();
    
    protected MouseListener tableMouseListener = new TableMouseListener();
    protected KeyListener tableKeyListener = new TableKeyListener();
    
    /* This Object is responsible for sorting the table if a user clicks one
    of the table headers. It also handles the conversion between the selected
    row (which was selected in the present sort view) and the corresponding row
    in the model. */
    protected DTBTableSorter dtbTableSorter;
    protected int frozenRow = -1;
    protected boolean locked;

    /* Stores a single row or different fields of a row for a copy operation. */
    protected Object storedRowObject;

    /* Desribes a String which should be found using the pickCell()/pickNextCell()
    methods. It marks the row and column of the cell where the text was found. */
    protected Point pickCellPosition;
    protected String pickCellText;
    protected boolean markPickCell;
    
    /**
     *  Creates a new instance.
     *  @param dtbController This controller in the MVC pattern is needed to handle
     *  all communication for this view.
     */
    public DTBTable(final DTBController dtbController) {
        super();
        setController(dtbController);
        try {
            jbInit();
        } catch(final Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     *  This method is responsible for all UI-Initialization.
     *  @exception java.lang.Exception: In case of any errors this exception
     *  is thrown.
     */
    private void jbInit() throws Exception {
        /* Configure the table.*/
        clipAdapter = new TableClipAdapter(this);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        setSelectionBackground(Color.blue);
        
        // This selection listener is the one disabled while the table is locked.
        getSelectionModel().addListSelectionListener(tableSelectionListener);
        addMouseListener(tableMouseListener);
        // The key listener is not registered: processKeyEvent hands every key event to it.
    }
    
    /**
     *  Overwrite the default setModel method. We need this to register a corresponding
     *  SortTableModel to the Sorter.
     */
    public void setModel(final TableModel tm) {
        // first clean up before assigning new MODEL
        if(dtbTableSorter != null) {
            // The old sorter's header listener is removed so that a header click is not handled by
            // several sorters after the model is replaced.
            dtbTableSorter.removeMouseListenerFromHeaderInTable(this);
            dtbTableSorter = null;
        }
        
        // in case of a simple TableModel replace the modell
        if(! (tm instanceof DTBTableModel)) {
            // Any other model that has columns is wrapped in a sorter. A null model or a model
            // with no columns is set directly, and the table then has no sorter.
            if(tm != null && tm.getColumnCount() > 0) {
                dtbTableSorter = new DTBTableSorter(tm);
                super.setModel(dtbTableSorter);
                dtbTableSorter.addMouseListenerToHeaderInTable(this);
            }
            else
                super.setModel(tm);
            return;
        }
        
        final DTBTableModel DTM = (DTBTableModel)tm;
        // prepare the dtbTableModel
        final TableColumn[] TABLE_COLUMNS = DTM.createTableColumns();
        final int COLUMN_COUNT_NEW = TABLE_COLUMNS.length;
        
        dtbTableSorter = new DTBTableSorter(DTM);
        // The columns come from DTM.createTableColumns() and not from auto-creation, so the old
        // columns must be removed and the new ones added after the model is set.
        super.setModel(dtbTableSorter);
        
        // remove previous columns if there are any
        // only columns can be removed, so be sure to use a vector to store all columns
        Enumeration columns = getColumnModel().getColumns();
        final Vector columnList = new Vector();
        while(columns.hasMoreElements()) {
            final TableColumn TC = (TableColumn)columns.nextElement();
            columnList.add(TC);
        }
        columns = columnList.elements();
        while(columns.hasMoreElements()) {
            final TableColumn TC = (TableColumn)columns.nextElement();
            removeColumn(TC);
        }
        
        // add new columns
        for( int col=0; col<COLUMN_COUNT_NEW; col++) {
            addColumn(TABLE_COLUMNS[col]);
        }
        // The header listener is attached only after the new columns are in place.
        dtbTableSorter.addMouseListenerToHeaderInTable(this);
    }
    
    /**
     *  Returns the current table sorter, or null if there is none.
     */
    public DTBTableSorter getTableSorter() {
        return dtbTableSorter;
    }
    
    /**
     *  If the table is locked mark all cells as not editable.
     */
    public boolean isCellEditable(final int row, final int col) {
        // A locked table reports every cell as not editable, whatever the model says.
        if(locked)
            return false;
        else
            return super.isCellEditable(row, col);
    }
    
    /**
     *  Apply some settings to the cell editor.
     */
    public TableCellEditor getCellEditor(final int row, final int col) {
        final TableCellEditor TCE = super.getCellEditor(row, col);
        if(TCE instanceof DefaultCellEditor) {
            final DefaultCellEditor DCE = (DefaultCellEditor)TCE;
            if(DCE.getComponent() instanceof JTextField) {
                final JTextField JTF = (JTextField)DCE.getComponent();
                // Each call installs a fresh DTBXMLDocument on the shared editor text field, which
                // replaces the text of the previous document.
                JTF.setDocument(new DTBXMLDocument());
                JTF.setBorder(BorderFactory.createLineBorder(Color.black, 2));
                // Focus returns to the table when focus leaves the editor field.
                JTF.setNextFocusableComponent(this);
            }
        }
        return(TCE);
    }
    
    /**
     *  Overwrite method getSelectedRow to consider whether the content of this
     *  table is locked. If locked return a fixed value.
     */
    public int getSelectedRow() {
        // While locked, the stored frozenRow is reported instead of the real selection, which
        // stays cleared.
        return(locked? frozenRow : super.getSelectedRow());
    }
    
    public void setRowSelectionInterval(final int start, final int end) {
        if(locked) {
            // While locked, only the end index is remembered and nothing is visibly selected.
            frozenRow = end;
        }
        else {
            // Negative indices are ignored, and exceptions from an out-of-range interval are
            // silently dropped.
            if (start >= 0 && end >= 0 ) {
                // set selected row
                try {
                    super.setRowSelectionInterval(start, end);
                } catch ( final Exception e ) {
                    
                }
            }
        }
    }
    
    /**
     *  Returns the selected row. This can be a different reference as the selected
     *  row in a table model, which can be sorted by a sorter object.
     *  If there is no selection return -1. If there is no sorter assigned to the
     *  table return the selected row.
     */
    public int getSelectedModelRow() {
        int SELECTED_ROW = getSelectedRow();
        
        /* in case there was a row deleted the selected row is out of range.
        We have to select the last row. */
        SELECTED_ROW = Math.min(SELECTED_ROW, getRowCount()-1);
        
        // The sorter maps the selected view row to the matching model row.
        if(SELECTED_ROW == -1 || dtbTableSorter == null)
            return(SELECTED_ROW);
        else
            return(dtbTableSorter.getSortedRowIndex(SELECTED_ROW));
    }
    
    /**
     *  Looks up the selected row to find the corresponding row object
     *  in the table model.
     */
    public Object getSelectedRowObject() {
        if(dtbTableSorter == null)
            return(null);
        
        final TableModel TM = dtbTableSorter.getModel();
        if(! (TM instanceof DTBTableModel))
            return(null);
        
        final DTBTableModel DTBTM = (DTBTableModel)TM;
        
        final int SELECTED_MODEL_ROW = getSelectedModelRow();
        // The bounds check covers a model row count that has shrunk below the mapped index.
        if(SELECTED_MODEL_ROW > -1 && SELECTED_MODEL_ROW < DTBTM.getRowCount())
            return(DTBTM.getVisibleRows().elementAt(SELECTED_MODEL_ROW));
        else
            return(null);
    }
    
    /**
     *  Returns the row index of a row object. If the rowObject doesn't equal
     *  or exist in the row set return -1. If there is no sorter assigned to the
     *  table return -1.
     */
    public int getRowIndex(final Object rowObject) {
        if(rowObject == null || dtbTableSorter == null)
            return(-1);
        
        final TableModel TM = dtbTableSorter.getModel();
        if(! (TM instanceof DTBTableModel))
            return(-1);
        
        final DTBTableModel DTBTM = (DTBTableModel)TM;
        // This returns an index into the model's visible rows and not a view row. The lookup uses
        // equals(), and the result is -1 when the object is not found.
        return(DTBTM.getVisibleRows().indexOf(rowObject));
    }
    
    /**
     *  can be used for all DTBNodeObjects
     */
    public void showNode() {
        
        final Object ROW_OBJECT = getSelectedRowObject();
        
        if(    ROW_OBJECT instanceof DTBNodeObject
            && dtbController != null
            && dtbController.getDTBModel()!=null
            && dtbController.getDTBModel().getDTBTreeModel() != null){
            // The selected row object only becomes the action node if it maps to a node in the
            // tree model.
            final DTBNode ACTION_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject((DTBNodeObject)ROW_OBJECT);
            if (ACTION_NODE != null )
                dtbController.getDTBModel().setActionNode(ACTION_NODE);
            
        }
    }
    
    public void copyRow() {
        storedRowObject = getSelectedRowObject();
    }
    
    public void cutRow() {
        // The cut row stays in storedRowObject after it is deleted, so a following pasteRow() can
        // insert it again.
        copyRow();
        if(storedRowObject == null || dtbTableSorter == null)
            return;
        
        final TableModel TM = dtbTableSorter.getModel();
        if(! (TM instanceof DTBTableModel))
            return;
        
        final DTBTableModel DTBTM = (DTBTableModel)TM;
        DTBTM.deleteRow(storedRowObject);
    }
    
    public void pasteRow() {
        if(storedRowObject == null || dtbTableSorter == null)
            return;
        
        final TableModel TM = dtbTableSorter.getModel();
        if(! (TM instanceof DTBTableModel))
            return;
        
        final DTBTableModel DTBTM = (DTBTableModel)TM;
        // The new row is created relative to the currently selected row object, which may be null
        // when nothing is selected.
        DTBTM.createNewRow(storedRowObject, getSelectedRowObject());
    }
    
    public void insertRow() {
        if(dtbTableSorter == null)
            return;
        
        final TableModel TM = dtbTableSorter.getModel();
        if(! (TM instanceof DTBTableModel))
            return;
        
        final DTBTableModel DTBTM = (DTBTableModel)TM;
        // A new row is always inserted under the root node object, whatever row is selected.
        DTBTM.insertNewRow(DTBTM.getRootNodeObject());
    }
    
    /**
     *  Searches for the first occurance of a string in this table. Returns
     *  null if the string was not found.
     */
    public Point pickCell(final String aPickCellText) {
        if(dtbTableSorter == null)
            return(null);
        
        final int ROW_COUNT = dtbTableSorter.getRowCount();
        final int COLUMN_COUNT = dtbTableSorter.getColumnCount();
        
        for (int row=0;row<ROW_COUNT;row++) {
            for (int col=0;col<COLUMN_COUNT;col++) {
                final Object CELL_VALUE = dtbTableSorter.getValueAt(row, col);
                if(CELL_VALUE != null) {
                    final String CELL_TEXT = CELL_VALUE.toString().toUpperCase();
                    // The match is a case-insensitive substring test on toString(). Cells are read
                    // through the sorter, so the returned position is a view position and not a
                    // model position.
                    if(CELL_TEXT.indexOf(aPickCellText.toUpperCase()) != -1) {
                        pickCellText = aPickCellText;
                        // x holds the row and y holds the column, which matches the
                        // getCellRect(row, col) calls that use this point.
                        pickCellPosition = new Point(row, col);
                        markPickCell = true;
                        setRowSelectionInterval(row,row);
                        scrollRectToVisible(getCellRect(row, col, false));
                        revalidate();
                        repaint();
                        return(pickCellPosition);
                    }
                }
            }
        }
        return(null);
    }
    
    /**
     *  Searches for the next occurance of a string in this table. The string will
     *  be passed to this table by a call to method pickCell(). If no further cell
     *  can be found the method will return null.
     */
    public Point pickNextCell() {
        if(pickCellPosition == null || pickCellText == null)
            return(null);
        
        if(dtbTableSorter == null)
            return(null);
        
        final int ROW_COUNT = dtbTableSorter.getRowCount();
        final int COLUMN_COUNT = dtbTableSorter.getColumnCount();
        
        if(ROW_COUNT == 0 || COLUMN_COUNT == 0)
            return(null);
        
        /* The present cell was already checked. Therefore we proceed with the
        next cell. If there was no additional cell in the same row then begin
        with the first column of the next row.*/
        int startRow = pickCellPosition.x;      /* present row */
        // pickCellPosition holds the row in x and the column in y. For example, a last hit at (4,
        // 2) with 3 columns gives start column 0, so the search moves on to row 5. A hit in the
        // last cell of the last row wraps the start row to 0.
        int startCol = (pickCellPosition.y + 1) % COLUMN_COUNT;          /* present column + 1*/
        if(startCol == 0)
            startRow = (startRow + 1) % ROW_COUNT;
        // The search stops at the last row and does not wrap back to the cells before the start
        // position.
        for (int row=startRow;row<ROW_COUNT;row++) {
            for (int col=startCol;col<COLUMN_COUNT;col++) {
                final Object CELL_VALUE = dtbTableSorter.getValueAt(row, col);
                if(CELL_VALUE != null) {
                    final String CELL_TEXT = CELL_VALUE.toString().toUpperCase();
                    if(CELL_TEXT.indexOf(pickCellText.toUpperCase()) != -1) {
                        pickCellPosition = new Point(row, col);
                        markPickCell = true;
                        setRowSelectionInterval(row,row);
                        scrollRectToVisible(getCellRect(row, col, false));
                        revalidate();
                        repaint();
                        return(pickCellPosition);
                    }
                }
            }
            // Only the start row begins at startCol; every later row is scanned from column 0.
            startCol = 0;
        }
        
        return(null);
    }
    
    /**
     *  Each view has a name that can be used to reference a view. This is
     *  useful in systems where a view is very specialized and therefore the
     *  interest is in a view that is a table with a certain name.
     */
    public void setViewName(final String viewName) {
        this.viewName = viewName;
    }
    
    public String getViewName() {
        return(viewName);
    }
    
    /**
     *  Invoke this method to copy all data to the model. Normally the data of
     *  the tableModel has already been set externally.
     */
    public void updateDTBModel() {
        
    }
    
    /**
     *  Allows to lock the content of a table if there is no need by
     *  the end user to modify all shown data.
     */
    public void setViewLocked(final boolean aLocked) {
        /* If the locked property of the view is the same as the present
        locked state, return immediately. */
        if(locked == aLocked) return;
        
        locked = aLocked;
        if(locked) {
            if(dtbTableSorter != null)
                dtbTableSorter.setSortingEnabled(false);
            
            setTableKeyListenerEnabled(false);
            setTableMouseListenerEnabled(false);
            // The listeners are disabled before clearSelection(), so clearing the selection fires
            // no table action.
            setTableSelectionListenerEnabled(false);
            
            // store present cursor position
            frozenRow = super.getSelectedRow();
            // remove any editor
            removeEditor();
            // deselect row
            clearSelection();
            // change editable state
            setRowSelectionAllowed(false);
            setGridColor(Color.lightGray);
            setForeground(Color.lightGray);
        }
        else {
            /* The row selection must be allowed first to be able to restore the
            previously selected row. */
            setRowSelectionAllowed(true);
            
            // reset previous cursor position
            if(frozenRow != -1 && frozenRow < getRowCount())
                setRowSelectionInterval(frozenRow,frozenRow);
            else
                /* The last selected row is out of range or not yet selected.
                Therefore we have to clear the selection. */
                clearSelection();
            
            // The listeners are re-enabled only after the selection is restored, so restoring it
            // fires no table action.
            setTableSelectionListenerEnabled(true);
            setTableKeyListenerEnabled(true);
            setTableMouseListenerEnabled(true);
            
            if(dtbTableSorter != null) {
                dtbTableSorter.setSortingEnabled(true);
            }
            setGridColor(Color.black);
            setForeground(Color.black);
        }
        revalidate();
        repaint();
    }
    
    /**
     *  If the user is allowed to modify the content of a view this status
     *  will be returned.
     */
    public boolean isLocked() {
        return(locked);
    }
    
    /**
     *  In case in the MVC pattern a view is separated in different GUI
     *  elements, only one specific GUI element is accessible.
     *  This method returns a Swing-component which can for example be
     *  embedded in a JPanel or a JFrame.
     */
    public Component getViewComponent() {
        return(this);
    }
    
    /**
     *  Property changes of the model are ignored by this table.
     */
    public void propertyChange(final PropertyChangeEvent property) {
    }
    
    /**
     *  All nodes for the passed DTBNodeObjects should be updated. The
     *  modification must not affect a kind of inserted or removed nodes in
     *  the tree.
     */
    public void nodesChanged(final PropertyChangeEvent evt) throws Exception {
    }
    
    /**
     *  The passed changes must not been written from the model(and therefore from
     *  the DB) back to the current cell, but the requie a message to react.
     */
    public void nodeChangesRejected(final PropertyChangeEvent evt) {
        final Object EVENT_SOURCE = evt.getSource();
        final String PROPERTY = evt.getPropertyName();
        // Must correspond to the model to send messages.
        final TableModel TM = dtbTableSorter != null ? dtbTableSorter.getModel() : getModel();
        // Only rejections from this table's own model, or from the sorter's wrapped model, are
        // passed on as messages. The new value is cast to String.
        if(TM != null && EVENT_SOURCE == TM)
            dtbController.sendMessage(new DTBMessage(2, (String)evt.getNewValue()));
    }
    
    /**
     *  The controller is the key element in a MVC-pattern. Necessary to react on
     *  user interaction.
     *  @param aDtbController: In the view's constructor a controller must be passed.
     */
    public void setController(final DTBController aDtbController) {
        // The old controller is fully detached first, so the table is never registered with two
        // controllers.
        if(dtbController != null) {
            if(dtbController.getDTBModel()!= null)
                dtbController.getDTBModel().removeDTBModelListener(this);
            
            // on switching controller first things first
            removeTableListener(dtbController);
            dtbController.removeView(this);
        }
        
        dtbController = aDtbController;
        
        if(dtbController != null) {
            // The table is registered as a view and table listener, and as a model listener only
            // when the controller already has a model.
            dtbController.addView(this);
            addTableListener(dtbController);
            if(dtbController.getDTBModel()!= null)
                dtbController.getDTBModel().addDTBModelListener(this);
        }
    }
    
    public DTBController getController() {
        return(dtbController);
    }
    
    public DTBView getUserIOView() {
        return(null);
    }
    
    public void showMessage(final DTBMessage message) {
    }
    
    public void addTableListener(final DTBTableListener dtbTableListener) {
        dtbTableListeners.addElement(dtbTableListener);
    }
    
    public void removeTableListener(final DTBTableListener dtbTableListener) {
        dtbTableListeners.removeElement(dtbTableListener);
    }
    
    protected void fireTableKeyAction(final DTBTableEvent dtbTableEvent) {
        // Listeners are notified in the order they were added.
        final Enumeration aDtbTableListeners = dtbTableListeners.elements();
        while (aDtbTableListeners.hasMoreElements()) {
            final DTBTableListener DTBTL = (DTBTableListener)aDtbTableListeners.nextElement();
            DTBTL.keyActionPerformed(dtbTableEvent);
        }
    }
    
    protected void fireTableMouseAction(final DTBTableEvent dtbTableEvent) {
        final Enumeration aDtbTableListeners = dtbTableListeners.elements();
        while (aDtbTableListeners.hasMoreElements()) {
            final DTBTableListener DTBTL = (DTBTableListener)aDtbTableListeners.nextElement();
            DTBTL.mouseActionPerformed(dtbTableEvent);
        }
    }
    
    protected void fireTableAction(final DTBTableEvent dtbTableEvent) {
        final Enumeration aDtbTableListeners = dtbTableListeners.elements();
        while (aDtbTableListeners.hasMoreElements()) {
            final DTBTableListener DTBTL = (DTBTableListener)aDtbTableListeners.nextElement();
            DTBTL.tableActionPerformed(dtbTableEvent);
        }
    }
    
    private class TableSelectionListener implements ListSelectionListener {
        private boolean enabled = true;
        public void valueChanged(final ListSelectionEvent lse) {
            if(! isEnabled())
                return;
            
            final Object SELECTED_ROW_OBJECT = getSelectedRowObject();
            // The event carries the row object currently selected, which is null when there is no
            // sorter or no selection.
            fireTableAction(new DTBTableEvent(DTBTableEvent.ROW_SELECTED, DTBTable.this, SELECTED_ROW_OBJECT, lse));
        }
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }
        public boolean isEnabled() {
            return(this.enabled);
        }
    }
    
    private class TableMouseListener extends MouseAdapter {
        private boolean enabled = true;
        public void mouseClicked(final MouseEvent me) {
            if(! isEnabled())
                return;
            
            final Object SELECTED_ROW_OBJECT = getSelectedRowObject();
            // The row object is read when the click arrives, so it reflects the selection that the
            // click has already made.
            fireTableMouseAction(new DTBTableEvent(DTBTableEvent.MOUSE_CLICKED, DTBTable.this, SELECTED_ROW_OBJECT, me));
        }
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }
        public boolean isEnabled() {
            return(this.enabled);
        }
    }
    
    private class TableKeyListener extends KeyAdapter {
        private boolean enabled = true;
        public void keyPressed(final KeyEvent ke) {
            if(! isEnabled())
                return;
            
            // The row object is read before the shortcut runs, so the fired key event carries the
            // row that was selected before a cut or paste changed the model.
            final Object SELECTED_ROW_OBJECT = getSelectedRowObject();
            
            // Each Ctrl shortcut closes any open editor first, so the row operation does not run
            // while a cell is being edited.
            if(ke.isControlDown()) {
                switch (ke.getKeyCode()) {
                    case KeyEvent.VK_S:
                        /* consume event for the table component */
                        ke.consume();
                        
                        removeEditor();
                        showNode();
                        break;
                    case KeyEvent.VK_C:
                        /* consume event for the table component */
                        ke.consume();
                        
                        removeEditor();
                        copyRow();
                        break;
                    case KeyEvent.VK_I:
                        /* consume event for the table component */
                        ke.consume();
                        
                        removeEditor();
                        insertRow();
                        break;
                    case KeyEvent.VK_X:
                        /* consume event for the table component */
                        ke.consume();
                        
                        removeEditor();
                        cutRow();
                        break;
                    case KeyEvent.VK_V:
                        /* consume event for the table component */
                        ke.consume();
                        
                        removeEditor();
                        pasteRow();
                        break;
                }
            }
            
            // The key action is fired for every key press, whether or not a shortcut handled it.
            fireTableKeyAction(new DTBTableEvent(DTBTableEvent.KEY_PRESSED, DTBTable.this, SELECTED_ROW_OBJECT, ke));
            
        }
        public void keyTyped(final KeyEvent ke) {
            if(! isEnabled())
                return;
            
            if(ke.isControlDown())
                switch (ke.getKeyCode()) {
                    case KeyEvent.VK_C:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_I:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_X:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_V:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_F:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                }
        }
        public void keyReleased(final KeyEvent ke) {
            if(! isEnabled())
                return;
            
            if(ke.isControlDown())
                switch (ke.getKeyCode()) {
                    case KeyEvent.VK_C:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_I:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_X:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_V:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                    case KeyEvent.VK_F:
                        /* consume event for the table component to avoid menu short
                        cut control events */
                        ke.consume();
                        break;
                }
        }
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }
        public boolean isEnabled() {
            return(this.enabled);
        }
    }
    
    public void setTableSelectionListenerEnabled(final boolean enabled) {
        ((TableSelectionListener)tableSelectionListener).setEnabled(enabled);
    }
    public void setTableMouseListenerEnabled(final boolean enabled) {
        ((TableMouseListener)tableMouseListener).setEnabled(enabled);
    }
    public void setTableKeyListenerEnabled(final boolean enabled) {
        ((TableKeyListener)tableKeyListener).setEnabled(enabled);
    }
    public ListSelectionListener getTableSelectionListener() {
        return(tableSelectionListener);
    }
    public MouseListener getTableMouseListener() {
        return(tableMouseListener);
    }
    public KeyListener getTableKeyListener() {
        return(tableKeyListener);
    }
    
    public void paintComponent(final Graphics gr) {
        super.paintComponent(gr);
        if(markPickCell) {
            // markPickCell is only true after a successful pick, so pickCellPosition is never null
            // here.
            final Rectangle CELL_RECT = getCellRect(pickCellPosition.x, pickCellPosition.y, false);
            gr.setColor(Color.red);
            // The outline is drawn 2 pixels outside the cell on each side with rounded corners, so
            // it stays visible around the cell border.
            gr.drawRoundRect(CELL_RECT.x-2, CELL_RECT.y-2, CELL_RECT.width+3, CELL_RECT.height+3, 10, 10);
        }
    }
    
    /**
     *  Notifies the table that its content has changed. On receiving this event
     *  a table must update its content, but this may have been done previously
     *  automatically. Therefore some lines of code must be added to the method
     *  tableChanged to save and restore the previous selection. This is neither
     *  a smart nor a highly efficient solution, because this happens for every
     *  table event.
     *  Note: Before calling this method of the super class the present selection
     *  must be frozen. After calling this method the selection must be configured
     *  again to the previous selected row.
     */
    public void tableChanged(final TableModelEvent tme) {
        // The selection is read before super.tableChanged() because the superclass may clear or
        // shift it while it handles the event.
        final int SELECTED_ROW = getSelectedRow();
        final int SELECTED_COLUMN = getSelectedColumn();
        
        // remove selection of any picked cell
        markPickCell = false;
        // The pick position is reset to the position before the top left cell rather than null,
        // so pickNextCell() still works after a data change and searches again from the top left cell.
        if(pickCellPosition != null)
            pickCellPosition = new Point(-1,-1);
        
        // While locked, getSelectedRow() returns frozenRow, so the saved SELECTED_ROW is the
        // frozen row and not the real selection.
        super.tableChanged(tme);
        
        clearSelection();
        removeEditor();
        
        // With an empty table no selection is restored, which leaves it cleared.
        if(getRowCount() > 0) {
            final int NEW_SELECTED_ROW;
            // If no row was selected before and the table now has data, the first row is selected.
            if(SELECTED_ROW < 0)
                /* If no row was selected (eg because this table has data was
                added after being durable empty, change selection to a valid row.*/
                NEW_SELECTED_ROW = 0;
            else
                /* in case there was a row deleted the selected row is out of range.
                We have to select the last row. */
                NEW_SELECTED_ROW = Math.min(SELECTED_ROW, getRowCount()-1);
            
            final int NEW_SELECTED_COLUMN;
            if(SELECTED_COLUMN < 0)
                NEW_SELECTED_COLUMN = 0;
            else
                NEW_SELECTED_COLUMN = Math.min(SELECTED_COLUMN, getColumnCount()-1);
            
            setRowSelectionInterval(NEW_SELECTED_ROW, NEW_SELECTED_ROW);
            setColumnSelectionInterval(NEW_SELECTED_COLUMN, NEW_SELECTED_COLUMN);
        }
        
        // While locked, the selection listener is disabled, so the table action is fired here by
        // hand to keep listeners in step with the new content.
        if(locked) {
            final Object SELECTED_ROW_OBJECT = getSelectedRowObject();
            fireTableAction(new DTBTableEvent(DTBTableEvent.ROW_SELECTED, this, SELECTED_ROW_OBJECT, new ListSelectionEvent(getSelectionModel(), getSelectedRow(), getSelectedRow(), false)));
        }
    }
    
    /**
     *  In case this view is locked filter all KeyEvent and MouseEvents.
     */
    protected void processEvent(final AWTEvent awte) {
        // While locked, all key and mouse events are dropped before any listener or Swing binding
        // sees them.
        if (locked && (awte instanceof KeyEvent || awte instanceof MouseEvent))
            return;
        
        super.processEvent(awte);
    }
    
    protected void processKeyEvent(final KeyEvent ke) {
        /* completely ignore input while locked */
        if (locked)
            return;
        
        // Tab and Enter commit the current edit, Escape discards it, and Ctrl+S closes the editor
        // before showNode() runs.
        switch(ke.getKeyCode()) {
            case KeyEvent.VK_TAB:
                if(getCellEditor()!=null) getCellEditor().stopCellEditing();
                break;
                
            case KeyEvent.VK_ENTER:
                /* \r */
                if(getCellEditor()!=null) getCellEditor().stopCellEditing();
                break;
                
            case KeyEvent.VK_ESCAPE:
                removeEditor();
                break;
                
            case KeyEvent.VK_S:
                if(ke.isControlDown())
                    removeEditor();
                break;
        }
        
        // The key listener is called directly here so its shortcuts can consume the event before
        // JTable's own key handling runs.
        switch(ke.getID()) {
            case KeyEvent.KEY_TYPED:
                tableKeyListener.keyTyped(ke);
                break;
                
            case KeyEvent.KEY_PRESSED:
                tableKeyListener.keyPressed(ke);
                break;
                
            case KeyEvent.KEY_RELEASED:
                tableKeyListener.keyReleased(ke);
                break;
        }
        // Consumed events, such as the Ctrl shortcuts, are not passed on to JTable, so its default
        // bindings do not act on them as well.
        if(! ke.isConsumed())
            super.processKeyEvent(ke);
    }
}
