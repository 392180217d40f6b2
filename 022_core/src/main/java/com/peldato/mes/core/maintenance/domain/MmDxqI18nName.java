/*
 * Text held in two languages, en and de, each a plain string that stays null when its JSON key is
 * missing; unknown keys are ignored.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqI18nName implements Serializable {
    private static final long serialVersionUID = -1L;

    public String en;
    public String de;

    @Override
    public String toString() {
        return "MmDxqI18nName [en=" + en + ", de=" + de + "]";
    }

}
