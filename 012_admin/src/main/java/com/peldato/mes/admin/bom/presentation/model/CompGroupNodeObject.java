/*
 * Data-browser tree node for one component group of a BOM, built from a StkHeader and a
 * SkslGrpData. The constructor copies six group fields into the property table, each labelled by a
 * resource string, and then creates the view that getNodeObjectView re-binds and reuses. Only the
 * Quantity property is created with its last flag set, and getCompGroupInfo writes that property's
 * value back into the group data before returning it. Identity comes from the object ID and
 * component ID pair, which getID, getKeyString, equals and hashCode all share.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.view.CompGroupNodeView;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;

public class CompGroupNodeObject implements DTBNodeObject {
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  protected final String COMP_GRP_PROP_NAME_OBJECT_ID =
      resPool.getString(60376);
  protected final String COMP_GRP_PROP_NAME_COMP_ID =
      resPool.getString(60175);
  protected final String COMP_GRP_PROP_NAME_PART_NUMBER =
      resPool.getString(60532);
  protected final String COMP_GRP_PROP_NAME_PART_NAME =
      resPool.getString(60102);
  protected final String COMP_GRP_PROP_NAME_COMP_NAMES =
      resPool.getString(60388);
  protected final String COMP_GRP_PROP_NAME_COMP_COUNT =
      resPool.getString(60193);

  protected StkHeader bomInfo;
  /**
   * The constructor stores the reference it receives, and getCompGroupInfo overwrites its me
   * field.
   */
  protected SkslGrpData compGroupInfo;
  protected KeyListTable propertyTable = new KeyListTable();
  /**
   * Each array holds only this node, and setSelectedAlternatives never changes them.
   */
  protected DTBNodeObject[] alternatives = new DTBNodeObject[]{this};
  protected DTBNodeObject[] selectedAlternatives = new DTBNodeObject[]{this};

  protected CompGroupNodeView compGroupNodeView;

  /**
   * Creates a new instance of CompGroupNodeObject
   */
  public CompGroupNodeObject(StkHeader bomInfo, SkslGrpData compGroupInfo) {
    this.bomInfo = bomInfo;
    this.compGroupInfo = compGroupInfo;
    // Filling the table first means the properties already exist when this node is handed to the
    // view.
    initPropertyTable(this.compGroupInfo);
    compGroupNodeView = new CompGroupNodeView(this);
  }

  public StkHeader getBOMInfo() {
    return bomInfo;
  }

  /**
   * Returns the component group info with the quantity taken from the
   * (editable) quantity property.
   */
  public SkslGrpData getCompGroupInfo() {
    // Skipped for a node without group data, which then returns null. Otherwise the Quantity value
    // goes through its string form, so a Double 2.5 or the text "2.5" both set me to 2.5, and text
    // that is not a number throws NumberFormatException.
    if (compGroupInfo != null) {
      compGroupInfo.me = Double.valueOf(((DTBNodeObjectProperty) propertyTable.get(
          "Quantity")).getValue().toString()).doubleValue();
    }
    return compGroupInfo;
  }

  protected void initPropertyTable(SkslGrpData aCompGroupInfo) {
    if (aCompGroupInfo != null) {
      // Object ID and Component ID are also the two parts of this node's ID and key string.
      propertyTable.put("Object ID",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_OBJECT_ID,
              Long.valueOf(aCompGroupInfo.objectId),
              false,
              false));
      propertyTable.put("Component ID",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_COMP_ID,
              Long.valueOf(aCompGroupInfo.kompId),
              false,
              false));
      propertyTable.put("Part Number",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_PART_NUMBER,
              aCompGroupInfo.artikel,
              false,
              false));
      propertyTable.put("Part Name",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_PART_NAME,
              aCompGroupInfo.artBez,
              false,
              false));
      propertyTable.put("Component Names",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_COMP_NAMES,
              aCompGroupInfo.kompNames,
              false,
              false));
      // me is boxed as a Double here, and getCompGroupInfo parses it back from this entry's text.
      propertyTable.put("Quantity",
          new DTBNodeObjectProperty(this,
              COMP_GRP_PROP_NAME_COMP_COUNT,
              Double.valueOf(aCompGroupInfo.me),
              false,
              true));
    }
  }

  public Object getID() {
    // A group with objectId 42 and kompId 7 gets the ID "42 7". Without group data the ID is
    // toString, which ends in this node's hashCode, and that falls back on the identity hash in
    // this case.
    return (compGroupInfo != null) ?
        compGroupInfo.objectId + " " + compGroupInfo.kompId :
        this.toString();
  }

  public KeyListTable getPropertyTable() {
    return propertyTable;
  }

  public boolean hasChildren() {
    // Reads me directly, not the Quantity property, so an edited quantity affects this only after
    // getCompGroupInfo has copied it back. A quantity of 0 makes the node a leaf.
    return (compGroupInfo != null) ? compGroupInfo.me > 0 : false;
  }

  public String getType() {
    return "Comp Group Node";
  }

  public String getKeyString() {
    // Same pair as getID but joined by a bar instead of a space, for example "42|7".
    return (compGroupInfo != null) ?
        compGroupInfo.objectId + "|" + compGroupInfo.kompId :
        this.toString();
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
    // The one view instance is re-bound on each call, so a view returned earlier changes with
    // later calls.
    compGroupNodeView.setNodeObject(this);
    compGroupNodeView.setSelected(selected);
    compGroupNodeView.setFocused(hasFocus);

    return compGroupNodeView;
  }

  public String getNodeObjectText() {
    int PROPERTY_COUNT = propertyTable.size();
    StringBuffer bomNodeTextBuffer = new StringBuffer();

    // Joins the values in table order with a bar between neighbours. With all six properties that
    // gives six values and five bars, and with no group data it gives an empty string.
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
    // Any component group node looks like any other, whatever its IDs.
    if (dtbNodeObject instanceof CompGroupNodeObject) {
      return true;
    } else {
      return false;
    }
  }

  /*
   * <p>
   *Tests whether two component group node objects are the same. The compare
   *consists of the compare of the class and the id of the NodeObjects
   *</p>
   */
  public boolean equals(Object anObject) {
    if (anObject instanceof CompGroupNodeObject) {
      CompGroupNodeObject compGroupNodeObject = (CompGroupNodeObject) anObject;

      if (compGroupNodeObject.getID() == null && this.getID() == null) {
        return true;
      }
      // Nodes match by objectId and kompId alone, so two nodes for the same group under different
      // BOMs are equal.
      if (compGroupNodeObject.getID() != null && this.getID() != null &&
          compGroupNodeObject.getID().equals(this.getID())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Besides the fixed labels, this hash covers getID only, as equals does, so two nodes equal by
   * ID hash alike. A node without group info, whose ID is its own toString, hashes by identity.
   */
  public int hashCode() {
    int hash = 5;
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_OBJECT_ID != null ?
        this.COMP_GRP_PROP_NAME_OBJECT_ID.hashCode() :
        0);
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_COMP_ID != null ?
        this.COMP_GRP_PROP_NAME_COMP_ID.hashCode() :
        0);
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_PART_NUMBER != null ?
        this.COMP_GRP_PROP_NAME_PART_NUMBER.hashCode() :
        0);
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_PART_NAME != null ?
        this.COMP_GRP_PROP_NAME_PART_NAME.hashCode() :
        0);
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_COMP_NAMES != null ?
        this.COMP_GRP_PROP_NAME_COMP_NAMES.hashCode() :
        0);
    hash = 17 * hash + (this.COMP_GRP_PROP_NAME_COMP_COUNT != null ?
        this.COMP_GRP_PROP_NAME_COMP_COUNT.hashCode() :
        0);
    hash = 17 * hash + (this.compGroupInfo != null ?
        this.getID().hashCode() :
        System.identityHashCode(this));
    return hash;
  }
}
