/*
 * Carries one named, coloured element of an MDE analysis, with an id, an occurrence date, a
 * percentage and an optional LEVEL_2 class. Instances are ordered by id, highest first, and
 * toString returns the name.
 */
package com.peldato.mes.pm.mde_analysis.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;

import java.awt.Color;
import java.util.Date;

public class MdeAnalysisStackObject implements Comparable {

	private Long id;
	private String name;

	private Date occurence;
	private double percentValue;

	private Color color;
	
	private BdeMdeNotificationClassDO.LEVEL_2 level2;
	
	/**
	 * Constructor
	 * 
	 * @param name
	 * @param id
	 * @param color RGB value of the color
	 * @param occurence
	 * @param percentValue
	 */
	public MdeAnalysisStackObject(String name, Long id, Integer color, Date occurence, double percentValue) {
		super();
		this.name = name;
		this.id = id;
		// new Color(int) reads the low 24 bits as RGB and makes the colour fully opaque; a null
		// Integer fails when it is unboxed.
		this.color = new Color(color);
		this.occurence = occurence;
		this.percentValue = percentValue;
	}

	/**
	 * 
	 * @param name
	 * @param id
	 * @param color
	 * @param occurence
	 */
	public MdeAnalysisStackObject(String name, Long id, Color color, Date occurence) {
		// This form leaves percentValue at 0.0 and stores the given Color as it is.
		super();
		this.name = name;
		this.id = id;
		this.color = color;
		this.occurence = occurence;
	}
	
	/**
	 * 
	 * @param aLevel2
	 */
	public void setLevel2(BdeMdeNotificationClassDO.LEVEL_2 aLevel2) {
		this.level2 = aLevel2;
	}
	
	public BdeMdeNotificationClassDO.LEVEL_2 getLevel2() {
		return this.level2;
	}

	public Color getColor() {
		return color;
	}

	/**
	 * 
	 * @param color
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	/**
	 * Unboxes the Long id, so an object built with a null id throws here and in compareTo.
	 */
	public long getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 */
	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	public Date getOccurence() {
		return occurence;
	}

	/**
	 * 
	 * @param occurence
	 */
	public void setOccurence(Date occurence) {
		this.occurence = occurence;
	}

	public double getPercentValue() {
		return percentValue;
	}

	/**
	 * 
	 * @param percentValue
	 */
	public void setPercentValue(double percentValue) {
		this.percentValue = percentValue;
	}

	@Override
	public int compareTo(Object o) {

		if (o instanceof MdeAnalysisStackObject) {
			MdeAnalysisStackObject ni = (MdeAnalysisStackObject) o;

			// Higher ids sort first: comparing an object with id 3 against one with id 5 returns
			// 1, which places 5 ahead.
			if (ni.getId() == getId()) {
				return 0;
			}
			if (ni.getId() > getId()) {
				return 1;
			}
			if (ni.getId() < getId()) {
				return -1;
			}
		}
		// Any argument that is not an MdeAnalysisStackObject, null included, yields 1, so this
		// object sorts after it.
		return 1;
	}

	@Override
	public String toString() {
		return getName();
	}

}
