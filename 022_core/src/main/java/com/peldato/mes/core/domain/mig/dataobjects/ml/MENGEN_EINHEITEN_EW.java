/*
 * Defines unit codes as int constants from 11002 upward, held in an interface extending
 * Serializable. Other code should refer to a unit by its constant name, since the numbers do not
 * follow the declaration order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface MENGEN_EINHEITEN_EW extends Serializable
{
    static final int        STUECK                          = 11002;
    static final int        ZENTIMETER                      = 11003;
    static final int        METER                           = 11004;
    static final int        GRAMM                           = 11005;
    static final int        KG                              = 11006;
    static final int        MILLIMETER                      = 11007;
    static final int        MILLILITER                      = 11009;
    static final int        LITER                           = 11008;
    static final int        FEET                            = 11008;
    static final int        GALLON                          = 11008;
}
