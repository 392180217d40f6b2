/*
 * Extends MslInfoObjectFilter with a material bin number, which starts as an empty string rather
 * than null. The bin number is combined with the superclass's own equals, hashCode and toString,
 * so the inherited state still counts in all three.
 */
package com.peldato.mes.ml.domain.msl;

import com.peldato.mes.core.msl.domain.MslInfoObjectFilter;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class MslInfoContainerFilter extends MslInfoObjectFilter {

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber = "";

    /**
     * @return the materialBinNumber
     */
    public String getMaterialBinNumber() {
        return materialBinNumber;
    }

    /**
     * @param aMaterialBinNumber the materialBinNumber to set
     */
    public void setMaterialBinNumber(String aMaterialBinNumber) {
        materialBinNumber = aMaterialBinNumber;
    }

    /**
     * Checks the local bin number first and delegates to super.equals only when it matches. The
     * getClass test before that is what makes the cast safe.
     */
    @Override
    public boolean equals(final Object aOther) {
        if(aOther == null) {
            return false;
        }
        if( getClass() != aOther.getClass() ) {
            return false;
        }

        final MslInfoContainerFilter other = (MslInfoContainerFilter)aOther;
        if(materialBinNumber == null ? other.materialBinNumber != null :
                !materialBinNumber.equals(other.materialBinNumber)) {
            return false;
        }

        return super.equals(aOther);
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Multiplies the superclass hash by 5, then applies 59 times that plus the bin number
        // hash. For example, a superclass hash of 2 and a bin hash of 3 give 59 * 10 + 3 = 593.
        hash = super.hashCode() * hash;
        hash = 59 * hash + (materialBinNumber != null ? materialBinNumber.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MslInfoContainerFilter{" + "materialBinNumber=" + materialBinNumber + super.toString() + '}';
    }
}
