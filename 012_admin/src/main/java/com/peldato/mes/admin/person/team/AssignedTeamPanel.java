/*
 * Shows a person's assigned team as a fixed caption on the left and, on the right, a read-only
 * label next to a "…" edit button. The label and button fields are package-visible so that
 * AssignedTeamPresenter can set the label text and attach the button's listener. The constructor
 * creates the components before building the layout, because the layout adds those component
 * fields.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderLayout;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AssignedTeamPanel extends JPanel {

   private static final long serialVersionUID = 3271426087484222048L;

   JLabel assignedTeamLabel;
   JButton editTeamAssignmentButton;

   /**
    * Displays current team assignment and button to edit team assignments.
    */
   public AssignedTeamPanel() {
      initComponents();
      initLayout();
   }


   @Override
   public void setEnabled(final boolean enabled) {
      // The button is switched explicitly because enabling or disabling a JPanel does not pass the
      // state on to its child components.
      editTeamAssignmentButton.setEnabled(enabled);
      super.setEnabled(enabled);
   }


   private void initComponents() {
      JGComponentFactory factory = JGComponentFactory.getCurrent();
      assignedTeamLabel = factory.createReadOnlyLabel("");
      editTeamAssignmentButton = factory.createButton("…");
   }


   private void initLayout() {
      setLayout(new GuiBorderLayout());
      add(new GuiLabel(74405), BorderLayout.WEST);
      add(buildEditPanel(), BorderLayout.EAST);
   }


   private JPanel buildEditPanel() {
      return FormBuilder.create().columns("pref, $rgap, pref")//
                              .rows("pref")//
                              .add(assignedTeamLabel).xy(1, 1)//
                              .add(editTeamAssignmentButton).xy(3, 1)//
                              .build();
   }

}
