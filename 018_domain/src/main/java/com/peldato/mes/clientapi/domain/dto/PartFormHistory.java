/*
 * Holds one historical snapshot of a part form, with the same values as PartForm plus whatever
 * HistoryDTO contributes. The fields are plain nullable values with no validation constraints, so
 * null means no value and any length or number is kept as given. Dates are stored as
 * ClientApiDateTime and returned as Date by getCreated and getStamp. The setters return this for
 * chaining.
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
public class PartFormHistory extends HistoryDTO<PartFormHistory> {
	/**
	 * A fixed value, so the serialized form does not depend on the field layout.
	 */
	private static final long serialVersionUID = -1;

	/** May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00. */
	@ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	private ClientApiDateTime created;
	
	/** Size max 80. Since 9.10.00. */
	@ApiModelProperty(value = "Size max 80. Since 9.10.00.")
	private String description;

	/** Since 9.10.00. */
	@ApiModelProperty(value = "Since 9.10.00.")
	private Long id;

	/** Standard: 0. Since 9.10.00. */
	@ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
	private Integer pinCount;

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00. */
	@ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	private ClientApiDateTime stamp;

	/** Since 9.10.00. */
	@ApiModelProperty(value = "Since 9.10.00.")
	private Double thickness;

	/** Size max 20. Since 9.10.00. */
	@ApiModelProperty(value = "Size max 20. Since 9.10.00.")
	private String type;

	/** May not applied to POST, PUT. Since 9.10.00. */
	@ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
	private Long userId;



	/** May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. @return Since 9.10.00. */
	public Date getCreated() {
		// Null when no created holder is stored; otherwise the Date taken from the holder.
		return this.created != null ? this.created.getDate() : null; 
	}

	/** Size max 80. */
	public String getDescription() {
		return description;
	}

	/** Size max 80. */
	public PartFormHistory setDescription(String aDescription) {
		// The field has no Size constraint, so a description of any length is kept.
		this.description = aDescription;
		return this;
	}

	/** Id of the part form. */
	public Long getId() {
		return id;
	}

	/** Id of the part form. */
	public PartFormHistory setId(Long aId) {
		this.id = aId;
		return this;
	}

	/** Standard: 0. */
	public Integer getPinCount() {
		return pinCount;
	}

	/** Standard: 0. */
	public PartFormHistory setPinCount(Integer aPinCount) {
		// There is no @Max on this field, so any Integer, including null or values above 1000, is
		// kept.
		this.pinCount = aPinCount;
		return this;
	}

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. @return Since 9.10.00. */
	public Date getStamp() {
		// Null when no stamp holder is stored; otherwise the Date taken from the holder.
		return this.stamp != null ? this.stamp.getDate() : null; 
	}

	public Double getThickness() {
		return thickness;
	}

	public PartFormHistory setThickness(Double aThickness) {
		this.thickness = aThickness;
		return this;
	}

	/** Size max 20. */
	public String getType() {
		return type;
	}

	/** Size max 20. */
	public PartFormHistory setType(String aType) {
		this.type = aType;
		return this;
	}

	/** The id of the user. May not applied to POST, PUT. */
	public Long getUserId() {
		return userId;
	}

	@Override
	public int hashCode() {
		// Folds only the eight fields declared here with multiplier 23 from a seed of 3, so
		// inherited HistoryDTO state never affects the hash. With all eight null, the result wraps
		// to -1290245437.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pinCount);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.thickness);
		hash = 23 * hash + Objects.hashCode(this.type);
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
		// Exact class match: a subclass instance is never equal to a PartFormHistory.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PartFormHistory other = (PartFormHistory) obj;
		// Equality is decided only by this class's own fields, consistent with hashCode; snapshots
		// that differ only in HistoryDTO state compare equal.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.pinCount, other.pinCount)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.thickness, other.thickness)) {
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

	@Override
	public String toString() {
		// Appends the text from HistoryDTO directly after the userId value with no separator,
		// unlike equals and hashCode, which ignore inherited state.
		return "PartFormHistory{" + "created=" + created + ", description=" + description + ", id=" + id + ", pinCount=" + pinCount + ", stamp=" + stamp + ", thickness=" + thickness + ", type=" + type + ", userId=" + userId + super.toString() + '}';
	}

}
