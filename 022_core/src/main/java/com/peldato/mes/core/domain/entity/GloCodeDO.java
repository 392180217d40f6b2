package com.peldato.mes.core.domain.entity;

/**
 * Entity of a Code.
 * 
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "CODE", schema="GLO")
public class GloCodeDO implements java.io.Serializable, com.peldato.util.persistence.DO {

	/** Serial version UID */
	@javax.persistence.Transient
	private static final long serialVersionUID = -1940475631L;


	/**
	 * COLUMN name of a Code property.
	 * 
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		// @formatter:off
		/** Field id */
		CODE (0, false, 10, Long.class),
		/** Field codeValue */
		CODE_VALUE (0, true, 10, String.class),
		/** Field created */
		CREATED (0, true, 11, java.util.Date.class),
		/** Field description */
		KURZBEZ (0, true, 80, String.class),
		/** Field stamp */
		STAMP (0, true, 11, java.util.Date.class),
		/** Field txtCode */
		TXT_CODE (0, true, 10, Long.class),
		/** Field typ */
		TYP (0, false, 1, com.peldato.mes.core.domain.entity.GloCodeDO.TYP.class),
		/** Field userId */
		USER_ID (0, false, 19, Long.class);
		// @formatter:on

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		/**
		 * The arguments are, in order: resource id, nullable flag, maximum length and Java type.
		 * All constants here pass resource id 0, so toString always yields the constant name.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive resource id looks up a localized label. Zero, which every constant
			// here uses, returns name().
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}


	/** Identifier.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Identifier 
	 **/
	@javax.persistence.Column(precision = 0 , length = 10 , name = "CODE", nullable = false, table="CODE")
	@javax.persistence.Id
	@com.peldato.rest.annotations.MappedField(name = "id", since="9.10.00")
	private Long code = 0L;


	/** Value.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Value of the Code 
	 **/
	@javax.persistence.Column(precision = 0 , length = 10 , name = "CODE_VALUE", nullable = true, table="CODE")
	@com.peldato.rest.annotations.MappedField(name = "value", since="9.10.00")
	@javax.validation.constraints.Size(max=10)
	private String codeValue;


	/** Created.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Date and time when creating the object 
	 **/
	@javax.persistence.Column(precision = 3 , length = 11 , name = "CREATED", nullable = true, table="CODE")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	@com.peldato.rest.annotations.MappedField(name = "created", since="9.10.00")
	@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
	private java.util.Date created = new java.util.Date();


	/** Description.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Description of the Code. 
	 **/
	@javax.persistence.Column(precision = 0 , length = 80 , name = "KURZBEZ", nullable = true, table="CODE")
	@com.peldato.rest.annotations.MappedField(name = "description", since="9.10.00")
	@javax.validation.constraints.Size(max=80)
	private String kurzbez;


	/** Stamp.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Date and time of the last change. 
	 **/
	@javax.persistence.Column(precision = 3 , length = 11 , name = "STAMP", nullable = true, table="CODE")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	@com.peldato.rest.annotations.MappedField(name = "stamp", description = "Last change-stamp of the MaterialType", since="9.10.00")
	@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class})
	@javax.validation.constraints.NotNull(groups = {javax.ws.rs.PUT.class})
	private java.util.Date stamp = new java.util.Date();


	/** Text Code.
	 *
	 * <br/><b>Comment:</b><br/>
	 * Text code. 
	 **/
	@javax.persistence.Column(precision = 0 , length = 10 , name = "TXT_CODE", nullable = true, table="CODE")
	private Long txtCode = 0L;


	/** Type.
	 *
	 * <br/><b>Comment:</b><br/>
	 * CODE Type 
	 **/
	@javax.persistence.Column(precision = 0 , length = 1 , name = "TYP", nullable = false, table="CODE")
	private String typ;


	/** User Id.
	 *
	 * <br/><b>Comment:</b><br/>
	 * USER_ID of the user who created the code. 
	 **/
	@javax.persistence.Column(precision = 0 , length = 19 , name = "USER_ID", nullable = false, table="CODE")
	@com.peldato.rest.annotations.MappedField(name = "userId", description = "Internal Id of the user that created the MaterialType", since="9.10.00")
	@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
	private Long userId = 0L;


	/** Gets Identifier.
	 *
	 * @return Identifier
	 */
	public Long getCode() {
		return this.code;
	}


	/**
	 * Sets Identifier
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setCode(Long aValue) {
		// The arguments are, in order: value, nullable flag, table, column, length, precision and
		// a final flag. CODE is passed as not nullable with length 10, so the check applies before
		// the field is assigned.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CODE", "CODE", 10, 0, false);
		this.code = aValue;
		return this;
	}

	/** Gets Value.
	 *
	 * @return Value
	 */
	public String getCodeValue() {
		return this.codeValue;
	}


	/**
	 * Sets Value
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setCodeValue(String aValue) {
		// The value is checked against length 10, matching the @Size(max=10) on the field. Null is
		// allowed.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CODE", "CODE_VALUE", 10, 0, false);
		this.codeValue = aValue;
		return this;
	}

	/** Gets Created.
	 *
	 * @return Created
	 */
	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}


	/**
	 * Sets Created
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setCreated(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CODE", "CREATED", 11, 3, false);
		// The argument is copied after the check, so a caller who changes its Date later does not
		// change this entity. Null clears the field.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** Gets Description.
	 *
	 * @return Description
	 */
	public String getKurzbez() {
		return this.kurzbez;
	}


	/**
	 * Sets Description
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setKurzbez(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CODE", "KURZBEZ", 80, 0, false);
		this.kurzbez = aValue;
		return this;
	}

	/** Gets Stamp.
	 *
	 * @return Stamp
	 */
	public java.util.Date getStamp() {
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}


	/**
	 * Sets Stamp
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CODE", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** Gets Text Code.
	 *
	 * @return Text Code
	 */
	public Long getTxtCode() {
		return this.txtCode;
	}


	/**
	 * Sets Text Code
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setTxtCode(Long aValue) {
		// TXT_CODE is nullable with length 10. The field itself starts at 0L, not null.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CODE", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;
		return this;
	}

	/**
	 * Type enum
	 */
	public enum TYP implements com.peldato.util.persistence.FlaggedEnum<TYP, String> {
		/** AUFTRAGS_ARTEN */ AUFTRAGS_ARTEN ("A", null),
		/** KOMPONENTEN_ARTEN */ KOMPONENTEN_ARTEN ("K", null),
		/** LAGE_ARTEN */ LAGE_ARTEN ("Z", null),
		/** MATERIAL */ MATERIAL ("C", null),
		/** PROCESS_KONTROLL_ARTEN */ PROCESS_KONTROLL_ARTEN ("P", null),
		/** UNDEFINED */ UNDEFINED ("-", null),
		/** VERARBEITUNGS_ARTEN */ VERARBEITUNGS_ARTEN ("V", null), 
		/** UNDEF */@Deprecated UNDEF (null, 75008);

		private final String flag;
		private final Integer resourceId;

		private TYP(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return this.flag;
		}
		
		@Override
		public String toString() {
			if (resourceId != null)
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());

			return name();
		}

		/**
		 * Returns the state for the given flag.
		 * 
		 * @param aFlag the flag
		 * @return the state for the flag
		 */
		public static TYP getForFlag(String aFlag) {
			// A flag that matches no constant yields UNDEF.
			return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
		}
	}  // END ENUM TYPE



	/** Gets Type.
	 *
	 * @return Type
	 */
	public TYP getTyp() {
		// The one-character column is decoded on every call, so an unknown stored flag comes back
		// as UNDEF rather than failing.
		return TYP.getForFlag(typ);
	}


	/**
	 * Sets Type
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setTyp(TYP aValue) {
		// Unlike the other setters, this one runs no testFormat check. Null is stored as null even
		// though TYP is declared not nullable, so any violation only shows up at the database.
		if (aValue == null) {
			this.typ = null;
		} else if (aValue != TYP.UNDEF) 
		{
			this.typ = aValue.getFlag();
		}
		return this;
	}

	/** Gets User Id.
	 *
	 * @return User Id
	 */
	public Long getUserId() {
		return this.userId;
	}


	/**
	 * Sets User Id
	 * @param aValue
	 * @return this
	 */

	public GloCodeDO setUserId(Long aValue) {
		// USER_ID is checked as not nullable with length 19, which is enough digits for any long
		// value. The field defaults to 0L.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CODE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}


	/**
	 * @param aObject
	 * @return true, if equals
	 */
	@Override
	public boolean equals(Object aObject) {

		// Identity is decided by code alone. Two instances with the same code are equal whatever
		// their other fields hold.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		GloCodeDO other = (GloCodeDO) aObject;
		// Two instances that both have a null code count as equal here, yet hashCode throws for
		// them. Such objects must not go into hash-based collections.
		if (code == null)
		{
			if (other.code != null)
				return false;
		} 
		else if (!code.equals(other.code))
			return false;

		return true;
	}

	/**
	 * @return hash code
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// A null identifier has no hash. Since code starts at 0L, this happens only after
		// setCode(null), which testFormat is asked to reject as not nullable.
		if (this.code == null)
			throw new IllegalStateException("Identifier code is null!");
		// With code 5 the result is 31 * 1 + 5 = 36. This keeps the value consistent with equals,
		// which compares only code.
		hashCode = PRIME * hashCode + this.code.hashCode();


		return hashCode;
	}


	/**
	 * @return toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * @param trace
	 * @return toString()
	 * @see java.lang.Object#toString()
	 */
	public String toString(boolean trace) {
		// The trace flag is passed through unchanged. The no-argument toString() always uses true.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
