/*
 * Builds a modal dialog with one checkbox per chart series, preset from the given visibility flags
 * and labelled with the given names. The checkboxes are stacked in a scrolling panel above the OK
 * and Cancel buttons. Once the dialog closes, the caller reads the checked states back with
 * getVisibles.
 */
package com.peldato.mes.gui.basic.chart;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ChartLineSelectDialog extends StandardDialog {
  // Dialogtitel
  private String TITLE = resPool.getString(58436);
  /**
   * Checkboxes indexed like the visible and names arrays passed to the constructor.
   */
  private JCheckBox[] chk_Boxes = new JCheckBox[0];
  private JPanel pnl_for_chks = new JPanel();
  private JScrollPane scr_for_panel = new JScrollPane();

  public ChartLineSelectDialog(JFrame owner, boolean[] visible, String[] names) {
    super(owner);
    setTitle(TITLE);
    this.chk_Boxes = new JCheckBox[visible.length];
    pnl_for_chks.setLayout(new GridBagLayout());
    // The loop runs over visible.length, so names must be at least that long.
    for (int idx = 0; idx < visible.length; idx++) {
      this.chk_Boxes[idx] = new JCheckBox(names[idx], visible[idx]);
      pnl_for_chks.add(
          this.chk_Boxes[idx],
          new GridBagConstraints(
              0,
              idx,
              1,
              1,
              0.0,
              0.0,
              GridBagConstraints.CENTER,
              GridBagConstraints.BOTH,
              new Insets(5, 5, 5, 5),
              0,
              0));
    }
    // Cancel goes in column 2 and OK in column 1 of the bottom bar.
    addBottom(btn_cancel, 2, 0);
    addBottom(btn_ok, 1, 0);
    pnl_for_chks.setSize(new Dimension(400, visible.length * 40));
    scr_for_panel.setViewportView(pnl_for_chks);
    
    addMiddle(
        scr_for_panel,
        new GridBagConstraints(
            0,
            0,
            1,
            1,
            1.0,
            1.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0),
            0,
            0));

    // Under 10 entries, the height is 100 plus 40 per entry, so 3 series give 220. With 10 or
    // more, it is fixed at 500 and the panel scrolls.
    if (visible.length < 10) {
      this.setSize(new Dimension(400, 100 + visible.length * 40));
    }
    else {
      this.setSize(new Dimension(400, 500));
    }
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    // Centres the dialog on the screen, using the size just set.
    this.setLocation(
        (screenSize.width - frameSize.width) / 2,
        (screenSize.height - frameSize.height) / 2);
    this.setModal(true);
  }
  /**
   * Liefert den Auswahlzustand der Checkboxen.
   * @return boolean[]
   */
  public boolean[] getVisibles() {
    // States are returned in constructor order, so the caller can map them back by position.
    boolean[] ret = new boolean[chk_Boxes.length];
    for (int i = 0; i < chk_Boxes.length; i++) {
      ret[i] = chk_Boxes[i].isSelected();
    }
    return ret;
  }
}
