package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

/**
 * Marker interface for the ERP-MRP interface functions.
 */
public interface ErpMrpFunction extends Serializable 
{
}
