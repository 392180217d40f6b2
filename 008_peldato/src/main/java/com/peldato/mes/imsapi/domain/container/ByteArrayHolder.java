/*
 * Serializable wrapper whose public value field carries a byte array, null until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class ByteArrayHolder implements Serializable {

    public byte[] value =  null ;
}
