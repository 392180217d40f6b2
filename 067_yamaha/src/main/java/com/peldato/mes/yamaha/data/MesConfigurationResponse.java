package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to the request for the plugin's configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesConfigurationResponse")
public class MesConfigurationResponse extends MesResponse {
}
