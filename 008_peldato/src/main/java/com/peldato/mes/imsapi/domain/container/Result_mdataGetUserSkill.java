/*
 * Holds return_value with userSkillResultValues, empty until assigned; toString renders
 * return_value in decimal form.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetUserSkill implements Serializable {
    public int return_value;
    public String[] userSkillResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
