/*
 * Data-browser tree node for a BOM's list of component groups, built from a StkHeader and carrying
 * one property, the group count. The constructor fills the property table and then creates the
 * view. getNodeObjectView reuses that view on every call by re-binding this node and the selected
 * and focus flags. The node is its own sole alternative and refuses selection changes. Identity
 * rests on hashCode: getID and getKeyString both derive from it, and equals compares those IDs.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.view.CompGroupListNodeView;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;

public class CompGroupListNodeObject implements DTBNodeObject {
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  protected final String COMP_GRP_LIST_PROP_NAME_COMP_GROUP_COUNT =
      resPool.getString(60169);

  protected StkHeader bomInfo;
  protected KeyListTable propertyTable = new KeyListTable();
  /**
   * Both arrays hold just this node, and setSelectedAlternatives never replaces them.
   */
  protected DTBNodeObject[] alternatives = new DTBNodeObject[]{this};
  protected DTBNodeObject[] selectedAlternatives = new DTBNodeObject[]{this};

  protected CompGroupListNodeView compGroupListNodeView;

  /**
   * Creates a new instance of CompGroupListNodeObject
   */
  public CompGroupListNodeObject(StkHeader bomInfo) {
    this.bomInfo = bomInfo;
    initPropertyTable(this.bomInfo);
    compGroupListNodeView = new CompGroupListNodeView(this);
  }

  public StkHeader getBOMInfo() {
    return bomInfo;
  }

  protected void initPropertyTable(StkHeader aBomInfo) {
    // With a null header the table stays empty, so getNodeObjectText returns an empty string and
    // hasChildren returns false.
    if (aBomInfo != null) {
      propertyTable.put("Component Groups",
          new DTBNodeObjectProperty(this,
              COMP_GRP_LIST_PROP_NAME_COMP_GROUP_COUNT,
              Integer.valueOf(aBomInfo.cntCompGrp),
              false,
              false));
    }
  }

  public Object getID() {
    // A fresh Integer is made on each call, so callers must compare IDs with equals, as equals
    // below does.
    return new Integer(hashCode());
  }

  public KeyListTable getPropertyTable() {
    return propertyTable;
  }

  public boolean hasChildren() {
    // Children exist only for a positive count. A count of 0 or a null header makes the node a
    // leaf.
    return (bomInfo != null) ? (bomInfo.cntCompGrp > 0) : false;
  }

  public String getType() {
    return "Component Group List Node";
  }

  public String getKeyString() {
    return Integer.toString(hashCode());
  }

  public DTBActionEvent[] getActions(DTBView dtbView) {
    return new DTBActionEvent[]{};
  }

  public DTBNodeObject[] getAlternatives() {
    return alternatives;
  }

  public boolean setSelectedAlternatives(DTBNodeObject[] aSelectedAlternatives) {
    // Selected Alternatives are not settable!
    return false;
  }

  public DTBNodeObject[] getSelectedAlternatives() {
    return selectedAlternatives;
  }

  public Component getNodeObjectView(boolean selected, boolean hasFocus) {
    // The single view instance is shared across calls, so it is re-bound before each use, and a
    // caller still holding an earlier result sees it change.
    compGroupListNodeView.setNodeObject(this);
    compGroupListNodeView.setSelected(selected);
    compGroupListNodeView.setFocused(hasFocus);

    return compGroupListNodeView;
  }

  public String getNodeObjectText() {
    int PROPERTY_COUNT = propertyTable.size();
    StringBuffer bomNodeTextBuffer = new StringBuffer();

    // Values are joined with a bar between neighbours and none at the end. With only the group
    // count, say 3, the text is just "3".
    for (int prop = 0; prop < PROPERTY_COUNT; prop++) {
      DTBNodeObjectProperty BOM_PROPERTY = (DTBNodeObjectProperty) propertyTable.getValueAt(
          prop);
      bomNodeTextBuffer.append(BOM_PROPERTY.getValue());
      if (prop + 1 < PROPERTY_COUNT) {
        bomNodeTextBuffer.append("|");
      }
    }

    return bomNodeTextBuffer.toString();
  }

  public Component getAltGroupView(boolean selected, boolean hasFocus) {
    return null;
  }

  public boolean looksLike(DTBNodeObject dtbNodeObject) {
    // Matches any node of this class whatever its count, unlike equals.
    if (dtbNodeObject instanceof CompGroupListNodeObject) {
      return true;
    } else {
      return false;
    }
  }

  /*
   * <p>
   *Tests whether two component group list node objects are the same. The
   *compare consists of the compare of the class and the id of the NodeObjects
   *</p>
   */
  public boolean equals(Object anObject) {
    if (anObject instanceof CompGroupListNodeObject) {
      CompGroupListNodeObject CompGroupListNodeObject = (CompGroupListNodeObject) anObject;

      if (CompGroupListNodeObject.getID() == null && this.getID() == null) {
        return true;
      }
      // IDs are hash codes, so two distinct nodes are equal only when their hashCode results
      // coincide.
      if (CompGroupListNodeObject.getID() != null && this.getID() != null &&
          CompGroupListNodeObject.getID().equals(this.getID())) {
        return true;
      }
    }

    return false;
  }

  public int hashCode() {
    int hash = 7;
    // Arrays do not override hashCode, so the two alternatives arrays add identity hashes.
    // Separate instances built from the same header therefore normally get different hashes and
    // different IDs.
    hash = 53 * hash + (this.COMP_GRP_LIST_PROP_NAME_COMP_GROUP_COUNT != null ?
        this.COMP_GRP_LIST_PROP_NAME_COMP_GROUP_COUNT.hashCode() :
        0);
    hash = 53 * hash + (this.bomInfo != null ? this.bomInfo.hashCode() : 0);
    hash = 53 * hash + (this.propertyTable != null ?
        this.propertyTable.hashCode() :
        0);
    hash = 53 * hash + (this.alternatives != null ?
        this.alternatives.hashCode() :
        0);
    hash = 53 * hash + (this.selectedAlternatives != null ?
        this.selectedAlternatives.hashCode() :
        0);
    hash = 53 * hash + (this.compGroupListNodeView != null ?
        this.compGroupListNodeView.hashCode() :
        0);
    return hash;
  }
}
