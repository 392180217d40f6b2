/*
 * Declares int codes for a material's stock state, numbered 0 to 3, where 0 means the material is
 * not available.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface STOCK_CONSTANTS extends Serializable {

	static final int MAT_NOT_AVAILABLE      =   0;
	static final int MAT_AVAILABLE          =   1;
    static final int MAT_AVAILABLE_IN_BOX	=   2;
    static final int MAT_PREPARED			=   3;
}
