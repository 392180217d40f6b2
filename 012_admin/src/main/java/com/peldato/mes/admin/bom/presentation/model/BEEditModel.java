/*
 * Keeps the component array of a BOM under edit and derives from it a key-to-component table and
 * groups of components that share a part number. Each change to the edit mode, the components, the
 * tables or the groups is announced as a property change with old and new values. Setting the edit
 * info or the components runs updateComponentDependencies, which rebuilds both tables and the
 * group array from the components not marked deleted. getFreeAltLevel scans the same array to pick
 * the next alternative number.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeEvent;

/**
 * Editor specific BOM model.
 * 
 */
public class BEEditModel extends BEModel {

  protected BEEditMode beEditMode = new BEEditMode(true, false);

  /**
   * Maps each component's key string to the component. This class replaces the table whole on
   * every rebuild.
   */
  protected KeyListTable compUniqueTable = new KeyListTable();

  /**
   * Maps each group key, normally the part number, to its BECompGroup.
   */
  protected KeyListTable compGroupUniqueTable = new KeyListTable();

  protected CompNodeObject[] editorComponents = new CompNodeObject[0];

  protected BECompGroup[] editorCompGroups = new BECompGroup[0];

  public BEEditModel() {
    super();
  }

  /**
   * Runs after the superclass call because it reads the beEditInfo field. BEEditInfo.setDTBModel
   * triggers this when it is given a BEEditModel.
   */
  public synchronized void setBEEditInfo(final BEEditInfo aBeEditInfo) {
    super.setBEEditInfo(aBeEditInfo);
    updateEditorComponents(beEditInfo.getEditorComponents());
  }

  public synchronized void setBEEditMode(final BEEditMode aBeEditMode) {
    // The previous mode is kept so the event can report it as the old value.
    final BEEditMode BE_EDIT_MODE = beEditMode;
    beEditMode = aBeEditMode;
    firePropertyChange(new PropertyChangeEvent(this, "beEditMode", BE_EDIT_MODE, beEditMode));
  }

  public synchronized BEEditMode getBEEditMode() {
    return beEditMode;
  }

  protected void updateCompUniqueTable(final KeyListTable aCompUniqueTable) {
    final KeyListTable COMP_UNIQUE_TABLE = compUniqueTable;
    compUniqueTable = aCompUniqueTable;
    firePropertyChange(new PropertyChangeEvent(this,
                                               "compUniqueTable",
                                               COMP_UNIQUE_TABLE,
                                               compUniqueTable));
  }

  public synchronized KeyListTable getCompUniqueTable() {
    return compUniqueTable;
  }

  protected void updateCompGroupUniqueTable(final KeyListTable aCompGroupUniqueTable) {
    final KeyListTable COMP_GROUP_UNIQUE_TABLE = compGroupUniqueTable;
    compGroupUniqueTable = aCompGroupUniqueTable;
    firePropertyChange(new PropertyChangeEvent(this,
                                               "compGroupUniqueTable",
                                               COMP_GROUP_UNIQUE_TABLE,
                                               compGroupUniqueTable));
  }

  public synchronized KeyListTable getCompGroupUniqueTable() {
    return compGroupUniqueTable;
  }

  /**
   * This is the locking, public form of updateEditorComponents. The "editorComponents" event fires
   * before the rebuild, so its listeners still see the old tables and groups.
   */
  public synchronized void setEditorComponents(final CompNodeObject[] aEditorComponents) {
    final CompNodeObject[] EDITOR_COMPONENTS = editorComponents;
    editorComponents = aEditorComponents;
    firePropertyChange(new PropertyChangeEvent(this,
                                               "editorComponents",
                                               EDITOR_COMPONENTS,
                                               editorComponents));
    updateComponentDependencies();
  }

  /**
   * Takes no lock itself. setBEEditInfo calls it while already holding this model's lock.
   */
  protected void updateEditorComponents(final CompNodeObject[] aEditorComponents) {
    final CompNodeObject[] EDITOR_COMPONENTS = editorComponents;
    editorComponents = aEditorComponents;
    firePropertyChange(new PropertyChangeEvent(this,
                                               "editorComponents",
                                               EDITOR_COMPONENTS,
                                               editorComponents));
    updateComponentDependencies();
  }

  public synchronized CompNodeObject[] getEditorComponents() {
    return editorComponents;
  }

  protected void updateEditorCompGroups(final BECompGroup[] aEditorCompGroups) {
    final BECompGroup[] EDITOR_COMP_GROUPS = editorCompGroups;
    editorCompGroups = aEditorCompGroups;
    firePropertyChange(new PropertyChangeEvent(this,
                                               "editorCompGroups",
                                               EDITOR_COMP_GROUPS,
                                               editorCompGroups));
  }

  public synchronized BECompGroup[] getEditorCompGroups() {
    return editorCompGroups;
  }

  protected void updateComponentDependencies() {
    // A null array counts as zero components and leaves the tables and groups empty.
    final int COMP_COUNT = (editorComponents != null) ? editorComponents.length : 0;
    final KeyListTable COMP_UNIQUE_TABLE = new KeyListTable();
    final KeyListTable COMP_GROUP_TABLE = new KeyListTable();

    for (int comp = 0; comp < COMP_COUNT; comp++) {
      final int UPDATE_CODE = editorComponents[comp].getCompInfo().updateInfo.updateCode;
      // update code 2 marks deleted components
      if (UPDATE_CODE != 2) {
        final String COMP_KEY = editorComponents[comp].getKeyString();
        // The "Part Number" and "Comp Name" properties must both exist with non-null values,
        // otherwise a NullPointerException is thrown here.
        String PART_NUMBER =
            ((DTBNodeObjectProperty) editorComponents[comp].getPropertyTable().get("Part Number")).getValue()
                .toString();
        final String compName =
            ((DTBNodeObjectProperty) editorComponents[comp].getPropertyTable().get("Comp Name")).getValue()
                .toString();
        // NUTZEN_BS and NUTZEN_LS components get a suffix on their key. With part "P1", both names
        // give the key "P1NUTZEN_BS oder  NUTZEN_LS", which is shared with each other but kept
        // apart from a plain "P1" component.
        if ((compName.equals("NUTZEN_BS")) || (compName.equals("NUTZEN_LS"))) {
          PART_NUMBER = PART_NUMBER + "NUTZEN_BS oder  NUTZEN_LS";
        }
        COMP_UNIQUE_TABLE.put(COMP_KEY, editorComponents[comp]);
        // The first component with a given key opens the group and becomes its selected component.
        // Later components with that key are only appended.
        BECompGroup compGroup = (BECompGroup) COMP_GROUP_TABLE.get(PART_NUMBER);
        if (compGroup != null) {
          compGroup.addElement(editorComponents[comp]);

        } else {
          compGroup = new BECompGroup();
          compGroup.addElement(editorComponents[comp]);
          compGroup.setSelectedComponent(editorComponents[comp]);
          COMP_GROUP_TABLE.put(PART_NUMBER, compGroup);

        }
      }
    }

    final int COMP_GROUP_COUNT = COMP_GROUP_TABLE.size();
    // There is one array slot for each distinct group key.
    final BECompGroup[] EDITOR_COMP_GROUPS = new BECompGroup[COMP_GROUP_COUNT];
    for (int cg = 0; cg < COMP_GROUP_COUNT; cg++) {
      EDITOR_COMP_GROUPS[cg] = (BECompGroup) COMP_GROUP_TABLE.getValueAt(cg);
    }

    // The events fire in this order: key table, group table, group array. A listener of
    // "editorCompGroups" therefore finds both tables already replaced.
    updateCompUniqueTable(COMP_UNIQUE_TABLE);
    updateCompGroupUniqueTable(COMP_GROUP_TABLE);
    updateEditorCompGroups(EDITOR_COMP_GROUPS);
  }

  /**
   * Finds the first component that is not deleted, is not an alternative (ALTERNATIV 0) and has
   * the same KOMP_ART and KOMP_NAME as the given one. It takes the highest ALTERNATIV among that
   * component's non-deleted alternatives and returns it plus one. For example, alternatives at
   * levels 1 and 3 with 3 deleted give 2, and no match gives 1. editorComponents and the given
   * KOMP_NAME must be non-null.
   */
  public synchronized int getFreeAltLevel(final CompNodeObject editorComponent) {
    final StkPosition COMP_INFO = editorComponent.getCompInfo();
    int altLevel = 0;

    for (int compIndex = 0; compIndex < editorComponents.length; compIndex++) {
      final StkPosition NEXT_COMP_INFO = editorComponents[compIndex].getCompInfo();
      // The update code and ALTERNATIV conditions test the scanned component, so deleted
      // components and alternatives are skipped.
      if ((NEXT_COMP_INFO.updateInfo.updateCode != 2) &&
          (NEXT_COMP_INFO.ALTERNATIV == 0) &&
          (COMP_INFO.KOMP_ART == NEXT_COMP_INFO.KOMP_ART) &&
          (COMP_INFO.KOMP_NAME.equals(NEXT_COMP_INFO.KOMP_NAME))) {
        final DTBNodeObject[] ALTERNATIVES = editorComponents[compIndex].getAlternatives();
        for (int altIndex = 0; altIndex < ALTERNATIVES.length; altIndex++) {
          final StkPosition ALT_INFO = ((CompNodeObject) ALTERNATIVES[altIndex]).getCompInfo();
          if ((ALT_INFO.updateInfo.updateCode != 2) &&
              (ALT_INFO.ALTERNATIV > altLevel)) {
            altLevel = ALT_INFO.ALTERNATIV;
          }
        }
        // Only the first matching base component is examined.
        break;
      }
    }
    return altLevel + 1;
  }
}
