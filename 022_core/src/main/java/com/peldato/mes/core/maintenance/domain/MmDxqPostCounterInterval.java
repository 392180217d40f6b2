/*
 * One counter reading with a value, a tag, a quality code and a timestamp, bound by Jackson.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqPostCounterInterval implements Serializable {
    private static final long serialVersionUID = -2114860001781437783L;

    /**
     * Value and timestamp are strings, so no numeric or date format is checked here.
     */
    public String value;
    public String tag;
    public Long quality;
    public String ts;

    public MmDxqPostCounterInterval() {
        /* do nothing */
    }

    @Override
    public String toString() {
        return "MmDxqPostCounterInterval [value=" + value + ", tag=" + tag + ", quality=" + quality + ", ts=" + ts + "]";
    }
}
