/*
 * Maps one row of the GLO.PROD_VER table to a JPA entity whose identity is a composite key of
 * eight columns, declared through an id class. Three named native queries select the rows whose
 * anlauf..auslauf window contains a given instant, matched on the key columns with progressively
 * more of them bound. Every setter first passes the value, its nullable flag, the table and column
 * name, the length and the precision to DataObjectUtility.testFormat, and only then assigns it, so
 * a rejected value leaves the field unchanged. The nested COLUMN enum repeats the nullability,
 * length and Java type of each column as ColumnInfo metadata, while equals and hashCode look only
 * at the eight key fields.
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

@Entity
@Table(name = "PROD_VER", schema = "GLO")
@NamedNativeQueries(value = {
	@NamedNativeQuery(name = GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART, query = "SELECT * FROM GLO.PROD_VER WHERE object_id = ? AND art_stk_vers = ? AND art_fart = ? AND ? BETWEEN anlauf AND auslauf")
	, @NamedNativeQuery(name = GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID, query = "SELECT * FROM GLO.PROD_VER WHERE object_id = ? AND art_stk_vers = ? AND art_fart = ? AND child_id=? AND ? BETWEEN anlauf AND auslauf")
	, @NamedNativeQuery(name = GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID_CHILD_STK_VERS_CHILD_FART, query = "SELECT * FROM GLO.PROD_VER WHERE object_id = ? AND art_stk_vers = ? AND art_fart = ? AND child_id=? AND child_stk_vers=? AND child_fart=? AND ? BETWEEN anlauf AND auslauf")
})
@IdClass(GloProdVerDOBranchKey.class)
public class GloProdVerDO implements Serializable, DO {

	// Being static, this field is never persisted anyway; the value only pins the serialized form
	// of instances.
	@Transient
	private static final long serialVersionUID = -62764838L;

    /**
     * Use this query to determine records which are valid (anlauf <= forDate <= auslauf) for a given objectId, artStkVers and artFart.
     * As result the parameter forDate has to be set.
     * {@code
     * // slightly pseudo
     * EntityManager em;
     * List&lt;?&gt; result = em.createNamedQuery(GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART,GloProdVerDOBranchKey.class)
     *     .setParameter(1,objectId)
     *     .setParameter(2,artStkVers)
     *     .setParameter(3,artFart)
     *     .setParameter(4,forDate)
     *     .getResultList();
     * }
     */
    @Transient
	public final static String FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART = "com.peldato.mes.core.domain.entity.GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART";

    /**
     * Use this query to determine records which are valid (anlauf <= forDate <= auslauf) for a given objectId, artStkVers, artFart and childId.
     * As result the parameter forDate has to be set AND of course any value for childId.
     * {@code
     * // slightly pseudo
     * EntityManager em;
     * List&lt;?&gt; result = em.createNamedQuery(GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID,GloProdVerDOBranchKey.class)
     *     .setParameter(1,objectId)
     *     .setParameter(2,artStkVers)
     *     .setParameter(3,artFart)
     *     .setParameter(4,childId)
     *     .setParameter(5,forDate)
     *     .getResultList();
     * }
     */
    @Transient
    public final static String FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID = "com.peldato.mes.core.domain.entity.GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID";

    /**
     * Like the childId query, additionally restricted by childStkVers and childFart; forDate is the seventh parameter.
     */
    @Transient
    public final static String FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID_CHILD_STK_VERS_CHILD_FART = "com.peldato.mes.core.domain.entity.GloProdVerDO.FETCH_VALID_FOR_OBJECT_ID_ART_STK_VERS_AND_ART_FART_AND_CHILD_ID_CHILD_STK_VERS_CHILD_FART";

    // A new object starts with anlauf at millisecond 0, so the validity window is open from the
    // epoch origin until the instant in auslauf.
    @Column(name = "ANLAUF", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new Date(0);

    @Column(name = "ART_ALTERNATIV", nullable = true, precision = 0, length = 5, table = "PROD_VER")
    private Integer artAlternativ = 0;

    // One of the three key fields that has no default, so it is null until set; hashCode throws
    // while it stays null.
    @Column(name = "ART_FART", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long artFart;

    @Column(name = "ART_POSITION", nullable = true, precision = 0, length = 10, table = "PROD_VER")
    private Integer artPosition = -1;

    @Column(name = "ART_STK_LEVEL", nullable = true, precision = 0, length = 5, table = "PROD_VER")
    private Integer artStkLevel = 0;

    // Has no default either, so hashCode also fails until it is set.
    @Column(name = "ART_STK_VERS", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long artStkVers;

    // Defaults to a fixed positive millisecond constant, so a new object with anlauf at 0 passes
    // the BETWEEN test of the queries for every instant from 0 up to that constant.
    @Column(name = "AUSLAUF", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new Date(32535212399000l);

    // The child key fields default to 0, and childPosition to -1. This gives a row with no child
    // set a complete, non-null key that equals and hashCode can use.
    @Column(name = "CHILD_ALTERNATIV", nullable = false, precision = 0, length = 5, table = "PROD_VER")
    @Id
    private Integer childAlternativ = 0;

    @Column(name = "CHILD_FART", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long childFart = 0l;

    @Column(name = "CHILD_ID", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long childId = 0l;

    // Uses -1 as its default where the other child key fields use 0, matching the default of
    // artPosition.
    @Column(name = "CHILD_POSITION", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Integer childPosition = -1;

    @Column(name = "CHILD_STK_VERS", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long childStkVers = 0l;

    // The only Long field that has neither a default nor a key role, so it starts null; its setter
    // passes true as the nullable flag.
    @Column(name = "CHILD_WERK_ID", nullable = true, precision = 0, length = 19, table = "PROD_VER")
    private Long childWerkId;

    // Not part of the key, but declared non-nullable, so it carries a fixed default. Then a new
    // object already holds a value that its own setter would be asked to accept.
    @Column(name = "CLIENT_ID", nullable = false, precision = 0, length = 19, table = "PROD_VER")
    private Long clientId = 1l;

    @Column(name = "COMPANY_ID", nullable = false, precision = 0, length = 19, table = "PROD_VER")
    private Long companyId = 0l;

    // Takes the time at which the object is built, not the time of the insert. An object built
    // long before it is saved keeps that earlier value unless it is set again.
    @Column(name = "CREATED", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "FART_ART_STG", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fartArtStg = new Date(0);

    @Column(name = "FART_CHILD_STG", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fartChildStg = new Date(0);

    @Column(name = "LP_ID", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    private Long lpId = 0l;

    @Column(name = "OBJECT_ID", nullable = false, precision = 0, length = 10, table = "PROD_VER")
    @Id
    private Long objectId;

    @Column(name = "SKSL_ART_STG", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date skslArtStg = new Date(0);

    @Column(name = "SKSL_CHILD_STG", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date skslChildStg = new Date(0);

    // Like created, it holds the time the object is built and is not refreshed by anything in this
    // class.
    @Column(name = "STAMP", nullable = true, precision = 3, length = 11, table = "PROD_VER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // A String column whose non-null default is the text "0", checked against a length of 12 when
    // it is set.
    @Column(name = "USER_ID", nullable = false, precision = 0, length = 12, table = "PROD_VER")
    private String userId = "0";

    @Column(name = "WERK_ID", nullable = false, precision = 0, length = 19, table = "PROD_VER")
    private Long werkId = 3000000l;

	// Returns a new Date with the same millisecond value, so a caller that changes the returned
	// object cannot change this entity's field.
	public Date getAnlauf() {
		return anlauf != null ? new Date(anlauf.getTime()) : null;
	}

	// Validates first and then stores a copy of the argument, so later changes to the caller's
	// Date do not reach the entity. A null argument is stored as null once testFormat has accepted
	// it under the nullable flag true.
	public GloProdVerDO setAnlauf(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "ANLAUF", 11, 3, false);
		this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Integer getArtAlternativ() {
		return artAlternativ;
	}

	public GloProdVerDO setArtAlternativ(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "ART_ALTERNATIV", 5, 0, false);
		this.artAlternativ = aValue;

		return this;
	}
	public Long getArtFart() {
		return artFart;
	}

	// Passes false as the nullable flag, as every key setter does, because artFart is part of the
	// composite key and the column is NOT NULL.
	public GloProdVerDO setArtFart(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "ART_FART", 10, 0, false);
		this.artFart = aValue;

		return this;
	}
	public Integer getArtPosition() {
		return artPosition;
	}

	public GloProdVerDO setArtPosition(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "ART_POSITION", 10, 0, false);
		this.artPosition = aValue;

		return this;
	}
	public Integer getArtStkLevel() {
		return artStkLevel;
	}

	public GloProdVerDO setArtStkLevel(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "ART_STK_LEVEL", 5, 0, false);
		this.artStkLevel = aValue;

		return this;
	}
	public Long getArtStkVers() {
		return artStkVers;
	}

	public GloProdVerDO setArtStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "ART_STK_VERS", 10, 0, false);
		this.artStkVers = aValue;

		return this;
	}
	public Date getAuslauf() {
		return auslauf != null ? new Date(auslauf.getTime()) : null;
	}

	public GloProdVerDO setAuslauf(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "AUSLAUF", 11, 3, false);
		this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Integer getChildAlternativ() {
		return childAlternativ;
	}

	// Is a key setter, so it validates with nullable false, unlike setArtAlternativ, whose column
	// is nullable.
	public GloProdVerDO setChildAlternativ(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_ALTERNATIV", 5, 0, false);
		this.childAlternativ = aValue;

		return this;
	}
	public Long getChildFart() {
		return childFart;
	}

	public GloProdVerDO setChildFart(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_FART", 10, 0, false);
		this.childFart = aValue;

		return this;
	}
	public Long getChildId() {
		return childId;
	}

	public GloProdVerDO setChildId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_ID", 10, 0, false);
		this.childId = aValue;

		return this;
	}
	public Integer getChildPosition() {
		return childPosition;
	}

	public GloProdVerDO setChildPosition(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_POSITION", 10, 0, false);
		this.childPosition = aValue;

		return this;
	}
	public Long getChildStkVers() {
		return childStkVers;
	}

	public GloProdVerDO setChildStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_STK_VERS", 10, 0, false);
		this.childStkVers = aValue;

		return this;
	}
	public Long getChildWerkId() {
		return childWerkId;
	}

	public GloProdVerDO setChildWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "CHILD_WERK_ID", 19, 0, false);
		this.childWerkId = aValue;

		return this;
	}
	public Long getClientId() {
		return clientId;
	}

	public GloProdVerDO setClientId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;

		return this;
	}
	public Long getCompanyId() {
		return companyId;
	}

	public GloProdVerDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;

		return this;
	}
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloProdVerDO setCreated(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Date getFartArtStg() {
		return fartArtStg != null ? new Date(fartArtStg.getTime()) : null;
	}

	public GloProdVerDO setFartArtStg(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "FART_ART_STG", 11, 3, false);
		this.fartArtStg = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Date getFartChildStg() {
		return fartChildStg != null ? new Date(fartChildStg.getTime()) : null;
	}

	public GloProdVerDO setFartChildStg(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "FART_CHILD_STG", 11, 3, false);
		this.fartChildStg = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Long getLpId() {
		return lpId;
	}

	public GloProdVerDO setLpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "LP_ID", 10, 0, false);
		this.lpId = aValue;

		return this;
	}
	public Long getObjectId() {
		return objectId;
	}

	public GloProdVerDO setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;

		return this;
	}
	public Date getSkslArtStg() {
		return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
	}

	public GloProdVerDO setSkslArtStg(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "SKSL_ART_STG", 11, 3, false);
		this.skslArtStg = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Date getSkslChildStg() {
		return skslChildStg != null ? new Date(skslChildStg.getTime()) : null;
	}

	public GloProdVerDO setSkslChildStg(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "SKSL_CHILD_STG", 11, 3, false);
		this.skslChildStg = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloProdVerDO setStamp(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PROD_VER", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	public String getUserId() {
		return userId;
	}

	// The values passed to testFormat are the same as the USER_ID row of the COLUMN enum: nullable
	// false, length 12. Both places have to be changed together.
	public GloProdVerDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "USER_ID", 12, 0, false);
		this.userId = aValue;

		return this;
	}
	public Long getWerkId() {
		return werkId;
	}

	public GloProdVerDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PROD_VER", "WERK_ID", 19, 0, false);
		this.werkId = aValue;

		return this;
	}

	/*
	 * Metadata definition
	 */public static enum COLUMN implements ColumnInfo {

		ANLAUF(0,true,11,Date.class),
		ART_ALTERNATIV(0,true,5,Integer.class),
		ART_FART(0,false,10,Long.class),
		ART_POSITION(0,true,10,Integer.class),
		ART_STK_LEVEL(0,true,5,Integer.class),
		ART_STK_VERS(0,false,10,Long.class),
		AUSLAUF(0,true,11,Date.class),
		CHILD_ALTERNATIV(0,false,5,Integer.class),
		CHILD_FART(0,false,10,Long.class),
		CHILD_ID(0,false,10,Long.class),
		CHILD_POSITION(0,false,10,Integer.class),
		CHILD_STK_VERS(0,false,10,Long.class),
		CHILD_WERK_ID(0,true,19,Long.class),
		CLIENT_ID(0,false,19,Long.class),
		COMPANY_ID(0,false,19,Long.class),
		CREATED(0,true,11,Date.class),
		FART_ART_STG(0,true,11,Date.class),
		FART_CHILD_STG(0,true,11,Date.class),
		LP_ID(0,false,10,Long.class),
		OBJECT_ID(0,false,10,Long.class),
		SKSL_ART_STG(0,true,11,Date.class),
		SKSL_CHILD_STG(0,true,11,Date.class),
		STAMP(0,true,11,Date.class),
		USER_ID(0,false,12,String.class),
		WERK_ID(0,false,19,Long.class);

		/**
		 * Each constant is set once in the constructor and never changes afterwards.
		 */
		private final int maxLen;
		private final Class type;
		private final boolean nullable;
		private final int resourceId;

		/**
		 * The parameters come in a different order from the field declarations (resource id,
		 * nullable, length, type), and the constant lists above follow this parameter order.
		 */
		private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		} // COLUMN

		@Override
		public Class getType() {
			return this.type;
		} // getType

		@Override
		public int getMaxLength() {
			return this.maxLen;
		} // getMaxLength

		@Override
		public String toString() {
			// Only a positive resource id leads to a lookup in the ResourcePool singleton. With
			// the 0 passed by every constant, the name() branch below is always the one taken.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} // if
			return this.name();
		} // toString

		@Override
		public boolean isNullable() {
			return this.nullable;
		} // isNullable

		@Override
		public int getResourceId() {
			return this.resourceId;
		} // getResourceId

	} // COLUMN

/*
 * Override object methods
 */
	@Override
	public boolean equals( final Object aObject) {

		// same object
		if ( this == aObject) {
			// The identity shortcut also makes an object equal to itself when some of its key
			// fields are still null.
			return true;
		} // if

        // null
		if ( aObject == null) {
			return false;
		} // if

        // really an object of this type?
		if ( this.getClass() != aObject.getClass()) {
			// Because it compares exact classes rather than using instanceof, an instance of a
			// subclass is never equal to a plain GloProdVerDO, even when the keys match.
			return false;
		} // if

        // do the real comparison
        // Get a reference to the correct type
		final GloProdVerDO other = (GloProdVerDO) aObject;

        // and now simply compare it all
		if ( this.artFart == null) {
			// Only the eight key fields are compared, in the same order hashCode uses. Two objects
			// whose anlauf, auslauf, user or other columns differ are still equal when their keys
			// match. Two nulls count as equal here, though hashCode throws for them.
			if ( other.artFart != null) {
				return false;
			} // if
		} else if ( !this.artFart.equals( other.artFart)) {
			return false;
		} // else
		if ( this.artStkVers == null) {
			if ( other.artStkVers != null) {
				return false;
			} // if
		} else if ( !this.artStkVers.equals( other.artStkVers)) {
			return false;
		} // else
		if ( this.childAlternativ == null) {
			if ( other.childAlternativ != null) {
				return false;
			} // if
		} else if ( !this.childAlternativ.equals( other.childAlternativ)) {
			return false;
		} // else
		if ( this.childFart == null) {
			if ( other.childFart != null) {
				return false;
			} // if
		} else if ( !this.childFart.equals( other.childFart)) {
			return false;
		} // else
		if ( this.childId == null) {
			if ( other.childId != null) {
				return false;
			} // if
		} else if ( !this.childId.equals( other.childId)) {
			return false;
		} // else
		if ( this.childPosition == null) {
			if ( other.childPosition != null) {
				return false;
			} // if
		} else if ( !this.childPosition.equals( other.childPosition)) {
			return false;
		} // else
		if ( this.childStkVers == null) {
			if ( other.childStkVers != null) {
				return false;
			} // if
		} else if ( !this.childStkVers.equals( other.childStkVers)) {
			return false;
		} // else
		if ( this.objectId == null) {
			if ( other.objectId != null) {
				return false;
			} // if
		} else if ( !this.objectId.equals( other.objectId)) {
			return false;
		} // else

        // we are equal ...
		return true;
	} // equals

	// Folds the eight key fields in the same order as equals, using multiply-by-31-and-add; int
	// overflow simply wraps around. For any two objects with non-null keys, equal objects produce
	// the same hash.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// include all pk columns in correct order
		if ( this.artFart == null) {
			// Unlike equals, a null key field is an error here, not a value. Putting an object
			// into a HashSet or HashMap before objectId, artStkVers and artFart are set throws
			// IllegalStateException.
			throw new IllegalStateException( "Identifier artFart is null!");
		} else {
			// Worked example: with artFart 5 the hash becomes 31 * 1 + 5 = 36. Since Long.hashCode
			// of a small non-negative value is the value itself, artStkVers 2 then gives 31 * 36 +
			// 2 = 1118, and the six remaining keys are folded in the same way.
			hashCode = PRIME * hashCode + this.artFart.hashCode();
		} // else
		if ( this.artStkVers == null) {
			throw new IllegalStateException( "Identifier artStkVers is null!");
		} else {
			hashCode = PRIME * hashCode + this.artStkVers.hashCode();
		} // else
		if ( this.childAlternativ == null) {
			throw new IllegalStateException( "Identifier childAlternativ is null!");
		} else {
			hashCode = PRIME * hashCode + this.childAlternativ.hashCode();
		} // else
		if ( this.childFart == null) {
			throw new IllegalStateException( "Identifier childFart is null!");
		} else {
			hashCode = PRIME * hashCode + this.childFart.hashCode();
		} // else
		if ( this.childId == null) {
			throw new IllegalStateException( "Identifier childId is null!");
		} else {
			hashCode = PRIME * hashCode + this.childId.hashCode();
		} // else
		if ( this.childPosition == null) {
			throw new IllegalStateException( "Identifier childPosition is null!");
		} else {
			hashCode = PRIME * hashCode + this.childPosition.hashCode();
		} // else
		if ( this.childStkVers == null) {
			throw new IllegalStateException( "Identifier childStkVers is null!");
		} else {
			hashCode = PRIME * hashCode + this.childStkVers.hashCode();
		} // else
		if ( this.objectId == null) {
			throw new IllegalStateException( "Identifier objectId is null!");
		} else {
			hashCode = PRIME * hashCode + this.objectId.hashCode();
		} // else

		// The result depends only on the key, so it stays the same when non-key columns change. It
		// is therefore safe to update those columns while the object sits in a hashed collection.
		return hashCode;
	} // hashCode

	// Passes trace as true, so the plain toString always asks DataObjectUtility for its traced
	// form.
	@Override
	public String toString() {
		return this.toString(true);
	}
	
	// All the formatting is left to DataObjectUtility, with the trace flag passed through
	// unchanged.
	public String toString( boolean trace) {
		return DataObjectUtility.toString( this, trace);
	} // toString

	// Ignores the object it is called on and builds a new instance entirely from the argument. It
	// copies all twenty-five columns through the public getters and setters, so every value goes
	// through testFormat again. A null argument ends in a NullPointerException at the first getter
	// call.
	public GloProdVerDO clone( final GloProdVerDO other) {
		final GloProdVerDO ret = new GloProdVerDO();
		// The three key fields without defaults are copied first. The copy order otherwise has no
		// effect, because each setter stands alone.
		ret.setObjectId(other.getObjectId());
		ret.setArtStkVers(other.getArtStkVers());
		ret.setArtFart(other.getArtFart());
		ret.setLpId(other.getLpId());
		ret.setSkslArtStg(other.getSkslArtStg());
		ret.setFartArtStg(other.getFartArtStg());
		ret.setCreated(other.getCreated());
		ret.setUserId(other.getUserId());
		ret.setStamp(other.getStamp());
		// Date values are copied twice, once by the getter of other and once by the setter of ret.
		// The clone therefore shares no Date object with its source.
		ret.setAnlauf(other.getAnlauf());
		ret.setAuslauf(other.getAuslauf());
		ret.setArtStkLevel(other.getArtStkLevel());
		ret.setArtAlternativ(other.getArtAlternativ());
		ret.setArtPosition(other.getArtPosition());
		ret.setChildId(other.getChildId());
		ret.setChildStkVers(other.getChildStkVers());
		ret.setChildFart(other.getChildFart());
		ret.setSkslChildStg(other.getSkslChildStg());
		ret.setFartChildStg(other.getFartChildStg());
		ret.setChildAlternativ(other.getChildAlternativ());
		ret.setChildPosition(other.getChildPosition());
		ret.setClientId(other.getClientId());
		ret.setCompanyId(other.getCompanyId());
		ret.setWerkId(other.getWerkId());
		ret.setChildWerkId(other.getChildWerkId());
		// The returned object equals the argument, since all eight key fields are copied, and it
		// has the same hashCode whenever those fields are non-null.
		return ret;
	} // clone

} // GloProdVerDO
