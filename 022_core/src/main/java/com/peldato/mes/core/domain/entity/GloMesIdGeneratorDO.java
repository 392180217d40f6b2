/*
 * Maps one row of GLO.MES_ID_GENERATOR, a named counter whose 40-character name is the primary key
 * and whose value is a non-null long. The class only carries the row and holds no logic to read or
 * advance the value. Both setters run DataObjectUtility.testFormat with the column's limits and
 * return this for chaining. Identity rests on the name alone: equals compares only idName, and
 * hashCode needs it to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "MES_ID_GENERATOR", schema = "GLO")
public class GloMesIdGeneratorDO implements Serializable, DO
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = -1464950561;

    public enum COLUMN implements ColumnInfo
        {
        ID_NAME(0, false, 40, String.class),
        ID_VALUE(0, false, 19, Long.class);

        final private int maxLen;
        final private boolean nullable;
        final private Class type;
        final private int resourceId;

        /**
         * The arguments are in the order resource id, nullable, maximum length, type.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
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
            // Both constants pass resource id 0, so this returns ID_NAME or ID_VALUE rather than a
            // ResourcePool string.
            return resourceId > 0 ?
                    ResourcePool.getInstance().
                        getString(resourceId) :
                        name();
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

    /** <code>PK:Text</code>: Name des ID-Generators */
    @Column(name = "ID_NAME", precision = 0, length = 40, table = "MES_ID_GENERATOR", nullable = false)
    @Id
    private java.lang.String idName;
    /** <code>Long</code> */
    @Column(name = "ID_VALUE", precision = 0, length = 19, table = "MES_ID_GENERATOR", nullable = false)
    private java.lang.Long idValue;

    /** @return <code>idName</code> of type <code>String</code> */
    public java.lang.String getIdName()
        {
        return idName;
        }

    /**
     * <code>ID_NAME</code> Name des ID-Generators
     * @param aValue must not exceed a length of 40 and not be null
     * @return <code>this</code> for "building"
     */
    public GloMesIdGeneratorDO setIdName(final java.lang.String aValue)
        {
        // idName is the @Id and has no generator, so it must be set before the row is persisted;
        // the check uses length 40, not nullable.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MES_ID_GENERATOR",
                "ID_NAME",
                40,
                0,
                false);
        idName = aValue;
        return this;
        }

    /** @return <code>idValue</code> of type <code>Long</code> */
    public java.lang.Long getIdValue()
        {
        return idValue;
        }

    /**
     * <code>ID_VALUE</code>
     * @param aValue must be of format 19.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMesIdGeneratorDO setIdValue(final java.lang.Long aValue)
        {
        // ID_VALUE is checked as not nullable with length 19 and precision 0; 19 digits cover
        // every positive long, whose maximum is 9223372036854775807.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MES_ID_GENERATOR",
                "ID_VALUE",
                19,
                0,
                false);
        idValue = aValue;
        return this;
        }

    @Override
    public boolean equals(final Object aObject)
        {
        if (this == aObject)
            {
            return true;
            }
        if (aObject == null)
            {
            return false;
            }
        if (getClass() != aObject.getClass())
            {
            // Requires the exact class, so a subclass instance is never equal.
            return false;
            }
        final GloMesIdGeneratorDO other =
                (GloMesIdGeneratorDO)aObject;
        
        // Only idName decides equality, with null matching null; two rows with the same name but
        // different values are equal.
        if (idName == null)
            {
            if (other.idName != null)
                {
                return false;
                }
            }
        else if (!idName.equals(other.idName))
            {
            return false;
            }
        return true;
        }

    @Override
    public int hashCode()
        {
        int hashCode = 1;
        final int PRIME = 31;
        
        // Throws IllegalStateException while idName is null, and otherwise returns 31 +
        // idName.hashCode(); for the name "A" that is 31 + 65 = 96.
        if(idName == null) {throw new java.lang.IllegalStateException("Identifier idName is null!");}
        hashCode = PRIME * hashCode + idName.hashCode();
        return hashCode;
        }

    @Override
    public String toString()
        {
        // Plain toString uses the traced form of toString(boolean).
        return toString(true);
        }

    /**
     * Returns an string representation of this instance
     * @param trace if true, all properties of this instance are traced
     * @return the string representation
     */
    public String toString(final boolean trace)
        {
        // DataObjectUtility does the formatting; this method only passes the trace flag through.
        return DataObjectUtility.toString(this,trace);
        }
    }
