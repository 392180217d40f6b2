/*
 * Renders a BOM component group as one table cell made of the default label and a bordered icon
 * label on its right. getTableCellRendererComponent lets the superclass style the label and route
 * the value through setValue, then returns the panel that holds both labels. setValue fills the
 * text and chooses the right-hand icon. Component type codes are turned into text through the
 * table passed to setBECompTypes.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class BESelectedCompCellRenderer
    extends DefaultTableCellRenderer {

  protected final static ResourcePool resPool = ResourcePool.getInstance();
  protected final ImageIcon COMP_NODE_ICON = resPool.getImageIcon(67139);
  protected final ImageIcon COMP_GROUP_NODE_ICON = resPool.getImageIcon(67138);
  protected final String TXT_UNKNOWN_COMP_TYPE = resPool.getString(60537);
  
  /**
   * Shared panel returned for every cell; the renderer label itself sits in its centre.
   */
  JPanel pnRenderer = new JPanel();
  BorderLayout lyRenderer = new BorderLayout();
  JLabel lbArrow = new JLabel();
  private KeyListTable compTypeTable = new KeyListTable();

  public BESelectedCompCellRenderer() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.lbArrow.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));
    this.lbArrow.setOpaque(true);
    this.lbArrow.setIcon(COMP_GROUP_NODE_ICON);
    pnRenderer.setLayout(lyRenderer);
    // Adding this renderer to the panel is what makes the superclass's styling show up inside the
    // returned component.
    pnRenderer.add(this, BorderLayout.CENTER);
    pnRenderer.add(this.lbArrow, BorderLayout.EAST);
    pnRenderer.setOpaque(false);
    this.validate();
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int col) {
    // The superclass call sets colours and borders from the selection and focus state and calls
    // setValue; its own return value is dropped in favour of the panel.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    return this.pnRenderer;
  }

  
  /**
   * Replaces the type lookup table; until it is called, the empty default table sends every type
   * to the unknown-type text.
   */
  public void setBECompTypes(KeyListTable aCompTypeTable) {
    this.compTypeTable = aCompTypeTable;
  }
    
  
  protected void setValue(Object value) {

    if (value instanceof BECompGroup) {
      BECompGroup COMP_GROUP = (BECompGroup) value;
      CompNodeObject SELECTED_COMP = COMP_GROUP.getSelectedComponent();
      // The selected component's property table must hold both keys, and the name property must
      // have a non-null value, or this line fails.
      String COMP_NAME = ((DTBNodeObjectProperty) SELECTED_COMP.getPropertyTable().get("Comp Name")).getValue().toString();
      Object COMP_TYPE = ((DTBNodeObjectProperty) SELECTED_COMP.getPropertyTable().get("Comp Type")).getValue();
      
      CodeValueMap CVM = (CodeValueMap) this.compTypeTable.get(COMP_TYPE);
      // A type code missing from the lookup table falls back to the unknown-type text instead of
      // failing.
      String COMP_TYPE_TEXT = (CVM != null) ? CVM.getValue().toString()
	                                    : TXT_UNKNOWN_COMP_TYPE;
      
      // Only groups with two or more components get the enabled group icon; a group of one shows a
      // disabled single-component icon.
      if (COMP_GROUP.size() > 1) {
	this.lbArrow.setIcon(COMP_GROUP_NODE_ICON);
	this.lbArrow.setEnabled(true);
      } else {
	this.lbArrow.setIcon(COMP_NODE_ICON);
	this.lbArrow.setEnabled(false);
      }
      
      // For example, name Bolt with type text Screw gives "Bolt (Screw)".
      setText(COMP_NAME + " (" + COMP_TYPE_TEXT +  ")");

      return;
    }

    // Any value that is not a component group gets the default text handling.
    super.setValue(value);
  }

}
