package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DO mapping table LOHNGRUPPE_BASE
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeLohngruppeBaseDO implements Serializable, DO {

    /**
     * {@code serialVersionUID} Eindeutige Versions-Id
     */
    @Transient
    private static final long serialVersionUID = -1270622454L;

    /**
     * Defaults to 1, so a new wage group starts active unless setActive is called.
     */
    @Column(name = "ACTIVE", length = 1, nullable = false, table = "LOHNGRUPPE_BASE")
    Integer active = 1;

    @Column(name = "CLIENT_ID", length = 19, nullable = false, table = "LOHNGRUPPE_BASE")
    Long clientId = 1L;

    @Column(name = "COMPANY_ID", length = 19, nullable = false, table = "LOHNGRUPPE_BASE")
    Long companyId = 0L;

    /**
     * Initialised at construction time, so a row gets a creation time even if no setter is called.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "LOHNGRUPPE_BASE")
    @Temporal(TemporalType.TIMESTAMP)
    Date created = new Date();

    @I18nColumn(name = "description", resource = 103453)
    @Column(name = "LOHN_BEZ", length = 80, table = "LOHNGRUPPE_BASE")
    String lohnBez;

    /**
     * The key comes from the SEQ_LOHNGRUPPE generator; equals and hashCode rely on it alone.
     */
    @I18nColumn(name = "id")
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOHNGRUPPE")
    @Column(name = "LOHN_ID", length = 10, nullable = false, table = "LOHNGRUPPE_BASE")
    Long lohnId;

    /**
     * Marked as the i18n key column; the setter refuses null and values longer than 20 characters.
     */
    @I18nColumn(name = "name", resource = 103518, isKey = true)
    @Column(name = "LOHN_NR", length = 20, nullable = false, table = "LOHNGRUPPE_BASE")
    String lohnNr;

    /**
     * Scale 4 within length 10 leaves six digits before the decimal point, e.g. 123456.7890 fits.
     */
    @Column(name = "MINUTENFAKTOR", precision = 4, length = 10, table = "LOHNGRUPPE_BASE")
    Double minutenfaktor = 0.0;

    @Column(name = "STAMP", precision = 3, length = 11, table = "LOHNGRUPPE_BASE")
    @Temporal(TemporalType.TIMESTAMP)
    Date stamp = new Date();

    /** Textcode für Texte, die als Referenz definiert wurden.*/
    @TextReference(table = BdeLohngruppeTxtDO.class)
    @Column(name = "TXT_CODE", length = 10, table = "LOHNGRUPPE_BASE")
    Long txtCode;

    @Column(name = "USER_ID", length = 19, nullable = false, table = "LOHNGRUPPE_BASE")
    Long userId = 0L;

    /**
     * Defaults to site 3000000; the subclass constructor sets the same value again.
     */
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    @Column(name = "WERK_ID", length = 19, nullable = false, table = "LOHNGRUPPE_BASE")
    Long werkId = 3000000L;

    /**
     * {@code isActive} Getter für die Feldattribut: active.
     *
     * @return the {@link Boolean}
     */
    public Boolean isActive() {
        // The stored integer is turned into text and parsed as a Boolean by ValueParser; a null
        // column gives the string "null" here, not a null reference.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    /**
     * Setter für die private Objektvariable "active"
     *
     * @param aValue
     *            the {@link Boolean} to set
     */
    public BdeLohngruppeBaseDO setActive(Boolean aValue) {
        // Null stays null and skips the format check; true maps to 1 and false to 0, so only these
        // two values reach the one-digit ACTIVE column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // Checked with nullable false, length 1 and scale 0, matching the NOT NULL
            // one-character column mapping.
            DataObjectUtility.testFormat(temp, false, "LOHNGRUPPE_BASE", "ACTIVE", 1, 0, false);
        }
        active = temp;
        return this;
    }

    /**
     * Getter für die private Objektvariable "clientId"
     *
     * @return the {@link Long}
     */
    public Long getClientId() {
        return this.clientId;
    }

    /**
     * Setter für die private Objektvariable "clientId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setClientId(Long aValue) {
        // Every setter validates before assigning, so a rejected value leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "companyId"
     *
     * @return the {@link Long}
     */
    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Setter für die private Objektvariable "companyId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "created"
     *
     * @return the {@link Date}
     */
    public Date getCreated() {
        // A copy is returned so callers cannot change the stored timestamp through the returned
        // Date.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter für die private Objektvariable "created"
     *
     * @param aValue
     *            the {@link Date} to set
     */
    public BdeLohngruppeBaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_BASE", "CREATED", 11, 3, false);
        // The incoming Date is copied so later changes by the caller do not alter this entity.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter für die private Objektvariable "lohnBez"
     *
     * @return the {@link String}
     */
    public String getLohnBez() {
        return this.lohnBez;
    }

    /**
     * Setter für die private Objektvariable "lohnBez"
     *
     * @param aValue
     *            the {@link String} to set
     */
    public BdeLohngruppeBaseDO setLohnBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_BASE", "LOHN_BEZ", 80, 0, false);
        this.lohnBez = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "lohnId"
     *
     * @return the {@link Long}
     */
    public Long getLohnId() {
        return this.lohnId;
    }

    /**
     * Setter für die private Objektvariable "lohnId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setLohnId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "LOHN_ID", 10, 0, false);
        this.lohnId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "lohnNr"
     *
     * @return the {@link String}
     */
    public String getLohnNr() {
        return this.lohnNr;
    }

    /**
     * Setter für die private Objektvariable "lohnNr"
     *
     * @param aValue
     *            the {@link String} to set
     */
    public BdeLohngruppeBaseDO setLohnNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "LOHN_NR", 20, 0, false);
        this.lohnNr = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "minutenfaktor"
     *
     * @return the {@link Double}
     */
    public Double getMinutenfaktor() {
        return this.minutenfaktor;
    }

    /**
     * Setter für die private Objektvariable "minutenfaktor"
     *
     * @param aValue
     *            the {@link Double} to set
     */
    public BdeLohngruppeBaseDO setMinutenfaktor(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_BASE", "MINUTENFAKTOR", 10, 4, false);
        this.minutenfaktor = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "stamp"
     *
     * @return the {@link Date}
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter für die private Objektvariable "stamp"
     *
     * @param aValue
     *            the {@link Date} to set
     */
    public BdeLohngruppeBaseDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_BASE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@code getTxtCode} Getter für das Feldattribut: TxtCode.
     *
     * @return the {@link Long}
     */
    public Long getTxtCode() {
        return txtCode;
    }

    /**
     * {@code setTxtCode} Setter für das Feldattribut: TxtCode.
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_BASE", "TXT_CODE", 10, 0, false);
        this.txtCode = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "userId"
     *
     * @return the {@link Long}
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter für die private Objektvariable "userId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "werkId"
     *
     * @return the {@link Long}
     */
    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * Setter für die private Objektvariable "werkId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeBaseDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_BASE", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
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
        // Exact class comparison means a base-typed reference never equals a subclass instance
        // with the same id.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLohngruppeBaseDO other = (BdeLohngruppeBaseDO)aObject;
        // Two instances with a null lohnId count as equal, yet hashCode throws for them, so
        // unsaved objects must not go into hash-based collections.
        if (lohnId == null) {
            if (other.lohnId != null) {
                return false;
            }
        }
        else if (!lohnId.equals(other.lohnId)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // hashCode needs an assigned id; calling it before the generator or setLohnId has run
        // throws IllegalStateException.
        if (lohnId == null) {
            throw new IllegalStateException("Identifier lohnId is null!");
        }
        // With one key field the result is 31 + lohnId.hashCode(), e.g. lohnId 5 gives 36.
        hashCode = PRIME * hashCode + lohnId.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /** {@inheritDoc} */
    public String toString(boolean trace) {
        // Both toString variants hand off to DataObjectUtility; trace is passed through unchanged.
        return DataObjectUtility.toString(this, trace);
    }

}
