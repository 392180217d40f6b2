/*
 * AppError that carries, besides its error code and message, the work plan reference and the
 * positions it was created for. Both are stored as passed and returned by the getters as the same
 * references, including the array.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;

// ---------------------------------------
// WPInvalidException
// ---------------------------------------
public class WPInvalidException extends AppError {

   protected WpWdupRefData invalidWorkPlan;

   protected WpWdupPosData[] invalidPositions;

   public WPInvalidException(int errorCode, String message, WpWdupRefData invalidWorkPlan, WpWdupPosData[] invalidPositions) {
      super(errorCode, message);

      this.invalidWorkPlan = invalidWorkPlan;
      this.invalidPositions = invalidPositions;
   }

   public WpWdupRefData getInvalidWorkPlan() {
      return invalidWorkPlan;
   }

   public WpWdupPosData[] getInvalidPositions() {
      return invalidPositions;
   }

}
