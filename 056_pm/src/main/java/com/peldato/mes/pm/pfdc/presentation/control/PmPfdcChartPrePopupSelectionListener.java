/*
 * Receives the booking selected in a chart before its popup menu opens.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

public interface PmPfdcChartPrePopupSelectionListener {

	public void onPrePopupSelection(BdeBdeBookingDO selectedBooking);
}
