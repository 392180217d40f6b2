/*
 * Holds the link between one production area and one object, identified by type, number and
 * detail, for the client REST API. Every field is an Optional that is either unset (null),
 * assigned null (empty) or holding a value. Validation groups keyed on the JAX-RS verb classes
 * POST, PUT and DELETE decide which fields a request must or must not carry. The linked area
 * travels both as its id and optionally as an embedded ProductionArea. equals and hashCode reach
 * into that embedded object.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The unique keys listed in the API model are documentation only; nothing in this class checks
 * them. Fields follow the same null / empty / present convention as ProductionArea.
 */
@ApiModel(
        description
        = "Assignment of Production Area"
        + "<p>"
        + "<b>Primary Key:</b>"
        + " id"
        + "</p>"
        + "<p>"
        + "<b>Unique Keys:</b>"
        + "<ul>"
        + "<li>"
        + "productionAreaId, objectType"
        + "</li>"
        + "<li>"
        + "productionAreaId, objectType, objectNumber, objectDetail"
        + "</li>"
        + "</ul>"
        + "</p>"
)
@XmlRootElement
public class ProductionAreaAssign implements Serializable {

    /**
     * A fixed serialization version, so streams stay readable as long as the number is kept.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Internal unique ID of the production area. Required on PUT. May not
     * applied to POST.
     *
     * @since 9.20.01
     */
    @NotNull(
            groups = PUT.class
    )
    @ApiModelProperty(
            value
            = "Internal unique ID of the production area. Required on PUT. May not applied to POST."
            + " Since 9.20.01."
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Production Area.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Production Area."
            + " Since 9.01.00."
    )
    private Optional<ProductionArea> productionArea;

    /**
     * Creation-date of the ProductionAreaAssign. May not applied to POST, PUT.
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Creation-date of the ProductionAreaAssign. May not applied to POST, PUT."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Detail of the Object.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Detail of the Object."
            + " Since 9.01.00."
    )
    private Optional<String> objectDetail;

    /**
     * Number of the Object. Required on POST. May not applied to PUT.
     *
     * @since 9.01.00
     */
    @NotNull(
            groups = POST.class
    )
    @ApiModelProperty(
            value
            = "Number of the  Object. Required on POST. May not applied to PUT."
            + " Since 9.01.00."
    )
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> objectNumber;

    /**
     * Type of the Object. Required on POST. May not applied to PUT.
     *
     * @since 9.01.00
     */
    @NotNull(
            groups = POST.class
    )
    @ApiModelProperty(
            value
            = "Type of the  Object. Required on POST. May not applied to PUT."
            + " Since 9.01.00."
    )
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ProductionAreaObjectType> objectType;

    /**
     * Unique internal Id of the ProductionArea. Required on POST, PUT, DELETE.
     *
     * @since 9.01.00
     */
    @NotNull(
            groups = {DELETE.class, POST.class, PUT.class}
    )
    @ApiModelProperty(
            value
            = "Unique internal Id of the ProductionArea. Required on POST, PUT, DELETE."
            + " Since 9.01.00."
    )
    private Optional<@NotNull(groups = {DELETE.class, POST.class, PUT.class}) Long> productionAreaId;

    /**
     * Last change-stamp the production area. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). Required on PUT. May not
     * applied to POST. Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @NotNull(
            groups = PUT.class
    )
    @ApiModelProperty(
            value
            = "Last change-stamp the production area. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Internal Id of the user that created the ProductionAreaAssign. May not
     * applied to POST, PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Internal Id of the user that created the ProductionAreaAssign. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    // Constructors
    /**
     * Empty Constructor
     */
    public ProductionAreaAssign() {
    }

    /**
     * Required Constructor
     *
     * @param aObjectNumber
     * @param aObjectType
     * @param aProductionAreaId
     */
    public ProductionAreaAssign(@NotNull String aObjectNumber, @NotNull ProductionAreaObjectType aObjectType, @NotNull Long aProductionAreaId) {
        // Fills the three fields that the POST group requires. id, stamp and the others stay
        // unset, which already satisfies the POST group's @Null rules on id and stamp. A null
        // argument becomes an empty Optional, which the inner @NotNull rejects when the object is
        // validated with POST.
        this.objectNumber = Optional.ofNullable(aObjectNumber);
        this.objectType = Optional.ofNullable(aObjectType);
        this.productionAreaId = Optional.ofNullable(aProductionAreaId);
    }

    // Getters and Setters
    public Optional<Long> getId() {
        // id has no setter in this class, so it stays unset on objects built by these constructors
        // unless something outside this class assigns it.
        return id;
    }

    public Optional<ProductionArea> getProductionArea() {
        // The embedded productionArea and productionAreaId are stored apart; setting one does not
        // change or check the other.
        return productionArea;
    }

    public ProductionAreaAssign setProductionArea(ProductionArea aProductionArea) {
        // Null stores an empty Optional, which equals and hashCode treat differently from an unset
        // field.
        this.productionArea = Optional.ofNullable(aProductionArea);
        return this;
    }

    public Optional<Date> getCreated() {
        // Unset gives null, empty gives an empty Optional, and a present ClientApiDateTime is
        // unwrapped to its Date in a new Optional on each call.
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getObjectDetail() {
        return objectDetail;
    }

    public ProductionAreaAssign setObjectDetail(String aObjectDetail) {
        // objectDetail carries no validation rule, although it is part of the second unique key in
        // the API model.
        this.objectDetail = Optional.ofNullable(aObjectDetail);
        return this;
    }

    public Optional<String> getObjectNumber() {
        // objectNumber and objectType have no setters in this class; the three-argument
        // constructor is their only assignment shown here.
        return objectNumber;
    }

    public Optional<ProductionAreaObjectType> getObjectType() {
        return objectType;
    }

    public Optional<Long> getProductionAreaId() {
        // This id is required under all three groups, so it is the one field a DELETE request has
        // to carry.
        return productionAreaId;
    }

    public ProductionAreaAssign setProductionAreaId(Long aProductionAreaId) {
        // Passing null stores an empty Optional. That passes the field-level @NotNull but fails
        // the type-argument @NotNull for DELETE, POST and PUT.
        this.productionAreaId = Optional.ofNullable(aProductionAreaId);
        return this;
    }

    public Optional<Date> getStamp() {
        // Same three-state unwrapping as getCreated.
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.productionArea);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.objectDetail);
        OptionalFields.write(out, this.objectNumber);
        OptionalFields.write(out, this.objectType);
        OptionalFields.write(out, this.productionAreaId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.id = OptionalFields.read(in);
        this.productionArea = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.objectDetail = OptionalFields.read(in);
        this.objectNumber = OptionalFields.read(in);
        this.objectType = OptionalFields.read(in);
        this.productionAreaId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    // Common Methods
    @Override
    public int hashCode() {
        int hash = 3;
        // Seed 3, then 23 * hash + fieldHash for each field. The embedded productionArea adds its
        // own ten-field hash through Optional.hashCode; an unset or empty one adds 0.
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.productionArea);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.objectDetail);
        hash = 23 * hash + Objects.hashCode(this.objectNumber);
        hash = 23 * hash + Objects.hashCode(this.objectType);
        hash = 23 * hash + Objects.hashCode(this.productionAreaId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * equals vom Typ ProductionAreaAssign.
     *
     * @return true, wenn alle Felder übereinstimmen.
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
        // The cast is safe because the getClass comparison above already required an exact class
        // match.
        final ProductionAreaAssign other = (ProductionAreaAssign) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Compares the embedded areas with ProductionArea.equals, so two links to the same
        // productionAreaId differ if only one carries the nested object.
        if (!Objects.equals(this.productionArea, other.productionArea)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.objectDetail, other.objectDetail)) {
            return false;
        }
        if (!Objects.equals(this.objectNumber, other.objectNumber)) {
            return false;
        }
        if (!Objects.equals(this.objectType, other.objectType)) {
            return false;
        }
        if (!Objects.equals(this.productionAreaId, other.productionAreaId)) {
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
        // The embedded area prints in full inside Optional[...], so this output nests the whole
        // ProductionArea string.
        return "ProductionAreaAssign{" + "id=" + this.id
                + ", productionArea=" + this.productionArea
                + ", created=" + this.created
                + ", objectDetail=" + this.objectDetail
                + ", objectNumber=" + this.objectNumber
                + ", objectType=" + this.objectType
                + ", productionAreaId=" + this.productionAreaId
                + ", stamp=" + this.stamp
                + ", userId=" + this.userId
                + '}';
    }

}
