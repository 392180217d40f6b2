/*
 * Integer configuration codes held as implicit static final constants; the value 4010 is also used
 * by TxtKonfig.CODE_BDE_SCHWELLWERT.
 */
package com.peldato.mes.util.constants.bde;

public interface BdeKonfig {
    
    int CODE_PRINT_ARBEITSANWEISUNGEN_INFO = 2060;
    int CODE_REMOVE_CATALOG_LINK = 2070;
    int CODE_MDA_DOCUMENT_POOL = 2080;
    
    int CODE_WORKORDER_AMOUNT = 4010;
    
    
}
