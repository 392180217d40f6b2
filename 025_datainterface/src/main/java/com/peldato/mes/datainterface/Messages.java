/*
 * Two shared text constants; the second adds a colon and space.
 */
package com.peldato.mes.datainterface;

public interface Messages {
 
    public static final String MES = "iTAC.MES.Suite";
    public static final String MES_SUITE = "iTAC.MES.Suite: ";
}
