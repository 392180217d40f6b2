/*
 * Maps a storage location record (MlLagerortDO), plus one attribute code and one attribute value,
 * to six storage fields, each tagged with an ImsApiKey through @KeyParameter. setData forwards the
 * code and attribute to the inherited two-argument setData, copies id, number, barcode and
 * description directly, and reduces the storage type and state objects to their code strings. The
 * class declares no getters or setters, and toString is the only method here that reads the fields
 * back.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.MlLagerortAttribCodeDO;
import com.peldato.mes.core.domain.entity.MlLagerortAttribDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Binds the generic mapper to the storage location types, so setData receives an MlLagerortDO with
 * its attribute code and attribute.
 */
public class StoragePlaceAttribute extends AttributeImsApiKeyMapper<MlLagerortDO>
      implements
      IAttributeImsApiKeyMapper<MlLagerortDO, MlLagerortAttribCodeDO, MlLagerortAttribDO> {

   private static final long serialVersionUID = -7598223461396983189L;

   @KeyParameter(key = ImsApiKey.STORAGE_ID)
   private Long storageId;

   @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
   private String storageNumber;

   @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
   private String storageBarcode;

   @KeyParameter(key = ImsApiKey.STORAGE_DESC)
   private String storageDescription;

   @KeyParameter(key = ImsApiKey.STORAGE_TYPE)
   private String storageType;

   @KeyParameter(key = ImsApiKey.STORAGE_STATE)
   private String storageState;

   /**
    * All six fields are overwritten on every call, with id, number, barcode and description taken
    * unchanged from the record.
    */
   @Override
   public void setData(final MlLagerortDO aHasAttributes, final MlLagerortAttribCodeDO aCode,
         final MlLagerortAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      this.storageId = aHasAttributes.getLagerId();
      this.storageNumber = aHasAttributes.getLagerNr();
      this.storageBarcode = aHasAttributes.getBarcode();
      this.storageDescription = aHasAttributes.getLagerBez();
      // Type and state are stored as their code strings, not as objects. The record must carry
      // both, because getCode is called on them without a null check and a missing one throws
      // NullPointerException.
      this.storageType = aHasAttributes.getStorageType().getCode();
      this.storageState = aHasAttributes.getStorageState().getCode();
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      lBuilder.append("StoragePlaceAttribute{")
            .append(super.toString())
            .append(", storageId=")
            .append(this.storageId)
            .append(", storageNumber=")
            .append(this.storageNumber)
            .append(", storageBarcode=")
            .append(this.storageBarcode)
            .append(", storageDescription=")
            .append(this.storageDescription)
            .append(", storageType=")
            .append(this.storageType)
            .append(", storageState=")
            .append(this.storageState)
            .append('}');
      return lBuilder.toString();
   }

}
