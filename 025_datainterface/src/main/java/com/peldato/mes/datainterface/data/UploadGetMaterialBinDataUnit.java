/*
 * Holds the station and material bin id for a material-bin lookup; setMaterialBinId and
 * getMaterialBinNr use the same field, and neither getter replaces null.
 */
package com.peldato.mes.datainterface.data;

public class UploadGetMaterialBinDataUnit extends BasicUploadUnit {

  private String station;
  private String materialBin;
  
  public void setMaterialBinId(String materialBin) {
    this.materialBin = materialBin;
  }
  
  public void setStation(String stationNumber) {
    this.station = stationNumber;
  }
  
  public String getMaterialBinNr() {
    return materialBin;
  }
  
  public String getStation() {
    return station;
  }
  
}
