package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Internal Permission Class
 */
public interface BasPermission extends Serializable 
{
}
