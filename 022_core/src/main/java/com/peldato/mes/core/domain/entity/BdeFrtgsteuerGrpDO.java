/*
 * Maps one row of BDE.FRTGSTEUER_GRP to a JPA entity that is also exposed in the mapped REST model
 * under the name ProductionController. Each column has a field with a default value and a fluent
 * setter. The setter validates through DataObjectUtility.testFormat with the same length,
 * precision and nullability that its @Column declares. Each column also has an entry in the COLUMN
 * enum that repeats this metadata. Identity rests only on the generated frtgsteuerId: equals
 * compares it alone, and hashCode refuses to run until it is set. The entity names its history
 * class through HasHistory, offers a native query that selects rows by werk_id, and derives its
 * pessimistic lock from userId on each call.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.lock.PessimisticLockDO;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Sammelschlüssel für die gesteuerten Prüfungen
 */
@Entity
@Table(name = "FRTGSTEUER_GRP", schema = "BDE")
@UniqueKeys(BdeFrtgsteuerGrpUniqueUniqueKey.class)
@NamedNativeQueries(
{
	    // The single positional parameter is the werk id. Callers look this query up by the
	    // FETCH_FOR_WERK_ID string.
	    @NamedNativeQuery(
		    			name  = BdeFrtgsteuerGrpDO.FETCH_FOR_WERK_ID,
		    			query = "select * from bde.frtgsteuer_grp where werk_id = ?"
		)
})
@MappedClass(name = BdeFrtgsteuerGrpDO.PRODUCTION_CONTROLLER, description = "Production controller in the MES", since = "9.20.01")
public class BdeFrtgsteuerGrpDO  implements Serializable, HasHistory
{
	@Transient
	private static final long serialVersionUID = -1742643124L;

	// Constants
	@Transient	public static final String FETCH_FOR_WERK_ID = "com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO.FetchForWerkId";

	/**
	 * Resources for column names
	 */
	public enum COLUMN implements ColumnInfo
	{
		CLIENT_ID(0,true,19,Long.class),
		COMPANY_ID(0,true,19,Long.class),
		CREATED(0,true,11,Date.class),
		FRTGSTEUER_BEZ(0,false,40,String.class),
		FRTGSTEUER_CODE(0,false,20,String.class),
		FRTGSTEUER_ID(0,false,19,Long.class),
		STAMP(0,true,11,Date.class),
		USER_ID(0,false,10,Long.class),
		WERK_ID(0,true,19,Long.class),
		;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Every constant here has resource id 0, so ResourcePool is never consulted and the
			// text is the constant name, e.g. "WERK_ID".
			return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	/**
	 * The unique ID of the client.
	 *
	 */
	@Column(name = "CLIENT_ID",  unique = false,  nullable = true,  insertable = true, updatable = true,  length  = 19,  precision = 0, table = "FRTGSTEUER_GRP")
	@MappedField(name = "clientId", description = "Unique internal Id of the ProductionController's client", since = "9.20.01")

	private Long clientId = 1L;
	/**
	 * The internal company Id.
	 *
	 */
	@Column(name = "COMPANY_ID", unique = false, nullable = true, insertable = true, updatable = true, length = 19, precision = 0, table = "FRTGSTEUER_GRP")
	@MappedField(name = "companyId", description = "Unique internal Id of the ProductionController's company", since = "9.20.01")
	private Long companyId = 0L;

	/**
	 *  The creation-time of the controller.
	 *
	 *  @ax.see #setCreated
	 */
	@Column(name = "CREATED", unique = false, nullable = true, insertable = true, updatable = true, length = 11, precision = 3, table = "FRTGSTEUER_GRP")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the ProductionController", since = "9.20.01")
	@Null(groups={POST.class, PUT.class})
	private Date created = new Date();

	/**
	 * @ax_object.invoke prop="FRTGSTEUER_BEZ"
	 *
	 */
	@Column(name = "FRTGSTEUER_BEZ", unique = false, nullable = false, insertable = true, updatable = true, precision = 0, length = 40, table = "FRTGSTEUER_GRP")
	@MappedField(name = "Description", description = "Description of the ProductionController", since = "9.20.01")
	private String frtgsteuerBez = "no_def";

	/**
	 * @ax_object.invoke prop="FRTGSTEUER_CODE"
	 *
	 */
	@Column(name = "FRTGSTEUER_CODE", unique = false, nullable = false, insertable = true, updatable = true, precision = 0, length = 20, table = "FRTGSTEUER_GRP")
	@MappedField(name = "Code", description = "code", since = "9.20.01")
	private String frtgsteuerCode = "X";

	/**
	 * @ax_object.invoke prop="FRTGSTEUER_ID"
	 *
	 */
	@Column(name = "FRTGSTEUER_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 19, precision = 0, table = "FRTGSTEUER_GRP")
	@GeneratedValue(strategy = GenerationType.AUTO,    generator = "SEQ_FRTGSTEUER_GRP")
	@Id
	@MappedField(name = "Id", description = "Unique internal Id of the ProductionController", since = "9.20.01")
	private Long frtgsteuerId;

	/**
	 *  The last change of the user.
	 */
	@Column(name = "STAMP", unique = false, nullable = true, insertable = true, updatable = true, length = 11, precision = 3, table = "FRTGSTEUER_GRP")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Last change-stamp of the ProductionController", since = "9.20.01")
	@Null(groups={POST.class, PUT.class})
	private Date stamp = new Date();

	/**
	 * The user_id which has created the data object.
	 *
	 */
	@Column(name = "USER_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 10, precision = 0, table = "FRTGSTEUER_GRP")
	@MappedField(name = "userId", description = "Internal Id of the user that created the ProductionController", since = "9.20.01")
	private Long userId = 0L;

	/**
	 * The unique ID of the site.
	 *
	 */
	@Column(name = "WERK_ID", unique = false, nullable = true, insertable = true, updatable = true, length = 19, precision = 0, table = "FRTGSTEUER_GRP")
	@MappedField(name = "siteId", description = "Unique internal Id of the ProductionController's site", since = "9.20.01")
	@Null(groups={POST.class, PUT.class})
	private Long werkId = 0L;

	/** StringConstants */
	static final String PRODUCTION_CONTROLLER = "ProductionController";


	// Lock
	@MappedField(name = "PessimisticLock", since = "9.10.00")
	@Null(groups={POST.class, PUT.class})
	@Transient
	private PessimisticLockDO pessimisticLock;

	// CONSTRUCTORS
	/**
	 * Construct a FrtgsteuerGrpDO.
	 */
	public BdeFrtgsteuerGrpDO()
	{

	}


	// History
	public Class<BdeFrtgsteuerGrpHistDO> getHistoryDataObjectClass()
	{
		// Returning the class object satisfies HasHistory and ties this entity to
		// BdeFrtgsteuerGrpHistDO.
		return BdeFrtgsteuerGrpHistDO.class;
	}


	/**
	 * getter CLIENT_ID<br/>
	 * The unique ID of the client.<br/>
	 **/
	public Long getClientId()
	{
		return this.clientId;
	}
	
    public BdeFrtgsteuerGrpDO setClientId(Long aValue)
	{
		// The second argument of testFormat follows the column's nullability: it is true here
		// because CLIENT_ID is nullable. The other setters follow the same pattern, with false for
		// FRTGSTEUER_BEZ, FRTGSTEUER_CODE, FRTGSTEUER_ID and USER_ID.
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FRTGSTEUER_GRP",
														"CLIENT_ID",
														19,
														0,
														false);
		this.clientId = aValue;
		return this;
	}


	/**
	 * getter COMPANY_ID<br/>
	 * The internal company Id.<br/>
	 **/
	public Long getCompanyId()
	{
		return this.companyId;
	}
	
    public BdeFrtgsteuerGrpDO setCompanyId(Long aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FRTGSTEUER_GRP",
														"COMPANY_ID",
														19,
														0,
														false);
		this.companyId = aValue;
		return this;
	}


	/**
	 * getter CREATED<br/>
	 * The creation-time of the BdeFrtgsteuerGrpDO.<br/>
	 **/
	public Date getCreated()
	{
		// Dates are copied in both directions, so changing a returned or passed Date does not
		// alter the entity; null stays null.
		return created != null ? new Date(created.getTime()) : null;
	}
	
    public BdeFrtgsteuerGrpDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FRTGSTEUER_GRP",
														"CREATED",
														11,
														3,
														false);
		// Unlike the history key, null is accepted here and stored as null, since CREATED is
		// nullable; STAMP below works the same way.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * getter FRTGSTEUER_BEZ<br/>
	 * Bezeichnung<br/>
	 **/
	public String getFrtgsteuerBez()
	{
		return this.frtgsteuerBez;
	}
	
    public BdeFrtgsteuerGrpDO setFrtgsteuerBez(String aValue)
	{
		// FRTGSTEUER_BEZ and FRTGSTEUER_CODE are non-null columns. Their defaults "no_def" and "X"
		// give a freshly built entity a value in each before any setter runs.
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FRTGSTEUER_GRP",
														"FRTGSTEUER_BEZ",
														40,
														0,
														false);
		this.frtgsteuerBez = aValue;
		return this;
	}


	/**
	 * getter FRTGSTEUER_CODE<br/>
	 * Code<br/>
	 **/
	public String getFrtgsteuerCode()
	{
		return this.frtgsteuerCode;
	}

	

    public BdeFrtgsteuerGrpDO setFrtgsteuerCode(String aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FRTGSTEUER_GRP",
														"FRTGSTEUER_CODE",
														20,
														0,
														false);
		this.frtgsteuerCode = aValue;
		return this;
	}


	/**
	 * getter FRTGSTEUER_ID<br/>
	 * Interne ID<br/>
	 * PK<br/>
	 **/
	public Long getFrtgsteuerId()
	{
		return this.frtgsteuerId;
	}
	

     public BdeFrtgsteuerGrpDO setFrtgsteuerId(Long aValue)
	{
		// frtgsteuerId is marked @GeneratedValue with generator SEQ_FRTGSTEUER_GRP. Setting it by
		// hand changes the identity that equals and hashCode use.
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FRTGSTEUER_GRP",
														"FRTGSTEUER_ID",
														19,
														0,
														false);
		this.frtgsteuerId = aValue;
		return this;
	}


	/**
	 * getter STAMP<br/>
	 * The last-change stamp of the BdeFrtgsteuerGrpDO.<br/>
	 **/
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
    public BdeFrtgsteuerGrpDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FRTGSTEUER_GRP",
														"STAMP",
														11,
														3,
														false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * getter USER_ID<br/>
	 * The user_id which has created the data object.<br/>
	 **/
	public Long getUserId()
	{
		return this.userId;
	}
	
    public BdeFrtgsteuerGrpDO setUserId(Long aValue)
	{
		// USER_ID is checked with length 10, not 19 like the other id columns, matching its
		// @Column length and its COLUMN entry.
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FRTGSTEUER_GRP",
														"USER_ID",
														10,
														0,
														false);
		this.userId = aValue;
		return this;
	}


	/**
	 * getter WERK_ID<br/>
	 * The unique ID of the site.<br/>
	 **/
	public Long getWerkId()
	{
		return this.werkId;
	}
	
    // This is the only setter for werkId. werkId, like created and stamp, starts non-null but
    // carries @Null for the POST and PUT validation groups. It must therefore be null before
    // validation in those groups can pass.
    public BdeFrtgsteuerGrpDO setWerkId_2(Long aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FRTGSTEUER_GRP",
														"WERK_ID",
														19,
														0,
														false);
		this.werkId = aValue;
		return this;
	}
	
	
	

	// -----------------------------------------------------------------------------------------------------------------
	// IMPLEMENT METHODS EQUALS, HASHCODE AND TOSTRING
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public boolean equals(final Object aObject)
	{
        // Two instances are equal when their frtgsteuerId values match, whatever the other columns
        // hold; two instances whose ids are both null also count as equal.
        if (this == aObject) {
                return true;
        }
        if (aObject == null) {
                return false;
        }
        if (getClass() != aObject.getClass()) {
                return false;
        }
        final BdeFrtgsteuerGrpDO other = (BdeFrtgsteuerGrpDO) aObject;
                if (frtgsteuerId == null) {
                if (other.frtgsteuerId != null) {
                        return false;
                }
                }
                else if (!frtgsteuerId.equals(other.frtgsteuerId)) {
                        return false;
                }
                        return true;
	}

	@Override
	public int hashCode()
	{
		// Hashing throws IllegalStateException while frtgsteuerId is null. A new entity must
		// therefore receive its id before it is put in a HashSet or used as a HashMap key. With id
		// 7 the result is 31*1+7 = 38.
		int hashCode = 1;
		final int PRIME = 31;
				if (frtgsteuerId == null) {
				throw new IllegalStateException("Identifier frtgsteuerId is null!");
		}
		else {
				hashCode = PRIME * hashCode + frtgsteuerId.hashCode();
		}
				return hashCode;
	}
	

	  public String toString()
		{
			// The no-argument form passes true as the trace flag to DataObjectUtility.toString.
			return toString(true);
		}
	  public String toString(boolean trace)
		{
			return DataObjectUtility.toString(this, trace);
		}
	  
	    /**
	     * Returns a lock held by the user of this data object, or null if no user is set.
	     */
	    public PessimisticLockDO getPessimisticLock()
	    {
	        // The result comes from userId rather than from the pessimisticLock field, and each
	        // call builds a fresh lock with the current time. With the default userId 0, or any
	        // negative id, the result is null; with userId 42 a new lock is returned on every
	        // call.
	        return ((userId != null) && (userId > 0) ? new PessimisticLockDO(userId, new Date()) : null);
	    }
	
}
