/*
 * Pairs a label showing a material state's icon, with its short text as tooltip, with a checkbox
 * captioned by the same short text; the selected flag is read from and written to the checkbox
 * only.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.mes.mrp.presentation.data.DSPMaterialState;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DSPMaterialStateCheckBox extends JPanel {
  protected DSPMaterialState ms = null;

  private JLabel lable = new JLabel();
  private JCheckBox cbox = new JCheckBox();

  public DSPMaterialStateCheckBox() {
    init();
  }

  public DSPMaterialStateCheckBox(DSPMaterialState ds) {
    init();
    setDSPMaterialState(ds);
  }

  private void init()
  {
    this.setLayout(new BorderLayout());
    this.add(lable, BorderLayout.WEST);
    this.add(cbox, BorderLayout.CENTER);

    lable.setText(" ");
    cbox.setSelected(false);
  }

  public DSPMaterialState getDSPMaterialState() {
    return ms;
  }

  /**
   * The state must not be null; its icon and short text are copied into the components here, so
   * later changes show only after another call.
   */
  public void setDSPMaterialState(DSPMaterialState state) {
    ms = state;
    lable.setIcon(ms.getStateIcon());
    lable.setToolTipText(ms.getShortText());
    cbox.setText(ms.getShortText());
  }

  public boolean isSelected() {
    return cbox.isSelected();
  }

  public void setSelected(boolean b) {
    cbox.setSelected(b);
  }

}
