/*
 * Describes a named, id-bearing colored item with an occurrence date and a percent value.
 * Instances are ordered by descending id, and toString gives the name.
 */
package com.peldato.mes.dashboard.presentation.control;

import java.awt.Color;
import java.util.Date;

public class DashboardPerformanceStackObject implements Comparable<Object> {

    private String name;
    private Long id;
    private Color color;
    private Date occurence;
    private double percentValue;

    public DashboardPerformanceStackObject(String name, Long id, Integer colorInt, Date occurence, double percentValue) {
        this.name = name;
        this.id = id;
        // Color(int) takes the low 24 bits as RGB with full opacity, for example 0xFF0000 gives
        // red. colorInt must be non-null because it is unboxed.
        this.color = new Color(colorInt);
        this.occurence = occurence;
        this.percentValue = percentValue;
    }

    /**
     * Leaves percentValue at 0.0.
     */
    public DashboardPerformanceStackObject(String name, Long id, Color color, Date occurence) {
        this.name = name;
        this.id = id;
        this.color = color;
        this.occurence = occurence;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Unboxes the Long id, so the id must be non-null when this is called.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getOccurence() {
        return occurence;
    }

    public void setOccurence(Date occurence) {
        this.occurence = occurence;
    }

    public double getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(double percentValue) {
        this.percentValue = percentValue;
    }

    /**
     * Sorts larger ids first. With this id 3 and the other id 7, the result is 1, so 7 comes
     * before 3; equal ids give 0. Any object of another type also gives 1.
     */
    public int compareTo(Object o) {
        if (o instanceof DashboardPerformanceStackObject) {
            DashboardPerformanceStackObject ni = (DashboardPerformanceStackObject) o;
            if (ni.getId() == this.getId()) {
                return 0;
            } else if (ni.getId() > this.getId()) {
                return 1;
            } else if (ni.getId() < this.getId()) {
                return -1;
            }
        }
        return 1;
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
