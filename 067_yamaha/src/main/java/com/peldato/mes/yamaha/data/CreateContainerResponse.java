package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to the creation of a container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateContainerResponse")
public class CreateContainerResponse extends MesResponse {
}
