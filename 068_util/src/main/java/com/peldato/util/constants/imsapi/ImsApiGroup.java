/*
 * Lists function groups and finds the group whose name prefixes a function name, ignoring case, or
 * returns null when none matches.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

public enum ImsApiGroup implements Serializable {
    ADVICE,
    APS,
    ATTRIB,
    BATCH,
    CONFIG,
    CRP,
    CLIENTAPI,
    CUSTOM,
    EDA,
    EQU,
    EXEC,
    IMSAPI,
    LOCK,
    MDA,
    MDATA,
    MDC,
    ML,
    MSG,
    MSL,
    PM,
    REG,
    SETUP,
    SHIP,
    SMT,
    TR;

    public static ImsApiGroup getFunctionGroupForFuncName(final String aFuncName) {
        // Checked first because MDA precedes MDATA in declaration order, so "mdataGet" would
        // otherwise match MDA.
        if (aFuncName.toLowerCase().startsWith("mdata")) {
            return ImsApiGroup.MDATA;
        }
        for (final ImsApiGroup group : ImsApiGroup.values()) {
            if (aFuncName.toUpperCase().startsWith(group.name().toUpperCase())) {
                return group;
            }
        }
        return null;
    }
}
