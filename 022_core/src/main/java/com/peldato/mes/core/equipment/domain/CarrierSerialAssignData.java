/*
 * Flat view of one serial-to-equipment assignment, built from a GloPmSnrAssignDO entity plus a
 * running index chosen by the caller. The constructor reads the serial number extension and the
 * position from the entity's charge serial, and reads equipment number and index from its
 * equipment reference when there is one. The setters can change the same fields afterwards.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CarrierSerialAssignData implements ImsApiKeyMapper {

    private static final long serialVersionUID = -8922987335259873667L;

    @KeyParameter(key = ImsApiKey.INDEX)
    private Long index;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    private String serialNo;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNoPos;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String equipmentNo;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String equipmentIndex;

    /**
     * The index comes from the caller, not the entity. getChargeSnr() and its position are
     * dereferenced without a null check, so both must be set. A null getPmRef() leaves equipmentNo
     * and equipmentIndex null.
     */
    public CarrierSerialAssignData(GloPmSnrAssignDO assignDO, long index) {
        setIndex(index);
        setSerialNo(assignDO.getChargeSnr().getSnrExt());
        setSerialNoPos(assignDO.getChargeSnr().getNutzenPos().toString());
        if (assignDO.getPmRef() != null) {
            setEquipmentNo(assignDO.getPmRef().getPmNr());
            setEquipmentIndex(assignDO.getPmRef().getPmIndex());
        }
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNoPos() {
        return serialNoPos;
    }

    public void setSerialNoPos(String serialNoPos) {
        this.serialNoPos = serialNoPos;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public String getEquipmentIndex() {
        return equipmentIndex;
    }

    public void setEquipmentIndex(String equipmentIndex) {
        this.equipmentIndex = equipmentIndex;
    }

}
