/*
 * Maps one row of GLO.MENGENEINHEIT, a unit with a numeric code as primary key, a name, an
 * optional ERP key and short description, and bookkeeping fields, and exposes it to the REST layer
 * under the name Unit. Each field carries three sets of rules: the @Column mapping, a @MappedField
 * giving its REST name (CODE becomes id, EINHEIT name, KURZBEZ description), and Bean Validation
 * groups. The groups are keyed to the JAX-RS POST and PUT classes and decide which fields a client
 * may send for a create or an update. Setters run DataObjectUtility.testFormat with the column's
 * limits before storing and return this for chaining. STAMP is the @Version field, which gives the
 * entity optimistic locking.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Lists the two unique-key classes for this table: Unique1 holds EINHEIT and Unique2 holds
 * ERP_KEY.
 */
@UniqueKeys(
        {
         GloMengeneinheitUnique2UniqueKey.class,
         GloMengeneinheitUnique1UniqueKey.class
        }
        )
@MappedClass(name = "Unit", since = "9.10.00")
@Entity
@Table(name = "MENGENEINHEIT", schema = "GLO")
public class GloMengeneinheitDO implements Serializable, DO, OptimisticLockable
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = -30966415;

    // The flags and lengths repeat the @Column annotations; CODE, EINHEIT and STAMP are the only
    // columns marked not nullable.
    public enum COLUMN implements ColumnInfo
        {
        CODE(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        EINHEIT(0, false, 20, String.class),
        ERP_KEY(0, true, 20, String.class),
        KURZBEZ(0, true, 40, String.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, true, 19, Long.class);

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
            // Every constant here passes resource id 0, so the ResourcePool lookup is not reached
            // and the enum name is returned.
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

    /** <code>PK:Long</code> */
    @Column(name = "CODE", precision = 0, length = 19, table = "MENGENEINHEIT", nullable = false)
    @Id   
    @MappedField(name = "id", since = "9.10.00")
    private java.lang.Long code;
    /** <code>Date</code> */
    @Column(name = "CREATED", precision = 3, length = 11, table = "MENGENEINHEIT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", since = "9.10.00")
    @Null(groups =
            {
                POST.class, PUT.class
            })
    private java.util.Date created = new Date();
    /** <code>Text</code> */
    @Column(name = "EINHEIT", precision = 0, length = 20, table = "MENGENEINHEIT", nullable = false)
    @MappedField(name = "name", since = "9.10.00")
    @NotNull(groups = 
            { 
            POST.class
            })
    @Size(max = 20)
    private java.lang.String einheit;
    /** <code>Text</code> */
    @Column(name = "ERP_KEY", precision = 0, length = 20, table = "MENGENEINHEIT", nullable = true)
    @MappedField(name = "erpKey", since = "9.10.00")
    @Size(max = 20)
    private java.lang.String erpKey;
    /** <code>Text</code> */
    @Column(name = "KURZBEZ", precision = 0, length = 40, table = "MENGENEINHEIT", nullable = true)
    @MappedField(name = "description", since = "9.10.00")
    @Size(max = 40)
    private java.lang.String kurzbez;
    /** <code>Date</code> */
    @Column(name = "STAMP", precision = 3, length = 11, table = "MENGENEINHEIT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", since = "9.10.00")
    @Null(groups =
            { 
                POST.class
            })
    @NotNull(groups = 
            { 
            PUT.class
            })
    private java.util.Date stamp = new Date(0);
    /** <code>Long</code> */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MENGENEINHEIT", nullable = true)
    @MappedField(name = "userId", since = "9.10.00")
    @Null(groups =
            {
                POST.class, PUT.class
            })
    private java.lang.Long userId = 0L;

    /** @return <code>code</code> of type <code>Long</code> */
    public java.lang.Long getCode()
        {
        return code;
        }

    /**
     * <code>CODE</code>
     * @param aValue must be of format 19.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setCode(final java.lang.Long aValue)
        {
        // CODE is the only @Id and has no generator, so the caller must set it before the unit is
        // persisted; the check uses length 19, precision 0, not nullable.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MENGENEINHEIT",
                "CODE",
                19,
                0,
                false);
        code = aValue;
        return this;
        }

    /** @return <code>created</code> of type <code>Date</code> */
    public java.util.Date getCreated()
        {
        // Returns a copy, so the caller cannot change the stored timestamp through it.
        return created != null ? new Date(created.getTime()) : null;
        }

    /**
     * <code>CREATED</code> invalide Uhrzeit
     * @param aValue must be of format 11.3
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setCreated(final java.util.Date aValue)
        {
        // CREATED is nullable in this table, so the check is called with nullable true, and a null
        // argument is then stored as null. A new instance starts with the current time, while the
        // @Null groups forbid a client value on POST and PUT.
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MENGENEINHEIT",
                "CREATED",
                11,
                3,
                false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }

    /** @return <code>einheit</code> of type <code>String</code> */
    public java.lang.String getEinheit()
        {
        return einheit;
        }

    /**
     * <code>EINHEIT</code>
     * @param aValue must not exceed a length of 20, and must not be null
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setEinheit(final java.lang.String aValue)
        {
        // EINHEIT is checked as not nullable with length 20, matching @Size(max = 20). @NotNull
        // only demands it in the POST group, but this setter passes nullable false whatever the
        // request kind.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MENGENEINHEIT",
                "EINHEIT",
                20,
                0,
                false);
        einheit = aValue;
        return this;
        }

    /** @return <code>erpKey</code> of type <code>String</code> */
    public java.lang.String getErpKey()
        {
        return erpKey;
        }

    /**
     * <code>ERP_KEY</code>
     * @param aValue must not exceed a length of 20
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setErpKey(final java.lang.String aValue)
        {
        // ERP_KEY may be null and is limited to 20 characters, as in @Size; it is also the field
        // held by GloMengeneinheitUnique2UniqueKey.
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MENGENEINHEIT",
                "ERP_KEY",
                20,
                0,
                false);
        erpKey = aValue;
        return this;
        }

    /** @return <code>kurzbez</code> of type <code>String</code> */
    public java.lang.String getKurzbez()
        {
        return kurzbez;
        }

    /**
     * <code>KURZBEZ</code>
     * @param aValue must not exceed a length of 40
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setKurzbez(final java.lang.String aValue)
        {
        // This checks the 40-character column limit, the same limit declared with
        // @Size.
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MENGENEINHEIT",
                "KURZBEZ",
                40,
                0,
                false);
        kurzbez = aValue;
        return this;
        }

    /** @return <code>stamp</code> of type <code>Date</code> */
    public java.util.Date getStamp()
        {
        return stamp != null ? new Date(stamp.getTime()) : null;
        }

    /**
     * <code>STAMP</code> invalide Uhrzeit
     * @param aValue must be of format 11.3 and not null
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setStamp(final java.util.Date aValue)
        {
        // STAMP is the @Version field, which JPA compares with the stored value when it writes an
        // update. A value set here, such as one a client must send on PUT under @NotNull, is what
        // that check uses. A new instance starts at new Date(0), the epoch, and @Null forbids a
        // client value on POST.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MENGENEINHEIT",
                "STAMP",
                11,
                3,
                false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }

    /** @return <code>userId</code> of type <code>Long</code> */
    public java.lang.Long getUserId()
        {
        return userId;
        }

    /**
     * <code>USER_ID</code>
     * @param aValue must be of format 19.0
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitDO setUserId(final java.lang.Long aValue)
        {
        // USER_ID is nullable here and starts at 0L in a new instance; the @Null groups mean a
        // client must not send it on POST or PUT.
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MENGENEINHEIT",
                "USER_ID",
                19,
                0,
                false);
        userId = aValue;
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
        // Requires the exact class, so a subclass instance with the same code is never equal.
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final GloMengeneinheitDO other =
                (GloMengeneinheitDO)aObject;
        
        // Only code decides equality, with null equal to null; name, keys, stamps and user id are
        // ignored.
        if (code == null)
            {
            if (other.code != null)
                {
                return false;
                }
            }
        else if (!code.equals(other.code))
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
        
        // Throws IllegalStateException while code is null, and otherwise returns 31 +
        // code.hashCode(); for code 7 that is 38.
        if(code == null) {throw new java.lang.IllegalStateException("Identifier code is null!");}
        hashCode = PRIME * hashCode + code.hashCode();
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
        // DataObjectUtility does the formatting; trace decides how much of the instance is listed.
        return DataObjectUtility.toString(this,trace);
        }
    }
