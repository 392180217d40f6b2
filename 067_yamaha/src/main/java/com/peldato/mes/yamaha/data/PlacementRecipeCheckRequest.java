package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request: check of the placement recipe a machine is to use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementRecipeCheckRequest")
public class PlacementRecipeCheckRequest extends MesRequest {
}
