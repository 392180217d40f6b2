/*
 * Extends the material bin upload unit with supplier details, a BEASTATUS bin state, a weNumber,
 * classification strings and an expiration date. The supplier, supplier name and weNumber getters
 * return "" for null. toString lists the inherited and the added fields, with each classification
 * entry on its own line.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.core.domain.entity.BEASTATUS;

public class UploadMaterialBinExtUnit extends UploadMaterialBinUnit {

  private String supplier;

  private String supplierName;

  private BEASTATUS materialBinState;

  private String weNumber;

  private String[] classification;

  private int expirationDate;

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Expects classification and materialBinState to be set, since it reads the array length and
    // the state's flag. The supplier name is printed under the label "supplierCode", and the
    // expiration date is not printed.
    StringBuffer stb = new StringBuffer();

    stb.append("station: ").append(this.getStation());
    stb.append("\nmaterialBinNr: ").append(this.getMaterialBinNr());
    stb.append("\nproductNr: ").append(this.getProductNr());
    stb.append("\nchargeNr: ").append(this.getChargeNr());
    stb.append("\ndatecode: ").append(this.getDatecode());
    stb.append("\nsupplier: ").append(this.getSupplier());
    stb.append("\nsupplierCode: ").append(this.getSupplierName());
    stb.append("\nweNumber: ").append(this.getWeNumber());
    stb.append("\nmaterialBinState: ").append(this.getMaterialBinStateChar());
    stb.append("\nclassification[").append(this.getClassification().length).append("]:");

    for (String item : this.classification) {
      stb.append("\n").append(item);
    }

    stb.append("\nquantity: ").append(this.getQuantity());
    return stb.toString();
  }

  public String getSupplier() {
    if(this.supplier == null){
      return "";
    }
    return supplier;
  }

  public String getSupplierName() {
    if(this.supplierName == null){
      return "";
    }
    return supplierName;
  }

  public String[] getClassification() {
    // Returns the stored array itself, not a copy.
    return classification;
  }

  public int getExpirationDate() {
    return expirationDate;
  }

  public char getMaterialBinStateChar() {
    // Uses only the first character of the state's flag, so the flag must be non-empty.
    return materialBinState.getFlag().charAt(0);
  }

  public String getWeNumber() {
    if(this.weNumber == null){
      return "";
    }
    return weNumber;
  }

  public void setSupplier(String supplier) {
    this.supplier = supplier;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public void setMaterialBinState(BEASTATUS materialBinState) {
    this.materialBinState = materialBinState;
  }

  public void setWeNumber(String weNumber) {
    this.weNumber = weNumber;
  }

  public void setClassification(String[] classification) {
    this.classification = classification;
  }

  public void setExpirationDate(int expirationDate) {
    this.expirationDate = expirationDate;
  }

}
