/*
 * Supplier table with multi-row selection that maps selected view rows through the sorter to row
 * objects in the model. When the view is unlocked, painting shades every row whose supplier is
 * locked. When it is locked, painting covers the visible area with a translucent veil, and key and
 * mouse events are dropped.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class BESupplierTable
    extends BETable {

  /**
   * Translucent colours (alpha 125 and 75) let the painted rows underneath stay visible.
   */
  protected static final Color LOCKED_TABLE_FOREGROUND = new Color(230, 230, 230, 125);
  protected static final Color ROW_MARK_COLOR = new Color(160, 160, 160, 75);

  /**
   * Changed only through setViewLocked; it drives both the painting and the event filtering.
   */
  private boolean _locked;

  public BESupplierTable(DTBController dtbController) {
    super(dtbController);
    getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  /**
   * Returns an empty array when there is no sorter or when its model is not a DTBTableModel.
   */
  public Object[] getSelectedRowObjects() {
    if (dtbTableSorter == null)
      return new Object[0];
    TableModel TM = dtbTableSorter.getModel();
    if (! (TM instanceof DTBTableModel))
      return new Object[0];
    DTBTableModel DTBTM = (DTBTableModel) TM;
    int[] SELECTED_ROWS = getSelectedRows();
    int SELECTED_ROW_COUNT = (SELECTED_ROWS != null) ? SELECTED_ROWS.length : 0;
    Vector ROW_OBJECT_BUFFER = new Vector(SELECTED_ROW_COUNT);
    for (int r = 0; r < SELECTED_ROW_COUNT; r++) {
      // Row indices outside the view or the model are skipped, so the result can be shorter than
      // the selection.
      if (SELECTED_ROWS[r] < 0 || SELECTED_ROWS[r] >= getRowCount())
        continue;
      int SELECTED_MODEL_ROW = dtbTableSorter.getSortedRowIndex(SELECTED_ROWS[r]);
      if (SELECTED_MODEL_ROW <= -1 || SELECTED_MODEL_ROW >= DTBTM.getRowCount())
        continue;
      // Objects come in selection order, taken from the model's visible rows at the sorted index.
      ROW_OBJECT_BUFFER.addElement(DTBTM.getVisibleRows().elementAt(SELECTED_MODEL_ROW));
    }
    return ROW_OBJECT_BUFFER.toArray(new Object[ROW_OBJECT_BUFFER.size()]);
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (_locked) {
      Rectangle VISIBLE_RECT = getVisibleRect();
      g.setColor(LOCKED_TABLE_FOREGROUND);
      g.fillRect(VISIBLE_RECT.x, VISIBLE_RECT.y, VISIBLE_RECT.width, VISIBLE_RECT.height);
    } else {
      int ROW_COUNT = getRowCount();
      int AWIDTH = getWidth();
      // This cast assumes the sorter's model is a DTBTableModel and that every visible row is a
      // supplier struct.
      Vector VISIBLE_ROWS = ((DTBTableModel) dtbTableSorter.getModel()).getVisibleRows();
      for (int r = 0; r < ROW_COUNT; r++) {
        StkPartHerstInfoStruct SUPPLIER = (StkPartHerstInfoStruct) VISIBLE_ROWS.get(dtbTableSorter.getSortedRowIndex(r));
        if (SUPPLIER.stkSperrInfo.isGesperrt) {
          Rectangle ROW_RECT = getCellRect(r, 0, false);
          g.setColor(ROW_MARK_COLOR);
          // The mark spans the full table width, not just the first cell, so the whole row is
          // tinted.
          g.fillRect(ROW_RECT.x, ROW_RECT.y, AWIDTH, ROW_RECT.height);
        }
      }
    }
  }

  protected void processEvent(AWTEvent awte) {
    // While locked, keyboard and mouse input never reach the table; other events still pass
    // through.
    if (_locked && (awte instanceof KeyEvent || awte instanceof MouseEvent)) {
      return;
    }
    super.processEvent(awte);
  }

  public void setViewLocked(boolean locked) {
    // If the state does not change, the revalidate and repaint are skipped.
    if (locked == _locked)
      return;
    _locked = locked;
    revalidate();
    repaint();
  }

  public boolean isLocked() {
    return _locked;
  }

}
