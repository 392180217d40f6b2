package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to the check of a container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckContainerResponse")
public class CheckContainerResponse extends MesResponse {
}
