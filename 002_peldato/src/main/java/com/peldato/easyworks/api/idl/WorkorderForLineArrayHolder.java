/*
 * Carries a WorkorderForLine array in one field; value stays null until a caller sets it.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class WorkorderForLineArrayHolder implements Serializable {
    public WorkorderForLine[] value = null;
}
