/*
 * Adapts a list of person history records to a read-only 28-column table, one record per row.
 * setData hands the list to the inherited storage, and getValueAt fetches the record for the row
 * and maps the column index to one of its fields. Five columns hold ids that are turned into
 * readable text by selecting the id in a combo box kept as a field and reading the matched object
 * back; these combo boxes are shared by all cells, so their selection changes on every such
 * lookup. Enum fields are shown through toString and flag columns come back as Boolean.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePersStammHistDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnGrpComboBox;
import com.peldato.mes.gui.combobox.MesPersKennzComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class PersonHistTableModel extends EasyWorksDefaultTableModel<BdePersStammHistDO>
{
	private static final long		serialVersionUID	= 8347172015791889950L;
	/**
	 * Used only as id-to-object lookups inside getValueAt and not added to any panel here; one set
	 * is created with each model instance.
	 */
	private MesKostenstelleComboBox	kostenstelleCombo	= new MesKostenstelleComboBox();
	private MesTeamsComboBox		teamCombo			= new MesTeamsComboBox();
	private MesLohnArtComboBox		lohnartCombo		= new MesLohnArtComboBox();
	private MesLohnGrpComboBox		lohngrpCombo		= new MesLohnGrpComboBox();
	private MesPersKennzComboBox	persKennzCombo		= new MesPersKennzComboBox();

	public PersonHistTableModel()
	{
		super("PersonHistTableModel");
		LogHandler.debug("Calling PersonHistTableModel");
	}

	/**
	 * Replaces the table rows with the given list through the inherited setValues.
	 */
	public void setData(List<BdePersStammHistDO> persStammList)
	{
		LogHandler.debug("PersonHistTableModel.setData()");
		setValues(persStammList);
	}

	@Override
	public int getColumnCount()
	{
		// Reports 28 columns, the indexes 0 to 27 that getValueAt handles and the column model
		// defines.
		return 28;
	}

	/**
	 * Returns false for every cell, so the history can only be viewed.
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex)
	{
		return (false);
	}

	@Override
	public Object getValueAt(int row, int col)
	{
		// getRecord is inherited and yields the record for this row; every case below reads from
		// it.
		final BdePersStammHistDO persStamm = getRecord(row);
		switch (col)
		{
			case 0:
				return persStamm.getName();
			case 1:
				return persStamm.getVorname();
			case 2:
				return persStamm.getRbPersnr();
			case 3:
				// Selecting the team id and reading the selection back resolves it to a team
				// object; a null result gives an empty cell text, otherwise number, a space and
				// designation, so number 12 with designation North gives "12 North".
				this.teamCombo.setSelectedValue(persStamm.getTeamId());
				final BdeTeamDO teamDO = this.teamCombo.getSelectedValue();
				String returnStringTeam = "";
				if (null != teamDO)
				{
					returnStringTeam = teamDO.getTeamNr() + " " + teamDO.getTeamBez(true);
				}
				return returnStringTeam;
			case 4:
				// Same lookup pattern as the team column, resolving getKstId through the
				// Kostenstelle combo box.
				this.kostenstelleCombo.setSelectedValue(persStamm.getKstId());
				final BdeKstDO kstDO = this.kostenstelleCombo.getSelectedValue();
				String returnStringKst = "";
				if (null != kstDO)
				{
					returnStringKst = kstDO.getKstNr() + " " + kstDO.getKstBez(true);
				}
				return returnStringKst;
			case 5:
				// Same lookup pattern, resolving getLohnId through the Lohngruppe combo box.
				this.lohngrpCombo.setSelectedValue(persStamm.getLohnId());
				final BdeLohngruppeDO lgrpDO = this.lohngrpCombo.getSelectedValue();
				String returnStringLgrp = "";
				if (null != lgrpDO)
				{
					returnStringLgrp = lgrpDO.getLohnNr() + " " + lgrpDO.getLohnBez(true);
				}
				return returnStringLgrp;
			case 6:
				// Resolves getLaIdGemkoVerbuch through the Lohnart combo box and joins getLaKaTyp
				// and getLaKaBez of the match.
				this.lohnartCombo.setSelectedValue(persStamm.getLaIdGemkoVerbuch());
				final BdeLohnartDO lohnartDO = this.lohnartCombo.getSelectedValue();
				String returnStringLohnart = "";
				if (null != lohnartDO)
				{
					returnStringLohnart = lohnartDO.getLaKaTyp() + " " + lohnartDO.getLaKaBez(true);
				}
				return returnStringLohnart;
			case 7:
				return persStamm.getFremdPersnr();
			case 8:
				return persStamm.getEindat();
			case 9:
				return persStamm.getAusdat();
			case 10:
				// Returns the enum's toString text; when the field is null the following return
				// yields null, not the string "null". Columns 14 and 15 work the same way.
				final BdePersStammDO.GESCHLECHT geschlecht = persStamm.getGeschlecht();
				if (geschlecht != null)
				{
					return geschlecht.toString();
				}
				return persStamm.getGeschlecht();
			case 11:
				return persStamm.getBdeUserid();
			case 12:
				return persStamm.getZeitmodell();
			case 13:
				return persStamm.getZeitsystemNr();
			case 14:
				final BdePersStammDO.ARBANG arbAng = persStamm.getArbAng();
				if (arbAng != null)
				{
					return arbAng.toString();
				}
				return persStamm.getArbAng();
			case 15:
				final BdePersStammDO.DIREKT direkt = persStamm.getDirekt();
				if (direkt != null)
				{
					return direkt.toString();
				}
				return persStamm.getDirekt();
			case 16:
				return persStamm.getCreated();
			case 17:
				// True for any lock state other than ACTIVE, a null state included.
				return (persStamm.getLocked() != BdePersStammDO.LOCKED.ACTIVE);
			case 18:
				return persStamm.getPrueferNr();
			case 19:
				// True only when the flag is present and equals 1, so null, 0 or 2 all give false;
				// the null check comes first so a null Integer is never unboxed.
				return ((null != persStamm.getMsgFlag()) && (persStamm.getMsgFlag().intValue() == 1));
			case 20:
				// Joins getPersKennz and getBez of the matched entry, or gives an empty string
				// when the combo box yields no entry.
				this.persKennzCombo.setSelectedValue(persStamm.getPersKennz());
				final BdePersKennzDO persKennzDO = this.persKennzCombo.getSelectedValue();
				String returnStringPersKennz = "";
				if (null != persKennzDO)
				{
					returnStringPersKennz = persKennzDO.getPersKennz() + " " + persKennzDO.getBez();
				}
				return returnStringPersKennz;
			case 21:
				return persStamm.getPwdChangeDate();
			case 22:
				return persStamm.getAnlauf();
			case 23:
				return persStamm.getAuslauf();
			case 24:
				// An id of 0 gives an empty cell without calling getPermissionGrp; any other id
				// shows that group's name.
				if (persStamm.getPermissionGrpId().longValue() == 0)
				{
					return "";
				}
				return persStamm.getPermissionGrp().getGrpName();
			case 25:
				// Wraps the change user id in a PersonCellMarker instead of returning the raw
				// number; the id is unboxed, so it must not be null.
				return new PersonCellMarker(persStamm.getChangeUserId().longValue());
			case 26:
				return persStamm.getChangeStamp();
			case 27:
				return persStamm.getChangeComment();
		}
		// Reached for any column index outside 0 to 27.
		return null;
	}
}
