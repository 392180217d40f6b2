package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: interlocking check of a board before it is produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterlockingRequest")
public class InterlockingRequest extends MesRequest {
}
