/*
 * Login reply envelope: Jackson fills an array of responses and skips unknown keys, and toString
 * prints each element through its own toString, which omits the token.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqLoginBody implements Serializable {
    private static final long serialVersionUID = -1L;

    public MmDxqLoginBodyResponse Response[];

    public MmDxqLoginBody() {
    }

    @Override
    public String toString() {
        return "MmDxqLoginBody [Response=" + Arrays.toString(Response) + "]";
    }
}
