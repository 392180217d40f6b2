/*
 * Empty marker interface; implementers gain only Serializable through it.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public interface DispoWareneingang  extends Serializable 
{
}
