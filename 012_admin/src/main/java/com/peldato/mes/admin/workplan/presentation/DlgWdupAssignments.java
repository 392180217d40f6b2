/*
 * Modal dialog that lists work-step positions in a table and lets the user pick some of them and a
 * date. A caller first passes the positions to setAssignments, which builds the table and selects
 * every row. The caller then calls invoke, which adds the date picker and blocks until OK or
 * Cancel hides the dialog. Afterwards getModalResult, getSelectedDate, getSelected and
 * getUnselected read the outcome. The buttons hide the dialog rather than dispose it, so the table
 * and picker stay readable.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPosExt;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class DlgWdupAssignments extends StandardDialog {
   
   /**
    * Static, so it is shared by every instance of this dialog; only the OK and Cancel buttons set
    * it.
    */
   private static int                  modalResult;
   /**
    * Tabelle zur Darstellung der vorhandenen Arbeitsschrittzuordnungen in einem Arbeitsplatzstamm
    */
   WPWdupPosTableModel       tmAssignements;
   EasyWorksDefaultTable             edtAssignments;
	EwScrollPane                      espScroll;
	
	
	JButton btnSelectAll;
	JButton btnSelectNone;
	
	
	
   MesDateTimePicker   dtpPicker;
   public DlgWdupAssignments(JFrame owner) {
      super(owner);
      this.setModal(true);

      addBottom(btn_ok,0,2);
      addBottom(btn_cancel,1,2);

      this.setSize(680,480);
      this.setMinimumSize(new Dimension(600,480));
		
		btnSelectAll = new JButton(resPool.getString(70264));
		btnSelectAll.addActionListener(this);
		
		btnSelectNone = new JButton(resPool.getString(70265));
		btnSelectNone.addActionListener(this);
		
      this.setTitle(resPool.getString(70266));
      
		addBottom(btnSelectAll,2,2);
		addBottom(btnSelectNone,3,2);
      
   }
   
   /**
    * Must run before invoke and before any getter, because the table those methods use is created
    * here. Every row starts selected, so by default all positions count as chosen.
    */
   public void setAssignments(WdupPosExt[] data) {
//		 define table model, etc
      WPWdupPosColumnModel cmAssignments = WPWdupPosColumnModel.getInstancePos();
      tmAssignements = new WPWdupPosTableModel(cmAssignments);
      edtAssignments = new EasyWorksDefaultTable(tmAssignements, super.pers_id);
      espScroll = new EwScrollPane(edtAssignments);
      tmAssignements.setWdupData((WdupBase[])data);
      edtAssignments.selectAll(); 
      
      // add table to dialog
      addMiddle(espScroll, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, 
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
   }
   
   public void invoke() {
      // zusätzlichen Dialog belegen 
      addTop(new JLabel(resPool.getString(70269)),0,0);
      dtpPicker = new MesDateTimePicker();
      addMiddle(new JLabel(resPool.getString(57029)),0,0);
      addMiddle(dtpPicker,1,0);
      
      
      
      // The dialog is modal, so this call returns only after OK or Cancel hides it.
      setVisible(true);
   }
   @Override
   public void actionPerformed(ActionEvent ae) {
      if (ae.getSource() == btn_ok) {
         modalResult=OK_OPTION;
         this.setVisible(false);
      }
      if (ae.getSource() == btn_cancel) {
         modalResult=CANCEL_OPTION;
         this.setVisible(false);
      }
      if (ae.getSource() == btnSelectAll) {
			actionSelectAll();
		}
      if (ae.getSource() == btnSelectNone) {
			actionSelectNone();
		}
   }
	
	private void actionSelectAll() {
		edtAssignments.selectAll();
	}
	
	private void actionSelectNone() {
		edtAssignments.clearSelection();
	}
   
   public Date getSelectedDate() {
      return dtpPicker.getDate();
   }
   
   /**
    * Maps the sorted selected row indexes to records of the underlying table model, so the result
    * follows row order. An empty selection yields an empty array.
    */
   public WdupPosExt[] getSelected() {
      int[] selected = edtAssignments.getSelectedRowsSorted();
      WdupPosExt[] result = new WdupPosExt[selected.length];
      for (int i = 0; i < selected.length; i++) {
         result[i] = (WdupPosExt) ((WPWdupPosTableModel) edtAssignments.getRealModel()).getRecord(selected[i]);
      }
      return result;
   }
   /**
    * Marks every row, clears the selected ones, then collects the rest in row order. Example: five
    * rows with rows 1 and 3 selected give nUnselected 3 and return the records of rows 0, 2 and 4.
    */
   public WdupPosExt[] getUnselected() {
      int[] selected = edtAssignments.getSelectedRowsSorted();
      boolean[] unselected = new boolean[edtAssignments.getRowCount()];
      int nUnselected = edtAssignments.getRowCount() - selected.length;
      WdupPosExt[] result = new WdupPosExt[nUnselected];
      for (int i = 0; i < edtAssignments.getRowCount(); i++) {
         unselected[i] = true;
      }
      for (int i = 0; i < selected.length; i++) {
         unselected[selected[i]] = false;
      }
      int ind = 0;
      for (int i = 0; i < unselected.length; i++) {
         if (unselected[i]) {
            result[ind] = (WdupPosExt) ((WPWdupPosTableModel) edtAssignments.getRealModel())
               .getRecord(i);
            ind++;
         }
      }
      return result;
   }
   public int getModalResult() {
      return modalResult;
   }
	
	

}
