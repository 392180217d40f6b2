package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

public class PolygonDouble implements Serializable 
{
	public int nPoints;
	public double xPoints[];
	public double yPoints[];

	/**
     * Creates an empty polygon.
     */
	public PolygonDouble() 
	{
	}

	/**
	 * Constructs and initializes a Polygon from the specified parameters.
	 * @param xpoints an array of x coordinates
	 * @param ypoints an array of y coordinates
	 * @param npoints the total number of points in the Polygon
	 */
	public PolygonDouble(double xpoints[], double ypoints[], int npoints) 
	{
		// nPoints is taken as given and never checked against the array lengths.
		this.nPoints = npoints;
		// The arrays are copied, but the public fields still allow direct replacement or mutation
		// afterwards.
		this.xPoints = (xpoints != null ? xpoints.clone() : null);
		this.yPoints = (ypoints != null ? ypoints.clone() : null);		
	}

	/**
	 * Center is the midpoint of points 0 and 2, for example (0,0) and (4,2) give (2,1). This needs
	 * at least three points and assumes they are opposite corners.
	 */
	public PointDD getCenter()
	{
		double x = (xPoints[2]- xPoints[0])/2 + xPoints[0];
		double y = (yPoints[2]- yPoints[0])/2 + yPoints[0];
		
		return new PointDD(x, y);		
	}
	
	/**
	 * Non-static inner class, so each PointDD holds its enclosing polygon, and serializing a point
	 * also serializes that polygon.
	 */
	public class PointDD implements Serializable
	{
		double x, y;
		public PointDD(double _x, double _y)
		{
			x = _x;
			y = _y;
		}
		public double getX()
		{
			return x;
		}
		public double getY()
		{
			return y;
		}
	}
}
