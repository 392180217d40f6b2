/*
 * JPA entity for one row of GLO.SNR_MSL_COMPONENT, identified by the four-part key snrIdTop,
 * snrId, snrMatId and kompName, which GloSnrMslComponentDOBranchKey mirrors. The nested COLUMN
 * enum gives generic tooling each column's Java type, maximum length and nullability, while the
 * persisted setters pass each value to DataObjectUtility.testFormat before storing it. Date fields
 * are copied on the way in and out, so callers never share the entity's Date instances. Transient
 * fields hold a tree of child components and the worst-case, soak and dry-time results that
 * callers attach. setMinDryTimeCompInfo snapshots the persisted values at the moment it runs, so
 * those values must be set before it is called.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.msl.domain.MslMinDryTimeComponentInfo;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DataObject for the Table "SNR_MSL_COMPONENT" (GLO).
 */
@Entity
@Table(name = "SNR_MSL_COMPONENT", schema = "GLO")
@IdClass(GloSnrMslComponentDOBranchKey.class)
public class GloSnrMslComponentDO implements Serializable, DO
{



    public enum COLUMN
        implements
        ColumnInfo
    {

        CREATED( 0, false, 14, Date.class ),

        STAMP( 0, false, 14, Date.class ),

        SNR_ID_TOP( 0, false, 19, Long.class ),

        SNR_ID( 0, false, 19, Long.class ),

        SNR_MAT_ID( 0, false, 19, Long.class ),

        KOMP_NAME( 0, false, 50, String.class ),

        SNR_ID_PARENT( 0, false, 19, Long.class ),

        MERGE_LEVEL( 0, false, 9, Integer.class ),

        MSL_SOAKTIME_ID( 0, false, 19, Long.class ),

        MSL_LEVEL( 0, false, 2, MlMslDefinitionDO.MSLLEVEL.class ),

        FLOOR_LIFETIME_TOTAL( 0, false, 9, Integer.class ),

        FLOOR_LIFETIME_REMAIN( 0, false, 9, Integer.class ),

        DRYPACK_EXPIREDATE( 0, false, 14, Date.class ),

        DRYPACK_OPENDATE( 0, true, 14, Date.class ),

        SOAK_ENDDATE( 0, true, 14, Date.class ),

        MAX_EXPIRATION_DATE( 0, false, 14, Date.class ),

        SNR_MAT_MSL_SEQ_NO( 0, false, 9, Integer.class ),

        QS_HAUPT_SEQ_NO( 0, false, 9, Integer.class ),

        QS_HAUPT_AS_NR( 0, false, 9, Integer.class ),

        MERGE_STAMP( 0, false, 14, Date.class );



        @SuppressWarnings( "rawtypes" )
        private final Class type;

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;



        @SuppressWarnings( "rawtypes" )
        COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
        {
            // The constructor arguments come in a different order from the field declarations, so
            // new constants must follow the constructor signature: resource id first, then
            // nullable, length and type.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }



        @Override
        @SuppressWarnings( "rawtypes" )
        public Class getType()
        {
            return type;
        }



        @Override
        public int getMaxLength()
        {
            return maxLen;
        }



        /**
         * A positive resource id is resolved through ResourcePool to a display string. With the id
         * 0 used by every constant here, the text is the constant name, so KOMP_NAME.toString()
         * yields "KOMP_NAME".
         */
        @Override
        public String toString()
        {
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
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

    @Transient
    private static final long serialVersionUID = 1640887534L;

    /**
     * Initialised to the construction time, so a new object already has a value for this
     * non-nullable column before any setter runs.
     */
    @Column( name = "CREATED", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date created = new Date();

    /**
     * Also defaults to the construction time and is changed only through setStamp, never
     * automatically on update in this class.
     */
    @Column( name = "STAMP", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date stamp = new Date();

    /**
     * The only key part without a default, so hashCode throws until setSnrIdTop has been called
     * with a value.
     */
    @Column( name = "SNR_ID_TOP", precision = 0, length = 19, table = "SNR_MSL_COMPONENT", nullable = false )
    @Id
    private Long snrIdTop;

    /**
     * Defaults to 0L; together with snrMatId 0L and kompName "-", a new object already has three
     * non-null key parts.
     */
    @Column( name = "SNR_ID", precision = 0, length = 19, table = "SNR_MSL_COMPONENT", nullable = false )
    @Id
    private Long snrId = 0L;

    @Column( name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MSL_COMPONENT", nullable = false )
    @Id
    private Long snrMatId = 0L;

    /**
     * Defaults to "-" so the key column is never empty on a fresh object; 50 characters is the
     * limit passed to testFormat.
     */
    @Column( name = "KOMP_NAME", precision = 0, length = 50, table = "SNR_MSL_COMPONENT", nullable = false )
    @Id
    private String kompName = "-";

    @Column( name = "SNR_ID_PARENT", precision = 0, length = 19, table = "SNR_MSL_COMPONENT", nullable = false )
    private Long snrIdParent;

    @Column( name = "MERGE_LEVEL", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer mergeLevel = 0;

    @Column( name = "MSL_SOAKTIME_ID", precision = 0, length = 19, table = "SNR_MSL_COMPONENT", nullable = false )
    private Long mslSoaktimeId;

    /**
     * Holds the MSLLEVEL flag string of at most two characters, not the enum; getMslLevel and
     * setMslLevel convert between the two.
     */
    @Column( name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MSL_COMPONENT", nullable = false )
    private String mslLevel;

    @Column( name = "FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer floorLifetimeTotal;

    @Column( name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer floorLifetimeRemain;

    @Column( name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date drypackExpiredate;

    @Column( name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date drypackOpendate;

    @Column( name = "SOAK_ENDDATE", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date soakEnddate;

    @Column( name = "MAX_EXPIRATION_DATE", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date maxExpirationDate;

    @Column( name = "SNR_MAT_MSL_SEQ_NO", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer snrMatMslSeqNo;

    @Column( name = "QS_HAUPT_SEQ_NO", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer qsHauptSeqNo;

    @Column( name = "QS_HAUPT_AS_NR", precision = 0, length = 9, table = "SNR_MSL_COMPONENT", nullable = false )
    private Integer qsHauptAsNr;

    @Column( name = "MERGE_STAMP", precision = 3, length = 14, table = "SNR_MSL_COMPONENT", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date mergeStamp;

    /**
     * Not persisted. Stays null until the first addChild call, so getChildren returns null, not an
     * empty list, for a component without children.
     */
    @Transient
    private List<GloSnrMslComponentDO> children;

    /**
     * This and the next three worst-case fields are transient: they are kept only in memory, are
     * not part of equals or hashCode, and are not reloaded from the table.
     */
    @Transient
    private Long worstCaseSnrMatId;

    @Transient
    private Long worstCaseSnrId;

    @Transient
    private String worstCaseKompName;

    @Transient
    private boolean worstCaseUpdated;

    /**
     * Transient soak-time values set and read only through their accessors; nothing in this class
     * derives them.
     */
    @Transient
    private Integer soakTime;

    @Transient
    private Integer soakTimeShort;

    /**
     * Package-private, unlike the other fields, so classes in the same package can reach it
     * without the accessors.
     */
    @Transient
    MlSnrMatMslLogDO.MSLEVENT mslEvent;

    /**
     * Replaced wholesale by setMinDryTimeCompInfo; null until that method runs.
     */
    @Transient
    private MslMinDryTimeComponentInfo minDryTimeCompInfo;



    public Date getCreated()
    {
        // Returns a fresh copy, so changing the returned Date does not alter the entity.
        return created != null ? new Date( created.getTime() ) : null;
    }



    public GloSnrMslComponentDO setCreated( final Date aValue )
    {
        // testFormat receives the value, nullable flag false, table and column names, length 14
        // and precision 3, matching the @Column mapping above. The copy is stored only after this
        // check has run.
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "CREATED", 14, 3, false );
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Date getStamp()
    {
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }



    public GloSnrMslComponentDO setStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "STAMP", 14, 3, false );
        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Long getSnrIdTop()
    {
        return snrIdTop;
    }



    public GloSnrMslComponentDO setSnrIdTop( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "SNR_ID_TOP", 19, 0, false );
        snrIdTop = aValue;
        return this;
    }



    public Long getSnrId()
    {
        return snrId;
    }



    public GloSnrMslComponentDO setSnrId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "SNR_ID", 19, 0, false );
        snrId = aValue;
        return this;
    }



    public Long getSnrMatId()
    {
        return snrMatId;
    }



    public GloSnrMslComponentDO setSnrMatId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "SNR_MAT_ID", 19, 0, false );
        snrMatId = aValue;
        return this;
    }



    public String getKompName()
    {
        return kompName;
    }



    public GloSnrMslComponentDO setKompName( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "KOMP_NAME", 50, 0, false );
        kompName = aValue;
        return this;
    }



    public Long getSnrIdParent()
    {
        return snrIdParent;
    }



    public GloSnrMslComponentDO setSnrIdParent( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "SNR_ID_PARENT", 19, 0, false );
        snrIdParent = aValue;
        return this;
    }



    public Integer getMergeLevel()
    {
        return mergeLevel;
    }



    public GloSnrMslComponentDO setMergeLevel( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "MERGE_LEVEL", 9, 0, false );
        mergeLevel = aValue;
        return this;
    }



    public Long getMslSoaktimeId()
    {
        return mslSoaktimeId;
    }



    public GloSnrMslComponentDO setMslSoaktimeId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "MSL_SOAKTIME_ID", 19, 0, false );
        mslSoaktimeId = aValue;
        return this;
    }



    public MlMslDefinitionDO.MSLLEVEL getMslLevel()
    {
        // Converts the stored flag back to an MSLLEVEL through getForFlag on every call; no enum
        // instance is kept in the entity.
        return (MlMslDefinitionDO.MSLLEVEL.getForFlag( mslLevel ));
    }



    public GloSnrMslComponentDO setMslLevel( final MlMslDefinitionDO.MSLLEVEL aValue )
    {
        // A null argument clears the flag. UNDEF is ignored and leaves the previous flag
        // unchanged, and any other level stores its flag. Unlike the other persisted setters, no
        // testFormat check is made here.
        if( aValue == null )
        {
            mslLevel = null;
        }
        else if( aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF )
        {
            mslLevel = aValue.getFlag();
        }
        return this;
    }



    public Integer getFloorLifetimeTotal()
    {
        return floorLifetimeTotal;
    }



    public GloSnrMslComponentDO setFloorLifetimeTotal( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "FLOOR_LIFETIME_TOTAL", 9, 0, false );
        floorLifetimeTotal = aValue;
        return this;
    }



    public Integer getFloorLifetimeRemain()
    {
        return floorLifetimeRemain;
    }



    public GloSnrMslComponentDO setFloorLifetimeRemain( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "FLOOR_LIFETIME_REMAIN", 9, 0, false );
        floorLifetimeRemain = aValue;
        return this;
    }



    public Date getDrypackExpiredate()
    {
        return drypackExpiredate != null ? new Date( drypackExpiredate.getTime() ) : null;
    }



    public GloSnrMslComponentDO setDrypackExpiredate( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "DRYPACK_EXPIREDATE", 14, 3, false );
        drypackExpiredate = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Date getDrypackOpendate()
    {
        return drypackOpendate != null ? new Date( drypackOpendate.getTime() ) : null;
    }



    public GloSnrMslComponentDO setDrypackOpendate( final Date aValue )
    {
        // Passes nullable true, so null is a valid value for this column, unlike
        // DRYPACK_EXPIREDATE.
        DataObjectUtility.testFormat( aValue, true, "SNR_MSL_COMPONENT", "DRYPACK_OPENDATE", 14, 3, false );
        drypackOpendate = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Date getSoakEnddate()
    {
        return soakEnddate != null ? new Date( soakEnddate.getTime() ) : null;
    }



    public GloSnrMslComponentDO setSoakEnddate( final Date aValue )
    {
        // Also nullable, as mapped for SOAK_ENDDATE.
        DataObjectUtility.testFormat( aValue, true, "SNR_MSL_COMPONENT", "SOAK_ENDDATE", 14, 3, false );
        soakEnddate = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Date getMaxExpirationDate()
    {
        return maxExpirationDate != null ? new Date( maxExpirationDate.getTime() ) : null;
    }



    public GloSnrMslComponentDO setMaxExpirationDate( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "MAX_EXPIRATION_DATE", 14, 3, false );
        maxExpirationDate = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    public Integer getSnrMatMslSeqNo()
    {
        return snrMatMslSeqNo;
    }



    public GloSnrMslComponentDO setSnrMatMslSeqNo( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "SNR_MAT_MSL_SEQ_NO", 9, 0, false );
        snrMatMslSeqNo = aValue;
        return this;
    }



    public Integer getQsHauptSeqNo()
    {
        return qsHauptSeqNo;
    }



    public GloSnrMslComponentDO setQsHauptSeqNo( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "QS_HAUPT_SEQ_NO", 9, 0, false );
        qsHauptSeqNo = aValue;
        return this;
    }



    public Integer getQsHauptAsNr()
    {
        return qsHauptAsNr;
    }



    public GloSnrMslComponentDO setQsHauptAsNr( final Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "QS_HAUPT_AS_NR", 9, 0, false );
        qsHauptAsNr = aValue;
        return this;
    }



    public Date getMergeStamp()
    {
        return mergeStamp != null ? new Date( mergeStamp.getTime() ) : null;
    }



    public GloSnrMslComponentDO setMergeStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "SNR_MSL_COMPONENT", "MERGE_STAMP", 14, 3, false );
        mergeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }



    /**
     * Equality uses only the four key fields, in the same order as the IdClass. Dates, levels,
     * children and all transient fields are ignored, so two rows with the same key are equal even
     * if their data differs.
     */
    @Override
    public boolean equals( final Object aObject )
    {
        if( this == aObject )
        {
            return true;
        }
        if( aObject == null )
        {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass or proxy class never
        // equals a plain instance.
        if( getClass() != aObject.getClass() )
        {
            return false;
        }
        final GloSnrMslComponentDO other = (GloSnrMslComponentDO)aObject;
        // Each key part is compared in a null-safe way: both null counts as a match, and only one
        // null is a mismatch.
        if( snrIdTop == null )
        {
            if( other.snrIdTop != null )
            {
                return false;
            }
        }
        else
        {
            if( !snrIdTop.equals( other.snrIdTop ) )
            {
                return false;
            }
        }
        if( snrId == null )
        {
            if( other.snrId != null )
            {
                return false;
            }
        }
        else
        {
            if( !snrId.equals( other.snrId ) )
            {
                return false;
            }
        }
        if( snrMatId == null )
        {
            if( other.snrMatId != null )
            {
                return false;
            }
        }
        else
        {
            if( !snrMatId.equals( other.snrMatId ) )
            {
                return false;
            }
        }
        if( kompName == null )
        {
            if( other.kompName != null )
            {
                return false;
            }
        }
        else
        {
            if( !kompName.equals( other.kompName ) )
            {
                return false;
            }
        }
        return true;
    }



    /**
     * Combines the four key parts as
     * 31*(31*(31*(31+h(snrIdTop))+h(snrId))+h(snrMatId))+h(kompName). Unlike equals, a null key
     * part throws IllegalStateException, so a freshly constructed object fails here until snrIdTop
     * is set, even though the other three parts have defaults.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if( snrIdTop == null )
        {
            throw new IllegalStateException( "Identifier snrIdTop is null!" );
        }
        hashCode = PRIME * hashCode + snrIdTop.hashCode();
        if( snrId == null )
        {
            throw new IllegalStateException( "Identifier snrId is null!" );
        }
        hashCode = PRIME * hashCode + snrId.hashCode();
        if( snrMatId == null )
        {
            throw new IllegalStateException( "Identifier snrMatId is null!" );
        }
        hashCode = PRIME * hashCode + snrMatId.hashCode();
        if( kompName == null )
        {
            throw new IllegalStateException( "Identifier kompName is null!" );
        }
        hashCode = PRIME * hashCode + kompName.hashCode();
        return hashCode;
    }



    @Override
    public String toString()
    {
        // The no-argument form always asks DataObjectUtility for the trace variant.
        return toString( true );
    }



    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }



    public List<GloSnrMslComponentDO> getChildren()
    {
        return children;
    }



    /**
     * Appends without checking for duplicates or null, and sets no back-reference on the child.
     * The child's own snrIdParent stays whatever the caller assigned.
     */
    public void addChild( GloSnrMslComponentDO aChild )
    {
        // Lazy creation keeps objects without children at a null list; callers of getChildren must
        // allow for null.
        if( children == null )
        {
            children = new ArrayList<GloSnrMslComponentDO>();
        }
        children.add( aChild );
    }



    public Long getWorstCaseSnrMatId()
    {
        return worstCaseSnrMatId;
    }



    /**
     * Plain transient setter with no format check; any value, including null, is accepted.
     */
    public void setWorstCaseSnrMatId( Long aValue )
    {
        worstCaseSnrMatId = aValue;
    }



    public Long getWorstCaseSnrId()
    {
        return worstCaseSnrId;
    }



    public void setWorstCaseSnrId( Long aValue )
    {
        worstCaseSnrId = aValue;
    }



    public String getWorstCaseKompName()
    {
        return worstCaseKompName;
    }



    public void setWorstCaseKompName( String aValue )
    {
        worstCaseKompName = aValue;
    }



    public boolean isWorstCaseUpdated()
    {
        return worstCaseUpdated;
    }



    /**
     * The flag records only what the caller sets; nothing in this class resets it.
     */
    public void setWorstCaseUpdated( boolean worstCaseUpdated )
    {
        this.worstCaseUpdated = worstCaseUpdated;
    }



    public Integer getSoakTime()
    {
        return soakTime;
    }



    /**
     * No validation, unlike the persisted setters, because this value is never written to the
     * table.
     */
    public void setSoakTime( Integer soakTime )
    {
        this.soakTime = soakTime;
    }



    public Integer getSoakTimeShort()
    {
        return soakTimeShort;
    }



    public void setSoakTimeShort( Integer aSoakTimeShort )
    {
        soakTimeShort = aSoakTimeShort;
    }



    public MlSnrMatMslLogDO.MSLEVENT getMslEvent()
    {
        return mslEvent;
    }



    public void setMslEvent( MlSnrMatMslLogDO.MSLEVENT aMslEvent )
    {
        mslEvent = aMslEvent;
    }



    public MslMinDryTimeComponentInfo getMinDryTimeCompInfo()
    {
        return minDryTimeCompInfo;
    }



    /**
     * Builds a new info object each time and discards any earlier one. The four arguments are
     * stored as given, while expiration date, merge level, MSL level, component name and ids are
     * read from this entity at call time, so later setter calls are not reflected in the snapshot.
     */
    public void setMinDryTimeCompInfo( Date aNewExpirationDate, Date aCalculdatedDryEndDate, int aDryTime,
        int aReturnCode )
    {
        minDryTimeCompInfo = new MslMinDryTimeComponentInfo();
        minDryTimeCompInfo.setReturnCode( aReturnCode );
        minDryTimeCompInfo.setCalculatedExpirationDate( aNewExpirationDate );
        // Stores the expiration date as it is in the entity now, next to the newly calculated one
        // passed in, so both values stay available for comparison.
        minDryTimeCompInfo.setCurrentExpirationDate( getDrypackExpiredate() );
        minDryTimeCompInfo.setDryEndDate( aCalculdatedDryEndDate );
        minDryTimeCompInfo.setDryTime( aDryTime );
        minDryTimeCompInfo.setMergeLevel( getMergeLevel() );
        // Goes through getMslLevel, so the info receives the enum decoded from the stored flag
        // rather than the raw string.
        minDryTimeCompInfo.setMslLevel( getMslLevel() );
        minDryTimeCompInfo.setCompName( getKompName() );
        minDryTimeCompInfo.setSnrMatId( getSnrMatId() );
        minDryTimeCompInfo.setParentSnrId( getSnrIdParent() );
        minDryTimeCompInfo.setTopSnrId( getSnrIdTop() );
    }
}
