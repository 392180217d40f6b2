package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: status change of a machine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachineStatusRequest")
public class MachineStatusRequest extends MesRequest {
}
