/*
 * Holds one history record of a bill of materials in plain nullable fields instead of Optionals,
 * so a property is either a value or null, with no separate never-set state. It extends HistoryDTO
 * parameterised with itself and carries a subset of the Bom properties; pessimistic lock,
 * positions, part number, part description, process version and user id are absent. Date
 * properties are kept as ClientApiDateTime and unwrapped to Date by the getters, and setters wrap
 * a Date the other way. equals and hashCode look only at the fields declared here, while toString
 * also appends the inherited text.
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
 * Dto-representation for the object type BomHistory.<br>
 * <br><b>Global parameters</b><ul>
 * <li> {@linkplain #siteId} internally defined</li>
 * <li> {@linkplain #created} internally defined</li>
 * <li> {@linkplain #stamp} internally defined</li></ul>
 * <br><b>Insert-process</b><ul>
 * <li> {@linkplain #partId} externally defined</li>
 * <li> {@linkplain #version} internally defined</li></ul>
 * <br><b>Update-process</b><ul>
 * <li> {@linkplain #partId} externally unchangeable</li>
 * <li> {@linkplain #version} externally unchangeable</li></ul>
 * <br>
 */
@XmlRootElement
@ApiModel(description
        = "UniqueKey:  partId, version, processVersion" //NOI18N
)
public class BomHistory extends HistoryDTO<BomHistory>
{
    /**
     * Diese Klasse ist serializable, daher definieren wir eine serialVersionUID.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Plain Boolean, so null means no value. isAttributeAttached and getAttributeAttached both
     * return it unchanged, possibly null, and unboxing that result to boolean would throw
     * NullPointerException.
     */
    @ApiModelProperty("Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.")
    private Boolean attributeAttached;

    /**
     * No validation constraints are declared on any field here, so the POST and PUT rules that Bom
     * enforces through its annotations are not checked for this type.
     */
    @ApiModelProperty("id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.")
    private Long partId;

    @ApiModelProperty("Creation-date of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private ClientApiDateTime created;

    @ApiModelProperty("Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.")
    private ClientApiDateTime dateTimeFrom;

    @ApiModelProperty("End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.")
    private ClientApiDateTime dateTimeTo;

    @ApiModelProperty("Description of the Bom. Size max 512. Since 9.20.00.")
    private String description;

    /**
     * Kept as a String, so values such as "0" and "00" differ in equals and hashCode.
     */
    @ApiModelProperty("Size max 30. Standard: 0. Since 9.20.00.")
    private String erpVersion;

    @ApiModelProperty("state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.")
    private Boolean released;

    @ApiModelProperty("Unique internal Id of the bom's site. May not applied to POST, PUT. Standard: 0. Since 9.20.00.")
    private Long siteId;

    @ApiModelProperty("Last change-stamp of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty("Version-numbers are auto-created and therfore read-only. May not applied to POST. Since 9.20.00.")
    private Long version;

    @ApiModelProperty("type of workorder. Required on POST. May not applied to PUT. Since 9.20.00.")
    private WorkorderType workorderType;

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Boolean isAttributeAttached()
    {
        return this.attributeAttached;
    }

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Boolean getAttributeAttached()
    {
        return this.attributeAttached;
    }

    /**
     * id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Long getPartId()
    {
        return this.partId;
    }

    /**
     * id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.
     *
     * @param aPartId Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setPartId(Long aPartId)
    {
        // Stores the argument as given, null included, and returns this so calls chain, for
        // example new BomHistory().setPartId(5L).setReleased(false).
        this.partId = aPartId;
        return this;
    }

    /**
     * Creation-date of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Date getCreated()
    {
        // Null-safe unwrap: a missing wrapper yields null instead of a NullPointerException;
        // otherwise the Date held by the ClientApiDateTime is returned.
        return this.created != null ? this.created.getDate() : null;
    }

    /**
     * Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Date getDateTimeFrom()
    {
        return this.dateTimeFrom != null ? this.dateTimeFrom.getDate() : null;
    }

    /**
     * Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @param aDateTimeFrom Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setDateTimeFrom(Date aDateTimeFrom)
    {
        // A null Date leaves the field null rather than wrapping null, which keeps the null check
        // in getDateTimeFrom meaningful; otherwise a new ClientApiDateTime is built around the
        // given Date.
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    /**
     * End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Date getDateTimeTo()
    {
        return this.dateTimeTo != null ? this.dateTimeTo.getDate() : null;
    }

    /**
     * End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @param aDateTimeTo Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setDateTimeTo(Date aDateTimeTo)
    {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    /**
     * Description of the Bom. Size max 512. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Description of the Bom. Size max 512. Since 9.20.00.
     *
     * @param aDescription Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setDescription(String aDescription)
    {
        this.description = aDescription;
        return this;
    }

    /**
     * Size max 30. Standard: 0. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public String getErpVersion()
    {
        return this.erpVersion;
    }

    /**
     * Size max 30. Standard: 0. Since 9.20.00.
     *
     * @param aErpVersion Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setErpVersion(String aErpVersion)
    {
        this.erpVersion = aErpVersion;
        return this;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Boolean isReleased()
    {
        // Returns the raw Boolean, where null is a third value besides true and false, so callers
        // testing it must handle null before unboxing.
        return this.released;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Boolean getReleased()
    {
        return this.released;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @param aReleased Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public BomHistory setReleased(Boolean aReleased)
    {
        this.released = aReleased;
        return this;
    }

    /**
     * Unique internal Id of the bom's site. May not applied to POST, PUT. Standard: 0. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Long getSiteId()
    {
        return this.siteId;
    }

    /**
     * Last change-stamp of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Date getStamp()
    {
        // Same null-safe unwrap as getCreated, applied to the change stamp wrapper.
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Version-numbers are auto-created and therfore read-only. May not applied to POST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Long getVersion()
    {
        return this.version;
    }

    /**
     * type of workorder. Required on POST. May not applied to PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public WorkorderType getWorkorderType()
    {
        return this.workorderType;
    }

    /**
     * Same scheme as Bom, seed 3 and multiplier 23 with wrapping int overflow, but over the twelve
     * fields declared here only. Whatever HistoryDTO holds does not enter the hash, and a null
     * field adds 0 at its step; with every field null the result is 3 multiplied by 23 twelve
     * times, wrapped to int.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpVersion);
        hash = 23 * hash + Objects.hashCode(this.released);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.version);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        return hash;
    }

    /**
     * Field-by-field comparison of the twelve declared fields, ending at the first mismatch.
     * super.equals is never called, so two records that differ only in what HistoryDTO holds
     * compare equal, which stays consistent with hashCode ignoring that state too.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass equality keeps a subclass instance from ever matching a plain BomHistory.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already matched.
        final BomHistory other = (BomHistory)obj;
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        // Dates are compared through ClientApiDateTime equality, not through the unwrapped Date.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpVersion, other.erpVersion)) {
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
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Fields print directly, with null shown as null, and the dates print as their
        // ClientApiDateTime wrappers. The text of HistoryDTO.toString is appended right after the
        // workorderType value, before the closing brace, with no separator added.
        return "BomHistory{attributeAttached=" + attributeAttached
                + ", partId=" + partId
                + ", created=" + created
                + ", dateTimeFrom=" + dateTimeFrom
                + ", dateTimeTo=" + dateTimeTo
                + ", description=" + description
                + ", erpVersion=" + erpVersion
                + ", released=" + released
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", version=" + version
                + ", workorderType=" + workorderType + super.toString() + '}';
    }
}
