/*
 * Carries the result of a setup-data request: a return code, a work order, the setup entries, an
 * active value and a list of material bin records. Only the material bin list is built lazily.
 * Every other field keeps its Java default until its setter is called.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MaterialBinData;
import com.peldato.easyworks.api.idl.SetupDataExt;

import java.util.ArrayList;
import java.util.List;

public class MaterialBinSetupDataResult {
  private int                         returnCode;
  private String                      workorder;
  private SetupDataExt[]              setupData;
  private int                         active;
  private List<MaterialBinData> materialBinInfoList;

  public void setActive (int active) {
    this.active = active;
  }

  public void setSetupData (SetupDataExt[] setupData) {
    this.setupData = setupData;
  }

  public void setWorkorder (String workorder) {
    this.workorder = workorder;
  }

  public void setReturnCode (int retCode) {
    returnCode = retCode;
  }

  public int getReturnCode () {
    return returnCode;
  }

  public String getWorkorder () {
    return workorder;
  }

  public SetupDataExt[] getSetupData () {
    return setupData;
  }

  public int getActive () {
    return active;
  }

  /**
   * There is no setter for this list. It is created empty on first access, and callers add to the
   * returned list, which is the same instance each time.
   */
  public List<MaterialBinData> getMaterialBinInfoList () {
    if (materialBinInfoList == null) {
      materialBinInfoList = new ArrayList<MaterialBinData>();
    }
    return materialBinInfoList;
  }
}
