package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: message of a machine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachineMessageRequest")
public class MachineMessageRequest extends MesRequest {
}
