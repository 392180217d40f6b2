/*
 * Carries return_value with workstepSkillResultValues, zero-length by default; toString reports
 * return_value only, not the array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWorkstepSkill implements Serializable {
    public int return_value;
    public String[] workstepSkillResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
