package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: start of the plugin's work with the MES.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesStartRequest")
public class MesStartRequest extends MesRequest {
}
