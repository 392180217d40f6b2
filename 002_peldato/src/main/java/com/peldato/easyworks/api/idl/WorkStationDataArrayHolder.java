/*
 * Carries a WorkStationData array in one field; value stays null until a caller sets it.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class WorkStationDataArrayHolder implements Serializable {
   public WorkStationData[] value = null;
}
