/*
 * Table model for recipe catalog entries with thirty-five columns, each filled in getValueAt by
 * column index from the row entity. Most columns pass a getter straight through. Others build
 * display objects: state icons, the group name, a merged failure list, a localized measurement
 * type, a formatted boolean, grey infinity signs for disabled limits, and person and
 * sample-definition markers. The failure column joins the entity's stored failures with one extra
 * failure for each quality-code limit that is set. Status icons are loaded from the resource pool
 * when the model is built and shared by all rows.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogAssignedErrorsCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionCellMarker;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class RcCatalogTableModel extends MesDefaultTableModel<GloRcCatalogDO>implements Resources {

	private static final long serialVersionUID = 4884668042188079419L;
	/**
	 * Instance field initializers, so each model loads its icons once at construction rather than
	 * for every cell.
	 */
	private final ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private final ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
	private final ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
	private final ImageIcon STATE_DELETED = resPool.getImageIcon(67242);
	/**
	 * Host component handed to the person and sample-definition markers of columns 32 and 33.
	 */
	private final Component component;

	public RcCatalogTableModel(Component aComponent) {
		super("RecipeEditorRcDataTableModel"); // NOI18N
		component = aComponent;
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Each key is a fixed prefix followed by the index, so keys run "00", "11", "22" up to
		// "3434"; the index order must match the switch cases in getValueAt.
		int i = 0;
		addColumn("0" + i, new ResourceString(56785), i++, 50); // NOI18N
		addColumn("1" + i, new ResourceString(82388), i++, 100); // NOI18N
		addColumn("2" + i, new ResourceString(81838), i++, 100); // NOI18N
		addColumn("3" + i, new ResourceString(70086), i++, 50); // NOI18N
		addColumn("4" + i, new ResourceString(58672), i++, 150); // NOI18N
		addColumn("5" + i, new ResourceString(81840), i++, 50); // NOI18N
		addColumn("6" + i, new ResourceString(82217), i++, 50); // NOI18N
		addColumn("7" + i, new ResourceString(69883), i++, 50); // NOI18N
		addColumn("8" + i, new ResourceString(69876), i++, 50); // NOI18N
		addColumn("9" + i, new ResourceString(69881), i++, 50); // NOI18N
		addColumn("10" + i, new ResourceString(69885), i++, 50); // NOI18N
		addColumn("11" + i, new ResourceString(69880), i++, 50); // NOI18N
		addColumn("12" + i, new ResourceString(69879), i++, 50); // NOI18N
		addColumn("13" + i, new ResourceString(69878), i++, 50); // NOI18N
		addColumn("14" + i, new ResourceString(69877), i++, 50); // NOI18N
		addColumn("15" + i, new ResourceString(72145), i++, 50); // NOI18N
		addColumn("16" + i, new ResourceString(72146), i++, 50); // NOI18N
		addColumn("17" + i, new ResourceString(72147), i++, 50); // NOI18N
		addColumn("18" + i, new ResourceString(72148), i++, 50); // NOI18N
		addColumn("19" + i, new ResourceString(72149), i++, 50); // NOI18N
		addColumn("20" + i, new ResourceString(69868), i++, 50); // NOI18N
		addColumn("21" + i, new ResourceString(69869), i++, 50); // NOI18N
		addColumn("22" + i, new ResourceString(69875), i++, 50); // NOI18N
		addColumn("23" + i, new ResourceString(69874), i++, 50); // NOI18N
		addColumn("24" + i, new ResourceString(69873), i++, 50); // NOI18N
		addColumn("25" + i, new ResourceString(69872), i++, 50); // NOI18N
		addColumn("26" + i, new ResourceString(69870), i++, 50); // NOI18N
		addColumn("27" + i, new ResourceString(77619), i++, 50); // NOI18N
		addColumn("28" + i, new ResourceString(69882), i++, 50); // NOI18N
		addColumn("29" + i, new ResourceString(82466), i++, 50); // NOI18N
		addColumn("30" + i, new ResourceString(75361), i++, 50); // NOI18N
		addColumn("31" + i, new ResourceString(56225), i++, 50); // NOI18N
		addColumn("32" + i, new ResourceString(80985), i++, 50); // NOI18N
		addColumn("33" + i, new ResourceString(82611), i++, 50); // NOI18N
		addColumn("34" + i, new ResourceString(140000000), i++, 50); // NOI18N
	}

	@Override
	public Object getValueAt(GloRcCatalogDO object, int col) {
		// Case numbers are the column indices added in initColumns, so adding or moving a column
		// means changing both places.
		switch (col) {
		case 0:
			// Known states map to an icon with the state's text given in both text arguments; the
			// invalid state uses a localized text instead, and any other state is returned as it
			// is.
			if (object.getState().equals(GloRcCatalogDO.STATE.INIT)) {
				return new ImageIconData(STATE_INITIAL, GloRcCatalogDO.STATE.INIT.toString(), GloRcCatalogDO.STATE.INIT.toString());
			} else if (object.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
				return new ImageIconData(STATE_STARTED, GloRcCatalogDO.STATE.RELEASED.toString(), GloRcCatalogDO.STATE.RELEASED.toString());
			} else if (object.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
				return new ImageIconData(STATE_LOCKED, resPool.getString(81834), resPool.getString(81834));
			} else if (object.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
				return new ImageIconData(STATE_DELETED, GloRcCatalogDO.STATE.DELETED.toString(), GloRcCatalogDO.STATE.DELETED.toString());
			} else
				return object.getState();
		case 1:
			// The group name is read only when a group id is set; otherwise the cell is empty.
			if (object.getRcCatalogGroupId() != null) {
				return object.getGroup().getName();
			} else
				return "";
		case 2:
			return object.getTpType();
		case 3:
			return object.getNr();
		case 4:
			return object.getName();
		case 5:
			return object.getVersion();
		case 6:
			// Starts from a new list holding the stored failures, so the entries added below never
			// touch the entity's own collection.
			List<GloRcCatalogFailureDO> fL = new ArrayList<GloRcCatalogFailureDO>();
			if (object.getFailures() != null) {
				fL.addAll(object.getFailures());
			}
			// Each of the eight limit kinds whose quality-code id is positive adds one failure
			// with sequence number 0 and that kind's code id, short text, number and major preset;
			// a null or zero id adds nothing. For example, with Cp and max-limit codes set, the
			// list gets the stored failures plus two entries, Cp first.
			if (object.getCpViolationQsCode() != null && object.getCpViolationQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CP_VIOLATION);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getCpViolationQsCode());
				fail.setQsCodeKurzBez(object.getCpViolationQsCodeKurzBez());
				fail.setQsCodeNr(object.getCpViolationQsCodeNr());
				fail.setMajorPreset(object.getCpMajorPreset());
				fL.add(fail);
			}
			if (object.getCpkViolationQsCode() != null && object.getCpkViolationQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.CPK_VIOLATION);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getCpkViolationQsCode());
				fail.setQsCodeKurzBez(object.getCpkViolationQsCodeKurzBez());
				fail.setQsCodeNr(object.getCpkViolationQsCodeNr());
				fail.setMajorPreset(object.getCpkMajorPreset());
				fL.add(fail);
			}
			if (object.getMinLimitQsCode() != null && object.getMinLimitQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMinLimitQsCode());
				fail.setQsCodeKurzBez(object.getMinLimitQsCodeKurzBez());
				fail.setQsCodeNr(object.getMinLimitQsCodeNr());
				fail.setMajorPreset(object.getMinLimMajorPreset());
				fL.add(fail);
			}
			if (object.getMaxLimitQsCode() != null && object.getMaxLimitQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMaxLimitQsCode());
				fail.setQsCodeKurzBez(object.getMaxLimitQsCodeKurzBez());
				fail.setQsCodeNr(object.getMaxLimitQsCodeNr());
				fail.setMajorPreset(object.getMaxLimMajorPreset());
				fL.add(fail);
			}
			if (object.getMinOkLimitQsCode() != null && object.getMinOkLimitQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_OK_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMinOkLimitQsCode());
				fail.setQsCodeKurzBez(object.getMinOkLimitQsCodeKurzBez());
				fail.setQsCodeNr(object.getMinOkLimitQsCodeNr());
				fail.setMajorPreset(object.getMinOkMajorPreset());
				fL.add(fail);
			}
			if (object.getMaxOkLimitQsCode() != null && object.getMaxOkLimitQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_OK_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMaxOkLimitQsCode());
				fail.setQsCodeKurzBez(object.getMaxOkLimitQsCodeKurzBez());
				fail.setQsCodeNr(object.getMaxOkLimitQsCodeNr());
				fail.setMajorPreset(object.getMaxOkMajorPreset());
				fL.add(fail);
			}
			if (object.getMinScrapQsCode() != null && object.getMinScrapQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MIN_SCRAP_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMinScrapQsCode());
				fail.setQsCodeKurzBez(object.getMinScrapLimiQsCodeKurzBez());
				fail.setQsCodeNr(object.getMinScrapLimitQsCodeNr());
				fail.setMajorPreset(object.getMinScrpMajorPreset());
				fL.add(fail);
			}
			if (object.getMaxScrapQsCode() != null && object.getMaxScrapQsCode() > 0) {
				GloRcCatalogFailureDO fail = new GloRcCatalogFailureDO();
				fail.setRcViolation(GloRcCatalogFailureDO.RCVIOLATION.MAX_SCRAP_LIMIT);
				fail.setSeqNo(0);
				fail.setQsCodeId(object.getMaxScrapQsCode());
				fail.setQsCodeKurzBez(object.getMaxScrapLimiQsCodeKurzBez());
				fail.setQsCodeNr(object.getMaxScrapLimitQsCodeNr());
				fail.setMajorPreset(object.getMaxScrpMajorPreset());
				fL.add(fail);
			}
			// The marker receives the merged list: stored failures first, then the added ones in
			// the order checked above.
			return new RcCatalogAssignedErrorsCellMarker(fL);
		case 7:
			return object.getTyp().toString();
		case 8:
			// Starts from a localized fallback text; each conversion type whose value, as text,
			// equals the stored measurement type replaces it, so the last match wins. For example,
			// a stored "2" picks the type whose value is 2.
			String messTyp = resPool.getString(69892);
			for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
				if (object.getMesstyp().equals(c.getValue() + "")) {
					messTyp = resPool.getString(c.getResourceKeyText());
				}
			}
			return messTyp;
		case 9:
			// The visible flag is formatted as a boolean through the value parser rather than
			// shown raw.
			return ValueParser.format(Boolean.class, object.getVisible());
		case 10:
			return object.getNomVal();
		case 11:
			// A disabled lower limit shows a grey minus-infinity sign in place of the stored
			// minimum.
			if (object.isMinDisabled()) {
				return new ColorValue("-" + Character.toString('\u221E'), Color.GRAY); // NOI18N
			}
			return object.getMinVal();
		case 12:
			// A disabled upper limit likewise shows a grey infinity sign in place of the stored
			// maximum.
			if (object.isMaxDisabled()) {
				return new ColorValue(Character.toString('\u221E'), Color.GRAY); // NOI18N
			}
			return object.getMaxVal();
		case 13:
			return object.getToleranz();
		case 14:
			return object.getUnit();
		case 15:
			return object.getRauschfaktor();
		case 16:
			return object.getCpGruen();
		case 17:
			return object.getCpRot();
		case 18:
			return object.getCpkGruen();
		case 19:
			return object.getCpkRot();
		case 20:
			return object.getWeighting();
		case 21:
			// Shown as text through toString, like the type, confidence interval and cleanup mode
			// columns.
			return object.getDistributionType().toString();
		case 22:
			return object.getMinValEgOk();
		case 23:
			return object.getMaxValEgOk();
		case 24:
			return object.getMinValEgAus();
		case 25:
			return object.getMaxValEgAus();
		case 26:
			return object.getConfidenceInterval().toString();
		case 27:
			return object.getCleanupMode().toString();
		case 28:
			return object.getRemark();
		case 29:
			return object.getMeasureSeries();
		case 30:
			return object.getCreated();
		case 31:
			return object.getStamp();
		case 32:
			// The same person marker as in the group table, built from the row's user id.
			return new PersonCellMarker(component, object.getUserId().longValue());
		case 33:
			// The sample definition id is wrapped with the host component in a marker for display.
			return new SampleDefinitionCellMarker(component, object.getSampleDefinitionId());
		case 34:
			// A missing workflow state gives an empty cell.
			return object.getWfState() != null ? object.getWfState().toString() : "";
		default:
			// Any other index returns the row entity itself.
			return object;
		}
	}

}
