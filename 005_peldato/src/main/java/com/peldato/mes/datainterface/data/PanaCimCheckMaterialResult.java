/*
 * Carries a material check outcome, bin data plus PanaCIM state and id, alongside the inherited
 * header error fields.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MaterialBinDataExt;
import com.peldato.mes.datainterface.data.panacim.PanaCimHeaderResult;

public class PanaCimCheckMaterialResult extends PanaCimHeaderResult {
  public MaterialBinDataExt materialBinData;
  
  public int panaCimState = 1;
  public String materialId = "???";
}
