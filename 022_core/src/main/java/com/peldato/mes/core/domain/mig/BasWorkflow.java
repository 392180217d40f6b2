package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Internal Workflow Class
 */
public interface BasWorkflow extends Serializable
{
}
