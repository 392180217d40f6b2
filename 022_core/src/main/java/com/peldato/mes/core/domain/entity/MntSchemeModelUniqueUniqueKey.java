package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key implementation for objects of the type {@link MntSchemeDO}<br/>
 */
public class MntSchemeModelUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * Serialization version of this class.
     */
    @Transient
    private static final long serialVersionUID = -1288854996L;

    /**
     * Name, version and site together form the business key of a scheme, checked apart from its
     * generated id.
     */
    private String name;

    private Integer version;

    private Long siteId;

    /**
     * Empty constructor.
     */
    public MntSchemeModelUniqueUniqueKey() {
    }

    /**
     * Create a new instance of this key.
     *
     * @param aName
     * @param aVersion
     * @param aSiteId
     */
    public MntSchemeModelUniqueUniqueKey(String aName, Integer aVersion, Long aSiteId) {
        // Each part is checked against its SCHEME column limits before it is stored: name up to
        // 100 characters, version 9 digits, site id 19 digits.
        DataObjectUtility.testFormat(aName, false, "SCHEME", "NAME", 100, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aVersion, false, "SCHEME", "VERSION", 9, 0, false);
        this.version = aVersion;
        DataObjectUtility.testFormat(aSiteId, false, "SCHEME", "SITE_ID", 19, 0, false);
        this.siteId = aSiteId;
    }

    /**
     * Get the name data member from this key.
     *
     * @return {@link String}
     * @see #name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name data member.
     *
     * @param aValue name
     * @return {@link MntSchemeModelUniqueUniqueKey}
     * @see #name
     */
    public MntSchemeModelUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME", "NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Get the version data member from this key.
     *
     * @return {@link Integer}
     * @see #version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Set the version data member.
     *
     * @param aValue version
     * @return {@link MntSchemeModelUniqueUniqueKey}
     * @see #version
     */
    public MntSchemeModelUniqueUniqueKey setVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME", "VERSION", 9, 0, false);
        this.version = aValue;
        return this;
    }

    /**
     * Get the siteId data member from this key.
     *
     * @return {@link Long}
     * @see #siteId
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Set the siteId data member.
     *
     * @param aValue siteId
     * @return {@link MntSchemeModelUniqueUniqueKey}
     * @see #siteId
     */
    public MntSchemeModelUniqueUniqueKey setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * Method to calculate the hash code for this object.
     *
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike the entity keys, this hash tolerates null parts by counting them as 0, so a
        // partly filled key can still be hashed and compared.
        int hash = 7;
        // Order matters: keys with the same values in different fields hash differently, for
        // example name then version then site id.
        hash = 37 * hash + (null == this.name ? 0 : this.name.hashCode());
        hash = 37 * hash + (null == this.version ? 0 : this.version.hashCode());
        hash = 37 * hash + (null == this.siteId ? 0 : this.siteId.hashCode());
        return hash;
    }

    /**
     * Test whether this object instance matches another one
     *
     * @return true if the passed in object is equal to the current, otherwise false
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // identical?
        if (this == aObject) {
            return true;
        }
        // null?
        if (aObject == null) {
            return false;
        }
        // type?
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MntSchemeModelUniqueUniqueKey other = (MntSchemeModelUniqueUniqueKey) aObject;

        // attribute compare
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        return true;
    }

    /**
     * Method to get a string representation of the class.
     *
     * @return string containing information about the object
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
