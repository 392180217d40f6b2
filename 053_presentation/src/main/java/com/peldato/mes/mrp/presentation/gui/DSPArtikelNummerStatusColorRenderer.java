/*
 * Gives table cells a status-dependent background, foreground and tooltip when the row's record is
 * an MrpResultGrpStruct whose req.artikelStatus is 1, 2 or 3. The renderer first gets the row
 * object from the table. A TableView supplies it directly, while an EasyWorksDefaultTable needs a
 * trip through its sorter and model. The superclass then builds the component, and this class
 * overrides its colours. Every other table type, row object or status value gets the superclass
 * rendering unchanged.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.mvc.v.TableView;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * The purpose of this class is to highlight articles with invalid status
 * (discharged, blocked, deleted).
 */
public class DSPArtikelNummerStatusColorRenderer extends EasyWorksDefaultTableCellRenderer {
   /**
    * Colours come in selected and unselected pairs, and each status branch below picks one of its
    * pair by isSelected, so changing the look of one state means changing its own constant.
    */
   protected static final Color COLOR_STATUS_ABGEKUENGIGT_SEL   = EWSwingComponentConstants.DARK_BROWN;
   protected static final Color COLOR_STATUS_GELOESCHT_SEL      = EWSwingComponentConstants.DARK_RED;
   protected static final Color COLOR_STATUS_GESPERRT_SEL       = EWSwingComponentConstants.PALLID_RED;
   protected static final Color COLOR_STATUS_ABGEKUENGIGT_UNSEL = EWSwingComponentConstants.DARK_BROWN;
   protected static final Color COLOR_STATUS_GELOESCHT_UNSEL    = EWSwingComponentConstants.DARK_RED;
   protected static final Color COLOR_STATUS_GESPERRT_UNSEL     = EWSwingComponentConstants.PALLID_RED;

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value,
                                                  boolean isSelected, boolean hasFocus,
                                                  int row, int col) {
      Object rowObject;
      // A TableView maps a view row to its row object itself, so no index conversion is needed on
      // this path.
      if (table instanceof TableView) {
         rowObject = ((TableView) table).getRowObject(row);
      } else if (table instanceof EasyWorksDefaultTable) {
         // Determine the model row index corresponding to a view row index
         int rowsort = ((EasyWorksDefaultTableSorter) table.getModel()).getSortedRowIndex(row);
         // The table's model must be an EasyWorksDefaultTableSorter whose inner model is an
         // EasyWorksDefaultTableModel, or these casts throw ClassCastException. Reading the record
         // with the sorted index keeps the colour tied to the row actually displayed after the
         // user re-sorts.
         rowObject = ((EasyWorksDefaultTableModel) ((EasyWorksDefaultTableSorter) table.getModel()).getModel()).getRecord(rowsort);
      } else {
         // Tables of any other type give no way to reach the row record, so they get plain
         // rendering.
         return super.getTableCellRendererComponent(table, value,
                                                    isSelected, hasFocus,
                                                    row, col);

      }
    
      if (rowObject instanceof MrpResultGrpStruct) {
         MrpResultGrpStruct material = (MrpResultGrpStruct) rowObject;
         // 1 = discharged
         if (material.req.artikelStatus == 1) {
            // The superclass call comes first so it sets the text and default colours; the tooltip
            // and colours set afterwards replace them for this one cell.
            Component comp = super.getTableCellRendererComponent(table, value,
                                                                   isSelected, hasFocus,
                                                                   row, col);
            // The tooltip is only set when the component is a JComponent, since plain AWT
            // components have no tooltip.
            if (comp instanceof JComponent) {
               ((JComponent) comp).setToolTipText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_DISCHARGED);
            }
            // Selected cells keep the status background but switch to a blue foreground, while
            // unselected cells use black, so the selection stays visible on top of the status
            // colour.
            if (isSelected) {
               comp.setBackground(COLOR_STATUS_ABGEKUENGIGT_SEL);
               comp.setForeground(Color.blue);
            }
            else {
               comp.setBackground(COLOR_STATUS_ABGEKUENGIGT_UNSEL);
               comp.setForeground(Color.black);
            }
            return comp;
         // 2 = blocked
         } else if (material.req.artikelStatus == 2) {
            Component comp = super.getTableCellRendererComponent(table, value,
                                                                   isSelected, hasFocus,
                                                                   row, col);
            if (comp instanceof JComponent) {
               ((JComponent) comp).setToolTipText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_BLOCKED);
            }
            if (isSelected) {
               comp.setBackground(COLOR_STATUS_GESPERRT_SEL);
               comp.setForeground(Color.blue);
            }
            else {
               comp.setBackground(COLOR_STATUS_GESPERRT_UNSEL);
               comp.setForeground(Color.black);
            }
            return comp;
         // 3 = deleted
         } else if (material.req.artikelStatus == 3) {
            Component comp = super.getTableCellRendererComponent(table, value,
                                                                   isSelected, hasFocus,
                                                                   row, col);
            if (comp instanceof JComponent) {
               ((JComponent) comp).setToolTipText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_DELETED);
            }
            if (isSelected) {
               comp.setBackground(COLOR_STATUS_GELOESCHT_SEL);
               comp.setForeground(Color.blue);
            }
            else {
               comp.setBackground(COLOR_STATUS_GELOESCHT_UNSEL);
               comp.setForeground(Color.black);
            }
            return comp;
         }
      }

      // Reached for row objects of other types and for any other status, for example 0, all of
      // which render with the superclass defaults.
      return super.getTableCellRendererComponent(table, value,
                                                 isSelected, hasFocus,
                                                 row, col);
      
   }

}
