/*
 * Empty interface whose only effect on implementers is making them Serializable.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public interface EwClientSetup extends Serializable
{
}
