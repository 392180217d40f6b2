package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <b>Primary key for table.</b>
 * <p>
 * {@inheritDoc}
 */
@Embeddable
public class GloPmLogDOBranchKey
        implements Serializable {

    /** The constant serialVersionUID. */
    @Transient
    private static final long serialVersionUID = 2076188493L;


    /**
     * Datum Anlauf
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>ANLAUF</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Date</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>11</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>true</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    /**
     * Kapazitaet-Id
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>KAP_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>true</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    private Long kapId;

    /**
     * PM Id
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>PM_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>true</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    private Long pmId;

    /**
     * Lagerort Id
     * <table class="tableformat">
     *   <tbody>
     *     <tr>
     *       <td><b>Column</b></td>
     *       <td>LAGER_ID</td>
     *     </tr>
     *     <tr>
     *       <td><b>Data type</b></td>
     *       <td>Long</td>
     *     </tr>
     *     <tr>
     *       <td><b>Max length</b></td>
     *       <td>19</td>
     *     </tr>
     *     <tr>
     *       <td><b>Nullable</b></td>
     *       <td>false</td>
     *     </tr>
     *     <tr>
     *       <td><b>Primary key</b></td>
     *       <td>true</td>
     *     </tr>
     *   </tbody>
     * </table>
     */
    private Long lagerId;


    /**
     * Instantiates a new Primary key.
     */
    public GloPmLogDOBranchKey() {
        super();
    }

    /**
     * Instantiates a new Primary key.
     *
     * <p>
     * The fields that build the primary key
     * </p>
     *
     * @param aAnlauf
     * @param aKapId
     * @param aPmId
     * @param aLagerId
     */
    public GloPmLogDOBranchKey(Date aAnlauf, Long aKapId, Long aPmId, Long aLagerId) {
        super();
        // Runs before the defensive copy on the next line, so a null date is handed to testFormat
        // first; if testFormat lets null through, the getTime() call below throws a
        // NullPointerException instead.
        DataObjectUtility.testFormat(aAnlauf, false, "PM_LOG", "ANLAUF", 11, 3, false);
        // Stores a copy, so a caller who later mutates the Date it passed in cannot change this
        // key's value or hash code after the key is in use.
        this.anlauf = new Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aKapId, false, "PM_LOG", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aPmId, false, "PM_LOG", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
        DataObjectUtility.testFormat(aLagerId, false, "PM_LOG", "LAGER_ID", 19, 0, false);
        this.lagerId = aLagerId;
    }

    /**
     * Return the field 'Datum Anlauf', ANLAUF.
     *
     * @return the field as <code>Date</code>
     */
    public Date getAnlauf() {
        // Returns a copy so callers cannot mutate the key through the returned Date. This getter
        // returns null while anlauf is unset, for example on an instance built
        // with the no-argument constructor.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /**
     * Set the field 'Datum Anlauf', ANLAUF.
     *
     * @param aValue the <code>Date</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmLogDOBranchKey setAnlauf(Date aValue) {
        // The same check as in the constructor; ANLAUF is tested with length 11 and precision 3.
        DataObjectUtility.testFormat(aValue, false, "PM_LOG", "ANLAUF", 11, 3, false);
        this.anlauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Return the field 'Kapazitaet-Id', KAP_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getKapId() {
        return this.kapId;
    }

    /**
     * Set the field 'Kapazitaet-Id', KAP_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmLogDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_LOG", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Return the field 'PM Id', PM_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getPmId() {
        return this.pmId;
    }

    /**
     * Set the field 'PM Id', PM_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmLogDOBranchKey setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_LOG", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    /**
     * Return the field 'Lagerort Id', LAGER_ID.
     *
     * @return the field as <code>Long</code>
     */
    public Long getLagerId() {
        return this.lagerId;
    }

    /**
     * Set the field 'Lagerort Id', LAGER_ID.
     *
     * @param aValue the <code>Long</code> value to set
     * @return the reference of the value object on which the method is called
     */
    public GloPmLogDOBranchKey setLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_LOG", "LAGER_ID", 19, 0, false);
        this.lagerId = aValue;
        return this;
    }

    /** Return a hash code value for the object. {@inheritDoc} */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // Every key field must be set before hashing. A partly filled key throws instead of
        // producing a hash, so it cannot be put in a hash-based collection.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        // Fields are folded in a fixed order with 31 as the multiplier, starting from 1. For
        // example, with all four hash codes equal to 0 the result is 31^4 = 923521.
        hashCode = PRIME * hashCode + anlauf.hashCode();
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();
        if (pmId == null) {
            throw new IllegalStateException("Identifier pmId is null!");
        }
        hashCode = PRIME * hashCode + pmId.hashCode();
        if (lagerId == null) {
            throw new IllegalStateException("Identifier lagerId is null!");
        }
        hashCode = PRIME * hashCode + lagerId.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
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
        GloPmLogDOBranchKey other = (GloPmLogDOBranchKey) aObject;
        // Unlike hashCode, equals accepts null fields, so two keys that are both partly empty can
        // compare equal without throwing.
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (pmId == null) {
            if (other.pmId != null) {
                return false;
            }
        } else if (!pmId.equals(other.pmId)) {
            return false;
        }
        if (lagerId == null) {
            if (other.lagerId != null) {
                return false;
            }
        } else if (!lagerId.equals(other.lagerId)) {
            return false;
        }
        return true;
    }

    /** Return the String value of the data object. {@inheritDoc} */
    @Override
    public String toString() {
        // The formatter is always called with true here.
        return DataObjectUtility.toString(this, true);
    }

}
