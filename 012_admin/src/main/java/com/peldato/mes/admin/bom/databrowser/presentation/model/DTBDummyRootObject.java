/*
 * Supplies a placeholder root for the data browser tree: a node object with no ID, no children, no
 * actions and an empty property table, shown as a bold label. It answers the DTBNodeObject
 * contract with fixed values and lists itself as its only alternative. One JLabel is rewritten and
 * returned by both view methods. Equality is by identity, while looksLike treats any two instances
 * of this class as alike.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class DTBDummyRootObject implements DTBNodeObject
{
  // ***ATTRIBUTES**************************************************************

  // GUI ...
  private static final Font    NODE_FONT        = new Font ("Dialog", Font.BOLD, 11);
  /**
   * A one-pixel empty border keeps unselected cells the same size as selected ones, which get a
   * one-pixel coloured line instead.
   */
  private static final Border  DEFAULT_BORDER   = BorderFactory.createEmptyBorder(1,1,1,1);
  private static final Border  SELECTED_BORDER  = BorderFactory.createLineBorder(Color.yellow,1);
  private static final Border  FOCUSED_BORDER   = BorderFactory.createLineBorder(Color.blue,1);

  protected KeyListTable   propertyTable         = new KeyListTable();

  protected DTBNodeObject  [] alternatives          = { this };
  protected DTBNodeObject  [] selectedAlternatives  = { this };

  // GUI ...
  protected JLabel nodeObjectView = new JLabel();

  protected String nodeObjectText = "<ROOT INFO>";

  // ***INITIALIZATION**********************************************************
  public DTBDummyRootObject (String rootInfoText)
  {
    // A null argument keeps the default text instead of blanking the label.
    if (rootInfoText != null) nodeObjectText = rootInfoText;
  }

  // ***FUNCTIONALITY***********************************************************
  public Object getID ()
  {
    return null;
  }

  public KeyListTable getPropertyTable ()
  {
    return propertyTable;
  }

  public boolean hasChildren ()
  {
    return false;
  }

  public String getType ()
  {
    return this.getClass().getName();
  }

  public String getKeyString ()
  {
    // The key is the decimal text of hashCode below, so it depends on the same five fields.
    return Integer.toString(this.hashCode());
  }

  public DTBActionEvent [] getActions (DTBView dtbView)
  {
    return new DTBActionEvent[] {};
  }

  public DTBNodeObject [] getAlternatives ()
  {
    return alternatives;
  }

  public boolean setSelectedAlternatives (DTBNodeObject [] aSelectedAlternatives)
  {
    // Rejects every selection request, so selectedAlternatives stays {this}.
    return false;
  }

  public DTBNodeObject [] getSelectedAlternatives ()
  {
    return selectedAlternatives;
  }

// <nojavadoc>
  /**
   * UI: Returns tree-cell-view.
   */
  public Component getNodeObjectView (boolean selected, boolean hasFocus)
  {
    // One label instance is shared by all calls, so each call resets font, text and background
    // before applying the selection state.
    nodeObjectView.setFont(NODE_FONT);
    nodeObjectView.setText(nodeObjectText);
    nodeObjectView.setBackground(Color.white);

    if (selected)
    {
      if (hasFocus)
        nodeObjectView.setBorder(FOCUSED_BORDER);
      else
        nodeObjectView.setBorder(SELECTED_BORDER);

      // Only a selected cell is opaque, so the white background is painted just behind selected
      // labels and unselected ones let the tree show through.
      nodeObjectView.setOpaque(true);
    }
    else
    {
      nodeObjectView.setBorder(DEFAULT_BORDER);
      nodeObjectView.setOpaque(false);
    }
    nodeObjectView.revalidate();
    nodeObjectView.repaint();
    return  nodeObjectView;
  }
// </nojavadoc>

// <nojavadoc>
  /**
   * UI: Returns node-object text.
   */
  public String getNodeObjectText ()
  {
    return nodeObjectText;
  }
// </nojavadoc>

  /**
   * UI: Returns view for alternative nodes, e.g.
   * LABEL: [2] <Alternative Root Nodes>
   */
  public java.awt.Component getAltGroupView (boolean selected, boolean hasFocus)
  {
    // With the single alternative held here the text reads "[1] <Alternative Root Nodes>"; font,
    // border and opacity stay as the last getNodeObjectView call left them.
    nodeObjectView.setText("[" + getAlternatives().length + "] <Alternative Root Nodes>");
    return nodeObjectView;
  }

  public boolean looksLike (DTBNodeObject dtbNodeObject)
  {
    // Any instance of this class or a subclass looks like any other, whereas equals accepts only
    // the same instance.
    if (dtbNodeObject instanceof DTBDummyRootObject) return true;
    else                                             return false;
  }
  public boolean equals (Object object)
  {
    if (object == this)  return true;
    else                 return false;
  }
  public int hashCode()
  {
    // Seed 5 and multiplier 79 fold in the five fields in order, e.g. after the first step hash is
    // 395 plus the property table's hash; null fields add 0.
    int hash = 5;
    hash = 79 * hash + (this.propertyTable != null ? this.propertyTable.hashCode() : 0);
    hash = 79 * hash + (this.alternatives != null ? this.alternatives.hashCode() : 0);
    hash = 79 * hash + (this.selectedAlternatives != null ? this.selectedAlternatives.hashCode() : 0);
    hash = 79 * hash + (this.nodeObjectView != null ? this.nodeObjectView.hashCode() : 0);
    hash = 79 * hash + (this.nodeObjectText != null ? this.nodeObjectText.hashCode() : 0);
    return hash;
  }
}
