/*
 * Holds one string setting for a station together with its definition and the created and stamp
 * dates. Its six fields are Optional wrappers with three states, null when never assigned and
 * empty when assigned null; only stationId and value have setters. writeObject and readObject pass
 * all six through OptionalFields in one fixed order, and equals, hashCode and toString work on the
 * wrappers.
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

@XmlRootElement
@ApiModel(
	value = "",
	description = ""
	+ "<p><b>Primary Key:</b> stationId, value</p>"
)
public class StationConfiguration implements Serializable {

	/**
	 * Fixed constant; streams written with this value read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/** May not applied to POST, PUT. Since 9.10.00. */
	@ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) StationConfigurationDefinition> stationConfigurationDefinition;
	/** Creation-date of the StationConfiguration. May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00. */
	@ApiModelProperty(value = "Creation-date of the StationConfiguration. May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /** Last change-stamp of the StationConfiguration. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). 
     * Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.
     */
    @ApiModelProperty(
        value = "Last change-stamp of the StationConfiguration. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
        + " Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
                      @Null(groups = POST.class) ClientApiDateTime> stamp;
	/** Id of the station the configuration is asked of. Required on POST, PUT. Since 9.10.00. */
	@ApiModelProperty(value = "Id of the station the configuration is asked of. Required on POST, PUT. Since 9.10.00.")
	@NotNull(groups = {POST.class, PUT.class})
	private Optional<@NotNull(groups = {POST.class, PUT.class}) Long> stationId;
    /** user id of the station configuration. Standard: 0. Since 9.10.00. */
    @ApiModelProperty(value = "user id of the station configuration. Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
    /** value of the station configuration. Since 9.10.00. */
    @ApiModelProperty(value = "value of the station configuration. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) String> value;
    
    
    /**
     * Leaves all six fields null, so every getter returns null until assigned; it also serves as
     * the no-argument constructor that JAXB requires.
     */
    public StationConfiguration() {
	}
    
    public StationConfiguration(@NotNull final Long aStationId) {
		// stationId is the only field required on both POST and PUT; a null argument is stored as
		// Optional.empty(), which that group constraint rejects on validation.
		super();
		this.stationId = Optional.ofNullable(aStationId);
	}

    
	/**
	 * Read-only in this class: only readObject assigns the definition.
	 */
	public Optional<StationConfigurationDefinition> getStationConfigurationDefinition() {
		return this.stationConfigurationDefinition;
	}

	/**
	 * Same three-way result as in Station: null if never assigned, empty if there is no value or
	 * getDate() returns null, otherwise the Date.
	 */
	public Optional<Date> getCreated() {
		if (this.created == null) {
			return null;
		}

		if (this.created.isPresent()) {
			return Optional.ofNullable(this.created.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	public Optional<Date> getStamp() {
		if (this.stamp == null) {
			return null;
		}

		if (this.stamp.isPresent()) {
			return Optional.ofNullable(this.stamp.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	public Optional<Long> getStationId() {
		return this.stationId;
	}
	
	/**
	 * Replaces the constructor's value and returns this, so calls chain, for example new
	 * StationConfiguration().setStationId(3L).setValue("x").
	 */
	public StationConfiguration setStationId(final Long aStationId) {
		this.stationId = Optional.ofNullable(aStationId);
		return this;
	}

    /**
     * Read-only in this class; only readObject assigns userId.
     */
    public Optional<Long> getUserId() {
		return this.userId;
	}
	
    public Optional<String> getValue() {
		return this.value;
	}

    /**
     * value is required on PUT, so setting it to null stores an empty Optional that the PUT-group
     * NotNull rejects.
     */
    public StationConfiguration setValue(final String aValue) {
		this.value = Optional.ofNullable(aValue);
		return this;
	}

    
    /**
     * Optional fields cannot go through default serialization, so the empty serialPersistentFields
     * leaves defaultWriteObject with nothing to write, and the six wrappers follow in an order
     * readObject must repeat.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.stationConfigurationDefinition);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.stationId);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.value);
    }

    /**
     * Reads the six fields in exactly the order writeObject wrote them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.stationConfigurationDefinition = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.stationId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.value = OptionalFields.read(in);
    }

	@Override
    public int hashCode() {
        // Example: with only stationId = Optional[3] set, the running hash goes 69, 1587, 36501,
        // 839526, 19309098 and ends at 444109254.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.stationConfigurationDefinition);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.value);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StationConfiguration other = (StationConfiguration) obj;
        if (!Objects.equals(this.stationConfigurationDefinition, other.stationConfigurationDefinition)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints each wrapper as it stands: Optional[...], Optional.empty or null.
        return "StationConfiguration{" +
                "stationConfigurationDefinition=" + stationConfigurationDefinition +
                ", created=" + created +
                ", stamp=" + stamp +
                ", stationId=" + stationId +
                ", userId=" + userId +
                ", value=" + value +
                '}';
    }


}
