package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * MES Konfiguration-Response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesConfigurationResponse")
public class MesConfigurationResponse extends MesResponse {

}
