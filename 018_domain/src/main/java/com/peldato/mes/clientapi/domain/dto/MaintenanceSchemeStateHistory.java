package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * History-DTO of MaintenanceSchemeState.
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceSchemeStateHistory
extends HistoryDTO<MaintenanceSchemeStateHistory>
{
	/** The serialization id */
	private static final long serialVersionUID = -1L;

	/** The id */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceSchemeState. "
	                        + "Required on PUT. "
	                        + "May not applied to POST. "
	                        + "Since 9.20.01.")
	private Long id;

	/** The code */
	@ApiModelProperty(value = "The code of the MaintenanceSchemeState. "
	                        + "Required on POST, "
	                        + "PUT. "
	                        + "Size max 30. "
	                        + "Since 9.20.01.")
	private String code;

	/** The created */
	@ApiModelProperty(value = "Creation-date of the MaintenanceSchemeState. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	private ClientApiDateTime created;

	/** The descr */
	@ApiModelProperty(value = "Description of the MaintenanceSchemeState. "
	                        + "Size max 250. "
	                        + "Since 9.20.01.")
	private String descr;

	/** The stamp */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceSchemeState. "
	                        + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
	                        + "May not applied to POST. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	private ClientApiDateTime stamp;

	/** The userId */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceSchemeState. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "Since 9.20.01.")
	private Long userId;

	// <editor-fold defaultstate="collapsed" desc="Getter/Setter-methods">
	//<editor-fold defaultstate="collapsed" desc="Getter-methods">

	/**
	 * Returns the id.
	 * 
	 * @return the id
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Returns the code.
	 * 
	 * @return the code
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * Returns the created.
	 * 
	 * @return the created (or null if created is null)
	 */
	public Date getCreated() {
		// Unwraps the wire wrapper so callers see a plain Date; an unset creation date yields null
		// rather than a NullPointerException.
		return created != null ? created.getDate() : null;
	}

	/**
	 * Returns the descr.
	 * 
	 * @return the descr
	 */
	public String getDescr() {
		return this.descr;
	}

	/**
	 * Returns the stamp.
	 * 
	 * @return the stamp (or null if stamp is null)
	 */
	public Date getStamp() {
		// The stamp carries the optimistic-locking value, so it is unwrapped here the same way as
		// created and is null when never set.
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Returns the userId.
	 * 
	 * @return the userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="Setter-methods">

	/**
	 * Sets the code.
	 * 
	 * @param aCode the code to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceSchemeStateHistory setCode(String aCode) {
		// Only code and descr have setters; id, created, stamp and userId come from
		// deserialization or the server side and are read-only here.
		code = aCode;

		return this;
	}

	/**
	 * Sets the descr.
	 * 
	 * @param aDescr the descr to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceSchemeStateHistory setDescr(String aDescr) {
		descr = aDescr;

		return this;
	}

	//</editor-fold>
	// </editor-fold>

	/**
	 * Returns the hashcode for the object.
	 * 
	 * @return the hashcode
	 */
	@Override
	public int hashCode() {
		// Every field that equals compares is mixed in with the same 3/23 scheme, so equal objects
		// hash equal; add or drop a field in both places together.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.code);
		// Hashes the ClientApiDateTime wrapper, not the Date that getCreated returns, so the
		// result rests on that wrapper's own hashCode.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.descr);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userId);
		return hash;
	}

	/**
	 * Check for equality.
	 * 
	 * @param obj the other object
	 * @return {@code true}: BO1 has same attributevalues as BO2 (in other words: BO1.equals(BO2))<br><br>
	 *            {@code false}: BO1 has at least one different attributevalue as BO2
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match rather than instanceof keeps equals symmetric if a subclass adds
		// fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenanceSchemeStateHistory other = (MaintenanceSchemeStateHistory) obj;
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.code, other.code)) {
			return false;
		}
		// Compares the wrappers, matching hashCode; comparing the unwrapped Dates here would break
		// the equals and hashCode contract.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.descr, other.descr)) {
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

	/**
	 * Returns a string representation of the object.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
        // Appends the parent's toString inside the braces so its history fields show as well; this
        // class declares none of them.
        return "MaintenanceSchemeStateHistory"
                + "{" + "id=" + id 
                + ", code=" + code 
                + ", created=" + created 
                + ", descr=" + descr 
                + ", stamp=" + stamp 
                + ", userId=" + userId 
			+ super.toString()
			+ '}';
    }
}
