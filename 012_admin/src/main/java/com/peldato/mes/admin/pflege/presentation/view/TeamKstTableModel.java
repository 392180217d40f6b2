/*
 * Supplies the rows for the table of cost centres already assigned to a team. setData takes the
 * team-to-cost-centre join rows, builds a BdeKstDO from the cost centre columns of each one and
 * attaches it to that row. It then lets I18nTranslationCache translate through those attached
 * objects before notifying the table. getValueAt reads every cell from the attached BdeKstDO and
 * colours the whole row differently when its cost centre id equals the stored main cost centre id,
 * and no cell can be edited.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.gui.basic.person.KstInfoTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Table model for cost center assigned to teams.
 *
 */
public class TeamKstTableModel extends EasyWorksDefaultTableModel {

	private static final long					serialVersionUID	= 6724418625194766594L;
	/**
	 * Current rows; a null list gives an empty table, and getTableData returns this same list.
	 */
	private List<BdeTeamKstWithBdeKstJoinObject>		jol					= null;
	/**
	 * Cost centre id whose row is highlighted; -1, as used by TeamKstTablePanel, highlights
	 * nothing unless a cost centre has that id.
	 */
	private long								mainCostCenter		= -1;

	private final ImageIcon						STATE_ACTIV			= TeamKstTableModel.resPool
																			.getImageIcon(67241);
	private final ImageIcon						STATE_DEACTIV		= TeamKstTableModel.resPool
																			.getImageIcon(67242);

	/**
	 * This is the main constructor.
	 * 
	 * @param list
	 */
	public TeamKstTableModel(final List<BdeTeamKstWithBdeKstJoinObject> list, long mainCostCenter) {
		super("TeamKstTableModel");
		LogHandler.debug("Calling TeamKstTableModel");

		// The list is stored as given and no BdeKstDO is attached here, so getValueAt can only
		// read rows after setData has processed them.
		this.jol = list;
		this.mainCostCenter = mainCostCenter;
	}

	/**
	 * this method set the data into a model.
	 * 
	 * @param jol
	 *            A list of BdeTeamKstWithBdeKstJoinObject.
	 */
	public void setData(final List<BdeTeamKstWithBdeKstJoinObject> jol , final long mainCostCenter) {
		LogHandler.debug("TeamKstTableModel.setData()");

		this.jol = jol;
		
		if (jol != null) {
			// Each row gets a fresh BdeKstDO built from its flat cost centre columns; the flags
			// are stored as strings and only "J" becomes true.
			for (BdeTeamKstWithBdeKstJoinObject teamJoin : jol) {
				final BdeKstDO kstDO = new BdeKstDO();
				kstDO.setAbrber(teamJoin.getKstAbrber());
				kstDO.setAktiv(teamJoin.getKstAktiv().equals("J"));
				kstDO.setClientId(teamJoin.getKstClientId());
				kstDO.setCompanyId(teamJoin.getKstCompanyId());
				kstDO.setCreated(teamJoin.getKstCreated());
				kstDO.setFixCalc(teamJoin.getKstFixCalc());
				kstDO.setFremdKstNr(teamJoin.getKstFremdKstNr());
				kstDO.setKstBez(teamJoin.getKstKstBez());
				kstDO.setKstelle(teamJoin.getKstKstelle());
				kstDO.setKstId(teamJoin.getKstKstId());
				kstDO.setKstNr(teamJoin.getKstKstNr());
				kstDO.setKstOrga(teamJoin.getKstKstOrga());
				kstDO.setKstProduktiv(teamJoin.getKstKstProduktiv().equals("J"));
				kstDO.setKstTyp(BdeKstBaseDO.KSTTYP.getForFlag(teamJoin.getKstKstTyp()));
				kstDO.setParentKstId(teamJoin.getKstParentKstId());
				kstDO.setRateM(teamJoin.getKstRateM());
				kstDO.setRateP(teamJoin.getKstRateP());
				kstDO.setStamp(teamJoin.getKstStamp());
				kstDO.setTxtCode(teamJoin.getKstTxtCode());
				kstDO.setUserId(teamJoin.getKstUserId());
				kstDO.setVarCalc(teamJoin.getKstVarCalc());
				// Attaching the object lets both getValueAt and the translation step below work on
				// a BdeKstDO instead of the flat join columns.
				teamJoin.setKstDO(kstDO);
			}

			// The translation cache is given the rows and a function that reaches each row's
			// BdeKstDO, so it must run after every row has one attached.
			I18nTranslationCache.translate(jol, emp -> emp.getKstDO());
			
		}
		this.mainCostCenter = mainCostCenter;
		// The main cost centre is stored before the change event, so the redrawn table already
		// uses the new highlight.
		fireTableDataChanged();
		
	}

	/**
	 * this method returns the data of the model
	 */
	public List<BdeTeamKstWithBdeKstJoinObject> getTableData() {
		return this.jol;
	}

	/**
	 * this method overrides EasyWorksDefaultTableModel
	 * 
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// Columns 0 to 13, as handled by getValueAt and defined by the column model.
		return 14;
	}

	/**
	 * this method overrides EasyWorksDefaultTableModel
	 * 
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		int result = 0;
		if (this.jol != null) {
			result = this.jol.size();
		}
		return result;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#isCellEditable(int,
	 *      int)
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	/**
	 * this method returns the BdeTeamKstWithBdeKstJoinObject for one table-row.
	 * 
	 * @param row
	 *            The selected table row.
	 * 
	 * @return The BdeTeamKstWithBdeKstJoinObject.
	 */
	@Override
	public BdeTeamKstWithBdeKstJoinObject getRecord(final int row) {
		// Row -1, meaning no selection, and indexes past the end yield null instead of an
		// exception.
		if (row == -1 || row >= this.jol.size()) {
			return null;
		}
		return this.jol.get(row);
	}

	/**
	 * Picks the info colours for the main cost centre row and the look-and-feel table colours
	 * otherwise, for both normal and selected state, then delegates to the inherited four-argument
	 * variant.
	 */
	protected ColorValue getColorValue(final Object value, boolean mainCostCenter) {
		final Color color;
		final Color selectionColor;
		if (mainCostCenter) {
			color = EWSwingComponentConstants.COLOR_INFO;
			selectionColor = EWSwingComponentConstants.COLOR_INFO_SEL;
		} else {
			color = UIManager.getColor("Table.background");
			selectionColor = UIManager.getColor("Table.selectionBackground");
		}
		return getColorValue(value, color, selectionColor, "");
	}
	
	/**
	 * get value at specified row and column.
	 */
	@Override
	public Object getValueAt(final int row, final int col) {

		final BdeTeamKstWithBdeKstJoinObject teamJoin = this.jol.get(row);
		final BdeKstDO kstDO = teamJoin.getKstDO();
		
		boolean isKst = false;
		// Checked for each cell, so all columns of a row share one highlight; with mainCostCenter
		// 17, every cell of the row whose cost centre id is 17 uses COLOR_INFO.
		if (kstDO.getKstId() == mainCostCenter) {
			isKst = true;
		}
		switch (col) {
		case 0:
			// Column 0 shows an icon with matching text for the active or the inactive state.
			if (kstDO.isAktiv()) {
				return getColorValue(new ImageIconData(this.STATE_ACTIV, TeamKstTableModel.resPool
						.getString(56986), TeamKstTableModel.resPool.getString(56986)), isKst);

			}
			return getColorValue(new ImageIconData(this.STATE_DEACTIV,
					TeamKstTableModel.resPool.getString(74191),
					TeamKstTableModel.resPool.getString(74191)), isKst);
		case 1:
			return getColorValue(kstDO.getKstNr(), isKst);
		case 2:
			String returnStringKst = "";
			// Column 2 joins the type's flag and its toString text with a dash; a missing type
			// gives an empty string.
			if (kstDO.getKstTyp() != null) {
				returnStringKst = "" + kstDO.getKstTyp().getFlag() + " - "
						+ kstDO.getKstTyp();
			}
			return getColorValue(returnStringKst, isKst);
		case 3:
			return getColorValue(kstDO.getAbrber(), isKst);
		case 4:
			return getColorValue(kstDO.getKstelle(), isKst);
		case 5:
			return getColorValue(kstDO.getFremdKstNr(), isKst);
		case 6:
			return getColorValue(kstDO.getKstOrga(), isKst);
		case 7:
			// I18nText receives a reference to getKstBez rather than the string itself.
			return getColorValue(new I18nText(kstDO::getKstBez), isKst);
		case 8:
			return getColorValue(new KstInfoTxtCellMarker(kstDO.getTxtCode()), isKst);
		case 9:
			return getColorValue(kstDO.isKstProduktiv(), isKst);
		case 10:
			return getColorValue(kstDO.getFixCalc(), isKst);
		case 11:
			return getColorValue(kstDO.getVarCalc(), isKst);
		case 12:
			return getColorValue(kstDO.getCreated(), isKst);
		case 13:
			return getColorValue(kstDO.getStamp(), isKst);
		// Any column outside 0 to 13 yields null.
		default:
			break;
		}
		return null;
	}

}
