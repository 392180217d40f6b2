/*
 * Node info that ties a dialog component to a data browser model and a root node object. The info
 * registers itself as a listener of its model. Its listener callbacks are empty, so it reacts to
 * no model change; it only carries the dialog, the root node and the modal flag for whoever
 * displays the dialog.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

/**
 * Dialog UI component info object.
 * 
 */
public class BEDialogInfo implements DTBNodeInfo {

  protected Component dialog;

  protected DTBModel dtbModel;

  /**
   * No setter exists, so the name stays the empty string.
   */
  protected String infoName = "";

  protected DTBNodeObject rootNodeObject;

  /**
   * Dialogs are modal unless setModal(false) is called.
   */
  protected boolean modal = true;

  public BEDialogInfo(final Component dialog, final DTBModel dtbModel,
      final DTBNodeObject rootNodeObject) {
    super();
    this.dialog = dialog;
    // When the constructor runs, dtbModel is still null, so no earlier model is detached.
    setDTBModel(dtbModel);
    setRootNodeObject(rootNodeObject);
  }

  public String getInfoName() {
    return infoName;
  }

  public void setRootNodeObject(final DTBNodeObject rootNodeObject) {
    this.rootNodeObject = rootNodeObject;
  }

  public DTBNodeObject getRootNodeObject() {
    return rootNodeObject;
  }

  public int getDepth() {
    return 0;
  }

  /**
   * Removes this info from the previous model's listeners before adding it to the new one. Passing
   * null only detaches it.
   */
  public void setDTBModel(final DTBModel aDtbModel) {
    if (dtbModel != null) {
      dtbModel.removeDTBModelListener(this);
    }
    dtbModel = aDtbModel;
    if (dtbModel != null) {
      dtbModel.addDTBModelListener(this);
    }
  }

  public DTBModel getDTBModel() {
    return dtbModel;
  }

  public void nodesChanged(final PropertyChangeEvent pce) throws Exception {}

  public void nodeChangesRejected(final PropertyChangeEvent pce) {}

  public void propertyChange(final PropertyChangeEvent evt) {}

  public void setDialog(final Component dialog) {
    this.dialog = dialog;
  }

  public Component getDialog() {
    return dialog;
  }

  public void setModal(final boolean modal) {
    this.modal = modal;
  }

  public boolean isModal() {
    return modal;
  }
}
