/*
 * Holds an array of extended-property strings for an equipment function element; toString prints
 * its contents with Arrays.toString, or null when unset.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqPutEquipmentFunctionElement implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Package-private, unlike the public fields of the other classes here.
     */
    String[] ExtendedProperties; 
    
    public MmDxqPutEquipmentFunctionElement() {
    }

    @Override
    public String toString() {
        return "MmDxqPutEquipmentFunctionElement [ExtendedProperties=" + Arrays.toString(ExtendedProperties) + "]";
    }
    
}
