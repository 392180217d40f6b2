/*
 * Serializable wrapper whose public value field carries an Advice array, null until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class AdviceArrayHolder implements Serializable {

    public Advice[] value =  null;
}
