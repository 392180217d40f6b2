/*
 * Carries one user skill through the client API in the same Optional-based form as Site. An unset
 * field is null, an explicit null is an empty Optional, and a value sits in a present Optional.
 * Only description has a setter, level comes from the one-argument constructor, and created and
 * stamp are read back as Dates. Serialization streams the six fields through OptionalFields in a
 * fixed order that writeObject and readObject share.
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
 * hashCode, equals and toString cover the same six fields that writeObject and readObject stream,
 * so an added field has to go into all five.
 */
@XmlRootElement
@ApiModel(description = "User-Skills<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>level</li></ul></p>")
public class Skill implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * In the DELETE, POST and PUT groups a present creation date fails validation, while an empty
     * or unset one passes; stamp and userId follow the same rule.
     */
    @ApiModelProperty(value = "Creation-date of the Skill. May not applied to POST, PUT, DELETE. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {DELETE.class, POST.class, PUT.class})ClientApiDateTime> created;
    
    @ApiModelProperty(value = "Description of the Skill. Since 9.20.01.")
    private Optional<String> description;
    
    /**
     * On PUT the field must be set and must hold a value; on POST any present id fails, and no
     * rule applies to DELETE.
     */
    @ApiModelProperty(value = "Unique internal Id of the Skill. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
    @Null(groups = POST.class)Long> id;
    
    /**
     * Required with a real value on POST and rejected when present on PUT.
     */
    @ApiModelProperty(value = "Level of the Skill. Required on POST. May not applied to PUT. Standard: '0'. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class)String> level;
    
    @ApiModelProperty(value = "Last change-stamp of the Skill. May not applied to POST, PUT, DELETE. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {DELETE.class, POST.class, PUT.class})ClientApiDateTime> stamp;
    
    @ApiModelProperty(value = "Internal Id of the user that created the Skill. May not applied to POST, PUT, DELETE. Standard: 0. Since 9.20.01.")
    private Optional<@Null(groups = {DELETE.class, POST.class, PUT.class})Long> userId;

    /**
     * No-argument constructor.
     */
    public Skill() {
        super();
    }

    /**
     * Minimal constructor.
     * @param aLevel Skill's level.
     */
    public Skill(@NotNull String aLevel) {
        super();
        // ofNullable turns a null level into an empty Optional, which the POST check on the type
        // argument then rejects.
        level = Optional.ofNullable(aLevel);
    }

    /**
     * Keeps the three states: a null field gives null, an empty Optional gives empty, and a
     * present one gives Optional of its Date, or empty if that Date is null.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    

    public Optional<String> getDescription() {
        return description;
    }
    
    /**
     * Passing null records an explicit empty description rather than leaving it unset; returns
     * this for chaining.
     */
    public Skill setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getLevel() {
        return level;
    }

    /**
     * Same three-way unwrapping as getCreated.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    

    public Optional<Long> getUserId() {
        return userId;
    }
    

    /**
     * defaultWriteObject writes nothing because serialPersistentFields is empty; the six writes
     * must stay in the order readObject reads them.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, level);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        level = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Unset and empty fields both add 0, so a Skill with all six fields unset hashes to 3 * 23^6 =
     * 444107667, which stays within int range.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.level);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Fields are compared as Optionals, so an empty value and an unset field are unequal here even
     * though they hash the same.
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
        final Skill other = (Skill) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.level, other.level)) {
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
        return "Skill{" + "created=" + created + ", description=" + description + ", id=" + id + ", level=" + level + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}
