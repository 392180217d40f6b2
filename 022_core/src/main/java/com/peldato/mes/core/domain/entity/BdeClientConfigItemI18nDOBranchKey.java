package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeClientConfigItemI18nDOBranchKey
    implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final @Transient long serialVersionUID = -1887471635;

    private String i18nLocale;

    private Long clientConfigId;

    private String name;

    // default constructor, needed for JPA
    public BdeClientConfigItemI18nDOBranchKey() { }

    /**
     * Each part is checked against the limits of its key column before it is stored: locale 10, id
     * 19 and name 255.
     */
    public BdeClientConfigItemI18nDOBranchKey(String aI18nLocale, Long aClientConfigId, String aName) {
        DataObjectUtility.testFormat(aI18nLocale, false, "CLIENT_CONFIG_ITEM_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aClientConfigId, false, "CLIENT_CONFIG_ITEM_I18N", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aClientConfigId;
        DataObjectUtility.testFormat(aName, false, "CLIENT_CONFIG_ITEM_I18N", "NAME", 255, 0, false);
        this.name = aName;
    }

    /**
     * Retrieves the value stored in the attribute "i18nLocale".
     *
     * @return   the value stored in the attribute "i18nLocale"
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the value of the attribute "i18nLocale".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "clientConfigId".
     *
     * @return   the value stored in the attribute "clientConfigId"
     */
    public Long getClientConfigId() {
        return this.clientConfigId;
    }

    /**
     * Sets the value of the attribute "clientConfigId".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDOBranchKey setClientConfigId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "name".
     *
     * @return   the value stored in the attribute "name"
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the attribute "name".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemI18nDOBranchKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Every key part must be set before hashing. The parts are combined in the same order as
        // in the entity, so key and entity give the same hash for the same values. With part
        // hashes a, b and c the result is 31*(31*(31+a)+b)+c.
        final int PRIME = 31;
        int hashCode = 1;


        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        } else {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        }
        if (this.clientConfigId == null) {
            throw new IllegalStateException("Identifier clientConfigId is null!");
        } else {
            hashCode = PRIME * hashCode + this.clientConfigId.hashCode();
        }
        if (this.name == null) {
            throw new IllegalStateException("Identifier name is null!");
        } else {
            hashCode = PRIME * hashCode + this.name.hashCode();
        }

        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Unlike hashCode, this tolerates null parts. Instances of a subclass never equal an
        // instance of this class, because the classes are compared exactly.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeClientConfigItemI18nDOBranchKey other = (BdeClientConfigItemI18nDOBranchKey) aObject;
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.clientConfigId == null) {
            if (other.clientConfigId != null) {
                return false;
            }
        } else if (!this.clientConfigId.equals(other.clientConfigId)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
