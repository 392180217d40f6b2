/*
 * Carrier storage record holding the carrier's index and equipment type together with the storage
 * number and barcode, each tied to an ImsApiKey, plus a storage id.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CarrierStorageBase implements ImsApiKeyMapper {

    private static final long serialVersionUID = -367758754992907829L;

    /**
     * The carrier index is exchanged under the general EQUIPMENT_INDEX key, not a carrier-specific
     * one.
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String carrierIndex;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
    private String equipmentType;

    @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
    private String storageNo;

    @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
    private String storageBarcode;

    /**
     * storageId has no KeyParameter, so it stays outside the key mapping and is set only through
     * setStorageId.
     */
    private Long storageId;

    public String getCarrierIndex() {
        return carrierIndex;
    }

    public void setCarrierIndex(String carrierIndex) {
        this.carrierIndex = carrierIndex;
    }

    public String getStorageNo() {
        return storageNo;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    public String getStorageBarcode() {
        return storageBarcode;
    }

    public void setStorageBarcode(String storageBarcode) {
        this.storageBarcode = storageBarcode;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public Long getStorageId() {
        return storageId;
    }

    public void setStorageId(Long storageId) {
        this.storageId = storageId;
    }

}
