/*
 * A JTable that works as a CBView: the constructor registers it with a CBController both as a view
 * and, through addCBTableListener, puts the controller among the listeners that get its table
 * events. jbInit attaches three inner listeners that turn selection changes, mouse clicks and key
 * presses into CBTableEvents carrying the selected CBTreeNode. A CBTableModel supplies its own
 * columns through setModel, and row lookups go through that model's visible rows. pickCell and
 * pickNextCell run a case-insensitive text search over cell values, select the matching row and
 * record its position, which paint outlines in red until tableChanged clears the mark.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTableEvent;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTableListener;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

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

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class CBTable
    extends JTable
    implements CBView
{
  /**
   * Kept in step by setCBController, which also moves this controller in and out of
   * cbTableListeners.
   */
  protected CBController cbController;
  /**
   * Notified in insertion order by the three fire methods; adding the same listener twice makes it
   * get each event twice.
   */
  protected Vector       cbTableListeners = new Vector();
  /**
   * Each inner listener is created once per table; the setXxxEnabled methods cast these fields
   * back to their inner types.
   */
  protected ListSelectionListener   cbTableSelectionListener = new CBTableSelectionListener();
  protected MouseListener           cbTableMouseListener     = new CBTableMouseListener();
  protected KeyListener             cbTableKeyListener       = new CBTableKeyListener();

  /**
   * Holds row in x and column in y, not pixels; null until the first successful pickCell, and
   * (-1,-1) after a model change.
   */
  protected Point                   pickCellPosition;
  /**
   * Kept exactly as entered; each comparison uppercases it again.
   */
  protected String                  pickCellText;
  /**
   * True only while the last match is still valid; paint draws the outline only when it is set.
   */
  protected boolean                 markPickCell;
  
  /**
   * The controller is set before jbInit runs; an exception from jbInit is printed and the table is
   * still built.
   */
  public CBTable(CBController aCbController) {
    setCBController(aCbController);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  protected void jbInit() throws Exception {
    // Single selection lets getSelectedRow stand for the one selected row that the event listeners
    // report.
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setAutoResizeMode(AUTO_RESIZE_OFF);
    setSelectionBackground(Color.blue);

    getSelectionModel().addListSelectionListener(cbTableSelectionListener);
    addMouseListener(cbTableMouseListener);
    addKeyListener(cbTableKeyListener);
  }
  
  /**
   * With a CBTableModel the columns come from the model's createTableColumns; with any other model
   * JTable builds default columns itself.
   */
  public void setModel(TableModel tm) {
    setAutoCreateColumnsFromModel(true);
    // Switching to an empty model while auto-create is on drops the previous model's columns, so
    // columns added for an earlier CBTableModel do not remain next to the new ones.
    super.setModel(new DefaultTableModel());
    if (!(tm instanceof CBTableModel)) {
      super.setModel(tm);
      return;
    }
    CBTableModel CTM = (CBTableModel)tm;
    TableColumn[] TABLE_COLUMNS = CTM.createTableColumns();
    int COLUMN_COUNT_NEW = TABLE_COLUMNS.length;
    // Set autoCreateColumnsFromModel to "false" to indicate that the new TableModel itself 
    // will create the desired TableColumns
    setAutoCreateColumnsFromModel(false);
    super.setModel(CTM);
    // Add this array of TableColumns to this JTable
    for(int col=0; col < COLUMN_COUNT_NEW; col++) {
      addColumn(TABLE_COLUMNS[col]);
    }
  }

  
  /**
   * Uses the view row index directly as an index into the visible rows; e.g. selected row 3
   * returns element 3. Returns null for no selection (-1), a non-CBTableModel or an index past the
   * row count.
   */
  public Object getSelectedRowObject() {
    if (!(getModel() instanceof CBTableModel)) {
      return null;
    }
    CBTableModel CBTM = (CBTableModel)getModel();
    int SELECTED_ROW  = getSelectedRow();
    if (SELECTED_ROW > -1 && SELECTED_ROW < CBTM.getRowCount()) {
      return CBTM.getVisibleRows().elementAt(SELECTED_ROW);
    }
    return null;
  }

  /**
   * Position is found with indexOf, so it rests on the row object's equals; -1 for null, a
   * non-CBTableModel or a row not visible.
   */
  public int getRowIndex( Object rowObject) {
    if (!(getModel() instanceof CBTableModel) || rowObject == null) {
      return -1;
    }
    CBTableModel CBTM = (CBTableModel)getModel();
    return CBTM.getVisibleRows().indexOf(rowObject);
  }


  public Point getPickCellPosition() {
    return pickCellPosition;
  }
  
  
  public String getPickCellText() {
    return pickCellText;
  }

  
  
  /**
   * Scans rows top to bottom and columns left to right and stops at the first cell whose text
   * contains the search text. aPickCellText must not be null. On no match it returns null and
   * leaves the earlier pick state as it was.
   */
  public Point pickCell(String aPickCellText) {
    if (getModel() == null) {
      return null;
    }
    TableModel TM = getModel();
    int ROW_COUNT    = TM.getRowCount();
    int COLUMN_COUNT = TM.getColumnCount();
    for(int row=0; row < ROW_COUNT; row++) {
      for(int col=0; col < COLUMN_COUNT; col++) {
        Object CELL_VALUE = TM.getValueAt(row, col);
        if (CELL_VALUE == null) {
          continue;
        }
        // Both sides are uppercased, so searching "abc" finds "xABCy".
        String CELL_TEXT = CELL_VALUE.toString().toUpperCase();
        if (CELL_TEXT.indexOf(aPickCellText.toUpperCase()) != -1) {
          pickCellText     = aPickCellText;
          pickCellPosition = new Point(row, col);
          markPickCell     = true;
          // Selecting, scrolling and repainting make the match visible; the repaint lets paint
          // draw the outline at the new position.
          setRowSelectionInterval(row,row);
          scrollRectToVisible(getCellRect(row,col,false));
          revalidate();
          repaint();
          return pickCellPosition;
        }
      }  
    }
    return null;
  }
  
  
  /**
   * Continues the last search from the cell after pickCellPosition to the end of the table. It
   * wraps to row 0 only when the last match was in the last cell of the table. Otherwise it
   * returns null at the end and keeps the old position, so the next call repeats the same search.
   */
  public Point pickNextCell() {
    if (pickCellPosition == null || pickCellText == null) {
      return null;
    }
    if (getModel() == null) {
      return null;
    }
    TableModel TM = getModel();
    int ROW_COUNT    = TM.getRowCount();
    int COLUMN_COUNT = TM.getColumnCount();
    // An empty table has no next cell
    if (ROW_COUNT == 0 || COLUMN_COUNT == 0) {
      return null;
    }
    int startRow = pickCellPosition.x;
    // With 3 columns, a last match at (1,2) gives startCol 0, so startRow becomes 2. A match at
    // (1,0) gives a start of (1,1). The reset position (-1,-1) gives (0,0).
    int startCol = (pickCellPosition.y + 1) % COLUMN_COUNT;
    if (startCol == 0) {
      startRow = ((startRow + 1) % ROW_COUNT);
    }
    for(int row=startRow; row < ROW_COUNT; row++) {
      for(int col=startCol; col < COLUMN_COUNT; col++) {
        Object CELL_VALUE = TM.getValueAt(row, col);
        if (CELL_VALUE == null) {
          continue;
        }
        String CELL_TEXT = CELL_VALUE.toString().toUpperCase();
        if (CELL_TEXT.indexOf(pickCellText.toUpperCase()) != -1) {
          pickCellPosition = new Point(row, col);
          markPickCell     = true;
          setRowSelectionInterval(row,row);
          scrollRectToVisible(getCellRect(row,col,false));
          revalidate();
          repaint();
          return pickCellPosition;
        }
      }  
      // The start column applies only to the first scanned row; every later row is scanned from
      // column 0.
      startCol = 0;
    }
    return null;
  }
  
  
  
  /**
   * The table keeps no lock state, and updateCBData and setViewLocked do nothing.
   */
  public void updateCBData() {}

  public void setViewLocked(boolean value) {}

  public boolean isLocked() {
    return false;
  }

  public Component getCBViewComponent() {
    return this;
  }

  /**
   * The property name is read and discarded; no controller property changes this table.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    evt.getPropertyName();
  }

  /**
   * The old controller is removed both as a view and as a table listener before the new one is
   * added; null just detaches. Passing the current controller leaves it in cbTableListeners once.
   */
  public void setCBController(CBController aCbController) {
    if (cbController != null) {
      cbController.removeCBView(this);
      removeCBTableListener(cbController);
    }
    cbController = aCbController;
    if (cbController != null) {
      cbController.addCBView(this);
      addCBTableListener(cbController);
    }
  }

  public CBController getCBController() {
    return cbController;
  }

  public void addCBTableListener( CBTableListener cbTableListener) {
    cbTableListeners.addElement(cbTableListener);
  }
  
  public void removeCBTableListener( CBTableListener cbTableListener) {
    cbTableListeners.removeElement(cbTableListener);
  }
  
  /**
   * Key, mouse and table events each go to their own listener method, keyActionPerformed here, so
   * a listener can tell the three sources apart.
   */
  protected void fireCBTableKeyAction( CBTableEvent cbTableEvent) {
    Enumeration aCbTableListeners = cbTableListeners.elements();
    while(aCbTableListeners.hasMoreElements()) {
      CBTableListener CBTL = (CBTableListener)aCbTableListeners.nextElement();
      CBTL.keyActionPerformed(cbTableEvent);
    }
  }

  protected void fireCBTableMouseAction( CBTableEvent cbTableEvent) {
    Enumeration aCbTableListeners = cbTableListeners.elements();
    while(aCbTableListeners.hasMoreElements()) {
      CBTableListener CBTL = (CBTableListener)aCbTableListeners.nextElement();
      CBTL.mouseActionPerformed(cbTableEvent);
    }
  }

  /**
   * Used for selection changes, calling tableActionPerformed.
   */
  protected void fireCBTableAction( CBTableEvent cbTableEvent) {
    Enumeration aCbTableListeners = cbTableListeners.elements();
    while(aCbTableListeners.hasMoreElements()) {
      CBTableListener CBTL = (CBTableListener)aCbTableListeners.nextElement();
      CBTL.tableActionPerformed(cbTableEvent);
    }
  }

  
  /**
   * A disabled listener stays attached but returns before firing, so changes made while disabled
   * reach no CBTableListener.
   */
  public void setCBTableSelectionListenerEnabled(boolean flag) {
    ((CBTableSelectionListener)cbTableSelectionListener).setEnabled(flag);
  }
  
  public void setCBTableMouseListenerEnabled(boolean flag) {
    ((CBTableMouseListener)cbTableMouseListener).setEnabled(flag);
  }
  
  public void setCBTableKeyListenerEnabled(boolean flag) {
    ((CBTableKeyListener)cbTableKeyListener).setEnabled(flag);
  }
  
  public ListSelectionListener getCBTableSelectionListener() {
    return cbTableSelectionListener;
  }
  
  public MouseListener getCBTableMouseListener() {
    return cbTableMouseListener;
  }
  
  public KeyListener getCBTableKeyListener() {
    return cbTableKeyListener;
  }
  

  /**
   * The outline is drawn after the cells so it lies on top. It starts 2 px left and above the cell
   * and ends 1 px past its right and bottom edges, with rounded corners.
   */
  public void paint(Graphics gr) {
    super.paint(gr);
    if (markPickCell) {
      Rectangle CELL_RECT = getCellRect(pickCellPosition.x, pickCellPosition.y, false);
      gr.setColor(Color.red);
      gr.drawRoundRect(CELL_RECT.x-2, CELL_RECT.y-2, CELL_RECT.width+3, CELL_RECT.height+3, 10, 10);
    }
  }
  
  /**
   * Any model change clears the mark; a set pick position goes back to the position before the
   * top left cell, so pickNextCell then starts at (0,0).
   */
  public void tableChanged(TableModelEvent tme) {
    markPickCell = false;
    if (pickCellPosition != null) {
      // The position is reset only if a pick exists, so pickNextCell still returns null when
      // pickCell has never matched.
      pickCellPosition = new Point(-1,-1);
    }
    super.tableChanged(tme);
  }
  
  
  
  /**
   * Fires NODE_SELECTED on every selection change, including adjusting ones, with the selected
   * CBTreeNode or null.
   */
  private class CBTableSelectionListener implements ListSelectionListener {

    private boolean enabled = true;

    public CBTableSelectionListener() {
    }

    public void valueChanged( ListSelectionEvent lse) {
      if (!isEnabled()) {
        return;
      }      
      // The row is read from the table, not the event, so adjusting events report the current
      // selection.
      Object SELECTED_ROW_OBJECT = getSelectedRowObject();
      CBTreeNode selectedNode = null;
      if (SELECTED_ROW_OBJECT instanceof CBTreeNode) {
        selectedNode = (CBTreeNode)SELECTED_ROW_OBJECT;
      }
      // The original ListSelectionEvent travels along, so listeners can check whether the
      // selection is still adjusting.
      fireCBTableAction(new CBTableEvent(CBTableEvent.NODE_SELECTED, CBTable.this, selectedNode, lse));
    }

    public void setEnabled(boolean flag) {
      enabled = flag;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }    
  
  
  /**
   * Fires MOUSE_CLICKED on each click with the row selected when the click arrives.
   */
  private class CBTableMouseListener extends MouseAdapter {
    
    private boolean enabled = true;
    
    public CBTableMouseListener() {
    }
    
    public void mouseClicked( MouseEvent me) {
      if (!isEnabled()) {
        return;
      }      
      Object SELECTED_ROW_OBJECT = getSelectedRowObject();
      CBTreeNode selectedNode = null;
      if (SELECTED_ROW_OBJECT instanceof CBTreeNode) {
        selectedNode = (CBTreeNode)SELECTED_ROW_OBJECT;
      }
      fireCBTableMouseAction(new CBTableEvent(CBTableEvent.MOUSE_CLICKED, CBTable.this, selectedNode, me));
    }

    public void setEnabled(boolean flag) {
      enabled = flag;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }

  /**
   * Fires KEY_PRESSED on each key press with the row selected before the key takes effect.
   */
  private class CBTableKeyListener extends KeyAdapter {

    private boolean enabled = true;

    public CBTableKeyListener() {
    }

    public void keyPressed( KeyEvent ke) {
      if (!isEnabled()) {
        return;
      }      
      Object SELECTED_ROW_OBJECT = getSelectedRowObject();
      CBTreeNode selectedNode = null;
      if (SELECTED_ROW_OBJECT instanceof CBTreeNode) {
        selectedNode = (CBTreeNode)SELECTED_ROW_OBJECT;
      }
      // The KeyEvent is passed on so listeners can read which key was pressed.
      fireCBTableKeyAction( new CBTableEvent(CBTableEvent.KEY_PRESSED, CBTable.this, selectedNode, ke));
    }

    public void setEnabled(boolean flag) {
      enabled = flag;
    }

    public boolean isEnabled() {
      return enabled;
    }
    
  }
}
