/*
 * Two PCB checkout modes, looked up by name.
 */
package com.peldato.mes.datainterface.data.fuji;

public enum PcbCheckoutMode {
    PCBCHECKOUTII,
    PCBCHECKOUTV;
    
    public static PcbCheckoutMode get(String modeName) {
        for(PcbCheckoutMode mode : values()){
            // Matching ignores case, e.g. "pcbcheckoutv" gives PCBCHECKOUTV; unknown or null names
            // return null.
            if(mode.toString().equalsIgnoreCase(modeName)) {
                return mode;
            }
        }
        
        return null;
    }
}
