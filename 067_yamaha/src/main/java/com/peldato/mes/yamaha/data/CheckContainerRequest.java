package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: check of a container (reel) before it is set up.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckContainerRequest")
public class CheckContainerRequest extends MesRequest {
}
