package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * Container class for SerialNumberArray
 */

public class SerialNumberArrayHolder implements Serializable
{
    /** an array of SerialNumberData struct values */
    public SerialNumberData[] value = null;
}
