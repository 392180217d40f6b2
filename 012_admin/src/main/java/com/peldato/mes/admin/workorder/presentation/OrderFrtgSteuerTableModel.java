/*
 * Supplies read-only cell values for a table of BdePersStammDO records and highlights rows whose
 * person also appears in a list of responsible persons. setData hands the records to the inherited
 * setValues and rebuilds a list of responsible person ids from the join objects. getValueAt checks
 * each row's id against that list and wraps the cell value in a ColorValue: red for matches, the
 * look-and-feel table colours otherwise. The team, Kst, Lohngruppe, Lohnart and PersKennz columns
 * turn ids into text by selecting the id in a private combo box and reading back the selected
 * object.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnGrpComboBox;
import com.peldato.mes.gui.combobox.MesPersKennzComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

/**
 * The orders-table-"model" representation.
 */
public class OrderFrtgSteuerTableModel extends EasyWorksDefaultTableModel<BdePersStammDO> {
    private static final long serialVersionUID = 8580093911635233822L;

    /**
     * Join objects passed to setData; this class uses only their person ids, which it copies into
     * respIdList.
     */
    private List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> respData;

    /**
     * Each combo serves only as a lookup: getValueAt selects an id and reads back the matching
     * object, so the selection changes on every call for that column.
     */
    private MesKostenstelleComboBox kostenstelleCombo = new MesKostenstelleComboBox();

    private MesTeamsComboBox teamCombo = new MesTeamsComboBox();

    private MesLohnArtComboBox lohnartCombo = new MesLohnArtComboBox();

    private MesLohnGrpComboBox lohngrpCombo = new MesLohnGrpComboBox();

    private MesPersKennzComboBox persKennzCombo = new MesPersKennzComboBox();

    /**
     * Person ids of responsible persons, cleared and refilled by each setData; getValueAt
     * highlights any row whose id this list contains.
     */
    private ArrayList<Long> respIdList = new ArrayList<Long>();

    /*---Constructor---*/

    /**
     * Constructor.
     */
    public OrderFrtgSteuerTableModel() {
        super(OrderFrtgSteuerTableModel.class.getSimpleName());
        LogHandler.debug("Calling OrderFrtgSteuerTableModel");
    }

    /*---Methods---*/

    /**
     * Stores the person data and the responsible persons.
     * 
     * @param list the person data
     * @param respList the responsible persons
     */
    public void setData(List<BdePersStammDO> list, List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> respList) {
        LogHandler.debug("OrderFrtgSteuerTableModel.setData()");

        // Records go to the inherited row storage first; the id list below is rebuilt separately,
        // so a null respList leaves it empty and no row is highlighted.
        setValues(list);
        // Store responsibility list
        respData = respList;
        // Collect the person ids of the responsible persons
        respIdList.clear();
        if (respData != null) {
            // Ids are appended to respIdList after it is cleared above. Repeated ids within one
            // list produce duplicates, which contains() tolerates.
            for (int i = 0; i < respData.size(); i++) {
                BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject respDO = respData.get(i);
                // Null entries are skipped rather than added.
                if (respDO != null) {
                    long persId = respDO.getPersStammPersId();
                    respIdList.add(persId);
                }
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    public int getColumnCount() {
        // Fixed count, independent of the column model's registrations.
        return 24;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only, whatever the row or column.
        return false;
    }

    /**
     * Determines the colors to be used (background-color for the table-cell and
     * the selection).
     */
    protected ColorValue getColorValue(Object value, boolean current) {
        // current picks the colour pair: true gives red and dark red from
        // EWSwingComponentConstants, false takes the table background and selection colours from
        // the current look and feel.
        Color color;
        Color selectionColor;
        if (current) {
            color = EWSwingComponentConstants.RED;
            selectionColor = EWSwingComponentConstants.DARK_RED;
        } else {
            color = UIManager.getColor("Table.background");
            selectionColor = UIManager.getColor("Table.selectionBackground");
        }

        // The four-argument overload is inherited; an empty string goes in as its last argument.
        return getColorValue(value, color, selectionColor, "");
    }

    /**
     * {@inheritDoc}
     */
    public Object getValueAt(int row, int col) {
        // Get current row
        BdePersStammDO persStamm = getRecord(row);

        boolean isResp = false;
        // One lookup per cell, and its result is the same for every column of a row, so a row is
        // either highlighted throughout or not at all; the search is linear in the number of
        // responsible ids.
        if (respIdList.contains(persStamm.getPersId())) {
            isResp = true;
        }

        switch (col) {
        case 0:
            return getColorValue(persStamm.getName(), isResp);
        case 1:
            return getColorValue(persStamm.getVorname(), isResp);
        case 2:
            return getColorValue(persStamm.getRbPersnr(), isResp);
        case 3: {
            // The text is number and description joined by a space; for example, team number 5
            // with description Foo gives "5 Foo". If the combo yields no object, the cell shows an
            // empty string.
            teamCombo.setSelectedValue(persStamm.getTeamId());
            BdeTeamDO teamDO = teamCombo.getSelectedValue();
            String returnStringTeam = "";
            if (teamDO != null) {
                returnStringTeam = teamDO.getTeamNr() + " " + teamDO.getTeamBez(true);
            }
            return getColorValue(returnStringTeam, isResp);
        }
        case 4: {
            kostenstelleCombo.setSelectedValue(persStamm.getKstId());
            BdeKstDO kstDO = kostenstelleCombo.getSelectedValue();
            String returnStringKst = "";
            if (kstDO != null) {
                returnStringKst = kstDO.getKstNr() + " " + kstDO.getKstBez(true);
            }
            return getColorValue(returnStringKst, isResp);
        }
        case 5:
            lohngrpCombo.setSelectedValue(persStamm.getLohnId());
            BdeLohngruppeDO lgrpDO = lohngrpCombo.getSelectedValue();
            String returnStringLgrp = "";
            if (lgrpDO != null) {
                returnStringLgrp = lgrpDO.getLohnNr() + " " + lgrpDO.getLohnBez(true);
            }
            return getColorValue(returnStringLgrp, isResp);
        case 6: {
            // The id read here is getLaIdGemkoVerbuch, and the text is built from getLaKaTyp and
            // getLaKaBez.
            lohnartCombo.setSelectedValue(persStamm.getLaIdGemkoVerbuch());
            BdeLohnartDO lohnartDO = lohnartCombo.getSelectedValue();
            String returnStringLohnart = "";
            if (lohnartDO != null) {
                returnStringLohnart = lohnartDO.getLaKaTyp() + " " + lohnartDO.getLaKaBez(true);
            }
            return getColorValue(returnStringLohnart, isResp);
        }
        case 7:
            return getColorValue(persStamm.getFremdPersnr(), isResp);
        case 8:
            return getColorValue(persStamm.getEindat(), isResp);
        case 9:
            return getColorValue(persStamm.getAusdat(), isResp);
        case 10:
            // A non-null enum is shown through its toString; a null value reaches the final call
            // and is passed on as null.
            if (persStamm.getGeschlecht() != null) {
                BdePersStammDO.GESCHLECHT geschlecht = persStamm.getGeschlecht();
                if (geschlecht != null) {
                    return getColorValue(geschlecht.toString(), isResp);
                }
            }
            return getColorValue(persStamm.getGeschlecht(), isResp);
        case 11:
            return getColorValue(persStamm.getBdeUserid(), isResp);
        case 12:
            return getColorValue(persStamm.getZeitmodell(), isResp);
        case 13:
            return getColorValue(persStamm.getZeitsystemNr(), isResp);
        case 14:
            if (persStamm.getArbAng() != null) {
                BdePersStammDO.ARBANG arbAng = persStamm.getArbAng();
                if (arbAng != null) {
                    return getColorValue(arbAng.toString(), isResp);
                }
            }
            return getColorValue(persStamm.getArbAng(), isResp);
        case 15:
            if (persStamm.getDirekt() != null) {
                BdePersStammDO.DIREKT direkt = persStamm.getDirekt();
                if (direkt != null) {
                    return getColorValue(direkt.toString(), isResp);
                }
            }
            return getColorValue(persStamm.getDirekt(), isResp);
        case 16:
            return getColorValue(persStamm.getCreated(), isResp);
        case 17:
            // Shows a boolean instead of the enum: true for every LOCKED value other than ACTIVE,
            // so ACTIVE gives false.
            return getColorValue(persStamm.getLocked() != BdePersStammDO.LOCKED.ACTIVE, isResp);
        case 18:
            return getColorValue(persStamm.getPrueferNr(), isResp);
        case 19:
            // Unlike the other lookups, the description comes from getBez with no argument.
            persKennzCombo.setSelectedValue(persStamm.getPersKennz());
            BdePersKennzDO persKennzDO = persKennzCombo.getSelectedValue();
            String returnStringPersKennz = "";
            if (persKennzDO != null) {
                returnStringPersKennz = persKennzDO.getPersKennz() + " " + persKennzDO.getBez();
            }
            return getColorValue(returnStringPersKennz, isResp);
        case 20:
            return getColorValue(persStamm.getPwdChangeDate(), isResp);
        case 21:
            return getColorValue(persStamm.getAnlauf(), isResp);
        case 22:
            return getColorValue(persStamm.getAuslauf(), isResp);
        // Any index without a case, such as 23 within the column count, shows a plain empty string
        // with no colour wrapper.
        default:
            return "";
        }

    }
}
