/*
 * Read-only Swing table model showing CsChargePos rows in eight columns: component article, its
 * description, cs_charge_ext, date code, herst number and name, total quantity and a share
 * percentage. The constructor runs the rows through I18nTranslationCache, loads the header texts
 * and registers every column with width 100. setData replaces the rows and computes each row's
 * percentSetup within its group of rows sharing a part charge, then fires a full refresh.
 * getValueAt reads that percentage back for the last column.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MatBgTraceChargeSnrTableModel extends EasyWorksDefaultTableModel
{

    private static final long   serialVersionUID = 8857687397861394469L;
    private CsChargePos[]       data = new CsChargePos[] {};

    /**
     * Header texts loaded from resources in the constructor and copied into columns in this order;
     * being protected, subclasses can read them.
     */
    protected String TXT_COL_ARTIKEL;
    protected String TXT_COL_ARTBEZ;
    protected String TXT_COL_CS_CHARGE;
    protected String TXT_COL_CS_DATE_CODE;
    protected String TXT_COL_CS_HERST_NR;
    protected String TXT_COL_CS_HERST_NAME;
    protected String TXT_COL_ME_TOTAL;
    protected String TXT_COL_PROZENTE;
    

    private String[] columns      = null;
    /**
     * Prints at most one decimal place; e.g. 66.666 becomes 66.7 and 75.0 becomes 75.
     */
    private MessageFormat formatDouble = new MessageFormat("{0,number,#.#}");

    public MatBgTraceChargeSnrTableModel(CsChargePos[] data)
    {
        super("MatBgSnrChargeTableModel");

        I18nTranslationCache.translate(data);
        // Stores the argument without the null check that setData applies.
        this.data = data;

        TXT_COL_ARTIKEL = resPool.getString(65563);
        TXT_COL_ARTBEZ = resPool.getString(65037);
        TXT_COL_CS_CHARGE = resPool.getString(65580);
        TXT_COL_CS_DATE_CODE = resPool.getString(65761);
        TXT_COL_CS_HERST_NR = resPool.getString(65398);
        TXT_COL_CS_HERST_NAME = resPool.getString(65820);
        TXT_COL_ME_TOTAL = resPool.getString(65607);
        TXT_COL_PROZENTE = resPool.getString(65202);
        
        columns = new String[] { TXT_COL_ARTIKEL, TXT_COL_ARTBEZ, TXT_COL_CS_CHARGE, TXT_COL_CS_DATE_CODE, TXT_COL_CS_HERST_NR, TXT_COL_CS_HERST_NAME, TXT_COL_ME_TOTAL, TXT_COL_PROZENTE };

        for (int i = 0; i < columns.length; i++)
        {
            addColumn(columns[i], columns[i], i, 100);
        }
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount()
    {
        return data.length;
    }

    /**
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
     */
    @Override
    public Object getRecord(int row)
    {
        return data[row];
    }

    public void setData(CsChargePos[] chargePos, final int numSelSnrs)
    {
        if (chargePos == null)
        {
            chargePos = new CsChargePos[] {};
        }

        this.data = chargePos;

        // prozentualen anteil berechnen
        Map<String, List<CsChargePos>> partMap = Arrays.asList(chargePos).stream()
                .collect(Collectors.groupingBy(CsChargePos::getPartCharge));

        // Rows are grouped by getPartCharge, which must not return null, since
        // Collectors.groupingBy rejects null keys. A one-row group keeps whatever percentSetup it
        // already had. For example, quantities 30 and 10 in one group give a total of 40 and
        // percentages of 75.0 and 25.0.
        for (List<CsChargePos> chargePoss : partMap.values())
        {
            // wenn nur eine Position vorhanden ist, keine prozente setzen
            if (chargePoss.size() > 1)
            {
                // The sum of getMe is widened to double, so cp.getMe() * 100L / total below keeps
                // its fraction; e.g. three rows of 1 give 33.333... each.
                double total = chargePoss.stream().mapToLong(CsChargePos::getMe).sum();

                for (CsChargePos cp : chargePoss)
                {
                    // berechnen aufs 100%
                    double percent = (cp.getMe() * 100L / total);
                    cp.setPercentSetup(percent);
                }
            }
        }

        fireTableDataChanged();
    }

    public CsChargePos[] getData()
    {
        return data;
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch (columnIndex)
        {
        case 0:
            return new ArtikelCellMarker(data[rowIndex].komp_art_nr, MesContext.instance().getWerkId());
        case 1:
            // The row is translated again at display time, and I18nText gets a method reference to
            // getKompArtBez rather than a fixed string.
            I18nTranslationCache.translate(data[rowIndex]);
            return new I18nText(data[rowIndex]::getKompArtBez);
        case 2:
            return trimValue(data[rowIndex].cs_charge_ext);
        case 3:
            return trimValue(data[rowIndex].cs_date_code);
        case 4:
            return trimValue(data[rowIndex].cs_herst_nr);
        case 5:
            return trimValue(data[rowIndex].cs_herst_name);
        case 6:
            return data[rowIndex].me_total;
        case 7:
            // Adds a leading space and a percent sign; with the pattern above, 25.0 shows as "
            // 25%".
            return " " + formatDouble.format(new Object[] { new Double(data[rowIndex].getPercentSetup()) }) + "%";
        default:
            return "";
        }
    }

}
