/*
 * Holds one historical snapshot of a line record on top of HistoryDTO, using the same 21 fields as
 * the Optional-based line DTO but as plain nullable values. Setters store arguments directly and
 * return this for chaining, so null simply clears a field. created and stamp are kept as
 * ClientApiDateTime and exposed as Date, and only stamp can be set, through a Date that gets
 * wrapped. equals and hashCode cover only the fields declared here, while toString appends the
 * superclass's text.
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
 * A line in MES
 */
@XmlRootElement
@ApiModel(description = "A line in MES")
public class LineHistory extends HistoryDTO<LineHistory> {
    
    /** Serialization id of this DTO class. */
    private static final long serialVersionUID = -1l;
    
    /**
     * With plain nullable types, null is the only "absent" state, unlike the Optional-based Line;
     * no bean validation constraints are declared, so the size and POST/PUT notes appear only in
     * the API descriptions.
     */
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean active;
    
    @ApiModelProperty(value = "Unique internal Id of the Line's assetEquipment. Since 9.01.00.")
    private Long assetEquipmentId;
    
    /**
     * No setter exists, so this class itself never assigns it.
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. "
            + "Standard: false. Since 9.01.00.")
    private Boolean attributeAttached;
    
    /**
     * Kept as the ClientApiDateTime wrapper, while getCreated unwraps it to a Date; no setter
     * exists for it.
     */
    @ApiModelProperty(value = "Creation-date of the Line. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;
    
    @ApiModelProperty(value = "Name of the Line. Size max 50. Since 9.01.00.")
    private String description;
    
    /**
     * No setter exists, so getId returns null on an instance built only through this class.
     */
    @ApiModelProperty(value = "Unique internal Id of the Line. Required on PUT. May not applied to POST. Since 9.01.00.")
    private Long id;
    
    /**
     * The 100-character limit is descriptive only here; a longer string is stored without
     * complaint.
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info1;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info10;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info2;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info3;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info4;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info5;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info6;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info7;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info8;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private String info9;
    
    /**
     * No setter or constructor assigns this, so it is null unless filled by other means.
     */
    @ApiModelProperty(value = "Number of the Line. Required on POST. May not applied to PUT. Size max 50. Since 9.01.00.")
    private String number;
    
    @ApiModelProperty(value = "Unique internal Id of the Line's part. Since 9.01.00.")
    private Long partId;
    
    @ApiModelProperty(value = "Unique internal Id of the Line's site. May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Long siteId;
    
    /**
     * Unlike created, this wrapper can be assigned, through setStamp(Date), which builds the
     * ClientApiDateTime.
     */
    @ApiModelProperty(value = "Last change-stamp of the Line. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;
    
    @ApiModelProperty(value = "Internal Id of the user that created the Line. May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Long userId;
    
    /**
     * Alias of getActive; both may return null.
     */
    public Boolean isActive() {
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    /**
     * Stores the argument as is, so null clears the field, and returns this for chaining.
     */
    public LineHistory setActive(Boolean aActive) {
        this.active = aActive;
        return this;
    }

    public Long getAssetEquipmentId() {
        return assetEquipmentId;
    }

    public LineHistory setAssetEquipmentId(Long aAssetEquipmentId) {
        this.assetEquipmentId = aAssetEquipmentId;
        return this;
    }

    /**
     * Alias of getAttributeAttached, returning null when the field was never filled.
     */
    public Boolean isAttributeAttached() {
        return attributeAttached;
    }

    public Boolean getAttributeAttached() {
        return attributeAttached;
    }

    /**
     * Returns null both when no wrapper is held and when the wrapper's own Date is null, so a
     * caller cannot tell those cases apart.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    /**
     * No length check is made, so a name longer than 50 characters is kept as given.
     */
    public LineHistory setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     * Never assigned by this class, so null on an instance built here.
     */
    public Long getId() {
        return id;
    }

    public String getInfo1() {
        return info1;
    }

    /**
     * Like every infoN setter, stores the value directly without checking its length and returns
     * this.
     */
    public LineHistory setInfo1(String aInfo1) {
        this.info1 = aInfo1;
        return this;
    }

    public String getInfo10() {
        return info10;
    }

    public LineHistory setInfo10(String aInfo10) {
        this.info10 = aInfo10;
        return this;
    }

    public String getInfo2() {
        return info2;
    }

    public LineHistory setInfo2(String aInfo2) {
        this.info2 = aInfo2;
        return this;
    }

    public String getInfo3() {
        return info3;
    }

    public LineHistory setInfo3(String aInfo3) {
        this.info3 = aInfo3;
        return this;
    }

    public String getInfo4() {
        return info4;
    }

    public LineHistory setInfo4(String aInfo4) {
        this.info4 = aInfo4;
        return this;
    }

    public String getInfo5() {
        return info5;
    }

    public LineHistory setInfo5(String aInfo5) {
        this.info5 = aInfo5;
        return this;
    }

    public String getInfo6() {
        return info6;
    }

    public LineHistory setInfo6(String aInfo6) {
        this.info6 = aInfo6;
        return this;
    }

    public String getInfo7() {
        return info7;
    }

    public LineHistory setInfo7(String aInfo7) {
        this.info7 = aInfo7;
        return this;
    }

    public String getInfo8() {
        return info8;
    }

    public LineHistory setInfo8(String aInfo8) {
        this.info8 = aInfo8;
        return this;
    }

    public String getInfo9() {
        return info9;
    }

    public LineHistory setInfo9(String aInfo9) {
        this.info9 = aInfo9;
        return this;
    }

    /**
     * Never assigned by this class, so null unless filled by other means.
     */
    public String getNumber() {
        return number;
    }

    public Long getPartId() {
        return partId;
    }

    public LineHistory setPartId(Long aPartId) {
        this.partId = aPartId;
        return this;
    }

    /**
     * Never assigned by this class, so null unless filled by other means.
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Unwraps stamp the same way getCreated unwraps created, with null for a missing wrapper or a
     * missing Date.
     */
    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and maps null to null, so setStamp(d)
     * followed by getStamp() returns the Date held by that new wrapper.
     */
    public LineHistory setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Same scheme as Line, seed 3 and multiplier 23 over the 21 own fields, but super.hashCode()
     * is not called, so anything HistoryDTO holds does not change the result.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info1);
        hash = 23 * hash + Objects.hashCode(this.info10);
        hash = 23 * hash + Objects.hashCode(this.info2);
        hash = 23 * hash + Objects.hashCode(this.info3);
        hash = 23 * hash + Objects.hashCode(this.info4);
        hash = 23 * hash + Objects.hashCode(this.info5);
        hash = 23 * hash + Objects.hashCode(this.info6);
        hash = 23 * hash + Objects.hashCode(this.info7);
        hash = 23 * hash + Objects.hashCode(this.info8);
        hash = 23 * hash + Objects.hashCode(this.info9);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Field-by-field comparison of the own fields only; super.equals is not consulted, and the
     * getClass check keeps subclasses from ever matching a plain LineHistory.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LineHistory other = (LineHistory) obj;
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info1, other.info1)) {
            return false;
        }
        if (!Objects.equals(this.info10, other.info10)) {
            return false;
        }
        if (!Objects.equals(this.info2, other.info2)) {
            return false;
        }
        if (!Objects.equals(this.info3, other.info3)) {
            return false;
        }
        if (!Objects.equals(this.info4, other.info4)) {
            return false;
        }
        if (!Objects.equals(this.info5, other.info5)) {
            return false;
        }
        if (!Objects.equals(this.info6, other.info6)) {
            return false;
        }
        if (!Objects.equals(this.info7, other.info7)) {
            return false;
        }
        if (!Objects.equals(this.info8, other.info8)) {
            return false;
        }
        if (!Objects.equals(this.info9, other.info9)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * The superclass text is concatenated directly after the userId value with no separator, so it
     * runs on from e.g. userId=5 up to the closing brace.
     */
    @Override
    public String toString() {
        return "LineHistory{" + "active=" + active + ", assetEquipmentId=" + assetEquipmentId + ", "
                + "attributeAttached=" + attributeAttached + ", created=" + created + ", "
                + "description=" + description + ", id=" + id + ", info1=" + info1 + ", "
                + "info10=" + info10 + ", info2=" + info2 + ", info3=" + info3 + ", "
                + "info4=" + info4 + ", info5=" + info5 + ", info6=" + info6 + ", "
                + "info7=" + info7 + ", info8=" + info8 + ", info9=" + info9 + ", "
                + "number=" + number + ", partId=" + partId + ", siteId=" + siteId + ", "
                + "stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }
    
}
