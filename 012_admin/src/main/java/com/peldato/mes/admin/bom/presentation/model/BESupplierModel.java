/*
 * Holds the state behind the supplier view: the parent BOM, the BOM position and the array of part
 * suppliers. Each setter publishes a property change event carrying the old and new value. Setting
 * a parent BOM also records the header's update code and timestamp at that moment, which the
 * supplier table model later copies back into the header when a lock change is reverted. All
 * accessors are synchronized on the model.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;

import java.beans.PropertyChangeEvent;

public class BESupplierModel extends DTBModel
{
  protected BOMNodeObject parentBOM;
  /**
   * Until a non-null parent BOM is set, the recorded state is update code 3 with the model's
   * creation time.
   */
  protected UpdateInfoStruct initParentBOMState = new UpdateInfoStruct(3, System.currentTimeMillis());
  protected CompNodeObject bomPosition;
  protected StkPartHerstInfoStruct[] partSuppliers = new StkPartHerstInfoStruct[0];


  public synchronized void setParentBOM(BOMNodeObject parentBOM)
  {
    BOMNodeObject PARENT_BOM = this.parentBOM;
    this.parentBOM = parentBOM;

    // A null parent BOM keeps whatever state was recorded before, and the event is still fired.
    if (this.parentBOM != null)
    {
      StkHeader BOM_INFO = this.parentBOM.getBOMInfo();

      initParentBOMState = new UpdateInfoStruct(BOM_INFO.stkUpdateInfo.updateCode, BOM_INFO.stkUpdateInfo.timeStamp);
    }

    firePropertyChange(new PropertyChangeEvent(this, "parentBOM", PARENT_BOM, this.parentBOM));
  }

  public synchronized BOMNodeObject getParentBOM()
  {
    return parentBOM;
  }

  public synchronized UpdateInfoStruct getInitParentBOMState()
  {
    return initParentBOMState;
  }

  public synchronized void setBOMPosition(CompNodeObject aBomPosition)
  {
    CompNodeObject BOM_POSITION = bomPosition;
    bomPosition = aBomPosition;

    firePropertyChange(new PropertyChangeEvent(this, "bomPosition", BOM_POSITION, bomPosition));
  }

  public synchronized CompNodeObject getBOMPosition()
  {
    return bomPosition;
  }

  public synchronized void setPartSuppliers(StkPartHerstInfoStruct[] partSuppliers)
  {
    StkPartHerstInfoStruct[] PART_SUPPLIERS = this.partSuppliers;
    this.partSuppliers = partSuppliers;

    firePropertyChange(new PropertyChangeEvent(this, "partSuppliers", PART_SUPPLIERS, this.partSuppliers));
  }

  public synchronized StkPartHerstInfoStruct[] getPartSuppliers()
  {
    return partSuppliers;
  }
}
