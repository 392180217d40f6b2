/*
 * Maps rows of the GLO.QS_MESSDAT_FEHLER table onto a persistence entity whose composite key is
 * the four @Id fields, mirrored field for field by GloQsMessdatFehlerDOBranchKey through @IdClass.
 * Each setter checks its value with DataObjectUtility.testFormat, using the same nullability,
 * length and precision as the column annotation, and only then assigns it; it returns this so
 * calls can be chained. Date fields are copied on the way in and out, so callers never share a
 * Date instance with the entity. equals and hashCode look only at the four key fields, and
 * hashCode throws while any of them is null, so the whole key must be set before an instance goes
 * into a hash-based collection. The COLUMN enum repeats the column metadata for code that works
 * generically over columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@NamedNativeQueries(
{
	// Takes one positional parameter, the SNR_ID value, and selects every column so the result
	// maps straight onto this entity.
	@NamedNativeQuery(name = GloQsMessdatFehlerDO.FETCH_BY_SNR_ID, 
			query = "select * from GLO.QS_MESSDAT_FEHLER where SNR_ID = ?")
})
@Entity
@Table(
	name="QS_MESSDAT_FEHLER",
	schema="GLO")
@IdClass(value = GloQsMessdatFehlerDOBranchKey.class)
public class GloQsMessdatFehlerDO implements Serializable, DO
{
	// Instances are Serializable, and keeping this value fixed keeps earlier serialized forms
	// readable.
	@Transient
	private static final long serialVersionUID = -1983633191L;

	// The annotation above takes its query name from this constant, so callers that look the query
	// up by FETCH_BY_SNR_ID always hit the declared query.
	@Transient
	public static final String	FETCH_BY_SNR_ID	= "com.peldato.mes.core.domain.entity.GloQsMessdatFehlerDO.fetchBySnrId";

	/**
    * primary key column
  */
	@Id
	@Column(
		name="FEHLER_QS_HAUPT_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	fehlerQsHauptId;
	/**
    * primary key column
  */
	@Id
	@Column(
		name="FEHLER_LFD_NR",
      precision=0,
      length=9,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Integer	fehlerLfdNr;
	/**
    * primary key column
  */
	@Id
	@Column(
		name="MESSDAT_CODE",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	messdatCode;
	/**
    * primary key column
  */
	@Id
	@Column(
		name="RC_CATALOG_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	rcCatalogId;
	// RC_REV_ID is not part of the key, so two instances that differ only here are still equal
	// under equals and hashCode.
	@Column(
		name="RC_REV_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	rcRevId;
	// precision=3 and length=14 match the 14 and 3 that setMessdatCreated passes to testFormat.
	@Column(
		name="MESSDAT_CREATED",
      precision=3,
      length=14,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date	messdatCreated;
	// DATA holds up to 800 characters, the limit that setData passes to testFormat.
	@Column(
		name="DATA",
      precision=0,
      length=800,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private String data;
	// One of only two nullable columns, with KOMP_NAME the other; setFailcode therefore passes
	// true to testFormat.
	@Column(
		name="FAILCODE",
      precision=0,
      length=9,
      table="QS_MESSDAT_FEHLER",
		nullable=true)
	private Integer failcode;
	/**
    * Column enumeration.
  */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * The constructor order is resource id, nullable, max length, type, so the leading 0 here
		 * is the resource id, not a precision.
		 */
		FEHLER_QS_HAUPT_ID(0, false, 19, Long.class),
		FEHLER_LFD_NR(0, false, 9, Integer.class),
		MESSDAT_CODE(0, false, 19, Long.class),
		RC_CATALOG_ID(0, false, 19, Long.class),
		RC_REV_ID(0, false, 19, Long.class),
		MESSDAT_CREATED(0, false, 14, Date.class),
		DATA(0, false, 800, String.class),
		/**
		 * The nullable true here, and on KOMP_NAME, matches the two nullable column annotations;
		 * every other constant is false.
		 */
		FAILCODE(0, true, 9, Integer.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		FEHLER_CREATED(0, false, 14, Date.class),
		SNR_ID(0, false, 19, Long.class),
		CHARGE_NR(0, false, 19, Long.class),
		FEHLER_KAP_ID(0, false, 19, Long.class),
		KOMP_NAME(0, true, 85, String.class),
		KOMPONENTE_ID(0, false, 19, Long.class),
		MESSDAT_KAP_ID(0, false, 19, Long.class),
		FEHLART(0, false, 19, Long.class),
		MESSDAT_QS_HAUPT_ID(0, false, 19, Long.class);
		
		/**
		 * maxLen carries the column length (19 for the Long ids, 14 for timestamps), not a numeric
		 * precision.
		 */
		private final int		maxLen, resourceId;
		private final boolean	nullable;
		private final Class		type;
		
		/**
		 * The argument order differs from the field declaration order, so new constants must
		 * follow this signature.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}
		
		public String toString()
		{
			// A positive resource id makes toString return a looked-up string; every constant here
			// uses 0, so FEHLER_LFD_NR, for example, prints as "FEHLER_LFD_NR".
			if (resourceId > 0)
            return ResourcePool.getInstance().getString(resourceId);
			return this.name();
		}
		
		public boolean isNullable()
		{
			return nullable;
		}
		
		public int getResourceId()
		{
			return resourceId;
		}
	}
	// Defaults to the time of instantiation, so a new entity has a non-null CREATED even if
	// setCreated is never called.
	@Column(
		name="CREATED",
      precision=3,
      length=14,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date	created				= new Date();
	// Unlike created and stamp, this non-nullable column has no default and stays null until
	// setUserId is called.
	@Column(
		name="USER_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long userId;
	// Defaults to the instantiation time, like created; each of the two gets its own Date object.
	@Column(
		name="STAMP",
      precision=3,
      length=14,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date	stamp					= new Date();
	@Column(
		name="FEHLER_CREATED",
      precision=3,
      length=14,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date fehlerCreated;
	// The column filtered by the FETCH_BY_SNR_ID native query.
	@Column(
		name="SNR_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long snrId;
	@Column(
		name="CHARGE_NR",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long chargeNr;
	@Column(
		name="FEHLER_KAP_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long fehlerKapId;
	// Nullable and up to 85 characters; setKompName passes true and 85 to testFormat.
	@Column(
		name="KOMP_NAME",
      precision=0,
      length=85,
      table="QS_MESSDAT_FEHLER",
		nullable=true)
	private String	kompName;
	@Column(
		name="KOMPONENTE_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	komponenteId;
	@Column(
		name="MESSDAT_KAP_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	messdatKapId;
	@Column(
		name="FEHLART",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	fehlart;
	@Column(
		name="MESSDAT_QS_HAUPT_ID",
      precision=0,
      length=19,
      table="QS_MESSDAT_FEHLER",
		nullable=false)
	private Long	messdatQsHauptId;

    /**
    * @return the fehlerQsHauptId
    */
   public Long getFehlerQsHauptId() { return fehlerQsHauptId; }

	/**
    * @param aValue the fehlerQsHauptId to set
    */
   public GloQsMessdatFehlerDO setFehlerQsHauptId(Long aValue)
	{
		// The check runs before the assignment, so if testFormat throws, the field keeps its
		// previous value.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_QS_HAUPT_ID", 19, 0, false);
		fehlerQsHauptId = aValue;
		return this;
	}

    /**
    * @return the fehlerLfdNr
    */
   public Integer getFehlerLfdNr() { return fehlerLfdNr; }

	/**
    * @param aValue the fehlerLfdNr to set
    */
   public GloQsMessdatFehlerDO setFehlerLfdNr(Integer aValue)
	{
		// The Integer key part is checked against length 9, while the Long key parts use 19.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_LFD_NR", 9, 0, false);
		fehlerLfdNr = aValue;
		return this;
	}

    /**
    * @return the messdatCode
    */
   public Long getMessdatCode() { return messdatCode; }

	/**
    * @param aValue the messdatCode to set
    */
   public GloQsMessdatFehlerDO setMessdatCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "MESSDAT_CODE", 19, 0, false);
		messdatCode = aValue;
		return this;
	}

    /**
    * @return the rcCatalogId
    */
   public Long getRcCatalogId() { return rcCatalogId; }

	/**
    * @param aValue the rcCatalogId to set
    */
   public GloQsMessdatFehlerDO setRcCatalogId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aValue;
		return this;
	}

    /**
    * @return the rcRevId
    */
   public Long getRcRevId() { return rcRevId; }

	/**
    * @param aValue the rcRevId to set
    */
   public GloQsMessdatFehlerDO setRcRevId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "RC_REV_ID", 19, 0, false);
		rcRevId = aValue;
		return this;
	}

    /**
    * @return the messdatCreated
    */
   public Date getMessdatCreated() { return messdatCreated != null ? new Date(messdatCreated.getTime()) : null; }

	/**
    * @param aValue the messdatCreated to set
    */
   public GloQsMessdatFehlerDO setMessdatCreated(Date aValue)
	{
		// The argument is copied rather than stored, so a caller that later changes its Date does
		// not change the entity; the getter copies as well.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "MESSDAT_CREATED", 14, 3, false);
		messdatCreated = (aValue == null) ? null : new Date(aValue.getTime()); 
		return this;
	}

    /**
    * @return the data
    */
   public String getData() { return data; }

	/**
    * @param aValue the data to set
    */
   public GloQsMessdatFehlerDO setData(String aValue)
	{
		// The limit of 800 passed here is the DATA column length.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "DATA", 800, 0, false);
		data = aValue;
		return this;
	}

    /**
    * @return the failcode
    */
   public Integer getFailcode() { return failcode; }

	/**
    * @param aValue the failcode to set
    */
   public GloQsMessdatFehlerDO setFailcode(Integer aValue)
	{
		// true is the nullable flag, so null is passed to testFormat as allowed for FAILCODE.
		DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_FEHLER", "FAILCODE", 9, 0, false);
		failcode = aValue;
		return this;
	}

    /**
    * @return the created
    */
   public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }

	/**
    * @param aValue the created to set
    */
   public GloQsMessdatFehlerDO setCreated(Date aValue)
	{
		// Replaces the construction-time default; the value is copied like the other dates.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "CREATED", 14, 3, false);
		created = (aValue == null) ? null : new Date(aValue.getTime()); 
		return this;
	}

    /**
    * @return the userId
    */
   public Long getUserId() { return userId; }

	/**
    * @param aValue the userId to set
    */
   public GloQsMessdatFehlerDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

    /**
    * @return the stamp
    */
   public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }

	/**
    * @param aValue the stamp to set
    */
   public GloQsMessdatFehlerDO setStamp(Date aValue)
	{
		// Replaces the construction-time default of stamp with a copy of the argument.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "STAMP", 14, 3, false);
		stamp = (aValue == null) ? null : new Date(aValue.getTime()); 
		return this;
	}

    /**
    * @return the fehlerCreated
    */
   public Date getFehlerCreated() { return fehlerCreated != null ? new Date(fehlerCreated.getTime()) : null; }

	/**
    * @param aValue the fehlerCreated to set
    */
   public GloQsMessdatFehlerDO setFehlerCreated(Date aValue)
	{
		// Same copying pattern as the other timestamp setters, with length 14 and precision 3.
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_CREATED", 14, 3, false);
		fehlerCreated = (aValue == null) ? null : new Date(aValue.getTime()); 
		return this;
	}

    /**
    * @return the snrId
    */
   public Long getSnrId() { return snrId; }

	/**
    * @param aValue the snrId to set
    */
   public GloQsMessdatFehlerDO setSnrId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}

    /**
    * @return the chargeNr
    */
   public Long getChargeNr() { return chargeNr; }

	/**
    * @param aValue the chargeNr to set
    */
   public GloQsMessdatFehlerDO setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

    /**
    * @return the fehlerKapId
    */
   public Long getFehlerKapId() { return fehlerKapId; }

	/**
    * @param aValue the fehlerKapId to set
    */
   public GloQsMessdatFehlerDO setFehlerKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLER_KAP_ID", 19, 0, false);
		fehlerKapId = aValue;
		return this;
	}

    /**
    * @return the kompName
    */
   public String getKompName() { return kompName; }

	/**
    * @param aValue the kompName to set
    */
   public GloQsMessdatFehlerDO setKompName(String aValue)
	{
		// Passes true as the nullable flag, so KOMP_NAME, unlike most columns, may be cleared with
		// null.
		DataObjectUtility.testFormat(aValue, true, "QS_MESSDAT_FEHLER", "KOMP_NAME", 85, 0, false);
		kompName = aValue;
		return this;
	}

    /**
    * @return the komponenteId
    */
   public Long getKomponenteId() { return komponenteId; }

	/**
    * @param aValue the komponenteId to set
    */
   public GloQsMessdatFehlerDO setKomponenteId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "KOMPONENTE_ID", 19, 0, false);
		komponenteId = aValue;
		return this;
	}

    /**
    * @return the messdatKapId
    */
   public Long getMessdatKapId() { return messdatKapId; }

	/**
    * @param aValue the messdatKapId to set
    */
   public GloQsMessdatFehlerDO setMessdatKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "MESSDAT_KAP_ID", 19, 0, false);
		messdatKapId = aValue;
		return this;
	}

    /**
    * @return the fehlart
    */
   public Long getFehlart() { return fehlart; }

	/**
    * @param aValue the fehlart to set
    */
   public GloQsMessdatFehlerDO setFehlart(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "FEHLART", 19, 0, false);
		fehlart = aValue;
		return this;
	}

    /**
    * @return the messdatQsHauptId
    */
   public Long getMessdatQsHauptId() { return messdatQsHauptId; }

	/**
    * @param aValue the messdatQsHauptId to set
    */
   public GloQsMessdatFehlerDO setMessdatQsHauptId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_MESSDAT_FEHLER", "MESSDAT_QS_HAUPT_ID", 19, 0, false);
		messdatQsHauptId = aValue;
		return this;
	}

	/**
   * Default equals implementation using identifier.
   * @see java.lang.Object#equals(java.lang.Object)
   */
	@Override
   public boolean equals(Object aObject)
   {
		// Identity shortcut, so an instance equals itself even while its key fields are null, the
		// state in which hashCode throws.
		if (this == aObject)
         return true;

		if (aObject == null)
         return false;

		// Compares exact classes rather than using instanceof, so a subclass instance never equals
		// a base instance, which keeps equals symmetric.
		if (getClass() != aObject.getClass())
         return false;

		// The cast cannot fail, because the class check above has passed.
		final GloQsMessdatFehlerDO other = (GloQsMessdatFehlerDO) aObject;

		// Two null key parts count as equal here, whereas hashCode throws on a null key part.
		if (fehlerQsHauptId == null)
		{
			if (other.fehlerQsHauptId != null)
            return false;
		}
		else
		{
			if (!fehlerQsHauptId.equals(other.fehlerQsHauptId))
            return false;
		}			

		if (fehlerLfdNr == null)
		{
			if (other.fehlerLfdNr != null)
            return false;
		}
		else
		{
			if (!fehlerLfdNr.equals(other.fehlerLfdNr))
            return false;
		}			

		if (messdatCode == null)
		{
			if (other.messdatCode != null)
            return false;
		}
		else
		{
			if (!messdatCode.equals(other.messdatCode))
            return false;
		}			

		if (rcCatalogId == null)
		{
			if (other.rcCatalogId != null)
            return false;
		}
		else
		{
			if (!rcCatalogId.equals(other.rcCatalogId))
            return false;
		}			

		// Only the four key fields are compared; rcRevId, data, the timestamps and the other
		// non-key columns play no part in equality.
		return true;
	}

	/**
	* Hash code based on identifier.
	* @see java.lang.Object#hashCode()
	*
	*/
	@Override
   public int hashCode()
	{
		// Folds the key parts in declaration order as hashCode = 31 * hashCode + part; with all
		// four parts equal to 1 it gives 32, 993, 30784 and finally 954305. Large values overflow
		// int and wrap without error.
		final int PRIME = 31;
		int hashCode = 1;

      // The IllegalStateException means an entity with an incomplete key cannot be hashed, for
      // example as a HashMap key, even though equals accepts it.
      if (fehlerQsHauptId == null)
         throw new IllegalStateException("Identifier fehlerQsHauptId is null!");
		hashCode = PRIME * hashCode + fehlerQsHauptId.hashCode();

      if (fehlerLfdNr == null)
         throw new IllegalStateException("Identifier fehlerLfdNr is null!");
		hashCode = PRIME * hashCode + fehlerLfdNr.hashCode();

      if (messdatCode == null)
         throw new IllegalStateException("Identifier messdatCode is null!");
		hashCode = PRIME * hashCode + messdatCode.hashCode();

      if (rcCatalogId == null)
         throw new IllegalStateException("Identifier rcCatalogId is null!");
		hashCode = PRIME * hashCode + rcCatalogId.hashCode();

		return hashCode;
	}

	/**
	* @see java.lang.Object#toString()
	*/
	@Override
	public String toString()
	{
		// The no-argument form always passes trace as true.
		return toString(true);
	}

	/**
	* @param trace passed on to DataObjectUtility.toString
	*/
	public String toString(boolean trace)
	{
		// The trace flag goes to DataObjectUtility.toString unchanged, and that call builds the
		// whole text.
		return DataObjectUtility.toString(this, trace);
	}
}
