package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to the placement recipe check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementRecipeCheckResponse")
public class PlacementRecipeCheckResponse extends MesResponse {
}
