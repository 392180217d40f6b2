/*
 * Carries a production controller record as a serializable DTO whose ten fields are all Optional
 * wrappers, so each field has three states: null when never assigned, empty when set to null, or
 * holding a value. Fluent setters exist only for code, description, clientId and companyId; id,
 * pessimisticLock, created, siteId, stamp and userId have getters only. Java serialization goes
 * through writeObject and readObject, which hand the fields to OptionalFields one by one in a
 * fixed order that both methods must share. equals and hashCode compare the wrappers themselves,
 * so a never-set field and an empty one are not equal.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ProductionController.
 */
@XmlRootElement
@ApiModel(description = "Production controller in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>code, siteId</li></ul></p>")
public class ProductionController implements Serializable {

    /**
     * Fixed version id; Java serialization rejects a stream whose stored id differs from this
     * value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * code.
     */
    @ApiModelProperty(value = "code. Standard: X. Since 9.20.01.")
    private Optional<String> code;
    /**
     * description.
     */
    @ApiModelProperty(value = "Description of the ProductionController. Standard: no_def. Since 9.20.01.")
    private Optional<String> description;
    /**
     * id.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * pessimisticLock.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) PessimisticLock> pessimisticLock;
    /**
     * clientId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's client. Standard: 1. Since 9.20.01.")
    private Optional<Long> clientId;
    /**
     * companyId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's company. Standard: 0. Since 9.20.01.")
    private Optional<Long> companyId;
    /**
     * created.
     */
    @ApiModelProperty(value = "Creation-date of the ProductionController. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * siteId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's site. May not applied to POST, PUT. Standard: 0. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * stamp.
     */
    @ApiModelProperty(value = "Last change-stamp of the ProductionController. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
    /**
     * userId.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the ProductionController. Standard: 0. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Gets code.
     *
     * @return code
     */
    public Optional<String> getCode() {
        // Returns the stored wrapper as is, which is null until setCode or readObject assigns the
        // field.
        return code;
    }

    /**
     * Sets code.
     *
     * @param aCode .
     *
     * @return productionController
     */
    public ProductionController setCode(final String aCode) {
        // A null argument is stored as Optional.empty() rather than null, so the field counts as
        // explicitly cleared and equals tells it apart from a field never set.
        this.code = Optional.ofNullable(aCode);
        // Returning this lets calls chain, e.g. new
        // ProductionController().setCode("X").setClientId(1L).
        return this;
    }

    /**
     * Gets description.
     *
     * @return description
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param aDescription .
     *
     * @return productionController
     */
    public ProductionController setDescription(final String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Gets id.
     *
     * @return id
     */
    public Optional<Long> getId() {
        // Within this class only readObject assigns id, so on a freshly built instance this
        // returns null.
        return id;
    }

    /**
     * Gets pessimisticLock.
     *
     * @return pessimisticLock
     */
    public Optional<PessimisticLock> getPessimisticLock() {
        // pessimisticLock has no setter here either; like id it is null until readObject assigns
        // it.
        return pessimisticLock;
    }

    /**
     * Gets clientId.
     *
     * @return clientId
     */
    public Optional<Long> getClientId() {
        return clientId;
    }

    /**
     * Sets clientId.
     *
     * @param aClientId .
     *
     * @return productionController
     */
    public ProductionController setClientId(final Long aClientId) {
        this.clientId = Optional.ofNullable(aClientId);
        return this;
    }

    /**
     * Gets companyId.
     *
     * @return companyId
     */
    public Optional<Long> getCompanyId() {
        return companyId;
    }

    /**
     * Sets companyId.
     *
     * @param aCompanyId .
     *
     * @return productionController
     */
    public ProductionController setCompanyId(final Long aCompanyId) {
        this.companyId = Optional.ofNullable(aCompanyId);
        return this;
    }

    /**
     * Gets created.
     *
     * @return created
     */
    public Optional<Date> getCreated() {
        // Three cases: a null field gives null, so callers must null-check before using the
        // Optional; a present value is unwrapped from ClientApiDateTime to a Date; an empty value
        // stays empty.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable turns a null result from getDate into an empty Optional instead of
            // throwing.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Gets siteId.
     *
     * @return siteId
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Gets stamp.
     *
     * @return stamp
     */
    public Optional<Date> getStamp() {
        // Same three-way unwrapping as getCreated, applied to the stamp field.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Gets userId.
     *
     * @return userId
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // serialPersistentFields is empty, so this writes no field data of its own, but the
        // serialization contract still requires it to run before any custom data.
        out.defaultWriteObject();
        // Fields are written in exactly this order and readObject reads them back by position, so
        // adding, removing or reordering a field here needs the same change there, or values land
        // in the wrong fields.
        OptionalFields.write(out, this.code);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.pessimisticLock);
        OptionalFields.write(out, this.clientId);
        OptionalFields.write(out, this.companyId);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must mirror writeObject: the default section first, then the ten values in the same
        // order, each cast by assignment to its field type.
        in.defaultReadObject();
        this.code = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.pessimisticLock = OptionalFields.read(in);
        this.clientId = OptionalFields.read(in);
        this.companyId = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds each field in with multiplier 23, in int arithmetic that wraps
        // silently on overflow; a null field and an empty Optional both add 0, so with code unset
        // the first step gives 23 * 3 + 0 = 69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.pessimisticLock);
        hash = 23 * hash + Objects.hashCode(this.clientId);
        hash = 23 * hash + Objects.hashCode(this.companyId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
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
        // getClass instead of instanceof, so an instance of a subclass never equals a
        // ProductionController.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProductionController other = (ProductionController) obj;
        // Compares the Optional wrappers: a field never set (null) differs from one set to null
        // (Optional.empty()), even though both hash to 0.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.pessimisticLock, other.pessimisticLock)) {
            return false;
        }
        if (!Objects.equals(this.clientId, other.clientId)) {
            return false;
        }
        if (!Objects.equals(this.companyId, other.companyId)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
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

    @Override
    public String toString() {
        // Optional values print as Optional[...] or Optional.empty and never-set fields as null;
        // created and stamp print the ClientApiDateTime's own text, not the Date that the getters
        // return.
        return "ProductionController{" + "code=" + code + ", description=" + description + ", id=" + id + ", pessimisticLock=" + pessimisticLock + ", clientId=" + clientId + ", companyId=" + companyId + ", created=" + created + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }
}
