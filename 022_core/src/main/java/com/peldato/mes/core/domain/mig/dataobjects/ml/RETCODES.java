/*
 * Declares int severity levels whose values rise from 0 for none to 3 for error.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface RETCODES extends Serializable {
	
   static final int NONE = 0;
   static final int INFORMATION = 1;
   static final int WARNING = 2;
   static final int ERROR = 3;
   
}
