/*
 * Serializable wrapper whose public value field carries a CheckSetupData array, null until set.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class CheckSetupDataArrayHolder implements Serializable {

    public CheckSetupData[] value =  null;
}
