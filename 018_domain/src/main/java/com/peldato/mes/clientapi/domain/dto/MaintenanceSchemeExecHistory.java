/*
 * Flat history record of the same maintenance scheme execution fields, extending HistoryDTO typed
 * on itself. Fields are plain nullable values, so null is the only absent state. The two date
 * fields are stored as ClientApiDateTime but returned as Date. Only the result, scheme and
 * workorder ids have setters; the code here never assigns id, created, stamp or userId.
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
public class MaintenanceSchemeExecHistory extends HistoryDTO<MaintenanceSchemeExecHistory> {
	private static final long serialVersionUID = -1L;

	@ApiModelProperty(value = "Unique internal Id of the MaintenanceSchemeExec. Required on PUT. May not applied to POST. Since 9.20.01.")
	private Long id;

	@ApiModelProperty(value = "Creation-date of the MaintenanceSchemeExec. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime created;

	@ApiModelProperty(value = "The result of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	private Long resultId;

	@ApiModelProperty(value = "The scheme of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	private Long schemeId;

	@ApiModelProperty(value = "Last change-stamp of the MaintenanceSchemeExec. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime stamp;

	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceSchemeExec. May not applied to POST, PUT. Size max 40. Since 9.20.01.")
	private Long userId;

	@ApiModelProperty(value = "The workorder of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	private Long workorderId;

	/**
	 * Returns null unless id is filled by something other than this class's own code.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Returns null when no ClientApiDateTime is held, and otherwise whatever its getDate returns.
	 */
	public Date getCreated() {
		return this.created != null ? this.created.getDate() : null;
	}

	public Long getResultId() {
		return resultId;
	}

	/**
	 * Stores the argument as given, null included, and returns this for chaining.
	 */
	public MaintenanceSchemeExecHistory setResultId(Long aResultId) {
		this.resultId = aResultId;
		return this;
	}

	public Long getSchemeId() {
		return schemeId;
	}

	public MaintenanceSchemeExecHistory setSchemeId(Long aSchemeId) {
		this.schemeId = aSchemeId;
		return this;
	}

	/**
	 * Unwraps the stamp the same way as getCreated.
	 */
	public Date getStamp() {
		return this.stamp != null ? this.stamp.getDate() : null;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getWorkorderId() {
		return workorderId;
	}

	public MaintenanceSchemeExecHistory setWorkorderId(Long aWorkorderId) {
		this.workorderId = aWorkorderId;
		return this;
	}

	@Override
	public int hashCode() {
		// Only these seven fields feed the hash, and inherited HistoryDTO state is left out. With
		// all seven fields null the result is 3·23^7, which wraps to 1624541749.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.resultId);
		hash = 23 * hash + Objects.hashCode(this.schemeId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.workorderId);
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
		// Exact class match, so subclasses never compare equal to this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenanceSchemeExecHistory other = (MaintenanceSchemeExecHistory) obj;
		// HistoryDTO's own fields are not compared, matching hashCode. Two records that differ
		// only in inherited state are therefore equal.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.resultId, other.resultId)) {
			return false;
		}
		if (!Objects.equals(this.schemeId, other.schemeId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		if (!Objects.equals(this.workorderId, other.workorderId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// super.toString() is appended right after the workorderId value, with no separator,
		// inside the closing brace.
		return "MaintenanceSchemeExecHistory{" + "id=" + id + ", created=" + created + ", resultId=" + resultId + ", schemeId=" + schemeId + ", stamp=" + stamp + ", userId=" + userId + ", workorderId=" + workorderId + super.toString() + '}';
	}

}
