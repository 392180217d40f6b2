package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: creation of a container (reel) in the MES.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateContainerRequest")
public class CreateContainerRequest extends MesRequest {
}
