package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** Class BdeMdeNotificationGrpUniqueUniqueKey, no table.
 *
 */
public class BdeMdeNotificationGrpUniqueUniqueKey implements UniqueKey, Serializable
{
    /** SerialVersionUID. */
    @Transient
    private static final long serialVersionUID = 606099665L;

    /** Members */
    private String grpName;
    private Long plantId;

    /** Detailed constructor.
     * @param aGrpName Value for GRP_NAME
     * @param aPlantId Value for PLANT_ID
     */
    public BdeMdeNotificationGrpUniqueUniqueKey( String aGrpName, Long aPlantId)
    {
        // Both key parts are checked against the MDE_NOTIFICATION_GRP column limits before
        // assignment, so a key built here matches what the table can hold: a non-null name of up
        // to 256 characters.
        DataObjectUtility.testFormat( aGrpName, false, "MDE_NOTIFICATION_GRP", "GRP_NAME", 256, 0, false);
        grpName = aGrpName;

        // The plant id is also checked as non-null with at most 19 digits, the width of a Long
        // column.
        DataObjectUtility.testFormat( aPlantId, false, "MDE_NOTIFICATION_GRP", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
        
    }


    /** Default constructor. */
    public BdeMdeNotificationGrpUniqueUniqueKey(){ /* EMPTY */ }

     /** Get value of GRP_NAME.
     * @return GRP_NAME
     */
    public String getGrpName() { return grpName; } 
    /** Set value of GRP_NAME.
     * @param aValue GRP_NAME
     */
    public BdeMdeNotificationGrpUniqueUniqueKey setGrpName( String aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_GRP", "GRP_NAME", 256, 0, false);
        grpName = aValue;
        
        return this;
    }

     /** Get value of PLANT_ID.
     * @return PLANT_ID
     */
    public Long getPlantId() { return plantId; } 
    /** Set value of PLANT_ID.
     * @param aValue PLANT_ID
     */
    public BdeMdeNotificationGrpUniqueUniqueKey setPlantId( Long aValue)
    {
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_GRP", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        
        return this;
    }


    /** The <code>hashCode()</code> method for this class.
    * @return The hash code value of this object. */
    @Override
    public int hashCode()
    {
        int hash = 7;  // 7 is a arbitrary non-null prime number
        // Null parts hash as 0, so a partly filled key still hashes without throwing, unlike the
        // history entity's hashCode.
        hash = 37 * hash + (grpName != null ? grpName.hashCode() : 0);  // 37 is another arbitrary non-null prime number
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);  
        
        return hash;
    }

    /**
     * The <code>equals(Object)</code> method for this class.
     *
     * @param aObject The object to be compared with this object.
     *
     * @return <code>true</code> if the argument is not <code>null</code> and is a reference to an object of this class,
     *         that has the same key attributes or <code>false</code> otherwise.
     */
    @Override
    public boolean equals( Object aObject)
    {
        if ( this == aObject)
        {
            return true;
        }

        if ( aObject == null)
        {
            return false;
        }

        // Exact class comparison keeps equals symmetric, because a subclass instance never equals
        // a base key.
        if ( getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeMdeNotificationGrpUniqueUniqueKey other = (BdeMdeNotificationGrpUniqueUniqueKey) aObject;

        if ( !Objects.equals( this.grpName, other.grpName))
        {
            return false;
        }
        
        if ( !Objects.equals( this.plantId, other.plantId))
        {
            return false;
        }
        
        return true;
    }

    /**
     * The <code>toString()</code> method for this class.
     *
     * @return A string representation of this class.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true);
    }

}
