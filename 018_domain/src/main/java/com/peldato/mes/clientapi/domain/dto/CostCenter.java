/*
 * Holds a cost center as a mutable bean of Optional fields, all null until a setter, the
 * one-argument constructor or readObject assigns them. Only some fields have chained setters:
 * created, id, siteId, stamp and userId have none in this class, and number is set only through
 * the constructor or readObject. The two timestamp fields are stored as ClientApiDateTime and
 * exposed by their getters as java.util.Date. Validation groups keyed by POST and PUT fix which
 * fields must be set or left null for each request kind. Serialization streams every Optional
 * through OptionalFields in a fixed order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  <p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>number, siteId</li></ul></p>
 *
 */
@XmlRootElement
@ApiModel(value = "", description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>number, siteId</li></ul></p>")
public class CostCenter implements Serializable {

    /**
     * The UID is fixed, so adding fields does not change the stream identity. The empty
     * serialPersistentFields below stops defaultWriteObject from writing the Optional fields,
     * which are not Serializable.
     */
    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Two getters, isActive and getActive, return this same stored Optional. The standard value
     * named in the annotation is not applied in code, so an unset field is null, not
     * Optional.of(true).
     */
    @ApiModelProperty(value = "Standard: true. Since 9.10.00.")
    private Optional<Boolean> active;
    @ApiModelProperty(value = "Since 9.10.00.")
    private Optional<Double> calculationCostFixed;
    @ApiModelProperty(value = "Since 9.10.00.")
    private Optional<Double> calculationCostVariable;
    /**
     * Stored as a ClientApiDateTime but read back as a Date through getCreated. It must be null in
     * the POST and PUT groups and has no setter in this class.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
    @ApiModelProperty(value = "Size max 40. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 40) String> description;
    /**
     * Must be set in the PUT group and must be null in the POST group. With no setter here,
     * readObject is the only method in this class that assigns it.
     */
    @ApiModelProperty(value = "Since 9.10.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = { PUT.class }) @Null(groups = { POST.class }) Long> id;
    @ApiModelProperty(value = "Size max 10. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 10) String> invoicingCostCenter;
    @ApiModelProperty(value = "Size max 5. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 5) String> invoicingDepartment;
    /**
     * Required for POST, forbidden for PUT, and limited to at most 20 characters. Apart from
     * readObject, the constructor is the only place in this class that sets it, and a null
     * argument there still stores Optional.empty().
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Size max 20. Since 9.10.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) @Size(min = 0, max = 20) String> number;
    @ApiModelProperty(value = "Size max 20. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 20) String> numberExternal;
    @ApiModelProperty(value = "Size max 40. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 40) String> organization;
    /**
     * Like every other field, this one is null until assigned, whatever standard value the
     * annotation names.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
    private Optional<Long> parentCostCenterId;
    @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
    private Optional<Boolean> productive;
    @ApiModelProperty(value = "Internal unique ID of the costCenters's site. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
    /**
     * Exposed as a Date through getStamp, and it has no setter in this class.
     */
    @ApiModelProperty(value = "Last change-stamp of the  costCenter. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = { PUT.class }) @Null(groups = { POST.class }) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Since 9.10.00.")
    private Optional<CostCenterType> type;
    @ApiModelProperty(value = "Internal Id of the user that created the costCenter. May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

    /**
     * Leaves every field null.
     */
    public CostCenter()
    {
        // nothing to to
    }
    public CostCenter(@NotNull String aNumber)
    {
        this.number = Optional.ofNullable(aNumber);
    }
    /**
     * Returns the same stored Optional object as getActive.
     */
    public Optional<Boolean> isActive()
    {
        return this.active;
    }

    public Optional<Boolean> getActive()
    {
        return this.active;
    }

    public CostCenter setActive(Boolean aActive)
    {
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<Double> getCalculationCostFixed()
    {
        return this.calculationCostFixed;
    }

    public CostCenter setCalculationCostFixed(Double aCalculationCostFixed)
    {
        this.calculationCostFixed = Optional.ofNullable(aCalculationCostFixed);
        return this;
    }

    public Optional<Double> getCalculationCostVariable()
    {
        return this.calculationCostVariable;
    }

    public CostCenter setCalculationCostVariable(Double aCalculationCostVariable)
    {
        this.calculationCostVariable = Optional.ofNullable(aCalculationCostVariable);
        return this;
    }

    /**
     * Translates the stored ClientApiDateTime into its Date. A null field gives null, an empty one
     * gives Optional.empty(), and a present one gives Optional.ofNullable(getDate()), so a wrapper
     * whose date is null also comes back empty. The result is a new Optional, unlike the getters
     * here that return the stored one.
     */
    public Optional<Date> getCreated()
    {
        if(this.created == null){
            return null;
        }if(this.created.isPresent()){
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }
    public Optional<String> getDescription()
    {
        return this.description;
    }

    public CostCenter setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * @return the id
     */
    public Optional<Long> getId()
    {
        return this.id;
    }
    public Optional<String> getInvoicingCostCenter()
    {
        return this.invoicingCostCenter;
    }

    public CostCenter setInvoicingCostCenter(String aInvoicingCostCenter)
    {
        this.invoicingCostCenter = Optional.ofNullable(aInvoicingCostCenter);
        return this;
    }

    public Optional<String> getInvoicingDepartment()
    {
        return this.invoicingDepartment;
    }

    public CostCenter setInvoicingDepartment(String aInvoicingDepartment)
    {
        this.invoicingDepartment = Optional.ofNullable(aInvoicingDepartment);
        return this;
    }

    /**
     * @return the number
     */
    public Optional<String> getNumber()
    {
        return this.number;
    }
    public Optional<String> getNumberExternal()
    {
        return this.numberExternal;
    }

    public CostCenter setNumberExternal(String aNumberExternal)
    {
        this.numberExternal = Optional.ofNullable(aNumberExternal);
        return this;
    }

    public Optional<String> getOrganization()
    {
        return this.organization;
    }

    public CostCenter setOrganization(String aOrganization)
    {
        this.organization = Optional.ofNullable(aOrganization);
        return this;
    }

    public Optional<Long> getParentCostCenterId()
    {
        return this.parentCostCenterId;
    }

    public CostCenter setParentCostCenterId(Long aParentCostCenterId)
    {
        this.parentCostCenterId = Optional.ofNullable(aParentCostCenterId);
        return this;
    }

    public Optional<Boolean> isProductive()
    {
        return this.productive;
    }
    public Optional<Boolean> getProductive()
    {
        return this.productive;
    }

    public CostCenter setProductive(Boolean aProductive)
    {
        this.productive = Optional.ofNullable(aProductive);
        return this;
    }

    /**
     * @return the siteId
     */
    public Optional<Long> getSiteId()
    {
        return this.siteId;
    }

    /**
     * Uses the same null/empty/present mapping as getCreated. An empty field and a stamp whose
     * date is null both yield Optional.empty().
     */
    public Optional<Date> getStamp()
    {
        if(this.stamp == null){
            return null;
        }if(this.stamp.isPresent()){
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<CostCenterType> getType()
    {
        return this.type;
    }

    public CostCenter setType(CostCenterType aType)
    {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    /**
     * @return the userId
     */
    public Optional<Long> getUserId()
    {
        return this.userId;
    }

    /**
     * Writes the seventeen Optionals after an empty default write. Their order is the stream
     * format and must match readObject field for field.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.calculationCostFixed);
        OptionalFields.write(out, this.calculationCostVariable);
        // created and stamp are written as their ClientApiDateTime wrappers, not as the Dates
        // their getters return.
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.invoicingCostCenter);
        OptionalFields.write(out, this.invoicingDepartment);
        OptionalFields.write(out, this.number);
        OptionalFields.write(out, this.numberExternal);
        OptionalFields.write(out, this.organization);
        OptionalFields.write(out, this.parentCostCenterId);
        OptionalFields.write(out, this.productive);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.type);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Assigns the seventeen fields in writeObject's order. Swapping, say, the id and
     * invoicingCostCenter reads would hand each field the value written for the other.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.calculationCostFixed = OptionalFields.read(in);
        this.calculationCostVariable = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.invoicingCostCenter = OptionalFields.read(in);
        this.invoicingDepartment = OptionalFields.read(in);
        this.number = OptionalFields.read(in);
        this.numberExternal = OptionalFields.read(in);
        this.organization = OptionalFields.read(in);
        this.parentCostCenterId = OptionalFields.read(in);
        this.productive = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.type = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Uses seed 3 and multiplier 23 over all seventeen fields in declaration order. The stored
     * wrappers, not the converted Dates, feed the hash, and null and empty fields both contribute
     * 0. With active set to Optional.of(true), the first step gives 23*3 + 1231 = 1300, since
     * Boolean.TRUE hashes to 1231.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.calculationCostFixed);
        hash = 23 * hash + Objects.hashCode(this.calculationCostVariable);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.invoicingCostCenter);
        hash = 23 * hash + Objects.hashCode(this.invoicingDepartment);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.numberExternal);
        hash = 23 * hash + Objects.hashCode(this.organization);
        hash = 23 * hash + Objects.hashCode(this.parentCostCenterId);
        hash = 23 * hash + Objects.hashCode(this.productive);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.type);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Requires the exact same class, then compares field by field with Objects.equals and stops at
     * the first mismatch. created and stamp are compared as their stored wrappers. new
     * CostCenter() does not equal new CostCenter(null), because number is null in one and
     * Optional.empty() in the other.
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
        final CostCenter other = (CostCenter) obj;
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.calculationCostFixed, other.calculationCostFixed)) {
            return false;
        }
        if (!Objects.equals(this.calculationCostVariable, other.calculationCostVariable)) {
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
        if (!Objects.equals(this.invoicingCostCenter, other.invoicingCostCenter)) {
            return false;
        }
        if (!Objects.equals(this.invoicingDepartment, other.invoicingDepartment)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.numberExternal, other.numberExternal)) {
            return false;
        }
        if (!Objects.equals(this.organization, other.organization)) {
            return false;
        }
        if (!Objects.equals(this.parentCostCenterId, other.parentCostCenterId)) {
            return false;
        }
        if (!Objects.equals(this.productive, other.productive)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Shows the stored Optionals, so created and stamp print as Optional[...] of ClientApiDateTime
     * rather than as a Date, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "CostCenter{" + "active=" + active + ", calculationCostFixed=" + calculationCostFixed + ", calculationCostVariable=" + calculationCostVariable + ", created=" + created + ", description=" + description + ", id=" + id + ", invoicingCostCenter=" + invoicingCostCenter + ", invoicingDepartment=" + invoicingDepartment + ", number=" + number + ", numberExternal=" + numberExternal + ", organization=" + organization + ", parentCostCenterId=" + parentCostCenterId + ", productive=" + productive + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + '}';
    }


}
