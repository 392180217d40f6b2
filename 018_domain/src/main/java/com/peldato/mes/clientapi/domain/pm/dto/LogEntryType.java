/*
 * Describes how one kind of logbook entry is shown: its LogbookType plus a row background color
 * and a dot color, both kept as plain strings without format checks. Instances are built with the
 * no-argument constructor and chained setters, each of which returns this.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LogEntryType implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -5033664699140517781L;

    @ApiModelProperty("The type of the logbook")
    private LogbookType logbookType;

    @ApiModelProperty("The background color of the row")
    private String backgroundColor;

    @ApiModelProperty("The color of the dot")
    private String dotColor;

    /**
     * Leaves all three fields null until the setters run; JAXB also relies on this constructor.
     */
    public LogEntryType() {
    }

    public LogEntryType setLogbookType(LogbookType aType) {
        this.logbookType = aType;
        return this;
    }

    public LogEntryType setBackgroundColor(String color) {
        this.backgroundColor = color;
        return this;
    }

    public LogEntryType setDotColor(String dotcolor) {
        this.dotColor = dotcolor;
        return this;
    }

    public LogbookType getLogbookType() {
        return this.logbookType;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getDotColor() {
        return this.dotColor;
    }

    @Override
    public String toString() {
        // logbookType prints through LogbookType.toString, which returns the localized resource
        // text for every constant, since each one has a resource id. The colors are wrapped in
        // single quotes.
        return "LongEntryType{" +
                "logbookType=" + logbookType +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", dotColor='" + dotColor + '\'' +
                '}';
    }

}
