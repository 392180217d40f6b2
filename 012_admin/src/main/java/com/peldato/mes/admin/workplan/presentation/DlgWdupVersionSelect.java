package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPosExt;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Lets the user choose, among the work plan positions whose new version is optional, those that
 * get a new version; positions with a changed structure get one anyway and are not listed.
 */
public class DlgWdupVersionSelect extends StandardDialog {

   private int modalResult = CANCEL_OPTION;
   WPWdupPosTableModel tmOptional;
   EasyWorksDefaultTable edtOptional;

   JButton btnSelectAll;
   JButton btnSelectNone;

   public DlgWdupVersionSelect(JFrame owner) {
      super(owner);
      this.setModal(true);

      addBottom(btn_ok, 0, 2);
      addBottom(btn_cancel, 1, 2);

      this.setSize(680, 480);
      this.setMinimumSize(new Dimension(600, 480));

      btnSelectAll = new JButton(resPool.getString(70264));
      btnSelectAll.addActionListener(this);
      btnSelectNone = new JButton(resPool.getString(70265));
      btnSelectNone.addActionListener(this);
      addBottom(btnSelectAll, 2, 2);
      addBottom(btnSelectNone, 3, 2);
   }

   /**
    * Lists the optional positions, all selected. The positions left out of the update and those
    * with a changed structure are not offered for choice.
    */
   public void setAssignments(WdupPosExt[] unselected, WdupPosExt[] optional, WdupPosExt[] structural) {
      tmOptional = new WPWdupPosTableModel(WPWdupPosColumnModel.getInstancePos());
      edtOptional = new EasyWorksDefaultTable(tmOptional, super.pers_id);
      tmOptional.setWdupData((WdupBase[]) optional);
      edtOptional.selectAll();
      addMiddle(new EwScrollPane(edtOptional), new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
   }

   /** Shows the dialog; returns when it is closed. */
   public void invoke() {
      setVisible(true);
   }

   @Override
   public void actionPerformed(ActionEvent ae) {
      if (ae.getSource() == btn_ok) {
         modalResult = OK_OPTION;
         this.setVisible(false);
      }
      if (ae.getSource() == btn_cancel) {
         modalResult = CANCEL_OPTION;
         this.setVisible(false);
      }
      if (ae.getSource() == btnSelectAll) {
         edtOptional.selectAll();
      }
      if (ae.getSource() == btnSelectNone) {
         edtOptional.clearSelection();
      }
   }

   /** The chosen optional positions, as records of the table's model. */
   public WdupPosExt[] getSelected() {
      int[] selected = edtOptional.getSelectedRowsSorted();
      WdupPosExt[] result = new WdupPosExt[selected.length];
      for (int i = 0; i < selected.length; i++) {
         result[i] = (WdupPosExt) ((WPWdupPosTableModel) edtOptional.getRealModel()).getRecord(selected[i]);
      }
      return result;
   }

   public int getModalResult() {
      return modalResult;
   }
}
