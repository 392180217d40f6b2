/*
 * Serializable wrapper whose public value field carries one float, zero until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class FloatHolder implements Serializable {

    public float value = (float)0;
}
