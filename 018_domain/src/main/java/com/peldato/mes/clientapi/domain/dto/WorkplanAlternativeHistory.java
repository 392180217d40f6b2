/*
 * Holds the values of one workplan alternative history entry as a JAXB- and Swagger-annotated
 * transfer object whose setters return the same instance, so calls can be chained. Date fields are
 * stored as ClientApiDateTime wrappers: a setter wraps a Date, a getter unwraps it, and null
 * passes through as null either way. Equality, hashing and text output are built over the nine
 * fields declared here; the inherited state appears only through super.toString().
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class WorkplanAlternativeHistory extends HistoryDTO<WorkplanAlternativeHistory> {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Required on POST. Standard: true. Since 9.10.00.")
    private Boolean closeAuto;
    @ApiModelProperty("Required on POST. Since 9.10.00.")
    private String code;
    @ApiModelProperty("Standard: PRODUCTION_WORKORDER. Since 9.10.00.")
    private ControlCode controlCode;
    /**
     * created has a getter but no setter in this class, so its own methods cannot assign it, and
     * it stays null unless filled in by other means.
     */
    @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Since 9.10.00.")
    private String description;
    @ApiModelProperty("Standard: 0. Since 9.10.00.")
    private Long siteId;
    @ApiModelProperty("See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("Required on POST. Standard: 0. Since 9.10.00.")
    private Long userId;
    @ApiModelProperty("type of workorder. Required on POST. Standard: PRODUCTION. Since 9.10.00.")
    private WorkorderType workorderType;

    /**
     * Reads the same field as getCloseAuto; both can return null because the Boolean wrapper has
     * no default.
     */
    public Boolean isCloseAuto() {

        return closeAuto;
    }

    public Boolean getCloseAuto() {

        return closeAuto;
    }

    /**
     * Returns this so setters chain, e.g. new
     * WorkplanAlternativeHistory().setCode(c).setUserId(u).
     */
    public WorkplanAlternativeHistory setCloseAuto(Boolean aCloseAuto) {

        this.closeAuto = aCloseAuto;
        return this;
    }

    public String getCode() {

        return code;
    }

    public WorkplanAlternativeHistory setCode(String aCode) {

        this.code = aCode;
        return this;
    }

    public ControlCode getControlCode() {

        return controlCode;
    }

    public WorkplanAlternativeHistory setControlCode(ControlCode aControlCode) {

        this.controlCode = aControlCode;
        return this;
    }

    public Date getCreated() {

        // Unwraps the stored ClientApiDateTime; a null wrapper yields null instead of throwing.
        return this.created != null ? this.created.getDate() : null;
    }

    public String getDescription() {

        return description;
    }

    public WorkplanAlternativeHistory setDescription(String aDescription) {

        this.description = aDescription;
        return this;
    }

    public Long getSiteId() {

        return siteId;
    }

    public WorkplanAlternativeHistory setSiteId(Long aSiteId) {

        this.siteId = aSiteId;
        return this;
    }

    public Date getStamp() {

        return this.stamp != null ? this.stamp.getDate() : null;
    }

    public WorkplanAlternativeHistory setStamp(Date aStamp) {

        // Wraps a non-null Date in a new ClientApiDateTime; passing null clears the field.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getUserId() {

        return userId;
    }

    public WorkplanAlternativeHistory setUserId(Long aUserId) {

        this.userId = aUserId;
        return this;
    }

    public WorkorderType getWorkorderType() {

        return workorderType;
    }

    public WorkplanAlternativeHistory setWorkorderType(WorkorderType aWorkorderType) {

        this.workorderType = aWorkorderType;
        return this;
    }

    @Override
    public int hashCode() {

        // Uses seed 3 and multiplier 23 over the same nine fields that equals checks, in the same
        // order, so objects that are equal hash alike. Objects.hashCode turns null into 0.
        // Example: with closeAuto TRUE, the first step gives 23*3 + 1231 = 1300. The int
        // arithmetic wraps on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.closeAuto);
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.controlCode);
        // created and stamp hash as ClientApiDateTime objects, not as the Date their getters
        // return.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final WorkplanAlternativeHistory other = (WorkplanAlternativeHistory)obj;
        // Only fields declared here are compared, and super.equals is not called, so inherited
        // state has no effect on the result. Checks stop at the first field that differs.
        if (!Objects.equals(this.closeAuto, other.closeAuto)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.controlCode, other.controlCode)) {
            return false;
        }
        // Compares the wrapper objects, so the result depends on the equals method of
        // ClientApiDateTime.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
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
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        // Lists the fields in declaration order and appends super.toString() directly after the
        // workorderType value, inside the closing brace.
        return "WorkplanAlternativeHistory{"
                + "closeAuto=" + closeAuto + ", "
                + "code=" + code + ", "
                + "controlCode=" + controlCode + ", "
                + "created=" + created + ", "
                + "description=" + description + ", "
                + "siteId=" + siteId + ", "
                + "stamp=" + stamp + ", "
                + "userId=" + userId + ", "
                + "workorderType=" + workorderType
                + super.toString() + '}';
    }
}
