/*
 * Confirmation list of a permission group's persons, with multiple selection and every row
 * selected at the start. An extra first button sets result to true and closes. getSelection then
 * tells, row by row, which persons stay checked.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.admin.domain.mig.TablePersStamm;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public class PersonUpdateConfirmDialog extends PermissionSourceListDialog implements Resources {

   public PersonUpdateConfirmDialog(JFrame owner, TablePersStamm persons) {
      super(owner, 71635, new PersStammWrapper.List(persons.persStamm));

      list.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      list.setSelectionInterval(0, persons.persStamm.length);

      JButton action = new JButton(resPool.getString(71636));
      action.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            result = true;
            close();
         }
      });
      buttons.add(action, 0);

   }

   /**
    * Reads the selection model per row, in model order. An empty list gives an empty array.
    */
   public boolean[] getSelection() {
      DefaultListSelectionModel sm = (DefaultListSelectionModel) list.getSelectionModel();
      boolean[] result = new boolean[list.getModel().getSize()];
      for (int s = 0; s < result.length; s++)
         result[s] = sm.isSelectedIndex(s);

      return result;
   }

}
