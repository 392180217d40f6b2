/*
 * Chooses the fill of each Gantt sub-task bar from the booking it carries. A bar whose task is not
 * a BookingTask, or has no booking, is painted by the superclass as before. A booking bar is
 * filled with a paint constant from PmPfdcChartController, chosen by book mode, by the LaKaTyp
 * value of the booking's Lohnart and by whether the booking is approved.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.pm.pfdc.presentation.model.BookingTask;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

import org.itac.jfsubtask.ganttchart.renderer.category.SubtaskGanttBarPainter;
import org.itac.jfsubtask.ganttchart.renderer.category.SubtaskGanttRenderer;
import org.jfree.data.gantt.Task;
import org.jfree.ui.RectangleEdge;

public class PmPfdcGanttBarPainter extends SubtaskGanttBarPainter {

	private static final long serialVersionUID = -1601569800042725938L;

	@Override
	public void paintBar(Graphics2D g2, SubtaskGanttRenderer parentGanttRenderer, int row, int column, Rectangle2D bar, RectangleEdge barBase, Task subTask) {
		BdeBdeBookingDO subTaskBooking = null;
		if ((subTask != null) && (subTask instanceof BookingTask)) {
			subTaskBooking = ((BookingTask) subTask).getBooking();
		}
		if (subTaskBooking == null) {
			super.paintBar(g2, parentGanttRenderer, row, column, bar, barBase);
		} else {
			Paint itemPaint = null;
			// Quantity bookings ignore the Lohnart; only the confirmation state separates the
			// approved colour from the unapproved paint.
			if (subTaskBooking.getBookMode() == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
				if (subTaskBooking.getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {
					itemPaint = PmPfdcChartController.QUANTITY_COLOR;
				} else {
					itemPaint = PmPfdcChartController.UNAPPROVED_QUANTITY_PAINT;
				}
			} else {
				// For every other book mode, LaKaTyp is compared with the literals F, G and M, and
				// each match still splits on APPROVED. Any other value falls back to the
				// renderer's paint for this row and column.
				if (subTaskBooking.getLohnartDO().getLaKaTyp().equals("F")) {
					if (subTaskBooking.getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {
						itemPaint = PmPfdcChartController.MANUFACTURING_COLOR;
					} else {
						itemPaint = PmPfdcChartController.UNAPPROVED_MANUFACTURING_PAINT;
					}
				} else if (subTaskBooking.getLohnartDO().getLaKaTyp().equals("G")) {
					if (subTaskBooking.getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {
						itemPaint = PmPfdcChartController.OVERHEAD_COLOR;
					} else {
						itemPaint = PmPfdcChartController.UNAPPROVED_OVERHEAD_PAINT;
					}
				} else if (subTaskBooking.getLohnartDO().getLaKaTyp().equals("M")) {
					if (subTaskBooking.getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {
						itemPaint = PmPfdcChartController.OVERRUN_COLOR;
					} else {
						itemPaint = PmPfdcChartController.UNAPPROVED_OVERRUN_PAINT;
					}
				} else {
					itemPaint = parentGanttRenderer.getItemPaint(row, column);
				}
			}
			// This branch only fills the bar area and draws no outline.
			g2.setPaint(itemPaint);
			g2.fill(bar);
		}
	}
}
