/*
 * Empty interface whose only effect is making its implementers Serializable.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public interface SchichtPlan extends Serializable
{

}
