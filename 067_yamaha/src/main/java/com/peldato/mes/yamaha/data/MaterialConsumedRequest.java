package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: report of consumed material.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialConsumedRequest")
public class MaterialConsumedRequest extends MesRequest {
}
