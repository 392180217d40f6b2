/*
 * Table model for FSTAND rows: each row is one RmFstandInhaltEx, and initColumns registers the
 * columns by resource id and width. For each cell, getValueForResourceId turns a row and a
 * column's resource id into a display value. setData replaces all rows, substituting an empty
 * array for null, and getColumnCount reports zero columns while there are no rows. The open
 * quantity is not stored; computeMengeOffen derives it from the row's other quantities.
 */
package com.peldato.mes.pm.fis.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.mes.pm.domain.mig.RmFstandInhaltEx;

import java.util.Date;

/**
 * Modell für die Fertigungsstand-Tabelle. <br>
 */
public class FstandTableModel extends MesIndexNeedlessTableModel<RmFstandInhaltEx> {

    /**
     * The model's simple class name is passed to the superclass constructor.
     */
    public FstandTableModel() {
        super(FstandTableModel.class.getSimpleName());
    }

    @Override
    public int getColumnCount() {
        // With no rows loaded the model reports zero columns, so an empty table has no columns at
        // all.
        if (getRowCount() == 0) {
            return 0;
        } else {
            return super.getColumnCount();
        }
    }

    /**
     * Setzt die Daten der Tabelle neu.
     *
     * @param aModel_data
     */
    public void setData(final RmFstandInhaltEx[] aModel_data) {
        RmFstandInhaltEx[] model_data;

        // Null is replaced by an empty array so that setValues always gets an array; the table is
        // then empty and, through getColumnCount, shows no columns.
        if (null == aModel_data) {
            model_data = new RmFstandInhaltEx[] {};
        } else {
            model_data = aModel_data;
        }

        setValues(model_data);
    }

    /**
     * Spalten-Definition initialisieren.
     */
    @Override
    public void initColumns() {
        super.initColumns();
        // The default width is set before any columns are added; the Freigabe column (59343) below
        // is added without a width of its own.
        setDefaultColWidth(80);

        // Each resource id given here is also the case key that getValueForResourceId switches on
        // to fill the column.
        addColumn(59534, 76); // Charge
        addColumn(59818, 100); // Baugruppen-Nr
        addColumn(59577, 200); // Artikel-Bezeichnung
        addColumn(59122, 80); // Kapazitäts-Nr
        addColumn(58941, 120); // Kapazitäts-Bezeichnung
        addColumn(59175, 50); // AS-Nr
        addColumn(59027, 50); // Gesamt-Menge
        addColumn(58822, 50); // Gut-Menge
        addColumn(59959, 50); // Ausschussmenge
        addColumn(84491, 50); // Gesamte Ausschussmenge
        addColumn(59684, 40); // Nacharbeit-Menge
        addColumn(59424, 60); // Offene Menge
        addColumn(59326, 60); // Vorgangsbuchungen

        addColumn(59343); // Freigabe
        addColumn(58903, 80); // Plan Start
        addColumn(59081, 80); // Start
        addColumn(59015, 80); // Ende

        addColumn(59042, 80); // Setup Start
        addColumn(59650, 80); // Run Start
        addColumn(59625, 80); // Run Ende
        addColumn(59213, 20); // Scheduled Flag
        addColumn(59304, 40); // Lohn Id
        addColumn(59763, 40); // RB_LA_KA
        addColumn(59799, 180); // Arbeitsgang-Beschreibung
        addColumn(59586, 80); // INFO_TXT
    }

    @Override
    protected Object getValueForResourceId(final RmFstandInhaltEx model_data, final int aResourceId) {

        // A null row, or an id that has no case, results in an empty string.
        if (model_data != null) {
            switch (aResourceId) {
            case 59577:
                return model_data.artBez;

            case 59175:
                return model_data.asNr;

            case 59295:
                return "-";

            case 58941:
                // The getter itself is passed to I18nText instead of its current return value.
                return new I18nText(model_data::getKapBez);

            case 59122:
                return model_data.kapNr;

            case 59027:
                return model_data.meGesamt;

            case 58822:
                return model_data.meGut;

            case 59959:
                return model_data.meAus;

            case 84491:
                return model_data.meAusGes;

            case 59684:
                return model_data.meNa;

            case 59424:
                // This value is computed on each call rather than read from a field.
                return computeMengeOffen(model_data);

            case 59326:
                return model_data.meOffen;

            case 59343:
                // Both -1 and 0 count as "no date" and are shown as "-"; any other value is read
                // as epoch milliseconds. For example, createdDatum 0 gives "-". The same rule
                // applies to every date column below.
                if ((model_data.createdDatum != -1) && (model_data.createdDatum != 0)) {
                    return new Date(model_data.createdDatum);
                } else {
                    return "-";
                }

            case 59081:
                if ((model_data.startDatum != -1) && (model_data.startDatum != 0)) {
                    return new Date(model_data.startDatum);
                } else {
                    return "-";
                }

            case 59015:
                if ((model_data.endeDatum != -1) && (model_data.endeDatum != 0)) {
                    return new Date(model_data.endeDatum);
                } else {
                    return "-";
                }

            case 59534:
                // Both markers carry the plant id taken from the MesContext singleton when the
                // cell value is requested.
                return new ChargeCellMarker(model_data.charge, MesContext.instance().getWerkId());

            case 59818:
                return new ArtikelCellMarker(model_data.artikel, MesContext.instance().getWerkId());

            case 58903:
                if ((model_data.planStartDatum != -1) && (model_data.planStartDatum != 0)) {
                    return new Date(model_data.planStartDatum);
                } else {
                    return "-";
                }

            case 59042:
                if ((model_data.schedSetupStart != -1) && (model_data.schedSetupStart != 0)) {
                    return new Date(model_data.schedSetupStart);
                } else {
                    return "-";
                }

            case 59650:
                if ((model_data.schedRunStart != -1) && (model_data.schedRunStart != 0)) {
                    return new Date(model_data.schedRunStart);
                } else {
                    return "-";
                }

            case 59625:
                if ((model_data.schedRunEnd != -1) && (model_data.schedRunEnd != 0)) {
                    return new Date(model_data.schedRunEnd);
                } else {
                    return "-";
                }

            case 59213:
                return model_data.scheduled;

            case 59304:
                // The numeric id is shown as its decimal text, so lohnId 7 becomes "7".
                return Long.valueOf(model_data.lohnId).toString();

            case 59763:
                return Long.valueOf(model_data.rbLaKa).toString();

            case 59799:
                // The literal text "NULL", in any letter case, is shown as an empty cell.
                if (model_data.agBeschr.equalsIgnoreCase("NULL")) {
                    return "";
                } else {
                    return model_data.agBeschr;
                }

            case 59586:
                if (model_data.infoTxt.equalsIgnoreCase("NULL")) {
                    return "";
                } else {
                    return model_data.infoTxt;
                }

            default:
                break;
            }
        }

            // This return is reached for a null row and for any resource id without a case.
            return "";

        }


    /**
     * <p>
     * Errechnet die offene Menge.
     * </p>
     *
     * @param aFstand
     *            Zu berechnender Stand.
     *
     * @return Offene Menge.
     */
    protected long computeMengeOffen(final RmFstandInhaltEx aFstand) {
        // The total scrap quantity (meAusGes) is subtracted, not meAus. For example, gesamt 100,
        // gut 70, na 5 and ausGes 10 give 15 open. There is no lower bound, so the result is
        // negative when the subtracted amounts exceed the total.
        final long ME_GESAMT = aFstand.meGesamt;
        final long ME_GUT = aFstand.meGut;
        final long ME_NA = aFstand.meNa;
        final long ME_AUS = aFstand.meAusGes;

        return ME_GESAMT - ME_GUT - ME_NA - ME_AUS;
    }

    /**
     * @return false, da die Tabelle nicht editiert werden kann.
     */
    public boolean isCellEditable() {

        // This overload takes no row or column, so its answer covers the whole table.
        return false;

    }

}
