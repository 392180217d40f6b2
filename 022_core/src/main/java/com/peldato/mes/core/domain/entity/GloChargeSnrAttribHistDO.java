/*
 * Maps rows of the GLO.CHARGE_SNR_ATTRIB_HIST table as a JPA entity whose identity is four @Id
 * fields: attribNr, snrId, attributeClassName and changeStamp. Each setter (except
 * setValidationFailure) first checks the value with DataObjectUtility.testFormat, using the same
 * nullability and length as its @Column mapping, then stores it and returns this so calls can be
 * chained. Date values are copied on the way in and on the way out, so callers never share the
 * stored instance. The COLUMN enum exposes the same columns as ColumnInfo metadata. equals and
 * hashCode use only the four key fields, in the same order as GloChargeSnrAttribHistDOBranchKey.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table( name="CHARGE_SNR_ATTRIB_HIST",  schema="GLO" )
@IdClass(value=GloChargeSnrAttribHistDOBranchKey.class)

@NamedNativeQueries({
    // The query takes one positional parameter bound to snr_id and returns every column of each
    // matching history row, with no ORDER BY direction given, so rows come back by ascending
    // stamp.
    @NamedNativeQuery(
    		name = GloChargeSnrAttribHistDO.FETCH_ATTRIBUTES_FOR_SNR_ID,
    		query = "SELECT * FROM glo.charge_snr_attrib_hist WHERE snr_id = ? order by stamp"
		)
})
public class GloChargeSnrAttribHistDO implements Serializable, HistoryDataObject {


	@Transient
	private static final long serialVersionUID = 1241190967L;

	// Each constant passes its arguments in the order (resourceId, nullable, maxLength, type),
	// which differs from the field declaration order below, so new constants must follow the
	// constructor.
	public enum COLUMN implements ColumnInfo {
		ATTRIB_NR(0,false,19, Long.class),
		CREATED(0,false,11, Date.class),
		DATA(0,true,1024, String.class),
		SNR_ID(0,false,19, Long.class),
		STAMP(0,false,11, Date.class),
		USER_ID(0,false,19, Long.class),
		/**
		 * The metadata type here is the ValidationFailure enum, while the mapped field holds its
		 * Integer flag; the accessors convert between the two.
		 */
		VALIDATION_FAILURE(0,true,9, AttributeDataObject.ValidationFailure.class),
		ATTRIBUTE_CLASS_ID(0,true,19, Long.class),
		ATTRIBUTE_CLASS_NAME(0,false,80, String.class),
		CHANGE_STAMP(93007,false,11, Date.class),
		CHANGE_USER_ID(81537,false,20, Long.class),
		CHANGE_COMMENT(93008,true,80, String.class),
		DELETED_STAMP(93009,true,11, Date.class);
			private final int maxLen;
			private final boolean nullable;
			private final int resourceId;
			private final Class type;
			COLUMN(int aResourceId,boolean isNullable,int aMaxLen, Class aType){
				maxLen=aMaxLen;
				nullable=isNullable;
				type=aType;
				resourceId=aResourceId;
			}
			@Override
			public Class getType(){
				return type;
			}
			@Override
			public int getMaxLength(){
				return maxLen;
			}

			@Override
			public String toString(){
				// Only a positive resource id triggers a ResourcePool lookup: CHANGE_STAMP (93007)
				// returns that resource's string, while ATTRIB_NR (0) returns the plain name
				// "ATTRIB_NR".
				if (resourceId > 0){
					return ResourcePool.getInstance().getString(resourceId);
				}
				else {
					return name();
				}
			}

			@Override
			public boolean isNullable(){
				return nullable;
			}

			@Override
			public int getResourceId(){
				return resourceId;
			}
			}

	// First of the four key fields; equals, hashCode and the IdClass all depend on this set.
	@Id
@Column(name="ATTRIB_NR", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private Long attribNr;

	@Temporal( TemporalType.TIMESTAMP )
@Column(name="CREATED", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private Date created;

@Column(name="DATA", precision = 0, length = 1024, table = "CHARGE_SNR_ATTRIB_HIST", nullable=true )
		private String data;
	@Id
@Column(name="SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private Long snrId;

	@Temporal( TemporalType.TIMESTAMP )
@Column(name="STAMP", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private Date stamp;

@Column(name="USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private Long userId;

// Holds the raw flag of a ValidationFailure rather than the enum, so only getValidationFailure and
// setValidationFailure should translate it.
@Column(name="VALIDATION_FAILURE", precision = 0, length = 9, table = "CHARGE_SNR_ATTRIB_HIST", nullable=true )
		private Integer validationFailure;

@Column(name="ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_HIST", nullable=true )
		private Long attributeClassId;

	@Id
@Column(name="ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
		private String attributeClassName;

	@Id
	@Temporal( TemporalType.TIMESTAMP )
@Column(name="CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
	private Date changeStamp;

@Column(name="CHANGE_USER_ID", precision = 0, length = 20, table = "CHARGE_SNR_ATTRIB_HIST", nullable=false )
	private Long changeUserId;

@Column(name="CHANGE_COMMENT", precision = 0, length = 80, table = "CHARGE_SNR_ATTRIB_HIST", nullable=true )
	private String changeComment;

	@Temporal( TemporalType.TIMESTAMP )
@Column(name="DELETED_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_HIST", nullable=true )
	private Date deletedStamp;



	// The annotation above refers to this constant as the query name, so it must stay a
	// compile-time constant string.
	@Transient
	public final static String FETCH_ATTRIBUTES_FOR_SNR_ID = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribHistDO.FETCH_ATTRIBUTES_FOR_SNR_ID";


	public Long getAttribNr(){
			return this.attribNr;
		}

		
		public GloChargeSnrAttribHistDO setAttribNr(Long aValue  ){
			// The check runs before the assignment, so the field changes only after testFormat
			// returns normally for a non-nullable value of length 19 and precision 0.
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIB_NR",19,0,false);
			this.attribNr=aValue;
			return this;
		}

		public Date getCreated(){
			// A fresh Date is returned so that a caller mutating it cannot change this entity's
			// stored timestamp; null stays null.
			return this.created!=null? new Date(this.created.getTime()) : null;
		}

		
		public GloChargeSnrAttribHistDO setCreated(Date aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","CREATED",11,3,false);
			// The incoming Date is copied for the same reason, so later changes to the caller's
			// instance do not reach the entity.
			this.created=aValue!=null? new Date(aValue.getTime()) : null;
			return this;
		}

		public String getData(){
			return this.data;
		}

		
		public GloChargeSnrAttribHistDO setData(String aValue  ){
			DataObjectUtility.testFormat(aValue, true ,"CHARGE_SNR_ATTRIB_HIST","DATA",1024,0,false);
			this.data=aValue;
			return this;
		}

		public Long getSnrId(){
			return this.snrId;
		}

		
		public GloChargeSnrAttribHistDO setSnrId(Long aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","SNR_ID",19,0,false);
			this.snrId=aValue;
			return this;
		}

		public Date getStamp(){
			return this.stamp!=null? new Date(this.stamp.getTime()) : null;
		}

		
		public GloChargeSnrAttribHistDO setStamp(Date aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","STAMP",11,3,false);
			this.stamp=aValue!=null? new Date(aValue.getTime()) : null;
			return this;
		}

		public Long getUserId(){
			return this.userId;
		}

		
		public GloChargeSnrAttribHistDO setUserId(Long aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","USER_ID",19,0,false);
			this.userId=aValue;
			return this;
		}

		public AttributeDataObject.ValidationFailure getValidationFailure(){
			// The stored Integer, which may be null, is turned back into the enum through
			// getForFlag.
			return AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
		}

		
		// No testFormat check is made here: a non-null value stores its flag, and null clears the
		// column.
		public GloChargeSnrAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue  ){
			if (aValue!=null){
				this.validationFailure=aValue.getFlag();
					}
			else {
				this.validationFailure=null;
			}
			return this;
		}

		public Long getAttributeClassId(){
			return this.attributeClassId;
		}

		
		public GloChargeSnrAttribHistDO setAttributeClassId(Long aValue  ){
			DataObjectUtility.testFormat(aValue, true ,"CHARGE_SNR_ATTRIB_HIST","ATTRIBUTE_CLASS_ID",19,0,false);
			this.attributeClassId=aValue;
			return this;
		}

		public String getAttributeClassName(){
			return this.attributeClassName;
		}

		
		public GloChargeSnrAttribHistDO setAttributeClassName(String aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME",80,0,false);
			this.attributeClassName=aValue;
			return this;
		}

			@Override
			public Date getChangeStamp(){
				return this.changeStamp!=null? new Date(this.changeStamp.getTime()) : null;
			}

			@Override
			
			public GloChargeSnrAttribHistDO setChangeStamp(Date aValue  ){
				// changeStamp is part of the key, so changing it on a managed entity alters its
				// identity and its hashCode.
				DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","CHANGE_STAMP",11,3,false);
				this.changeStamp=aValue!=null? new Date(aValue.getTime()) : null;
				return this;
			}

			@Override
			public Long getChangeUserId(){
				return this.changeUserId;
			}

			@Override
			
			public GloChargeSnrAttribHistDO setChangeUserId(Long aValue  ){
				DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","CHANGE_USER_ID",20,0,false);
				this.changeUserId=aValue;
				return this;
			}

			@Override
			public String getChangeComment(){
				return this.changeComment;
			}

			@Override
			
			public GloChargeSnrAttribHistDO setChangeComment(String aValue  ){
				DataObjectUtility.testFormat(aValue, true ,"CHARGE_SNR_ATTRIB_HIST","CHANGE_COMMENT",80,0,false);
				this.changeComment=aValue;
				return this;
			}

			public Date getDeletedStamp(){
				return this.deletedStamp!=null? new Date(this.deletedStamp.getTime()) : null;
			}

			@Override
			
			public GloChargeSnrAttribHistDO setDeletedStamp(Date aValue  ){
				DataObjectUtility.testFormat(aValue, true ,"CHARGE_SNR_ATTRIB_HIST","DELETED_STAMP",11,3,false);
				this.deletedStamp=aValue!=null? new Date(aValue.getTime()) : null;
				return this;
			}




			// Only the four key fields are compared, and two nulls count as equal, so rows that
			// differ in data or stamp but share a key are equal.
			@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final GloChargeSnrAttribHistDO other = (GloChargeSnrAttribHistDO) aObject;

						if (this.attribNr == null) {
					if (other.attribNr != null) {
						return false;
					}
				} else if (!this.attribNr.equals(other.attribNr)){
					return false;
				}
						if (this.snrId == null) {
					if (other.snrId != null) {
						return false;
					}
				} else if (!this.snrId.equals(other.snrId)){
					return false;
				}
						if (this.attributeClassName == null) {
					if (other.attributeClassName != null) {
						return false;
					}
				} else if (!this.attributeClassName.equals(other.attributeClassName)){
					return false;
				}
						if (this.changeStamp == null) {
					if (other.changeStamp != null) {
						return false;
					}
				} else if (!this.changeStamp.equals(other.changeStamp)){
					return false;
				}
					return true;
	}

	// Any null key field throws IllegalStateException, so an entity with an unset key cannot go
	// into a hash-based collection even though equals accepts nulls. The fields fold in as
	// 31*h+field: attribNr 1 gives 31*1+1 = 32, and snrId 2 then gives 32*31+2 = 994.
	@Override
	public int hashCode() {
		int hashCode=1;
		final int PRIME=31;
				if (this.attribNr == null) {
					throw new IllegalStateException("Identifier attribNr is null!");
					}
					hashCode = PRIME * hashCode + (this.attribNr.hashCode());
				
				if (this.snrId == null) {
					throw new IllegalStateException("Identifier snrId is null!");
					}
					hashCode = PRIME * hashCode + (this.snrId.hashCode());
				
				if (this.attributeClassName == null) {
					throw new IllegalStateException("Identifier attributeClassName is null!");
					}
					hashCode = PRIME * hashCode + (this.attributeClassName.hashCode());
				
				if (this.changeStamp == null) {
					throw new IllegalStateException("Identifier changeStamp is null!");
					}
					hashCode = PRIME * hashCode + (this.changeStamp.hashCode());
				
		return hashCode;
	}

	// Delegates with trace set to true; call toString(false) for the other form DataObjectUtility
	// offers.
	@Override
	public String toString(){
		return toString(true);
	}


	public String toString(boolean trace){
		return DataObjectUtility.toString(this, trace) ;
	}


}
