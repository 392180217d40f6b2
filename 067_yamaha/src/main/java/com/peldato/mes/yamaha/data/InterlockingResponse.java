package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to the interlocking check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterlockingResponse")
public class InterlockingResponse extends MesResponse {
}
