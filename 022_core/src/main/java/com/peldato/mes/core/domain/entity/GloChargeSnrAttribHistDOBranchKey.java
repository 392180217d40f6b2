/*
 * Holds the four identity fields of GloChargeSnrAttribHistDO as an embeddable key, named as that
 * entity's IdClass. The full constructor and the setters check each value with
 * DataObjectUtility.testFormat against the same column rules the entity uses, store it and return
 * this. equals and hashCode use the same fields, order and formula as the entity's, so a key built
 * here hashes and compares like the identity of the row it names.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrAttribHistDOBranchKey implements Serializable{


	@Transient
	private static final long serialVersionUID = 1680317661L;

		private Long attribNr;
		private Long snrId;
		private String attributeClassName;
			@Temporal( TemporalType.TIMESTAMP )
		private Date changeStamp;

		/**
		 * Leaves all four fields null, as JPA needs for instantiation; hashCode throws until every
		 * field has been set.
		 */
		public GloChargeSnrAttribHistDOBranchKey(){
		}

		public GloChargeSnrAttribHistDOBranchKey(Long aAttribNr ,Long aSnrId ,String aAttributeClassName ,Date aChangeStamp){
				DataObjectUtility.testFormat(aAttribNr, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIB_NR",19,0,false);
				this.attribNr=aAttribNr;
				DataObjectUtility.testFormat(aSnrId, false ,"CHARGE_SNR_ATTRIB_HIST","SNR_ID",19,0,false);
				this.snrId=aSnrId;
				DataObjectUtility.testFormat(aAttributeClassName, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME",80,0,false);
				this.attributeClassName=aAttributeClassName;
				DataObjectUtility.testFormat(aChangeStamp, false ,"CHARGE_SNR_ATTRIB_HIST","CHANGE_STAMP",11,3,false);
				// aChangeStamp is dereferenced without a null check, so a null that gets past
				// testFormat throws NullPointerException here. A non-null value is copied so the
				// caller keeps no handle on the key's Date.
				this.changeStamp= new Date(aChangeStamp.getTime());
		}

		public Long getAttribNr(){
			return this.attribNr;
		}

		public GloChargeSnrAttribHistDOBranchKey setAttribNr(Long aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIB_NR",19,0,false);
			this.attribNr=aValue;
			return this;
		}
		public Long getSnrId(){
			return this.snrId;
		}

		public GloChargeSnrAttribHistDOBranchKey setSnrId(Long aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","SNR_ID",19,0,false);
			this.snrId=aValue;
			return this;
		}
		public String getAttributeClassName(){
			return this.attributeClassName;
		}

		public GloChargeSnrAttribHistDOBranchKey setAttributeClassName(String aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME",80,0,false);
			this.attributeClassName=aValue;
			return this;
		}
		public Date getChangeStamp(){
			// Returns null if changeStamp was never set, as after the no-argument
			// constructor.
			return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
		}

		public GloChargeSnrAttribHistDOBranchKey setChangeStamp(Date aValue  ){
			DataObjectUtility.testFormat(aValue, false ,"CHARGE_SNR_ATTRIB_HIST","CHANGE_STAMP",11,3,false);
			// Like the constructor, this copies the Date and dereferences aValue without a null
			// check.
			this.changeStamp= new Date(aValue.getTime());
			return this;
		}
		
		/**
		 * Throws IllegalStateException on the first null field, checked in the order attribNr,
		 * snrId, attributeClassName, changeStamp. This matches the entity's order and multiplier
		 * 31, so equal key values give equal hashes in both classes.
		 */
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

		/**
		 * getClass() must match exactly, so a key never equals an entity instance even when all
		 * four values agree.
		 */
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

			final GloChargeSnrAttribHistDOBranchKey other = (GloChargeSnrAttribHistDOBranchKey) aObject;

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

		@Override
		public String toString() {
			// DataObjectUtility builds the text with trace enabled, as the entity's default
			// toString does.
			return DataObjectUtility.toString(this, true);
		}


	}
