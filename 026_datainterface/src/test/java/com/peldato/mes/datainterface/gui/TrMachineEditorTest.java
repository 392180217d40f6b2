/*
 * Checks that on a new TrMachineEditor, a programmatic click on the check box named "book process
 * failures" enables the component named tfProcessFailure.
 */
package com.peldato.mes.datainterface.gui;

import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JCheckBox;

import org.junit.Test;

public class TrMachineEditorTest {

  /**
   * For a new machine, ticking "book process failures" opens the failure type field.
   */
  @Test
  public void tickingBookProcessFailuresForANewMachineOpensTheField() {
    TrMachineEditor editor = new TrMachineEditor();

    ((JCheckBox) component(editor, "book process failures")).doClick();

    assertTrue(component(editor, "tfProcessFailure").isEnabled());
  }

  /**
   * Matches only the editor's direct children by component name, so a nested field is not found; a
   * missing name throws AssertionError.
   */
  private static JComponent component(TrMachineEditor editor, String name) {
    for (Component component : editor.getComponents()) {
      if (name.equals(component.getName())) {
        return (JComponent) component;
      }
    }
    throw new AssertionError("no component " + name);
  }
}
