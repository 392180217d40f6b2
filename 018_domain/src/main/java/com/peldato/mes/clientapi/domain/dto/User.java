/*
 * Holds one user record as a serializable bean of Optional fields, each null when never set, empty
 * when set to null and present otherwise. Setters wrap their argument with Optional.ofNullable and
 * return this for chaining; id has no setter and is only read. Only id carries validation: it must
 * be present on PUT and unset or empty on POST. equals, hashCode and toString cover all nine
 * fields in the same order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A User in the MES
 * &lt;p&gt;
 *      &lt;b&gt;Primary Key:&lt;/b&gt; id
 * &lt;/p&gt;
 * &lt;p&gt;
 *      &lt;b&gt;Unique Keys:&lt;/b&gt;
 *      &lt;ul&gt;
 *          &lt;li&gt;name&lt;/li&gt;
 *      &lt;/ul&gt;
 * &lt;/p&gt;
 */
@XmlRootElement
@ApiModel(description = "A User in the MES"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class User implements Serializable {

    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Standard: true. Since 9.20.00.")
    private Optional<Boolean> apsTransfer;

    @ApiModelProperty(value = "external number of the user. Since 9.01.00.")
    private Optional<String> externalUserNumber;

    @ApiModelProperty(value = "first name of the user. Since 9.01.00.")
    private Optional<String> firstName;

    @ApiModelProperty(value = "Gender. Since 9.10.00.")
    private Optional<Gender> gender;

    @ApiModelProperty(value = "Internal Id of the user. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "last name of the user. Since 9.01.00.")
    private Optional<String> lastName;

    @ApiModelProperty(value = "Internal name of the user. Since 9.01.00.")
    private Optional<String> name;

    @ApiModelProperty(value = "Team-Id of the user. Since 9.01.00.")
    private Optional<Long> teamId;

    @ApiModelProperty(value = "Lock-State of an user. Since 9.01.00.")
    private Optional<UserState> userState;

    public User() {
    }

    /**
     * Returns the same Optional as getApsTransfer; both give null while the field has never been
     * set.
     */
    public Optional<Boolean> isApsTransfer() {
        return apsTransfer;
    }

    public Optional<Boolean> getApsTransfer() {
        return apsTransfer;
    }

    /**
     * A null argument stores Optional.empty(), so afterwards both getters return empty rather than
     * null.
     */
    public User setApsTransfer(Boolean aApsTransfer) {
        this.apsTransfer = Optional.ofNullable(aApsTransfer);
        return this;
    }

    public Optional<String> getExternalUserNumber() {
        return externalUserNumber;
    }

    public User setExternalUserNumber(String aExternalUserNumber) {
        this.externalUserNumber = Optional.ofNullable(aExternalUserNumber);
        return this;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public User setFirstName(String aFirstName) {
        this.firstName = Optional.ofNullable(aFirstName);
        return this;
    }

    public Optional<Gender> getGender() {
        return gender;
    }

    public User setGender(Gender aGender) {
        this.gender = Optional.ofNullable(aGender);
        return this;
    }

    /**
     * With no setter, an object built only through the constructor and setters returns null here.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public User setLastName(String aLastName) {
        this.lastName = Optional.ofNullable(aLastName);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public User setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getTeamId() {
        return teamId;
    }

    public User setTeamId(Long aTeamId) {
        this.teamId = Optional.ofNullable(aTeamId);
        return this;
    }

    public Optional<UserState> getUserState() {
        return userState;
    }

    public User setUserState(UserState aUserState) {
        this.userState = Optional.ofNullable(aUserState);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.apsTransfer);
        OptionalFields.write(out, this.externalUserNumber);
        OptionalFields.write(out, this.firstName);
        OptionalFields.write(out, this.gender);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.lastName);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.teamId);
        OptionalFields.write(out, this.userState);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.apsTransfer = OptionalFields.read(in);
        this.externalUserNumber = OptionalFields.read(in);
        this.firstName = OptionalFields.read(in);
        this.gender = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.lastName = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.teamId = OptionalFields.read(in);
        this.userState = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Starts at 3 and multiplies by 23 before adding each field, with int wraparound; an unset
        // field and an empty Optional both add 0.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.apsTransfer);
        hash = 23 * hash + Objects.hashCode(this.externalUserNumber);
        hash = 23 * hash + Objects.hashCode(this.firstName);
        hash = 23 * hash + Objects.hashCode(this.gender);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lastName);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.teamId);
        hash = 23 * hash + Objects.hashCode(this.userState);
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
        // Comparing getClass keeps subclass instances unequal to a plain User even when all fields
        // match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final User other = (User) obj;
        // Fields are compared as Optionals, so a never-set field (null) and one set to null
        // (empty) make two users unequal.
        if (!Objects.equals(this.apsTransfer, other.apsTransfer)) {
            return false;
        }
        if (!Objects.equals(this.externalUserNumber, other.externalUserNumber)) {
            return false;
        }
        if (!Objects.equals(this.firstName, other.firstName)) {
            return false;
        }
        if (!Objects.equals(this.gender, other.gender)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lastName, other.lastName)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.teamId, other.teamId)) {
            return false;
        }
        if (!Objects.equals(this.userState, other.userState)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the Optional wrappers themselves, so values show as Optional[...] or
        // Optional.empty, and unset fields as null.
        return "User{" + "apsTransfer=" + apsTransfer + ", externalUserNumber=" + externalUserNumber + ", firstName=" + firstName + ", gender=" + gender + ", id=" + id + ", lastName=" + lastName + ", name=" + name + ", teamId=" + teamId + ", userState=" + userState + '}';
    }

}
