package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A class linking lifetime attributes to the product unit.<br>
 * This class is mapped by the TRAN_PU_ATTRIB table.
 * <p>
 * Additional table description:<br>
 * Database Table TRAN.TRAN_PU_ATTRIB holds lifetime attributes for product units.<br/>
 * The primary key of this entity consists of the attributes attribId, attribName, 
 * created, source, stamp and attribClassName.<br>
 * The entity is mapped to the table TRAN_PU_ATTRIB.<br>
 * </p>
 */
@Embeddable
public class TranTranPuAttribDOBranchKey
  implements Serializable
{
    /**
     * Attribute specifying the Java serial version UID.
     */
    @Transient private static final long serialVersionUID = 23386302L;

    /**
     * Attribute specifying a unique technical id for identification of the lifetime attribute entry.
     */
    private Long attribId;
    /**
     * Attribute specifying the name of the attribute.
     */
    private String attribName;
    /**
     * Key element <C>CREATED</C>.
     */
    @Temporal( value = TemporalType.TIMESTAMP )
    private Date created;
    /**
     * Key element <C>SOURCE</C>.
     */
    private Integer source;
    /**
     * Key element <C>STAMP</C>.
     */
    @Temporal( value = TemporalType.TIMESTAMP )
    private Date stamp;
    /**
     * Key element <C>ATTRIB_CLASS_NAME</C>.
     */
    private String attribClassName;

    /**
     * Default constructor used by object mapper for creating a DO.
     */
    public TranTranPuAttribDOBranchKey() {
        // Left in place for the persistence provider, which needs a no-argument constructor. Every
        // field stays null, so hashCode() throws until all key parts are set.
        super();
    }

    /**
     * Constructor with verification of parameter values based on the length and data type of the column.
     * @param aAttribId Value for attribute <C>attribId</C>.
     * @param aAttribName Value for attribute <C>attribName</C>.
     * @param aCreated Value for attribute <C>created</C>.
     * @param aSource Value for attribute <C>source</C>.
     * @param aStamp Value for attribute <C>stamp</C>.
     * @param aAttribClassName Value for attribute <C>attribClassName</C>.
     */
    public TranTranPuAttribDOBranchKey(final Long aAttribId, final String aAttribName, final Date aCreated, final Integer aSource, final Date aStamp, final String aAttribClassName) {
        super();

        // Each key part goes through the same format check, with the same length, scale and
        // nullability as the matching entity setter. This keeps keys built here consistent with
        // the entity's own checks.
        DataObjectUtility.testFormat(aAttribId,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_ID",
                                     19,
                                     0,
                                     false);
        this.attribId = aAttribId;

        DataObjectUtility.testFormat(aAttribName,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_NAME",
                                     40,
                                     0,
                                     false);
        this.attribName = aAttribName;

        DataObjectUtility.testFormat(aCreated,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "CREATED",
                                     14,
                                     3,
                                     false);
        // The Date is copied so that the key does not share mutable state with the caller. A null
        // aCreated fails here with NullPointerException, even if the format check lets it through.
        this.created = new Date(aCreated.getTime());

        DataObjectUtility.testFormat(aSource,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "SOURCE",
                                     1,
                                     0,
                                     false);
        // Source stays nullable in the check, so a key built with a null source passes
        // construction but throws later in hashCode().
        this.source = aSource;

        DataObjectUtility.testFormat(aStamp,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "STAMP",
                                     14,
                                     3,
                                     false);
        // The same copy rule and the same null failure as for created.
        this.stamp = new Date(aStamp.getTime());

        DataObjectUtility.testFormat(aAttribClassName,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_CLASS_NAME",
                                     80,
                                     0,
                                     false);
        this.attribClassName = aAttribClassName;
    }

    /**
     * Getter function for attribute <C>attribId</C>.
     */
    public Long getAttribId() {
        return attribId;
    }

    /**
     * Setter function for attribute <C>attribId</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setAttribId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_ID",
                                     19,
                                     0,
                                     false);
        this.attribId = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribName</C>.
     */
    public String getAttribName() {
        return attribName;
    }

    /**
     * Setter function for attribute <C>attribName</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setAttribName(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_NAME",
                                     40,
                                     0,
                                     false);
        this.attribName = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>created</C>.
     */
    public Date getCreated() {
        // Like the entity getter, this returns null when called on a key
        // made with the default constructor before created is set.
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * Setter function for attribute <C>created</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "CREATED",
                                     14,
                                     3,
                                     false);
        // The setter copies without a null guard, so a null argument fails here instead of storing
        // null.
        this.created = new Date(aValue.getTime());

        return this;
    }

    /**
     * Getter function for attribute <C>source</C>.
     */
    public Integer getSource() {
        return source;
    }

    /**
     * Setter function for attribute <C>source</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setSource(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "SOURCE",
                                     1,
                                     0,
                                     false);
        this.source = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>stamp</C>.
     */
    public Date getStamp() {
        // Same behaviour as getCreated(): null while unset, else a defensive copy is returned.
        return stamp == null ? null : new Date(stamp.getTime());
    }

    /**
     * Setter function for attribute <C>stamp</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "STAMP",
                                     14,
                                     3,
                                     false);
        // A null argument throws, which differs from the entity setter, where null is stored as
        // null.
        this.stamp = new Date(aValue.getTime());

        return this;
    }

    /**
     * Getter function for attribute <C>attribClassName</C>.
     */
    public String getAttribClassName() {
        return attribClassName;
    }

    /**
     * Setter function for attribute <C>attribClassName</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDOBranchKey setAttribClassName(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_CLASS_NAME",
                                     80,
                                     0,
                                     false);
        this.attribClassName = aValue;

        return this;
    }

    /**
     * @return Hash code built from all key attributes; throws if any of them is null.
     */
    public int hashCode() {
        // This must give the same result as TranTranPuAttribDO.hashCode() for the same key values.
        // Both use seed 1, multiplier 31 and the field order attribId, attribName, created,
        // source, stamp, attribClassName.
        int hashCode = 1;
        final int PRIME = 31;

        if ( attribId == null ) {
            throw new IllegalStateException("Identifier attribId is null!");
        }
        
        hashCode = PRIME * hashCode + attribId.hashCode();

        if ( attribName == null ) {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        
        hashCode = PRIME * hashCode + attribName.hashCode();

        if ( created == null ) {
            throw new IllegalStateException("Identifier created is null!");
        }
        
        hashCode = PRIME * hashCode + created.hashCode();

        if ( source == null ) {
            throw new IllegalStateException("Identifier source is null!");
        }
        
        hashCode = PRIME * hashCode + source.hashCode();

        if ( stamp == null ) {
            throw new IllegalStateException("Identifier stamp is null!");
        }
        
        hashCode = PRIME * hashCode + stamp.hashCode();

        if ( attribClassName == null ) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        
        hashCode = PRIME * hashCode + attribClassName.hashCode();

        return hashCode;
    }

    /**
     * Member by member test.
     * @param aObject Object to be compared regarding equality to this instance.
     * @return True when all key attributes have equal values for both instances.<br> False when either all or 
     *         some attribute values differ.
     */
    public boolean equals(final Object aObject) {
        // Equality covers all six key parts. Null parts count as equal only to null parts, while
        // hashCode() would throw on any null part.
        if ( this == aObject ) {
            return true;
        }

        if ( aObject == null ) {
            return false;
        }

        if ( getClass() != aObject.getClass() ) {
            return false;
        }

        final TranTranPuAttribDOBranchKey other = ( TranTranPuAttribDOBranchKey )aObject;

        if ( attribId == null ) {
            if ( other.attribId != null ) {
                return false;
            }
        } else if ( !attribId.equals(other.attribId) ) {
            return false;
        }

        if ( attribName == null ) {
            if ( other.attribName != null ) {
                return false;
            }
        } else if ( !attribName.equals(other.attribName) ) {
            return false;
        }

        if ( created == null ) {
            if ( other.created != null ) {
                return false;
            }
        } else if ( !created.equals(other.created) ) {
            return false;
        }

        if ( source == null ) {
            if ( other.source != null ) {
                return false;
            }
        } else if ( !source.equals(other.source) ) {
            return false;
        }

        if ( stamp == null ) {
            if ( other.stamp != null ) {
                return false;
            }
        } else if ( !stamp.equals(other.stamp) ) {
            return false;
        }

        if ( attribClassName == null ) {
            if ( other.attribClassName != null ) {
                return false;
            }
        } else if ( !attribClassName.equals(other.attribClassName) ) {
            return false;
        }

        return true;
    }

    /**
     * Provide textual representation of primary key.
     * @return String representation of this key.
     */
    public String toString() {
        // The trace flag is always true for keys, matching the entity's default toString().
        return DataObjectUtility.toString(this,
                                          true);
    }
}
