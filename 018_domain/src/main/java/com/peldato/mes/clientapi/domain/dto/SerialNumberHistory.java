/*
 * Carries one history record of a serial number as a plain transfer object, extending HistoryDTO
 * parameterised with its own type. Each attribute has a getter and a fluent setter that returns
 * this, so callers can chain assignments. The two time values are stored as ClientApiDateTime and
 * handed out as java.util.Date. No field is validated or defaulted in this class, so every field
 * starts as null. hashCode, equals and toString all walk the same sixteen fields in the same
 * order, so a new field has to be added to all three to keep equal objects hashing alike.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer objects for Serialnumber-history
 * 
 */
@XmlRootElement
@ApiModel(description = "")
public class SerialNumberHistory extends HistoryDTO<SerialNumberHistory> {

    private static final long serialVersionUID = -1;

    //
    // attributes
    //
    @ApiModelProperty(value = "Unique internal ID of the serial number. Since 10.0.0.")
    private Long id;

    /**
     * Stored as a free String rather than a boolean; neither its getter nor its setter checks the
     * content.
     */
    @ApiModelProperty(value = "Serial number active flag. Standard: J. Since 10.0.0.")
    private String active;

    /**
     * This class has no setter for this field. The raw ClientApiDateTime takes part in equals,
     * hashCode and toString, while getCreated exposes it as a Date.
     */
    @ApiModelProperty(value = "Creation-date of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;

    /**
     * This and the other enum-typed fields below stay null until set; nothing here substitutes a
     * default constant.
     */
    @ApiModelProperty(value = "Lock-state of a serialnumber. Standard: NOT_LOCKED. Since 10.0.0.")
    private LockState lockState;

    @ApiModelProperty(value = "Remaining MSL floor lifetime. Since 10.0.0.")
    private Integer mslLifetimeRemain;

    @ApiModelProperty(value = "Position of the serialnumber in a multipanel. Standard: 1. Since 10.0.0.")
    private Integer position;

    /**
     * Plain Long; nothing in this class links it to another instance or checks it against id.
     */
    @ApiModelProperty(value = "Internal ID of the reference serialnumber of a multipanel. Standard: 0. Since 10.0.0.")
    private Long referenceSerialNumberId;

    @ApiModelProperty(value = "Supply-Chain-Tracebility State. Since 10.0.0.")
    private SctState sctState;

    @ApiModelProperty(value = "Serial number. Since 10.0.0.")
    private String serialNumber;

    /**
     * Takes one of NO, SEPARATED, YES or UNDEF from SerialNumberMultipanel.
     */
    @ApiModelProperty(value = "defines multipanel-state of a serialnumber. Standard: NO. Since 10.0.0.")
    private SerialNumberMultipanel serialNumberMultipanel;

    /**
     * Kept as a ClientApiDateTime like created, but unlike created it has a setter that wraps a
     * Date.
     */
    @ApiModelProperty(value = "Timestamp when serial number get scraped. See ClientApiDateTime. Since 10.0.0.")
    private ClientApiDateTime serialNumberScrapDate;

    /**
     * Holds a SerialState value such as CHANGE_ORDER or MERGED, not a value of the separate
     * SerialNumberState enum.
     */
    @ApiModelProperty(value = "defines actuel state of a serialnumber. Since 10.0.0.")
    private SerialState serialNumberSetting;

    @ApiModelProperty(value = "Type of a serialnumber. Since 10.0.0.")
    private SerialNumberType serialNumberType;

    @ApiModelProperty(value = "External number of the shipping Lot containing the snr. Standard: 0. Since 10.0.0.")
    private Long shippingLotId;

    @ApiModelProperty(value = "Work order internal ID. Since 10.0.0.")
    private Long workorderId;

    @ApiModelProperty(value = "type of workorder. Since 10.0.0.")
    private WorkorderType workorderType;

    //
    // standard
    //

    public Long getId() {
        return this.id;
    }

    /**
     * Every setter returns this, so for example new
     * SerialNumberHistory().setId(5L).setSerialNumber(s) builds an instance in one expression.
     */
    public SerialNumberHistory setId(Long aId) {
        this.id = aId;
        return this;
    }

    public String getActive() {
        return this.active;
    }

    public SerialNumberHistory setActive(String aActive) {
        this.active = aActive;
        return this;
    }

    public Date getCreated() {
        // Unwraps the stored ClientApiDateTime through getDate on each call and returns null while
        // the field is unset; nothing in this class ever sets it.
        return (this.created != null) ? this.created.getDate() : null;
    }

    public LockState getLockState() {
        return this.lockState;
    }

    public SerialNumberHistory setLockState(LockState aLockState) {
        this.lockState = aLockState;
        return this;
    }

    public Integer getMslLifetimeRemain() {
        return this.mslLifetimeRemain;
    }

    public SerialNumberHistory setMslLifetimeRemain(Integer aMslLifetimeRemain) {
        this.mslLifetimeRemain = aMslLifetimeRemain;
        return this;
    }

    public Integer getPosition() {
        return this.position;
    }

    public SerialNumberHistory setPosition(Integer aPosition) {
        this.position = aPosition;
        return this;
    }

    public Long getReferenceSerialNumberId() {
        return this.referenceSerialNumberId;
    }

    public SerialNumberHistory setReferenceSerialNumberId(Long aReferenceSerialNumberId) {
        this.referenceSerialNumberId = aReferenceSerialNumberId;
        return this;
    }

    public SctState getSctState() {
        return this.sctState;
    }

    public SerialNumberHistory setSctState(SctState aSctState) {
        this.sctState = aSctState;
        return this;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public SerialNumberHistory setSerialNumber(String aSerialNumber) {
        this.serialNumber = aSerialNumber;
        return this;
    }

    public SerialNumberMultipanel getSerialNumberMultipanel() {
        return this.serialNumberMultipanel;
    }

    public SerialNumberHistory setSerialNumberMultipanel(SerialNumberMultipanel aSerialNumberMultipanel) {
        this.serialNumberMultipanel = aSerialNumberMultipanel;
        return this;
    }

    public Date getSerialNumberScrapDate() {
        // Returns null when no scrap date is stored, otherwise the Date held inside the
        // ClientApiDateTime wrapper.
        return (this.serialNumberScrapDate != null) ? this.serialNumberScrapDate.getDate() : null;
    }

    public SerialNumberHistory setSerialNumberScrapDate(Date aSerialNumberScrapDate) {
        // A null argument clears the field instead of wrapping null, so getSerialNumberScrapDate
        // then returns null; a non-null Date gets a fresh wrapper on each call.
        this.serialNumberScrapDate = (aSerialNumberScrapDate != null) ? new ClientApiDateTime(aSerialNumberScrapDate) : null;
        return this;
    }

    public SerialState getSerialNumberSetting() {
        return this.serialNumberSetting;
    }

    public SerialNumberHistory setSerialNumberSetting(SerialState aSerialNumberSetting) {
        this.serialNumberSetting = aSerialNumberSetting;
        return this;
    }

    public SerialNumberType getSerialNumberType() {
        return this.serialNumberType;
    }

    public SerialNumberHistory setSerialNumberType(SerialNumberType aSerialNumberType) {
        this.serialNumberType = aSerialNumberType;
        return this;
    }

    public Long getShippingLotId() {
        return this.shippingLotId;
    }

    public SerialNumberHistory setShippingLotId(Long aShippingLotId) {
        this.shippingLotId = aShippingLotId;
        return this;
    }

    public Long getWorkorderId() {
        return this.workorderId;
    }

    public SerialNumberHistory setWorkorderId(Long aWorkorderId) {
        this.workorderId = aWorkorderId;
        return this;
    }

    public WorkorderType getWorkorderType() {
        return this.workorderType;
    }

    public SerialNumberHistory setWorkorderType(WorkorderType aWorkorderType) {
        this.workorderType = aWorkorderType;
        return this;
    }

    //
    // hashCode, equals and toString
    //

    @Override
    public int hashCode() {
        // Polynomial hash with seed 3 and factor 23 over the same fields that equals compares, in
        // declaration order. Null fields contribute 0, so with id null the first step gives
        // 23*3+0=69. Int overflow wraps silently, which only affects how hashes spread. State held
        // by HistoryDTO is not included.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        // created and serialNumberScrapDate hash through ClientApiDateTime's own hashCode, not
        // through the unwrapped Date.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.lockState);
        hash = 23 * hash + Objects.hashCode(this.mslLifetimeRemain);
        hash = 23 * hash + Objects.hashCode(this.position);
        hash = 23 * hash + Objects.hashCode(this.referenceSerialNumberId);
        hash = 23 * hash + Objects.hashCode(this.sctState);
        hash = 23 * hash + Objects.hashCode(this.serialNumber);
        hash = 23 * hash + Objects.hashCode(this.serialNumberMultipanel);
        hash = 23 * hash + Objects.hashCode(this.serialNumberScrapDate);
        hash = 23 * hash + Objects.hashCode(this.serialNumberSetting);
        hash = 23 * hash + Objects.hashCode(this.serialNumberType);
        hash = 23 * hash + Objects.hashCode(this.shippingLotId);
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns true before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses a getClass comparison rather than instanceof, so a subclass instance never equals a
        // SerialNumberHistory even with identical fields, which keeps equals symmetric.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final SerialNumberHistory other = (SerialNumberHistory) obj;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        // Compares the ClientApiDateTime wrappers with their own equals rather than the unwrapped
        // Dates.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.lockState, other.lockState)) {
            return false;
        }
        if (!Objects.equals(this.mslLifetimeRemain, other.mslLifetimeRemain)) {
            return false;
        }
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }
        if (!Objects.equals(this.referenceSerialNumberId, other.referenceSerialNumberId)) {
            return false;
        }
        if (!Objects.equals(this.sctState, other.sctState)) {
            return false;
        }
        if (!Objects.equals(this.serialNumber, other.serialNumber)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberMultipanel, other.serialNumberMultipanel)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberScrapDate, other.serialNumberScrapDate)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberSetting, other.serialNumberSetting)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberType, other.serialNumberType)) {
            return false;
        }
        if (!Objects.equals(this.shippingLotId, other.shippingLotId)) {
            return false;
        }
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order; StringBuilder.append renders null values as the
        // text null.
        final StringBuilder sb = new StringBuilder("SerialNumberHistory{");
        sb.append("id=").append(id);
        sb.append(", active=").append(active);
        sb.append(", created=").append(created);
        sb.append(", lockState=").append(lockState);
        sb.append(", mslLifetimeRemain=").append(mslLifetimeRemain);
        sb.append(", position=").append(position);
        sb.append(", referenceSerialNumberId=").append(referenceSerialNumberId);
        sb.append(", sctState=").append(sctState);
        sb.append(", serialNumber=").append(serialNumber);
        sb.append(", serialNumberMultipanel=").append(serialNumberMultipanel);
        sb.append(", serialNumberScrapDate=").append(serialNumberScrapDate);
        sb.append(", serialNumberSetting=").append(serialNumberSetting);
        sb.append(", serialNumberType=").append(serialNumberType);
        sb.append(", shippingLotId=").append(shippingLotId);
        sb.append(", workorderId=").append(workorderId);
        sb.append(", workorderType=").append(workorderType);
        // The output of super.toString() is appended right after workorderType's value, with no
        // separator, before the closing brace.
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

}
