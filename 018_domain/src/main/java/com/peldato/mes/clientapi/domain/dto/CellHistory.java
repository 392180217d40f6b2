/*
 * Holds one snapshot of a cell record as plain nullable values, exchanged as an XML root element
 * and described in the generated API model, on top of the generic HistoryDTO base typed to itself.
 * Each setter stores the value as given and returns the same instance, so calls can be chained.
 * Several fields have getters only in this class. The two date fields are kept as
 * ClientApiDateTime wrappers and handed out as java.util.Date. Equality, hashing and the text form
 * all cover the same 21 fields in one fixed order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The base class is parameterized with this class. equals and hashCode read only the fields
 * declared here, so state held by the base takes no part in them, while toString does include the
 * base's text.
 */
@XmlRootElement
@ApiModel( description = "A cell in MES" )
public class CellHistory extends HistoryDTO<CellHistory> {

	/**
	 * svUID
	 */
	private static final long serialVersionUID = -1;

	/**
	 * isActive
	 */
	@ApiModelProperty(value = "Standard: true. Since 9.01.00.")
	private Boolean active;
	/**
	 * assetEquipmentId
	 */
	@ApiModelProperty(value = "Unique internal Id of the Cell's asset-equipment. Since 9.01.00.")
	private Long assetEquipmentId;
	/**
	 * isAttributeAttached
	 */
	@ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
	private Boolean attributeAttached;
	/**
	 * created
	 */
	@ApiModelProperty(value = "Creation-date of the Cell. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
	private ClientApiDateTime created;
	/**
	 * description
	 */
	@ApiModelProperty(value = "Name of the Cell. Size max 50. Since 9.01.00.")
	private String description;
	/**
	 * id
	 */
	@ApiModelProperty(value = "Unique internal Id of the Cell. Required on PUT. May not applied to POST. Since 9.01.00.")
	private Long id;
	/**
	 * info1
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info1;
	/**
	 * info10
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info10;
	/**
	 * info2
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info2;
	/**
	 * info3
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info3;
	/**
	 * info4
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info4;
	/**
	 * info5
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info5;
	/**
	 * info6
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info6;
	/**
	 * info7
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info7;
	/**
	 * info8
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info8;
	/**
	 * info9
	 */
	@ApiModelProperty(value = "Size max 100. Since 9.01.00.")
	private String info9;
	/**
	 * number
	 */
	@ApiModelProperty(value = "Number of the Cell. Required on POST. May not applied to PUT. Size max 50. Since 9.01.00.")
	private String number;
	/**
	 * partId
	 */
	@ApiModelProperty(value = "Unique internal Id of the Cell's part. Since 9.01.00.")
	private Long partId;
	/**
	 * siteId
	 */
	@ApiModelProperty(value = "Unique internal Id of the Cell's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
	private Long siteId;
	/**
	 * stamp
	 */
	@ApiModelProperty(value = "Last change-stamp of the Cell. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
	private ClientApiDateTime stamp;
	/**
	 * userId
	 */
	@ApiModelProperty(value = "Internal Id of the user that created the Cell. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
	private Long userId;

	/**
	 * Constructor for CellHistory.
	 */
	public CellHistory() {
		// Leaves every field null, so two freshly built instances compare equal as far as this
		// class's fields go.
		super();
	}

	// creation of getter and setter methods

	public Boolean isActive() {
		// Returns the wrapper, so the result may be null; using it in an if or as a primitive
		// boolean unboxes it and throws NullPointerException when no value was set.
		return (this.active);
	}

	/**
	 * Returns the same field as isActive; both accessor styles read one value and must keep doing
	 * so if the field changes.
	 */
	public Boolean getActive() {
		return (this.active);
	}

	/**
	 * Stores the value as given, null included, and returns this instance so setters chain, e.g.
	 * new CellHistory().setActive(true).setPartId(7L).
	 */
	public CellHistory setActive( final Boolean aActive ) {
		this.active = aActive;
		return (this);
	}

	public Long getAssetEquipmentId() {
		return (this.assetEquipmentId);
	}

	public CellHistory setAssetEquipmentId( final Long aAssetEquipmentId ) {
		this.assetEquipmentId = aAssetEquipmentId;
		return (this);
	}

	/**
	 * May return null like isActive; this class offers no setter for this flag.
	 */
	public Boolean isAttributeAttached() {
		return (this.attributeAttached);
	}

	public Boolean getAttributeAttached() {
		return (this.attributeAttached);
	}

	/**
	 * Unwraps the stored ClientApiDateTime into a Date, and a null wrapper yields null rather than
	 * an exception; created has no setter in this class.
	 */
	public Date getCreated() {
		return (this.created != null ? this.created.getDate() : null);
	}

	public String getDescription() {
		return (this.description);
	}

	public CellHistory setDescription( final String aDescription ) {
		this.description = aDescription;
		return (this);
	}

	/**
	 * id has only this getter here, as do number, siteId and userId further down.
	 */
	public Long getId() {
		return (this.id);
	}

	/**
	 * The ten info fields share one pattern: a plain getter, and a setter that stores the value
	 * unchanged and returns this.
	 */
	public String getInfo1() {
		return (this.info1);
	}

	public CellHistory setInfo1( final String aInfo1 ) {
		this.info1 = aInfo1;
		return (this);
	}

	public String getInfo10() {
		return (this.info10);
	}

	public CellHistory setInfo10( final String aInfo10 ) {
		this.info10 = aInfo10;
		return (this);
	}

	public String getInfo2() {
		return (this.info2);
	}

	public CellHistory setInfo2( final String aInfo2 ) {
		this.info2 = aInfo2;
		return (this);
	}

	public String getInfo3() {
		return (this.info3);
	}

	public CellHistory setInfo3( final String aInfo3 ) {
		this.info3 = aInfo3;
		return (this);
	}

	public String getInfo4() {
		return (this.info4);
	}

	public CellHistory setInfo4( final String aInfo4 ) {
		this.info4 = aInfo4;
		return (this);
	}

	public String getInfo5() {
		return (this.info5);
	}

	public CellHistory setInfo5( final String aInfo5 ) {
		this.info5 = aInfo5;
		return (this);
	}

	public String getInfo6() {
		return (this.info6);
	}

	public CellHistory setInfo6( final String aInfo6 ) {
		this.info6 = aInfo6;
		return (this);
	}

	public String getInfo7() {
		return (this.info7);
	}

	public CellHistory setInfo7( final String aInfo7 ) {
		this.info7 = aInfo7;
		return (this);
	}

	public String getInfo8() {
		return (this.info8);
	}

	public CellHistory setInfo8( final String aInfo8 ) {
		this.info8 = aInfo8;
		return (this);
	}

	public String getInfo9() {
		return (this.info9);
	}

	public CellHistory setInfo9( final String aInfo9 ) {
		this.info9 = aInfo9;
		return (this);
	}

	public String getNumber() {
		return (this.number);
	}

	public Long getPartId() {
		return (this.partId);
	}

	public CellHistory setPartId( final Long aPartId ) {
		this.partId = aPartId;
		return (this);
	}

	public Long getSiteId() {
		return (this.siteId);
	}

	/**
	 * Same null-safe unwrapping as getCreated.
	 */
	public Date getStamp() {
		return (this.stamp != null ? this.stamp.getDate() : null);
	}

	/**
	 * Wraps the Date in a new ClientApiDateTime; passing null clears the stamp instead of wrapping
	 * null, so getStamp then returns null.
	 */
	public CellHistory setStamp( final Date aStamp ) {
		this.stamp = (aStamp != null ? new ClientApiDateTime( aStamp ) : null);
		return (this);
	}

	public Long getUserId() {
		return (this.userId);
	}

	@Override
	public int hashCode() {
		// Starts at 3 and, for each field, multiplies by 23 and adds that field's hash, with null
		// counting as 0 and int overflow simply wrapping. Example: with active set to true
		// (Boolean hash 1231), the first step gives 23 * 3 + 1231 = 1300. Because each step
		// multiplies the running total, reordering fields changes the result, and the field set
		// must match equals so that equal objects hash alike.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.active );
		hash = 23 * hash + Objects.hashCode( this.assetEquipmentId );
		hash = 23 * hash + Objects.hashCode( this.attributeAttached );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.description );
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.info1 );
		hash = 23 * hash + Objects.hashCode( this.info10 );
		hash = 23 * hash + Objects.hashCode( this.info2 );
		hash = 23 * hash + Objects.hashCode( this.info3 );
		hash = 23 * hash + Objects.hashCode( this.info4 );
		hash = 23 * hash + Objects.hashCode( this.info5 );
		hash = 23 * hash + Objects.hashCode( this.info6 );
		hash = 23 * hash + Objects.hashCode( this.info7 );
		hash = 23 * hash + Objects.hashCode( this.info8 );
		hash = 23 * hash + Objects.hashCode( this.info9 );
		hash = 23 * hash + Objects.hashCode( this.number );
		hash = 23 * hash + Objects.hashCode( this.partId );
		hash = 23 * hash + Objects.hashCode( this.siteId );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		hash = 23 * hash + Objects.hashCode( this.userId );
		return (hash);
	}

	@Override
	public boolean equals( final Object obj ) {
		// Identity shortcut: an object equals itself without any field being compared.
		if (this == obj) {
			return (true);
		}
		if (obj == null) {
			return (false);
		}
		// Exact class match rather than instanceof, so a subclass instance never equals a
		// CellHistory even with identical field values.
		if (getClass() != obj.getClass()) {
			return (false);
		}
		final CellHistory other = (CellHistory) obj;
		// Fields are compared null-safely one by one, stopping at the first difference; two nulls
		// count as equal.
		if (!Objects.equals( this.active, other.active )) {
			return (false);
		}
		if (!Objects.equals( this.assetEquipmentId, other.assetEquipmentId )) {
			return (false);
		}
		if (!Objects.equals( this.attributeAttached, other.attributeAttached )) {
			return (false);
		}
		// created and stamp are compared as ClientApiDateTime objects, so their equality follows
		// that class and not the Date returned by the getters.
		if (!Objects.equals( this.created, other.created )) {
			return (false);
		}
		if (!Objects.equals( this.description, other.description )) {
			return (false);
		}
		if (!Objects.equals( this.id, other.id )) {
			return (false);
		}
		if (!Objects.equals( this.info1, other.info1 )) {
			return (false);
		}
		if (!Objects.equals( this.info10, other.info10 )) {
			return (false);
		}
		if (!Objects.equals( this.info2, other.info2 )) {
			return (false);
		}
		if (!Objects.equals( this.info3, other.info3 )) {
			return (false);
		}
		if (!Objects.equals( this.info4, other.info4 )) {
			return (false);
		}
		if (!Objects.equals( this.info5, other.info5 )) {
			return (false);
		}
		if (!Objects.equals( this.info6, other.info6 )) {
			return (false);
		}
		if (!Objects.equals( this.info7, other.info7 )) {
			return (false);
		}
		if (!Objects.equals( this.info8, other.info8 )) {
			return (false);
		}
		if (!Objects.equals( this.info9, other.info9 )) {
			return (false);
		}
		if (!Objects.equals( this.number, other.number )) {
			return (false);
		}
		if (!Objects.equals( this.partId, other.partId )) {
			return (false);
		}
		if (!Objects.equals( this.siteId, other.siteId )) {
			return (false);
		}
		if (!Objects.equals( this.stamp, other.stamp )) {
			return (false);
		}
		if (!Objects.equals( this.userId, other.userId )) {
			return (false);
		}
		// Reached only when all 21 fields match.
		return (true);
	}

	@Override
	public String toString() {
		// Names each field, printing the wrappers through their own toString, then appends the
		// base class's text right after userId, before the closing brace.
		return "CellHistory{" + "active=" + this.active + ", assetEquipmentId=" + this.assetEquipmentId + ", attributeAttached=" + this.attributeAttached + ", created=" + this.created + ", description=" + this.description + ", id=" + this.id + ", info1=" + this.info1 + ", info10=" + this.info10 + ", info2=" + this.info2 + ", info3=" + this.info3 + ", info4=" + this.info4 + ", info5=" + this.info5 + ", info6=" + this.info6 + ", info7=" + this.info7 + ", info8=" + this.info8 + ", info9=" + this.info9 + ", number=" + this.number + ", partId=" + this.partId + ", siteId=" + this.siteId + ", stamp=" + this.stamp + ", userId=" + this.userId + super.toString() + '}';
	}

}
