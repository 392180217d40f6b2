/*
 * Integer result codes for a version check: zero means OK, the negative code an invalid version,
 * positive codes other findings.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface CHECK_VERSION_RESULT extends Serializable
    {
    public final static int OK                      = 0;
    public final static int ACT_VERSION_INVALID     = -1;
    public final static int NEW_VERSION_AVAILABLE   = 1;
    public final static int SEVERAL_VALID_VERSIONS  = 2;
    }
