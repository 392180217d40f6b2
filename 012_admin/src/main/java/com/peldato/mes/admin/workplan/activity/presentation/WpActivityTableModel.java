/*
 * Table model for work-plan activities with thirteen columns, where getValueAt maps each column
 * index to a plain value or to a cell-marker object for the renderers. Column 7 resolves the
 * action after an error in one of two ways. For the goto-workstep type it looks up the matching
 * position of the work plan selected in WPController. Otherwise it shows the goto order number
 * with the target activity name, and marks the cell invalid when no row of this model has that
 * name with that order number.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogStateCellMarker;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.workplan.presentation.WPController;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

public class WpActivityTableModel extends MesDefaultTableModel<BdeWpActivityDO> {

	private static final long serialVersionUID = 4829563157709353029L;

	public WpActivityTableModel() {
		super(WpActivityTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {

		super.initColumns();

		// The same i gives both the column id suffix and its index, so ids run from 0 to 12 and
		// match the case numbers in getValueAt. Adding or reordering columns here needs the switch
		// there changed to match.
		int i = 0;

		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(78163), i++, 80);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(56785), i++, 100);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(56801), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(74419), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(110062), i++, 75);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(56542), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(87706), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(69644), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(87707), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(87708), i++, 200);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(57216), i++, 150);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(56225), i++, 150);
		this.addColumn(WpActivityTableModel.class.getSimpleName() + i, new ResourceString(84565), i++, 80);

	}

	@Override
	public Object getValueAt(final BdeWpActivityDO object, final int col) {

		// Any index outside 0 to 12 falls through to the empty string at the end.
		switch (col) {
		case 0:
			return object.getOrderNo();
		case 1:
			return new WpaCatalogStateCellMarker(object.getState());
		case 2:
			return object.getName();
		case 3:
			if (object.getDescription() != null) {
				return object.getDescription();
			} else {
				return "";
			}
		case 4:
			return object.isRm();
		case 5:
			if (object.getActivityType() != null) {
				// A type named A with description B shows as "A - B"; a missing type shows as
				// empty text.
				return object.getActivityType().getName() + " - " + object.getActivityType().getDescription();
			} else {
				return "";
			}
		case 6: // "Action after error type"
			// UNDEF is hidden the same way as a missing type.
			if ((object.getActionAfterErrType() != null) && (object.getActionAfterErrType() != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF)) {
				return object.getActionAfterErrType();
			} else {
				return "";
			}

		case 7: // "Action after error"
			final String action = object.getActionAfterError();
			if (action != null) {
				// Only GOTO_WORKSTEP treats the text as a workstep code; every other type,
				// including null and UNDEF, is shown as a goto to another activity.
				if ((object.getActionAfterErrType() != null) && (object.getActionAfterErrType() == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_WORKSTEP)) {
					return this.fetchActionForAvo(action);
				} else {
					return getGotoActivityActionValue(object);
				}
			} else {
				return "";
			}
		case 8: // "Workpieces"
			return new WpActivityItemCellMarker(object.getWpActivityItems());

		case 9: // "Params"
			return new WpActivityParamCellMarker(object.getWpActivityParams());

		case 10: // "CREATED"
			return object.getCreated();

		case 11: // "Stamp"
			return object.getStamp();

		case 12: // "USER"
			return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());

		}

		return "";
	}

	private Object getGotoActivityActionValue(BdeWpActivityDO activity) {
		if (null == activity) {
			return "";
		}
		Integer gotoOrderNo = activity.getGotoOrderNo();
		String actionAfterError = activity.getActionAfterError();
		// Built from the raw getters, so order number 30 and name Clean give "30 - Clean", and a
		// null order number appears as "null".
		String resultString = activity.getGotoOrderNo() + " - " + activity.getActionAfterError();
		if (!this.checkGotoActivityAndOrderNumberExists(activity)) {
			// When the check fails, the same text is returned wrapped with the invalid colours for
			// normal and selected cells, plus an error message formatted with the target name and
			// order number.
			String errorText = resPool.getMessage(94365, actionAfterError, gotoOrderNo);
			return new ColorValue(resultString, EWSwingComponentConstants.COLOR_INVALID, EWSwingComponentConstants.COLOR_INVALID_SEL, errorText);
		} else {
			return resultString;
		}
	}

	/**
	 * Returns true as soon as a row has a name equal to the action-after-error name and the goto
	 * order number. It returns false when the model has rows but none matches both, and true when
	 * the model is empty. The action after error must not be null; the only caller path reaches
	 * here after case 7 has checked it.
	 */
	private boolean checkGotoActivityAndOrderNumberExists(BdeWpActivityDO rowActivity) {
		List<BdeWpActivityDO> values = this.getValueList();
		String actionAfterError = rowActivity.getActionAfterError();
		Integer gotoOrderNo = rowActivity.getGotoOrderNo();
		boolean wrongOrderNo = true;
		BdeWpActivityDO gotoActivity = null;

		if ((null != values) && (values.size() > 0)) {
			for (BdeWpActivityDO activity : values) {
				if (actionAfterError.equals(activity.getName())) {
					if (gotoActivity == null) {
						gotoActivity = activity;
					}
					// A null goto order number never matches, so such a row counts as invalid
					// whenever the model has rows.
					if ((gotoOrderNo != null) && (gotoOrderNo.equals(activity.getOrderNo()))) {
						return true;
					}
				}
			}
		} else {
			// With no rows there is nothing to check against, so the reference is accepted.
			wrongOrderNo = false;
		}


		if (wrongOrderNo) {
			return false;
		} else {
			return true;
		}
	}

	// Fetch the action text for the selected AVO code
	private String fetchActionForAvo(final String avo) {
		// Stays empty when there is no data model, no selected plan, no positions or no matching
		// position.
		String action = "";
		if (WPController.instance().getWPDataModel() != null) {
			// get the selected workplan
			final WpWdupRefData wpData = WPController.instance().getWPDataModel().getSelectedWPPartRef();
			if (wpData != null) {
				// get all positions of selected workplan
				final WpWdupPosData[] positions = WPController.instance().getWPDataModel().getWPPositions(wpData);
				if ((positions != null) && (positions.length > 0)) {
					for (final WpWdupPosData alPos : positions) {
						// Find position
						if ((avo != null) && avo.equals(alPos.AVO + "")) {
							action = alPos.AVO + " - " + alPos.AG_BESCHR;
							// The first matching position wins; later positions with the same AVO
							// are ignored.
							break;
						}
					}
				}
			}
		}
		return action;
	}

}
