package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: report of a produced item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemProducedRequest")
public class ItemProducedRequest extends MesRequest {
}
