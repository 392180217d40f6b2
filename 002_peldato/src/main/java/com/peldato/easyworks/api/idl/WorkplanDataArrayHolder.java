/*
 * Carries a WorkplanData array in one field; value stays null until a caller sets it.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class WorkplanDataArrayHolder implements Serializable {
   public WorkplanData[] value = null;
}
