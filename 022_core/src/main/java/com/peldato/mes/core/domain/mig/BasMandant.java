package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * This interface provides the interface for the mandant entity.
 */
public interface BasMandant extends Serializable
{
}
