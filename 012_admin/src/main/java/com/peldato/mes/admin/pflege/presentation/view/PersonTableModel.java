/*
 * Supplies the rows and cells of the person table. The constructor registers the columns in a
 * fixed order and records each column's resource id as a string in columnNameIndexMapping, so a
 * column index maps to one of the COL_ constants. setData stores the ids of the given team
 * responsibles in teamResponsiblesIds, filters those persons out of the list and passes the rest
 * to setValues. getValueAt turns the column index back into its constant and builds the cell. Most
 * cells are wrapped by getColorValue, which colours rows of ids in teamResponsiblesIds red. Ids of
 * cost centres, teams, wage groups, wage types and person codes are resolved through combo boxes
 * the model owns.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.pflege.skill.presentation.view.SkillCellMarker;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnGrpComboBox;
import com.peldato.mes.gui.combobox.MesPersKennzComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.UIManager;

/**
 * Datenmodel für PersStammTable
 * 
 */
public class PersonTableModel extends MesDefaultTableModel<BdePersStammDO> {
	
	private static final long serialVersionUID = 6607750313995582610L;
	
    //Columns (Spaltenbindung)
    private List<String> columnNameIndexMapping;
	
	/**
	 * These combo boxes are lookup helpers only. getValueAt selects an id and reads back the
	 * matching object, so their selection changes with every cell request.
	 */
	private MesKostenstelleComboBox kostenstelleCombo = new MesKostenstelleComboBox();
	private MesTeamsComboBox teamCombo = new MesTeamsComboBox();
	private MesLohnArtComboBox lohnartCombo = new MesLohnArtComboBox();
	private MesLohnGrpComboBox lohngrpCombo = new MesLohnGrpComboBox();
	private MesPersKennzComboBox persKennzCombo = new MesPersKennzComboBox();
	/**
	 * Each constant is a resource id that serves as the column's title, its name and its switch
	 * label in getValueAt; they must stay distinct for the switch to compile.
	 */
	private static final int COL_NAME = 56801;
	private static final int COL_SURNAME = 56559;
	private static final int COL_PERS_ID = 70360;
	private static final int COL_TEAM_ID = 56248;
	private static final int COL_USER_GROUPS = 103407;
	private static final int COL_ROLES = 97749;
	private static final int COL_KST_ID = 70356;
 	private static final int COL_LOHN_ID = 57918;
 	private static final int COL_LOHNART_GEMK_VERB = 74221;
	private static final int COL_FREMD_PERS_NR = 56366;
	private static final int COL_EINTRITT = 57374;
	private static final int COL_AUSTRITT = 56658;
	private static final int COL_GENDER = 74222;
	private static final int COL_USER_ID = 57351;
 	private static final int COL_TIME_MODEL = 56871;
 	private static final int COL_TIME_SYSTEM_NUMBER = 74223;
 	private static final int COL_ARBANG = 74224;
 	private static final int COL_DIRECT = 74225;
	private static final int COL_CREATED = 57216;	
 	private static final int COL_LOCKED = 72996;
	private static final int COL_PRUEFER_NUMMER = 56226;
	private static final int COL_PERS_KENNZ = 57206;
	private static final int COL_PASSWORD_CHANGE_DATE = 74227;
	private static final int COL_ANLAUF = 57029;
	private static final int COL_AUSLAUF = 56739;
 	private static final int COL_HAS_SKILL = 85953;
 	private static final int COL_TECHNICAL = 90448;
 	private static final int COL_EXTERNAL_ID = 90428;
	private static final int COL_ATTRIBUTES = 90404;
	private static final int COL_PERMISSION_GROUPS = 71677;
	private static final int COL_APS_TRANSFER = 96459;
	private static final int COL_LOGIN_ATTEMPTS_CNT = 104418;
 	
	/**
	 * Widths handed to addColumn through addColumnToTableModel.
	 */
	private static final int COL_WIDTH_SHORT = 50;
	private static final int COL_WIDTH_MEDIUM = 130;
	private static final int COL_WIDTH_LARGE = 250;
	private static final int COL_WIDTH_DATE = 120;
	
	/**
	 * This holds the person ids of team responsibles. It is filled by setData and read by
	 * getValueAt to mark those rows. It is cleared at the start of each setData call, so only
	 * ids from the latest call are kept.
	 */
	private Set<Long> teamResponsiblesIds = new HashSet<Long>();
	
	public PersonTableModel() {
    	// The name passed to the superclass is just a fixed string.
    	super("PersonTableModel");
		LogHandler.debug("Calling PersonTableModel", new Object[0]);
        //Define Columns (Column Name)     
    	columnNameIndexMapping = new ArrayList<String>();
		// The order of these calls sets the column indices: COL_NAME is column 0, COL_SURNAME
		// column 1, and so on, up to COL_LOGIN_ATTEMPTS_CNT as column 31.
		addColumnToTableModel(COL_NAME, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_SURNAME, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PERS_ID, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TEAM_ID, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_USER_GROUPS,		 	COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ROLES, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_KST_ID, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_LOHN_ID, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_LOHNART_GEMK_VERB, 	COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_FREMD_PERS_NR,		COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_EINTRITT,				COL_WIDTH_DATE);
		addColumnToTableModel(COL_AUSTRITT,				COL_WIDTH_DATE);
		addColumnToTableModel(COL_GENDER, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_USER_ID, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TIME_MODEL, 			COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TIME_SYSTEM_NUMBER, 	COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ARBANG,				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_DIRECT, 				COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_CREATED,				COL_WIDTH_DATE);
		addColumnToTableModel(COL_LOCKED, 				COL_WIDTH_SHORT);
		addColumnToTableModel(COL_PRUEFER_NUMMER, 		COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PERS_KENNZ, 			COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PASSWORD_CHANGE_DATE, COL_WIDTH_DATE);
		addColumnToTableModel(COL_ANLAUF, 				COL_WIDTH_DATE);
		addColumnToTableModel(COL_AUSLAUF, 				COL_WIDTH_DATE);
		addColumnToTableModel(COL_HAS_SKILL,			COL_WIDTH_SHORT);
		addColumnToTableModel(COL_TECHNICAL,			COL_WIDTH_SHORT);
		addColumnToTableModel(COL_EXTERNAL_ID,			COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ATTRIBUTES,			COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PERMISSION_GROUPS,	COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_APS_TRANSFER,			COL_WIDTH_SHORT);
		addColumnToTableModel(COL_LOGIN_ATTEMPTS_CNT,   COL_WIDTH_LARGE);
	}

	
	/**
	 * Setzen der Daten in das Table Model.
	 * Vor dem Setzen wird geprueft, welche User Teamverantwortlciher sind.
	 * Wenn Teamverantwortlciher vorhanden sind, werden nur die User angezeigt, die keien Verantwortlichen sind.
	 * @param persons die anzuzeigenden Personen
	 * @param responsibles die Teamverantwortlichen, oder null
	 */
	public void setData(List<BdePersStammDO> persons, List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> responsibles) {
		LogHandler.debug("PersonTableModel.setData()", new Object[0]);
		// Ids from an earlier call are dropped first, so the row marking follows only the latest
		// responsibles list.
		teamResponsiblesIds.clear();

		//Null-Fall: Keine Team-Verantwortlichen uebergeben
		// -> Alle Personen anzeigen.
		if(responsibles == null) {
			// With no responsibles list the set stays empty and every person is passed on
			// unchanged.
			setValues(persons);
		} else {
			//Merken der Verantwortlichen, da diese nicht angezeigt werden
			for(BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject respDO : responsibles) {
				if(respDO != null) {
					// Null entries are skipped, and a person listed as responsible for several
					// teams is stored only once because this is a set.
					teamResponsiblesIds.add(respDO.getPersStammPersId());
				}
			}
			//Liste generieren, damit die verantwortlichen Teammitglieder ausgefiltert werden.
			List<BdePersStammDO> personsNotInResponsiblesList = new ArrayList<BdePersStammDO>();
			// persons must not be null in this branch. Each person whose id is in the set
			// is left out of the list.
			for(BdePersStammDO person : persons) {
				// Example: if the responsibles have ids 7 and 9 and the persons have ids 5, 7 and
				// 9, only person 5 is kept.
				if(!teamResponsiblesIds.contains(person.getPersId())) {
					personsNotInResponsiblesList.add(person);
				}
			}
			setValues(personsNotInResponsiblesList);
		}
	}
	
    /**
     * Builds the coloured wrapper for one cell; current marks a team responsible's row.
     */
    protected ColorValue getColorValue(final Object value, final boolean current) {
        Color color;
        Color selectionColor;
        // Marked rows get red, and dark red when selected. Other rows use the look-and-feel's
        // normal table and selection backgrounds.
        if (current) {
            color = EWSwingComponentConstants.RED;
            selectionColor = EWSwingComponentConstants.DARK_RED;
        } else {
            color = UIManager.getColor("Table.background");
            selectionColor = UIManager.getColor("Table.selectionBackground");
        }
        return getColorValue(value, color, selectionColor, "");
    }
	
    /**
     * Retrieve the valueObject for the selected row and the selected column.
     * 
     * @param persStamm
     *            the valueObject
     * @param column
     *            the selected column
     * @return the object for the mapped column
     */
    @Override
    public Object getValueAt(final BdePersStammDO persStamm, final int column) {
		// The same check runs for every column, so all wrapped cells of a marked row share the red
		// colouring.
		boolean isResp = teamResponsiblesIds.contains(persStamm.getPersId());
        String columnName = columnNameIndexMapping.get(column);
		
		// The mapping holds the resource id as a string, so it is parsed back to match the int
		// case labels.
		switch (Integer.parseInt(columnName)) {
			case COL_PERS_ID:
				return getColorValue(persStamm.getRbPersnr(), isResp);
			case COL_NAME:
				return getColorValue(persStamm.getName(), isResp);
			case COL_SURNAME:
				return getColorValue(persStamm.getVorname(), isResp);
			case COL_KST_ID: {
				// Selecting the id in the combo and reading the selection back resolves it to its
				// BdeKstDO. If nothing matches, the cell shows an empty string; otherwise it shows
				// number and description separated by a space.
				kostenstelleCombo.setSelectedValue(persStamm.getKstId());
				BdeKstDO kstDO = kostenstelleCombo.getSelectedValue();
				String returnStringKst = "";
				if ( kstDO != null)
					returnStringKst = kstDO.getKstNr() + " " + kstDO.getKstBez(true);
				return getColorValue(returnStringKst, isResp);
			}
			case COL_TEAM_ID: {
				teamCombo.setSelectedValue(persStamm.getTeamId());
				BdeTeamDO teamDO = teamCombo.getSelectedValue();
				String returnStringTeam = "";
				if (teamDO != null)
					returnStringTeam = teamDO.getTeamNr() + " " + teamDO.getTeamBez(true);
				return getColorValue(returnStringTeam, isResp);
			}
			case COL_USER_GROUPS: {
				// A new marker object is built on every cell request, from the person's id and its
				// has-user-groups flag.
				UserGroupsCellMarker userGroupCellMarker = new UserGroupsCellMarker(103407 ,persStamm.getPersId(), persStamm.isHasUserGroups());
				return getColorValue(userGroupCellMarker, isResp);
 			}
			case COL_LOHN_ID: {
				lohngrpCombo.setSelectedValue(persStamm.getLohnId());
				BdeLohngruppeDO lgrpDO = lohngrpCombo.getSelectedValue();
				String returnStringLgrp = "";
				if (lgrpDO != null)
					returnStringLgrp = lgrpDO.getLohnNr() + " " + lgrpDO.getLohnBez(true);
				return getColorValue(returnStringLgrp, isResp);
			}
			case COL_LOHNART_GEMK_VERB: {
				lohnartCombo.setSelectedValue(persStamm.getLaIdGemkoVerbuch());
				BdeLohnartDO lohnartDO = lohnartCombo.getSelectedValue();
				String returnStringLohnart = "";
				if (lohnartDO != null)
					returnStringLohnart = lohnartDO.getLaKaTyp() + " " + lohnartDO.getLaKaBez(true);
				return getColorValue(returnStringLohnart, isResp);
			}
			case COL_FREMD_PERS_NR:
				return getColorValue(persStamm.getFremdPersnr(), isResp);
				
			case COL_EINTRITT:
				return getColorValue(persStamm.getEindat(), isResp);
			case COL_AUSTRITT:
				return getColorValue(persStamm.getAusdat(), isResp);
			case COL_PERMISSION_GROUPS: { 
				// Id 0 gives an empty cell, any other id gives the group's name. This value is
				// returned without the getColorValue wrapper, so it gets no responsible colouring.
				return persStamm.getPermissionGrpId() == 0? "" : persStamm.getPermissionGrp().getGrpName(); 
			}
			case COL_GENDER:
				// A set gender is shown by its toString text; a null gender falls through and null
				// is wrapped as is.
				if( persStamm.getGeschlecht() != null){
					BdePersStammDO.GESCHLECHT geschlecht = persStamm.getGeschlecht();
					if (geschlecht != null) {
						return getColorValue(geschlecht.toString(), isResp);
					}
				}
				return getColorValue(persStamm.getGeschlecht(), isResp);
			case COL_USER_ID:
				return getColorValue(persStamm.getBdeUserid(), isResp);
			case COL_HAS_SKILL: {
					SkillCellMarker scm = new SkillCellMarker(persStamm);
					return getColorValue(scm, isResp);
				}
			case COL_ROLES: {
				// Unlike the user-groups marker, this one gets the constant true as its third
				// argument rather than a flag from the person.
				UserRolesCellMarker userRolesCellMarker = new UserRolesCellMarker(97749, persStamm.getPersId(), true);
				return getColorValue(userRolesCellMarker, isResp);
			}
			case COL_ATTRIBUTES: {
				// The attribute marker carries the USER attribute type together with the person's
				// id, user id and has-attributes flag.
				return getColorValue(
						new AttributeCellMarker(MesAttributeType.USER, persStamm.getPersId(), persStamm.getBdeUserid(), persStamm.isHasAttributes()),
						isResp);
			}
			case COL_TIME_MODEL:
				return getColorValue(persStamm.getZeitmodell(), isResp);
			case COL_TIME_SYSTEM_NUMBER:
				return getColorValue(persStamm.getZeitsystemNr(), isResp);
			case COL_ARBANG:
				// Same pattern as gender: the enum's text when set, otherwise null.
				if( persStamm.getArbAng() != null){
					BdePersStammDO.ARBANG arbAng = persStamm.getArbAng();
					if (arbAng != null) {
						return getColorValue(arbAng.toString(), isResp);
					}
				}
     			return getColorValue(persStamm.getArbAng(), isResp);
			case COL_DIRECT:
				if( persStamm.getDirekt() != null){
					BdePersStammDO.DIREKT direkt = persStamm.getDirekt();
					if (direkt != null) {
						return getColorValue(direkt.toString(), isResp);
					}
				}
				return getColorValue(persStamm.getDirekt(), isResp);
			case COL_CREATED:
				return getColorValue(persStamm.getCreated(), isResp);
			case COL_LOCKED:
				// The cell is true for every locked state other than ACTIVE.
				return getColorValue(!(persStamm.getLocked() == BdePersStammDO.LOCKED.ACTIVE), isResp);
			case COL_PASSWORD_CHANGE_DATE:
				return getColorValue(persStamm.getPwdChangeDate(), isResp);
			case COL_PRUEFER_NUMMER:
				return getColorValue(persStamm.getPrueferNr(),isResp);
			case COL_PERS_KENNZ: {
				persKennzCombo.setSelectedValue(persStamm.getPersKennz());
				BdePersKennzDO persKennzDO = persKennzCombo.getSelectedValue();
				String returnStringPersKennz = "";
				if (persKennzDO != null)
					returnStringPersKennz = persKennzDO.getPersKennz() + " " + persKennzDO.getBez();
				return getColorValue(returnStringPersKennz, isResp);
			}
			case COL_ANLAUF:
				return getColorValue(persStamm.getAnlauf(), isResp);
			case COL_AUSLAUF:
				return getColorValue(persStamm.getAuslauf(), isResp);
			case COL_TECHNICAL:
				return getColorValue(persStamm.isTechnical(), isResp);
			case COL_EXTERNAL_ID:
				return getColorValue(persStamm.getExternalId(), isResp);
			case COL_APS_TRANSFER:
				return getColorValue(persStamm.isApsTransfer(), isResp);
			case COL_LOGIN_ATTEMPTS_CNT:
				// The raw count is returned without colour wrapping.
				return persStamm.getLoginAttemptsCnt();
			default:
				// Column names that match no constant produce an empty cell.
				return null;
		}
    }
    
	/**
	 * Bindet einen Spaltennamen aus der ResourcePool und legt die Spaltenbreite fest.
	 * 
	 * @param resourceId Name aus der Resourcepool
	 * @param width Spaltenbreite
	 */
	private GuiDefaultTableColumn addColumnToTableModel(final int resourceId, final int width) {

		// The resource id doubles as the column name; getValueAt parses it back.
		String columnName = Integer.toString(resourceId);
		columnNameIndexMapping.add(columnName);

		ResourceString resourceString = new ResourceString(resourceId);
		// The index is the position just appended: on the first call the list has size 1, so the
		// column gets index 0.
		return addColumn(columnName, resourceString, columnNameIndexMapping.size() - 1, width);
	}
}
