/*
 * Holds the state of one BOM edit session: the source BOM, the BOM in the editor, its product, two
 * option flags and the components being edited. Handing it a BEModel through setDTBModel makes
 * that model take this object as its edit info. A BEEditModel then reads editorComponents from it.
 * Apart from that call, the class only stores values, and its listener callbacks are empty.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;

import java.beans.PropertyChangeEvent;

/**
 * Dynamic information about the data browser component.
 * 
 */
public class BEEditInfo implements DTBNodeInfo {

  protected DTBNodeObject rootNodeObject;

  protected DTBModel dtbModel;

  protected BOMNodeObject sourceBOM;

  protected BOMNodeObject editorBOM;

  protected AdmArtikelStamm bomProduct;

  protected boolean copyBOMStructure;

  protected boolean updateProductRevisions;

  protected CompNodeObject[] editorComponents;

  public BEEditInfo() {
    super();
    // Starts with an empty array, so a model that reads the components before any are set gets no
    // entries instead of null.
    this.editorComponents = new CompNodeObject[0];
  }

  /**
   * Returns null, unlike BEDialogInfo, which returns an empty string.
   */
  public String getInfoName() {
    return null;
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
   * Only stores the model and, for a BEModel, calls setBEEditInfo(this). On a BEEditModel that
   * call also loads this object's current editor components. It registers no listener and does not
   * detach itself from the previous model.
   */
  public void setDTBModel(final DTBModel aDtbModel) {
    dtbModel = aDtbModel;
    if (dtbModel instanceof BEModel) {
      final BEModel BEM = (BEModel) dtbModel;
      BEM.setBEEditInfo(this);
    }
  }

  public DTBModel getDTBModel() {
    return dtbModel;
  }

  public void nodesChanged(final PropertyChangeEvent pce) throws Exception {}

  public void nodeChangesRejected(final PropertyChangeEvent pce) {}

  public void propertyChange(final PropertyChangeEvent evt) {}

  public void setSourceBOM(final BOMNodeObject sourceBOM) {
    this.sourceBOM = sourceBOM;
  }

  public BOMNodeObject getSourceBOM() {
    return sourceBOM;
  }

  public void setEditorBOM(final BOMNodeObject editorBOM) {
    this.editorBOM = editorBOM;
  }

  public BOMNodeObject getEditorBOM() {
    return editorBOM;
  }

  public void setBOMProduct(final AdmArtikelStamm aBomProduct) {
    this.bomProduct = aBomProduct;
  }

  public AdmArtikelStamm getBOMProduct() {
    return bomProduct;
  }

  public void setCopyBOMStructure(final boolean copyBOMStructure) {
    this.copyBOMStructure = copyBOMStructure;
  }

  public boolean getCopyBOMStructure() {
    return copyBOMStructure;
  }

  public void setUpdateProductRevisions(final boolean updateProductRevisions) {
    this.updateProductRevisions = updateProductRevisions;
  }

  public boolean getUpdateProductRevisions() {
    return updateProductRevisions;
  }

  /**
   * The array is stored as given. A model that already holds this info sees the new array only
   * after setBEEditInfo runs again.
   */
  public void setEditorComponents(final CompNodeObject[] editorComponents) {
    this.editorComponents = editorComponents;
  }

  public CompNodeObject[] getEditorComponents() {
    return editorComponents;
  }
}
