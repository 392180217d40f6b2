/*
 * Shows a small dialog that edits the validConfigurationsOnly flag of a Settings object in place.
 * setSettings has to be called before OK is pressed: it stores the object, resets its changed flag
 * to false and copies the flag into the checkbox. OK hides the dialog and writes changed = true
 * plus the checkbox state back to that same object, while Cancel only hides it. Callers can
 * therefore read settings.changed after the dialog closes to tell OK from Cancel.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Settings;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;

public class SettingsDlg extends JDialog
{
   private JCheckBox chckbxValidConfigurationsOnly;
   private Settings settings;

   /**
    * Creates a new SettingsDlg.
    */
   public SettingsDlg()
   {
      setPreferredSize(new Dimension(400, 135));
      setMinimumSize(new Dimension(400, 135));
      setTitle(ResourcePool.getInstance().getString(91654));
      
      // Three content columns (a growing one, then two default-width ones for the buttons) are
      // separated by gap columns, and the growing middle row absorbs extra height.
      getContentPane().setLayout(new FormLayout(new ColumnSpec[]{
            FormSpecs.RELATED_GAP_COLSPEC,
            ColumnSpec.decode("default:grow"),
            FormSpecs.RELATED_GAP_COLSPEC,
            FormSpecs.DEFAULT_COLSPEC,
            FormSpecs.RELATED_GAP_COLSPEC,
            FormSpecs.DEFAULT_COLSPEC,
            FormSpecs.RELATED_GAP_COLSPEC,},
            new RowSpec[] {
            FormSpecs.RELATED_GAP_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.RELATED_GAP_ROWSPEC,
            RowSpec.decode("default:grow"),
            FormSpecs.RELATED_GAP_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.RELATED_GAP_ROWSPEC}));
         
      ComponentFactory.ResourceLabel label = ComponentFactory.createLabel("Settings", 91654, ComponentFactory.fontLabelBold);
      getContentPane().add(label, "2, 2");
      
      chckbxValidConfigurationsOnly = ComponentFactory.createCheckBox("valid configurations only", 91661);
      // Spans columns 2 to 6, so the checkbox runs across both button columns.
      getContentPane().add(chckbxValidConfigurationsOnly, "2, 4, 5, 1, fill, top");
      
      final JButton btnOk = ComponentFactory.createButton("OK", 58505);
      btnOk.setDefaultCapable(true);
      btnOk.setOpaque(false); 
      btnOk.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent evt)
            {
               SettingsDlg.this.setVisible(false);
               // Marks the object as changed even when the checkbox state is unchanged, so the
               // flag records that OK was pressed, not that the value differs.
               settings.changed = true;
               settings.validConfigurationsOnly = chckbxValidConfigurationsOnly.isSelected();
            }
         });
      getContentPane().add(btnOk, "4, 6");

      final JButton jButtonCancel = ComponentFactory.createButton("cancelBtn", 58471); 
      jButtonCancel.setOpaque(false);
      jButtonCancel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent evt)
         {
            // Leaves the Settings object untouched, so its changed flag stays false from
            // setSettings.
            SettingsDlg.this.setVisible(false);
         }
      });
      getContentPane().add(jButtonCancel, "6, 6");
   }

   public void setSettings(Settings settings)
   {
      this.settings = settings;
      // Mutates the caller's object, so a previous true value from an earlier OK is cleared each
      // time the dialog is prepared.
      settings.changed = false;
      this.chckbxValidConfigurationsOnly.setSelected(settings.validConfigurationsOnly);
   }
}
