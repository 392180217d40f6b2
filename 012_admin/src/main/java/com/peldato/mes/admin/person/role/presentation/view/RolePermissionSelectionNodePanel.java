package com.peldato.mes.admin.person.role.presentation.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * One row of the permission tree: a checkbox on the left and the display text beside it.
 */
public class RolePermissionSelectionNodePanel extends JPanel {

  private final JLabel label = new JLabel();
  private final JCheckBox check = new JCheckBox();

  /**
   * Font and colors are read once from the look and feel when the class loads and are shared by
   * all panels.
   */
  private static final Font fontValue = UIManager.getFont("Tree.font");
  private static final Boolean focusPainted = (Boolean) UIManager.get("Tree.drawsFocusBorderAroundIcon");

  private static final Color textForeground = UIManager.getColor("Tree.textForeground");
  private static final Color textBackground = UIManager.getColor("Tree.textBackground");
  private static final Color selectionForeground = UIManager.getColor("Tree.selectionForeground");
  private static final Color selectionBackground = UIManager.getColor("Tree.selectionBackground");

  private RolePermissionSelectionNodeData nodeData;

  public RolePermissionSelectionNodePanel(final RolePermissionSelectionNodeData aNodeData) {
    nodeData = aNodeData;

    setLayout(new BorderLayout());

    // A missing look-and-feel entry counts as false, which avoids unboxing a null Boolean.
    check.setFocusPainted(focusPainted != null && focusPainted);
    add(check, BorderLayout.WEST);

    // Without a tree font in the look and feel the label keeps its default font.
    if (fontValue != null) {
      label.setFont(fontValue);
    }

    add(label, BorderLayout.CENTER);

  }

  /**
   * Method to set color for a selected node line.
   *
   * @param selected is this node selected by treeview.
   */
  public void setColorForSeleced(final boolean selected) {
    // Selected rows get the tree selection colors, other rows the normal tree text colors.
    final Color foreground = selected ? selectionForeground : textForeground;
    final Color background = selected ? selectionBackground : textBackground;
    setForeground(foreground);
    setBackground(background);
    label.setForeground(foreground);
    label.setBackground(background);
  }

  /**
   * Triggers selection programmatically.
   *
   * @param checked is this checkbox selected.
   */
  public void setSelected(final boolean checked) {
    this.check.setSelected(checked);
  }

  /**
   * Indicates if this checkbox is selected.
   *
   * @return true/false
   */
  public boolean isSelected() {
    return check.isSelected();
  }

  /**
   * Getter for the checkbox.
   *
   * @return the checkbox
   */
  public JCheckBox getCheck() {
    return check;
  }

  /**
   *
   * Getter for node data.
   *
   * @return the node data
   */
  public RolePermissionSelectionNodeData getNodeData() {
    return nodeData;
  }

  /**
   * Besides storing the data, this refreshes the label and checkbox; the leading space separates
   * the text from the checkbox.
   */
  public void setNodeData(final RolePermissionSelectionNodeData aNodeData) {
    this.nodeData = aNodeData;
    label.setText(" " + nodeData.getDisplayString());
    check.setSelected(nodeData.isChecked());
  }

}
