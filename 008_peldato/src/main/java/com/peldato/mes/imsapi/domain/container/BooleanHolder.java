/*
 * Serializable wrapper whose public value field carries one boolean, false until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class BooleanHolder implements Serializable {

    public boolean value = false;
}
