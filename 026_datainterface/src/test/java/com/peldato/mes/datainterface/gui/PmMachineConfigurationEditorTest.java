/*
 * Checks that PmMachineConfigurationEditor shows a configuration's name and line in the text
 * fields named tfName and tfLine, and that getValue gives back all four values passed to the
 * configuration's constructor.
 */
package com.peldato.mes.datainterface.gui;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.datainterface.parser.PmMachineConfiguration;

import java.awt.Component;

import javax.swing.JTextField;

import org.junit.Test;

public class PmMachineConfigurationEditorTest {

  /**
   * The name and the line of a configuration show in their own fields and come back unchanged.
   */
  @Test
  public void editingKeepsNameAndLineInTheirFields() {
    PmMachineConfigurationEditor editor = new PmMachineConfigurationEditor();
    editor.setValue(new PmMachineConfiguration("PM1", "LINE1", "M1", "C1"));

    assertEquals("PM1", field(editor, "tfName").getText());
    assertEquals("LINE1", field(editor, "tfLine").getText());

    // The machine and the default condition code are not checked in any field, so only getValue
    // shows whether the editor kept them.
    PmMachineConfiguration value = editor.getValue();
    assertEquals("PM1", value.getName());
    assertEquals("LINE1", value.getLine());
    assertEquals("M1", value.getMachine());
    assertEquals("C1", value.getDefaultConditionCode());
  }

  /**
   * Searches only the editor's direct child components by their component name and casts the match
   * to JTextField; if no child has the name, the test fails with an AssertionError naming the
   * field.
   */
  private static JTextField field(PmMachineConfigurationEditor editor, String name) {
    for (Component component : editor.getComponents()) {
      if (name.equals(component.getName())) {
        return (JTextField) component;
      }
    }
    throw new AssertionError("no field " + name);
  }
}
