/*
 * Holds one historical snapshot of a part failure, with the same values as PartFailure plus
 * whatever HistoryDTO adds. The values are plain nullable fields rather than Optionals, so null
 * just means no value, and no validation groups apply. Dates are stored as ClientApiDateTime and
 * exposed as Date: setStamp wraps an incoming Date, and getCreated and getStamp unwrap it. Every
 * setter returns this for chaining.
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
@ApiModel(description = " Part failure in the MES")
public class PartFailureHistory extends HistoryDTO<PartFailureHistory> {
	/**
	 * A fixed value, so serialization compatibility does not depend on the field layout.
	 */
	private static final long serialVersionUID = -1;

	/** Last change-stamp of the PartFailure. May not applied to POST, PUT. Standard: NOW. Since 9.50.00. */
	@ApiModelProperty(value = "Last change-stamp of the PartFailure. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	
	/** failure scrap of the failure. Since 9.50.00. */
	@ApiModelProperty(value = "failure scrap of the failure. Since 9.50.00.")
	private Boolean failureScrap;

	/** Id of the failure type. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the failure type. Since 9.50.00.")
	private Long failureTypeId;

	/** Id of the failure. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the failure. Since 9.50.00.")
	private Long id;

	/** Id of the part the failure is assigned to. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the part the failure is assigned to. Since 9.50.00.")
	private Long partId;

	/** Last change-stamp of the PartFailure. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00. */
	@ApiModelProperty(value = "Last change-stamp of the PartFailure. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	/** The id of the user editing the failure. Since 9.50.00. */
	@ApiModelProperty(value = "The id of the user editing the failure. Since 9.50.00.")
	private Long userId;



	/** May not applied to POST, PUT. Standard: NOW. @return Since 9.50.00. */
	public Date getCreated() {
		// Null when no created holder is stored; otherwise the Date taken from the holder, which
		// may itself be null.
		return this.created != null ? this.created.getDate() : null; 
	}

	/** failure scrap of the failure. */
	public Boolean isFailureScrap() {
		// Returns the same field as getFailureScrap.
		return failureScrap;
	}

	/** failure scrap of the failure. */
	public Boolean getFailureScrap() {
		return failureScrap;
	}

	/** failure scrap of the failure. */
	public PartFailureHistory setFailureScrap(Boolean aFailureScrap) {
		this.failureScrap = aFailureScrap;
		return this;
	}

	/** Id of the failure type. */
	public Long getFailureTypeId() {
		return failureTypeId;
	}

	/** Id of the failure type. */
	public PartFailureHistory setFailureTypeId(Long aFailureTypeId) {
		this.failureTypeId = aFailureTypeId;
		return this;
	}

	/** Id of the failure. */
	public Long getId() {
		return id;
	}

	/** Id of the failure. */
	public PartFailureHistory setId(Long aId) {
		this.id = aId;
		return this;
	}

	/** Id of the part the failure is assigned to. */
	public Long getPartId() {
		return partId;
	}

	/** Id of the part the failure is assigned to. */
	public PartFailureHistory setPartId(Long aPartId) {
		this.partId = aPartId;
		return this;
	}

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. @return Since 9.50.00. */
	public Date getStamp() {
		return this.stamp != null ? this.stamp.getDate() : null; 
	}

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00. */
	public PartFailureHistory setStamp(Date aStamp) {
		// A null argument clears the stamp instead of wrapping null, so getStamp then returns
		// null; any other Date is wrapped in a new ClientApiDateTime.
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	/** The id of the user editing the failure. */
	public Long getUserId() {
		return userId;
	}

	/** The id of the user editing the failure. */
	public PartFailureHistory setUserId(Long aUserId) {
		this.userId = aUserId;
		return this;
	}

	@Override
	public int hashCode() {
		// Mixes only the seven fields declared here, multiplying by 23 from a seed of 3. Nothing
		// from HistoryDTO contributes, so snapshots that differ only in inherited state hash
		// alike. With all seven null, 3·23^7 wraps to 1624541749.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureScrap);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.partId);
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
		// Exact class match: a subclass instance is never equal to a PartFailureHistory.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PartFailureHistory other = (PartFailureHistory) obj;
		// Equality rests only on the fields declared in this class, matching hashCode; inherited
		// HistoryDTO state is not compared.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureScrap, other.failureScrap)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.partId, other.partId)) {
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
		// Unlike equals and hashCode, this includes the text from HistoryDTO, appended straight
		// after the userId value with no separator.
		return "PartFailureHistory{" + "created=" + created + ", failureScrap=" + failureScrap + ", failureTypeId=" + failureTypeId + ", id=" + id + ", partId=" + partId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
	}

}
