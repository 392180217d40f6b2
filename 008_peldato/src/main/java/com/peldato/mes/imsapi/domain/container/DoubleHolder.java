/*
 * Serializable wrapper whose public value field carries one double, 0.0 until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class DoubleHolder implements Serializable {

    public double value = 0.0;
}
