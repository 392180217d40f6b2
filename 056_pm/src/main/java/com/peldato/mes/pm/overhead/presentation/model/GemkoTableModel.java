/*
 * Backs a table of overhead-cost bookings, turning each RmGemkoStruct row into a ColorValue cell
 * whose text colour depends on the row's gkTyp. getValueAt reads the struct's fields by column
 * index, swaps status codes for shared icons from hashBuGut or for resource texts, and passes
 * every result through getColorValue. update replaces all rows at once, while setTxtCode changes
 * one row object in place so that the info column shows the change the next time it is read.
 * getCostType and getId read single fields of a row for callers.
 */
package com.peldato.mes.pm.overhead.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeField;

import java.awt.Color;
import java.util.Date;
import java.util.Hashtable;

public class GemkoTableModel extends MesDefaultTableModel<RmGemkoStruct> {
    /**
     * One ColorValue serves every cell, so each getColorValue call overwrites the previous result;
     * a caller must use or copy a cell before it asks for the next one.
     */
    private ColorValue aColorValue = new ColorValue();
    private final ResourcePool aResPool = ResourcePool.getInstance();
    /**
     * Maps the code strings "0", "1" and "2" to icons; the constructor fills it, and getValueAt
     * reads it for columns 0 and 4.
     */
    private final Hashtable<String, ImageIconData> hashBuGut = new Hashtable<String, ImageIconData>();
    private final ImageIconData KREUZ_ICON = new ImageIconData(aResPool.getImageIcon(67128), "");
    private final ImageIconData HAKEN_ICON = new ImageIconData(aResPool.getImageIcon(67129), "");
    private final ImageIconData INFO_ICON_2 = new ImageIconData(aResPool.getImageIcon(67118), "");
    private final ResourceString TXT_COLUMN_VALUE_NICHT_GEN = new ResourceString(59576);
    private final ResourceString TXT_COLUMN_VALUE_OFFEN = new ResourceString(60023);


    public GemkoTableModel(final String tableId) {
        super(tableId);
        hashBuGut.put("0", KREUZ_ICON);
        hashBuGut.put("1", HAKEN_ICON);
        hashBuGut.put("2", INFO_ICON_2);
    }

    @Override
    public void initColumns() {
        // Columns are added with a running index, so the order of these calls sets the column
        // number that getValueAt switches on.
        super.initColumns();
        int i = 0;
        addColumn("nr", new ResourceString(59052), i++, 35);
        addColumn("wage_type", new ResourceString(59899), i++, 230);
        addColumn("time", new ResourceString(60020), i++, 85);
        addColumn("caus_cost_center_name", new ResourceString(59068), i++, 170);
        addColumn("info", new ResourceString(58885), i++, 30);
        addColumn("approved", new ResourceString(59473), i++, 95);
        addColumn("startdate", new ResourceString(59521), i++, 120);
        addColumn("enddate", new ResourceString(59678), i++, 120);
    }

    @Override
    public Object getValueAt(final RmGemkoStruct aGkDO, final int aColumn) {
        // Rows whose gkTyp is anything other than "A" count as overhead costs and are drawn black
        // on white; "A" rows are drawn blue with yellow selection.
        final boolean isOverhCosts = !aGkDO.gkTyp.equals("A");

        switch (aColumn) {
            case 0: // Bu-Nr.
                // The cross icon ("0") appears only when genStatus is not "N" and owner is not
                // "USER" in any letter case; for example genStatus "J" with owner "user" shows the
                // tick ("1").
                return getColorValue(!aGkDO.genStatus.equals("N") && !aGkDO.owner.equalsIgnoreCase("USER")
                                ? hashBuGut.get("0") : hashBuGut.get("1"),
                        isOverhCosts);
            case 1: // Lohnart
                return getColorValue(aGkDO.laBez, isOverhCosts);
            case 2: // Zeit
                return getColorValue(TimeField.getTimeFormat(aGkDO.gebrZeit), isOverhCosts);
            case 3: // Verursachender Kostenst.
                return getColorValue(aGkDO.kstBezVerurs, isOverhCosts);
            case 4: // Bdegemkoinfo_txt
                // A txtCode of 0 means the row has no info text, so the cell stays empty; any
                // other value shows the info icon.
                return getColorValue(aGkDO.txtCode == 0L ? "" : hashBuGut.get("2"), isOverhCosts);
            case 5: // Genehmigt
                return getColorValue(getGenehmigtText(aGkDO), isOverhCosts);
            case 6: // Beginn
                // anlauf and auslauf go to Date(long), so they are read as milliseconds since the
                // epoch.
                return getColorValue(new Date(aGkDO.anlauf), isOverhCosts);
            case 7: // Ende
                return getColorValue(new Date(aGkDO.auslauf), isOverhCosts);
        }
        // Column indexes outside 0 to 7 return a plain empty string, not a ColorValue.
        return "";
    }

    public void update(RmGemkoStruct[] costs) {
        // A null array becomes an empty one, so setValues always receives an array and a null
        // input clears the table.
        if (costs == null)
            costs = new RmGemkoStruct[0];

        setValues(costs);
    }

    public void setTxtCode(int aRow, final long aTxtCode) {
        final RmGemkoStruct gemko = getValue(aRow);

        // This changes the stored struct directly, so column 4 shows the info icon once txtCode is
        // non-zero.
        gemko.txtCode = aTxtCode;
    }

    private String getGenehmigtText(final RmGemkoStruct aGkDO) {
        String ret = "";
        // Status "J" with genPersId 0 yields the "not approved" text; "J" with a person id yields
        // that person's genPersName; any other status yields the "open" text.
        if (aGkDO.genStatus.equals("J")) {
            if (aGkDO.genPersId == 0L) {
                ret = TXT_COLUMN_VALUE_NICHT_GEN.toString();
            } else {
                final String representative = aGkDO.genPersName;
                ret = representative;
            }
        } else {
            ret = TXT_COLUMN_VALUE_OFFEN.toString();
        }
        return ret;
    }

    public String getCostType(int aRow) {
        final RmGemkoStruct gemko = getValue(aRow);
        return gemko.gkArt;
    }

    public long getId(int aRow) {
        final RmGemkoStruct gemko = getValue(aRow);
        return gemko.gkId;
    }

    private ColorValue getColorValue(Object aValue, final boolean isOverhCosts) {
        if (aColorValue == null) {
            aColorValue = new ColorValue(aValue);
        }

        aColorValue.setValue(aValue);
        // The foreground and selection colours are set again on every call, because the shared
        // instance still holds the previous row's colours.
        aColorValue.setForeground(isOverhCosts ? Color.black : Color.blue);
        aColorValue.setSelectionForeground(isOverhCosts ? Color.white : Color.yellow);

        return aColorValue;
    }


}
