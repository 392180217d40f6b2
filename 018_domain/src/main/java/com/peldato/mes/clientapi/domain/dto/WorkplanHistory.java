/*
 * Holds one workplan history entry as a JAXB- and Swagger-annotated transfer object. Only info,
 * dateFrom, dateTo, description and released have setters, each returning the same instance for
 * chaining. The other twelve fields are read-only here and stay null unless populated by other
 * means. Date fields are kept as ClientApiDateTime wrappers that setters create from a Date and
 * getters unwrap, with null passing through unchanged. Equality and hashing cover all seventeen
 * declared fields in one fixed order, and toString appends the inherited text.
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
@ApiModel(description = "As long as the workplan is not released, all field-values may be updated. If released, only some special field-values are editable (see 'May not applied to PUT'-comments on these fields).")
public class WorkplanHistory extends HistoryDTO<WorkplanHistory> {

    private static final long serialVersionUID = -1L;

    /**
     * id has no setter, so an instance built only through this class's own methods carries a null
     * id.
     */
    @ApiModelProperty("Unique internal Id of the Workplan. Required on PUT. May not applied to POST. Since 9.10.00.")
    private Long id;
    @ApiModelProperty("Size max 255. Since 9.10.00.")
    private String info;
    @ApiModelProperty("Unique internal Id of the Workplan's part. Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
    private Long partId;
    @ApiModelProperty("read only. May not applied to POST, PUT. Since 9.10.00.")
    private Integer version;
    @ApiModelProperty("Default '01'. Required on POST. May not applied to PUT. Size max 3. Standard: 01. Since 9.10.00.")
    private String workplanAlternativeCode;
    @ApiModelProperty("Creation-date of the Workplan. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Workplan valid from this date on. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime dateFrom;
    @ApiModelProperty("Workplan valid until this date. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime dateTo;
    @ApiModelProperty("Description of the Workplan. If not given on create, related part's number will be used a default. Size max 80. Since 9.10.00.")
    private String description;
    @ApiModelProperty("May not applied to POST, PUT. Since 9.50.00.")
    private String erpChangeNo;
    @ApiModelProperty("Description of the Workplan's part. Read-Only (given by PartId). May not applied to POST, PUT. Size max 80. Since 9.10.00.")
    private String partNumber;
    @ApiModelProperty("Unique internal Id of the Workplan's workorder. Only set if this workplan is workorder-related. Read-only, will be set by creation of a workorder-releated workplan. May not applied to POST, PUT. Since 9.10.00.")
    private Long planningWorkorderId;
    @ApiModelProperty("May only be changed as long it is not used by any workorder. Standard: false. Since 9.10.00.")
    private Boolean released;
    @ApiModelProperty("Unique internal Id of the Workplan's site. May not applied to POST, PUT. Standard: 3000000. Since 9.10.00.")
    private Long siteId;
    @ApiModelProperty("Last change-stamp of the Workplan. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;
    /**
     * userId is a String here, unlike the Long userId of WorkplanAlternativeHistory, so values
     * cannot move between the two classes without conversion.
     */
    @ApiModelProperty("Internal Id of the user that created the Workplan. May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
    private String userId;
    @ApiModelProperty("type of workorder. Required on POST. May not applied to PUT. Since 9.10.00.")
    private WorkorderType workorderType;

    public Long getId() {

        return id;
    }

    public String getInfo() {

        return this.info;
    }

    /**
     * Assigns the string as given; this method does no length check.
     */
    public WorkplanHistory setInfo(String aInfo) {

        this.info = aInfo;
        return this;
    }

    public Long getPartId() {

        return partId;
    }

    public Integer getVersion() {

        return version;
    }

    public String getWorkplanAlternativeCode() {

        return workplanAlternativeCode;
    }

    /**
     * Read-only in this class: it returns the unwrapped creation date, or null, and has no
     * matching setter.
     */
    public Date getCreated() {

        return this.created != null ? this.created.getDate() : null;
    }

    public Date getDateFrom() {

        return this.dateFrom != null ? this.dateFrom.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a fresh ClientApiDateTime, and null clears the field. Nothing ties
     * dateFrom to dateTo here, so a range whose end comes before its start is accepted.
     */
    public WorkplanHistory setDateFrom(Date aDateFrom) {

        this.dateFrom = aDateFrom != null ? new ClientApiDateTime(aDateFrom) : null;
        return this;
    }

    public Date getDateTo() {

        return this.dateTo != null ? this.dateTo.getDate() : null;
    }

    /**
     * Follows the same wrapping and null rule as setDateFrom.
     */
    public WorkplanHistory setDateTo(Date aDateTo) {

        this.dateTo = aDateTo != null ? new ClientApiDateTime(aDateTo) : null;
        return this;
    }

    public String getDescription() {

        return this.description;
    }

    public WorkplanHistory setDescription(String aDescription) {

        this.description = aDescription;
        return this;
    }

    public String getErpChangeNo() {

        return erpChangeNo;
    }

    public String getPartNumber() {

        return partNumber;
    }

    public Long getPlanningWorkorderId() {

        return planningWorkorderId;
    }

    /**
     * Returns the same Boolean as getReleased and may be null. Unboxing it into a boolean without
     * a null check throws NullPointerException.
     */
    public Boolean isReleased() {

        return released;
    }

    public Boolean getReleased() {

        return released;
    }

    /**
     * Chains like the other setters; the annotation's rule about workorder use is not checked in
     * this class.
     */
    public WorkplanHistory setReleased(Boolean aReleased) {

        this.released = aReleased;
        return this;
    }

    public Long getSiteId() {

        return siteId;
    }

    /**
     * Unwraps the last-change stamp. Unlike WorkplanAlternativeHistory, this class has no
     * setStamp.
     */
    public Date getStamp() {

        return this.stamp != null ? this.stamp.getDate() : null;
    }

    public String getUserId() {

        return userId;
    }

    public WorkorderType getWorkorderType() {

        return workorderType;
    }

    @Override
    public int hashCode() {

        // Uses seed 3 and multiplier 23 over the same seventeen fields that equals compares, in
        // the same order, so objects that are equal hash alike. Objects.hashCode maps null to 0.
        // Example: with id 5 and every other field null, the first step gives 23*3 + 5 = 74, since
        // Long.hashCode of 5 is 5. Each later null field then only multiplies the running value by
        // 23, and the int arithmetic wraps on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.version);
        hash = 23 * hash + Objects.hashCode(this.workplanAlternativeCode);
        // The date fields hash as ClientApiDateTime wrappers rather than the Date values the
        // getters expose.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpChangeNo);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.planningWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.released);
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

        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // WorkplanHistory.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final WorkplanHistory other = (WorkplanHistory)obj;
        // Comparison stops at the first differing field. super.equals is not called, so inherited
        // state is ignored.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.workplanAlternativeCode, other.workplanAlternativeCode)) {
            return false;
        }
        // created, dateFrom, dateTo and stamp are compared with ClientApiDateTime.equals on the
        // stored wrappers.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpChangeNo, other.erpChangeNo)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.planningWorkorderId, other.planningWorkorderId)) {
            return false;
        }
        if (!Objects.equals(this.released, other.released)) {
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

        // Lists all seventeen fields in declaration order, then appends super.toString() directly
        // after the workorderType value, before the closing brace.
        return "WorkplanHistory{"
                + "id=" + id + ", "
                + "info=" + info + ", "
                + "partId=" + partId + ", "
                + "version=" + version + ", "
                + "workplanAlternativeCode=" + workplanAlternativeCode + ", "
                + "created=" + created + ", "
                + "dateFrom=" + dateFrom + ", "
                + "dateTo=" + dateTo + ", "
                + "description=" + description + ", "
                + "erpChangeNo=" + erpChangeNo + ", "
                + "partNumber=" + partNumber + ", "
                + "planningWorkorderId=" + planningWorkorderId + ", "
                + "released=" + released + ", "
                + "siteId=" + siteId + ", "
                + "stamp=" + stamp + ", "
                + "userId=" + userId + ", "
                + "workorderType=" + workorderType
                + super.toString() + '}';
    }
}
