/*
 * Describes one station configuration setting through its id, description, default value and a
 * MesVersion, stored as plain nullable fields rather than Optional wrappers. Because these fields
 * need no special handling, default Java serialization covers them without writeObject or
 * readObject. The fluent setters store whatever they receive, null included, and equals, hashCode
 * and toString cover all four fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(
	value = "",
	description = ""
)
public class StationConfigurationDefinition implements Serializable {

	/**
	 * Fixed constant; streams written with this value read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = -1L;

    /** default value of the StationConfigurationDefinition. Since 9.10.00. */
    @ApiModelProperty(value = "default value of the StationConfigurationDefinition. Since 9.10.00.")
    private String defaultValue;
    /** description of the StationConfigurationDefinition. Since 9.10.00. */
    @ApiModelProperty(value = "description of the StationConfigurationDefinition. Since 9.10.00.")
    private String description;
    /** id of the StationConfigurationDefinition. Since 9.10.00. */
    @ApiModelProperty(value = "id of the StationConfigurationDefinition. Since 9.10.00.")
    private Integer id;
    /** version since when the station configuration definition is set. Since 9.10.00. */
    @ApiModelProperty(value = "version since when the station configuration definition is set. Since 9.10.00.")
    private MesVersion since;
    
    
    /**
     * Returns the raw field, null until setDefaultValue assigns it.
     */
    public String getDefaultValue() {
		return this.defaultValue;
	}
    
    /**
     * Stores the argument unchanged and returns this, for example new
     * StationConfigurationDefinition().setId(1).setDefaultValue("0").
     */
    public StationConfigurationDefinition setDefaultValue(final String aDefaultValue) {
    	this.defaultValue = aDefaultValue;
    	return this;
	}
    
    public String getDescription() {
		return this.description;
	}
    
    public StationConfigurationDefinition setDescription(final String aDescription) {
    	this.description = aDescription;
    	return this;
	}
    
    public Integer getId() {
		return this.id;
	}
    
    /**
     * The id here is an Integer, while Station and StationConfiguration use Long ids.
     */
    public StationConfigurationDefinition setId(final Integer aId) {
    	this.id = aId;
    	return this;
	}
    
    public MesVersion getSince() {
		return this.since;
	}
    
	public StationConfigurationDefinition setSince(final MesVersion aSince) {
		this.since = aSince;
		return this;
	}
    
    
    

	@Override
	public int hashCode() {
		// Example: with all four fields null each step adds 0, so the result is 3 * 23^4 = 839523.
		int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.defaultValue);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.since);
        return hash;
	}

	@Override
	public boolean equals(final Object obj) {
		// Compares all four fields with Objects.equals, so two nulls match, and the getClass check
		// keeps subclass instances unequal.
		if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StationConfigurationDefinition other = (StationConfigurationDefinition) obj;
        if (!Objects.equals(this.defaultValue, other.defaultValue)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.since, other.since)) {
            return false;
        }
        return true;
	}

	@Override
	public String toString() {
        // Prints raw values, so an unset field shows as null.
        return "StationConfigurationDefinition{" +
                "defaultValue=" + defaultValue +
                ", description=" + description +
                ", id=" + id +
                ", since=" + since +
                '}';
	}

}
