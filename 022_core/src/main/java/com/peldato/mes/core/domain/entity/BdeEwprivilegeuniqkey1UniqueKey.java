/*
 * Represents the unique key over the PRIV_KEY column of the EWPRIVILEGE table as a standalone
 * value object implementing UniqueKey. The constructor and the setter check the string with
 * testFormat at length 80. They pass true as the second argument, the same flag that nullable
 * columns such as ROLE_KEY get.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeEwprivilegeuniqkey1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1704908478L;
    private String privKey;

    public BdeEwprivilegeuniqkey1UniqueKey() {
    }

    public BdeEwprivilegeuniqkey1UniqueKey(String aPrivKey) {
    	DataObjectUtility.testFormat(aPrivKey, true, "EWPRIVILEGE", "PRIV_KEY", 80, 0, false);
        this.privKey = aPrivKey;
    }

    public String getPrivKey() {
        return privKey;
    }

    public BdeEwprivilegeuniqkey1UniqueKey setPrivKey(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWPRIVILEGE", "PRIV_KEY", 80, 0, false);
        this.privKey = aValue;
        return this;
    }

    /**
     * Unlike the id classes, a null privKey does not throw: it adds 0 and gives 7 * 37 = 259, and
     * a key of "A" gives 259 + 65 = 324.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.privKey != null ? this.privKey.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        BdeEwprivilegeuniqkey1UniqueKey other = (BdeEwprivilegeuniqkey1UniqueKey) aObject;
        // Objects.equals makes two null keys equal.
        if (!Objects.equals(this.privKey, other.privKey)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString(){
    	return DataObjectUtility.toString(this, true);
    }
}
