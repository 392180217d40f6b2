/*
 * Carries up to fifteen free-text values for one machine logbook entry as plain nullable strings,
 * with no rule tying one slot to another. Each slot has a getter and a setter that returns the
 * same instance, so a caller can fill several slots in one chained expression. The class is marked
 * for JAXB as a root element and is Java-serializable, and toString renders every slot in numeric
 * order for log output.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB can marshal an instance as a document root and needs a no-argument constructor, which the
 * compiler supplies here because none is declared; declaring a constructor with parameters removes
 * it unless a no-argument one is added too.
 */
@XmlRootElement
public class PmMachineLogTextInfo implements Serializable {

    /**
     * Fixed stream version for Java serialization; while it stays the same, adding or removing
     * slots still lets older serialized instances be read, but changing it makes them fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -754662821911055649L;

    /**
     * Every slot starts as null and stays null until its setter runs; nothing trims, limits length
     * or rejects empty strings, so an empty string and null stay distinct.
     */
    @ApiModelProperty(value = "The individual additional information 1 on the logbook entry")
    private String textInfo1;

    @ApiModelProperty(value = "The individual additional information 2 on the logbook entry")
    private String textInfo2;

    @ApiModelProperty(value = "The individual additional information 3 on the logbook entry")
    private String textInfo3;

    @ApiModelProperty(value = "The individual additional information 4 on the logbook entry")
    private String textInfo4;

    @ApiModelProperty(value = "The individual additional information 5 on the logbook entry")
    private String textInfo5;

    @ApiModelProperty(value = "The individual additional information 6 on the logbook entry")
    private String textInfo6;

    @ApiModelProperty(value = "The individual additional information 7 on the logbook entry")
    private String textInfo7;

    @ApiModelProperty(value = "The individual additional information 8 on the logbook entry")
    private String textInfo8;

    @ApiModelProperty(value = "The individual additional information 9 on the logbook entry")
    private String textInfo9;

    @ApiModelProperty(value = "The individual additional information 10 on the logbook entry")
    private String textInfo10;

    @ApiModelProperty(value = "The individual additional information 11 on the logbook entry")
    private String textInfo11;

    @ApiModelProperty(value = "The individual additional information 12 on the logbook entry")
    private String textInfo12;

    @ApiModelProperty(value = "The individual additional information 13 on the logbook entry")
    private String textInfo13;

    @ApiModelProperty(value = "The individual additional information 14 on the logbook entry")
    private String textInfo14;

    @ApiModelProperty(value = "The individual additional information 15 on the logbook entry")
    private String textInfo15;

    /**
     * Returns the stored reference as is, so an unset slot yields null rather than an empty
     * string.
     */
    public String getTextInfo1() {
        return textInfo1;
    }

    /**
     * Returns this instead of void so calls chain, e.g. new
     * PmMachineLogTextInfo().setTextInfo1("a").setTextInfo2("b") leaves slots 1 and 2 set and the
     * other thirteen null; passing null clears the slot.
     */
    public PmMachineLogTextInfo setTextInfo1(String textInfo1) {
        this.textInfo1 = textInfo1;
        return this;
    }

    public String getTextInfo2() {
        return textInfo2;
    }

    public PmMachineLogTextInfo setTextInfo2(String textInfo2) {
        this.textInfo2 = textInfo2;
        return this;
    }

    public String getTextInfo3() {
        return textInfo3;
    }

    public PmMachineLogTextInfo setTextInfo3(String textInfo3) {
        this.textInfo3 = textInfo3;
        return this;
    }

    public String getTextInfo4() {
        return textInfo4;
    }

    public PmMachineLogTextInfo setTextInfo4(String textInfo4) {
        this.textInfo4 = textInfo4;
        return this;
    }

    public String getTextInfo5() {
        return textInfo5;
    }

    public PmMachineLogTextInfo setTextInfo5(String textInfo5) {
        this.textInfo5 = textInfo5;
        return this;
    }

    public String getTextInfo6() {
        return textInfo6;
    }

    public PmMachineLogTextInfo setTextInfo6(String textInfo6) {
        this.textInfo6 = textInfo6;
        return this;
    }

    public String getTextInfo7() {
        return textInfo7;
    }

    public PmMachineLogTextInfo setTextInfo7(String textInfo7) {
        this.textInfo7 = textInfo7;
        return this;
    }

    public String getTextInfo8() {
        return textInfo8;
    }

    public PmMachineLogTextInfo setTextInfo8(String textInfo8) {
        this.textInfo8 = textInfo8;
        return this;
    }

    public String getTextInfo9() {
        return textInfo9;
    }

    public PmMachineLogTextInfo setTextInfo9(String textInfo9) {
        this.textInfo9 = textInfo9;
        return this;
    }

    public String getTextInfo10() {
        return textInfo10;
    }

    public PmMachineLogTextInfo setTextInfo10(String textInfo10) {
        this.textInfo10 = textInfo10;
        return this;
    }

    public String getTextInfo11() {
        return textInfo11;
    }

    public PmMachineLogTextInfo setTextInfo11(String textInfo11) {
        this.textInfo11 = textInfo11;
        return this;
    }

    public String getTextInfo12() {
        return textInfo12;
    }

    public PmMachineLogTextInfo setTextInfo12(String textInfo12) {
        this.textInfo12 = textInfo12;
        return this;
    }

    public String getTextInfo13() {
        return textInfo13;
    }

    public PmMachineLogTextInfo setTextInfo13(String textInfo13) {
        this.textInfo13 = textInfo13;
        return this;
    }

    public String getTextInfo14() {
        return textInfo14;
    }

    public PmMachineLogTextInfo setTextInfo14(String textInfo14) {
        this.textInfo14 = textInfo14;
        return this;
    }

    public String getTextInfo15() {
        return textInfo15;
    }

    public PmMachineLogTextInfo setTextInfo15(String textInfo15) {
        this.textInfo15 = textInfo15;
        return this;
    }

    /**
     * Builds the text fresh on each call from the current field values, so it reflects any setter
     * calls made earlier.
     */
    @Override
    public String toString() {
        // StringJoiner puts the class name and '[' in front, ', ' between entries and ']' at the
        // end; a slot holding null prints as textInfo1='null', the same text a slot holding the
        // string "null" gives, so the output cannot tell the two apart.
        return new StringJoiner(", ", PmMachineLogTextInfo.class.getSimpleName() + "[", "]")
                .add("textInfo1='" + textInfo1 + "'")
                .add("textInfo2='" + textInfo2 + "'")
                .add("textInfo3='" + textInfo3 + "'")
                .add("textInfo4='" + textInfo4 + "'")
                .add("textInfo5='" + textInfo5 + "'")
                .add("textInfo6='" + textInfo6 + "'")
                .add("textInfo7='" + textInfo7 + "'")
                .add("textInfo8='" + textInfo8 + "'")
                .add("textInfo9='" + textInfo9 + "'")
                .add("textInfo10='" + textInfo10 + "'")
                .add("textInfo11='" + textInfo11 + "'")
                .add("textInfo12='" + textInfo12 + "'")
                .add("textInfo13='" + textInfo13 + "'")
                .add("textInfo14='" + textInfo14 + "'")
                .add("textInfo15='" + textInfo15 + "'")
                .toString();
    }
}
