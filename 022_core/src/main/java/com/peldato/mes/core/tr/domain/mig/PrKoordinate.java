package com.peldato.mes.core.tr.domain.mig;

import java.io.Serializable;

/** Klasse PrKoordinate ************************ <BR>
 * Beschreibung: Klasse zur Repräsentation einer Prüfkoordinate als Punkt auf der Leiterplatte<BR>
 */
public final class PrKoordinate implements Serializable {

	private static final long serialVersionUID = -5500508227310932457L;

	public double x =0.0;
	public double y =0.0;
	
	public PrKoordinate() {
	}
	
	/**
	 * Stores the point as given, without range checks.
	 */
	public PrKoordinate(double _x, double _y) {
	  x =_x;
	  y =_y;
	}
}
