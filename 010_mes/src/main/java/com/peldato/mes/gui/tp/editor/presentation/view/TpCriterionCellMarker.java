/*
 * Marks a table cell with an icon showing whether test-plan criteria exist for its row, and on
 * double-click lists those criteria in a dialog. Each constructor fixes a Mode and stores only the
 * keys that mode needs: qsTpaId for attributive data, qsMessdatCode with rcCatalogId for variable
 * data, or a ready collection of criteria. getImageIcon picks one of three icons from the
 * criterionUploaded and showIconIfNoCriterionUpload flags. onDoubleClick calls show, which only
 * acts when criteria are uploaded; it then gets them through getTpCriterion according to the mode
 * and puts them into a four-column table inside a GuiDialog.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMeasureDataStep;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.ImageIcon;

public class TpCriterionCellMarker implements EasyWorksDefaultCellMarker {

	/**
	 * The three icons are loaded once for the class and shared by every marker instance.
	 */
	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

	private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);

	private static final ImageIcon iconEmpty = ResourcePool.getInstance().getImageIcon(72583);

	private long rcCatalogId;

	/**
	 * Lookup key for VARIABLE_UPLOAD only; the other constructors leave it at 0.
	 */
	private long qsMessdatCode;

	/**
	 * Lookup key for ATTRIBUTIVE_UPLOAD only; the other constructors leave it at 0.
	 */
	private long qsTpaId;

	private final Mode mode;

	/**
	 * Decides both which icon is drawn and whether show opens a dialog at all.
	 */
	private final boolean criterionUploaded;

	private final boolean showIconIfNoCriterionUpload;

	/**
	 * Set and read only in CRITERIA_GIVEN mode, and may be null.
	 */
	private Collection<GloTpCriterionDO> tpCriteria;

	/**
	 * Selects the source that getTpCriterion reads from; it is fixed at construction.
	 */
	private static enum Mode {
		ATTRIBUTIVE_UPLOAD, VARIABLE_UPLOAD, CRITERIA_GIVEN
	}

	public TpCriterionCellMarker(final boolean aIsTpCriterionUploaded, final long aQsTpaId,
			final boolean aShowIconIfNoCriterionUpload) {
		super();
		mode = Mode.ATTRIBUTIVE_UPLOAD;
		qsTpaId = aQsTpaId;
		criterionUploaded = aIsTpCriterionUploaded;
		showIconIfNoCriterionUpload = aShowIconIfNoCriterionUpload;
	}

	public TpCriterionCellMarker(final AttributiveMeasuredValue aAttributiveMeasuredValue,
			final boolean aShowIconIfNoCriterionUpload) {
		super();
		mode = Mode.ATTRIBUTIVE_UPLOAD;
		qsTpaId = aAttributiveMeasuredValue.getQsTpaId();
		criterionUploaded = aAttributiveMeasuredValue.isTpCriterionUploaded();
		showIconIfNoCriterionUpload = aShowIconIfNoCriterionUpload;
	}

	public TpCriterionCellMarker(final boolean aIsTpCriterionUploaded, final long aQsMessdatCode,
			final long aRcCatalogId, final boolean aShowIconIfNoCriterionUpload) {
		super();
		mode = Mode.VARIABLE_UPLOAD;
		rcCatalogId = aRcCatalogId;
		qsMessdatCode = aQsMessdatCode;
		criterionUploaded = aIsTpCriterionUploaded;
		showIconIfNoCriterionUpload = aShowIconIfNoCriterionUpload;
	}

	public TpCriterionCellMarker(final TrMessData aTrMessData, final boolean aShowIconIfNoCriterionUpload) {
		super();
		mode = Mode.VARIABLE_UPLOAD;
		rcCatalogId = aTrMessData.getRcCatalogId();
		qsMessdatCode = aTrMessData.getMessdatCode();
		criterionUploaded = aTrMessData.isTpCriterionUploaded();
		showIconIfNoCriterionUpload = aShowIconIfNoCriterionUpload;
	}

	public TpCriterionCellMarker(final TrMeasureDataStep aTrMeasureDataStep, final boolean aShowIconIfNoCriterionUpload) {
		super();
		mode = Mode.VARIABLE_UPLOAD;
		rcCatalogId = aTrMeasureDataStep.getRcCatalogId();
		qsMessdatCode = aTrMeasureDataStep.getQsMessdatCode();
		criterionUploaded = aTrMeasureDataStep.isTpCriterionUploaded();
		showIconIfNoCriterionUpload = aShowIconIfNoCriterionUpload;
	}

	public TpCriterionCellMarker(final Collection<GloTpCriterionDO> aTpCriteria) {
		super();
		tpCriteria = aTpCriteria;
		// Given criteria count as uploaded only when the collection is non-null and non-empty, so
		// an empty list shows the off icon and show opens nothing.
		criterionUploaded = aTpCriteria != null && !aTpCriteria.isEmpty();
		// Forced to true here, so a missing or empty criteria list shows iconOff rather than
		// iconEmpty.
		showIconIfNoCriterionUpload = true;
		mode = Mode.CRITERIA_GIVEN;
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	public ImageIcon getImageIcon() {
		// Uploaded wins over the flag: uploaded gives iconOn whatever the flag is; not uploaded
		// with the flag set gives iconOff; not uploaded without it gives iconEmpty.
		if (criterionUploaded) {
			return iconOn;
		} else if (showIconIfNoCriterionUpload) {
			return iconOff;
		} else {
			return iconEmpty;
		}
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	public String getPrintOutput() {
		return toString();
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
	 */
	public void onDoubleClick(final MouseEvent mouseEvent) {
		// No parent component is passed, so the dialog is created with a null parent.
		show(null);
	}

	public void show(final Component aParent) {
		// Without uploaded criteria, a double-click does nothing.
		if (criterionUploaded) {
			final GuiDialog dialog = new GuiDialog(aParent);
			dialog.setTitleTitle(58511);
			dialog.setTitleText(93449);
			dialog.addButton(GuiButton.CLOSE_ACTION_ID);

			final TpCriterionTableModel tableModel = new TpCriterionTableModel();
			// Criteria are fetched when the dialog opens, not at construction, so the service
			// modes query again on every show call.
			tableModel.setValues(getTpCriterion());

			final MesTable table = new MesTable(tableModel);
			table.doOptimaleSpaltenBreite();
			dialog.add(table);
			dialog.setVisible(true);
		}
	}

	/**
	 * @return collection of criterion
	 */
	protected Collection<GloTpCriterionDO> getTpCriterion() {
		// res stays null if no case matches or if the service call throws.
		Collection<GloTpCriterionDO> res = null;
		try {
			switch (mode) {
			case ATTRIBUTIVE_UPLOAD:
				res = ServiceLocator.getService(TrService.class).getTpCriterion(
						MesContext.instance().getSessionContext(), qsTpaId);
				break;
			case VARIABLE_UPLOAD:
				res = ServiceLocator.getService(TrService.class).getTpCriterion(
						MesContext.instance().getSessionContext(), qsMessdatCode, rcCatalogId);
				break;
			case CRITERIA_GIVEN:
				res = tpCriteria;
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			// The failure is handed to the exception handler and not rethrown, so the caller then
			// receives null.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

		}
		return res;
	}

	/** @see java.lang.Object#toString() */
	public String toString() {
		// The cell text is a single space, and getPrintOutput prints the same, so only the icon
		// differs between markers.
		return " ";
	}

	/**
	 * Table of criteria whose columns, read by getValueAt through their index, are name, sequence
	 * number, description and creation time.
	 */
	private class TpCriterionTableModel extends MesDefaultTableModel<GloTpCriterionDO> {

		private static final long serialVersionUID = 7455596554375324178L;

		public TpCriterionTableModel() {
			super("TpCriterionTableModel");
		}

		/**
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
		 */
		@Override
		public void initColumns() {
			super.initColumns();
			// i serves as both the column id string and the index and is post-incremented per
			// column, so the four columns get ids 0 to 3 in this order with the given widths.
			int i = 0;
			addColumn(i + "", new ResourceString(58672), i++, 100);
			addColumn(i + "", new ResourceString(57846), i++, 50);
			addColumn(i + "", new ResourceString(56898), i++, 250);
			addColumn(i + "", new ResourceString(57216), i++, 150);
		}

		/**
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
		 */
		@Override
		public Object getValueAt(GloTpCriterionDO object, int col) {
			switch (col) {
			case 0:
				return object.getName();
			case 1:
				return object.getSeqNo();
			case 2:
				return object.getDescription();
			case 3:
				return object.getCreated();
			default:
				// Any column index past 3 returns the whole criterion object.
				return object;
			}
		}
	}

}
