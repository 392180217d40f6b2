/*
 * Holds one position record: an integer position, an x and y shift and a raw Vector of points,
 * each kept as given through plain getters and setters with no checks.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Vector;

public class NutzenOrt implements Serializable {

    private static final String RCSID   = "$Id: src/main/java/com/peldato/mes/core/domain/entity/NutzenOrt.java 1.10 2015/11/13 12:19:21CET Max Muster (mmuster) Exp  $";
    private static final String RCSNAME = "$Name:  $";

	private int pos;
	private double xShift;
	private double yShift;
	/**
	 * Untyped Vector stored and returned by reference, so a caller that changes the returned
	 * Vector changes this object's state too.
	 */
	private Vector points;
	
	public int getPos() {
		return pos;
	}
		
	public void setPos(int newPos) {
		pos = newPos;
	}
	
	public void setXShift(double newXShift) {
		xShift = newXShift;	
	}	

	public double getXShift() {
		return xShift;	
	}	

	public void setYShift(double newYShift) {
		yShift = newYShift;	
	}
	
	public double getYShift() {
		return yShift;	
	}
	
	public void setPoints(Vector newPoints) {
		points = newPoints;	
	}
	
	public Vector getPoints() {
		return points;	
	}
	
}
