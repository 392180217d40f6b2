/*
 * Read-only Swing table model listing CsChargeLogDaten rows in eleven columns: from and to dates,
 * kapInfo fields, workOrderInfo fields, the component and part, a container state cell and an MSL
 * cell. Headers come from resource strings and are registered with their widths through addColumn
 * during construction. setData swaps the whole row array and fires a full table refresh. Several
 * cells are returned as marker objects (ArtikelCellMarker, ContStateCellMarker, MslCellMarker)
 * rather than plain values.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeLogDaten;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.gui.msl.presentation.view.MslCellMarker;

import java.util.Date;

public class MatBgChargeTableModel extends EasyWorksDefaultTableModel
{

    private static final long      serialVersionUID = 2563893159955526836L;

    /**
     * The constructor replaces these ten literal names with eleven resource strings, one per case
     * in getValueAt.
     */
    private String[]               columns          = {"von","bis","Kapazitaet","Kap_Bez","Produkt","Bez","Aufrag","Komponente","KompNr","Gebinde"};

    /**
     * Read by index alongside columns in createColumnModel2, so it needs at least as many entries
     * as columns; both hold eleven.
     */
    private int widths[]                 = { 150, 150, 80, 150, 80, 180, 180, 80, 80, 120, 80 };

    /**
     * Stored as given by the constructor, so a null argument there makes getRowCount throw until
     * setData supplies an array.
     */
    private CsChargeLogDaten[]     artikelStamm;

    public MatBgChargeTableModel(CsChargeLogDaten[] artikelStamm)
    {
        super("MatBgChargeTableModel");
        this.artikelStamm = artikelStamm;

        columns = new String[] {
                resPool.getString(65461),
                resPool.getString(65094),
                resPool.getString(65582),
                resPool.getString(65158),
                resPool.getString(66061),
                resPool.getString(65219),
                resPool.getString(71472),
                resPool.getString(65148),
                resPool.getString(65973),
                resPool.getString(65133),
                resPool.getString(85139)
        };

        createColumnModel2();

    }

    public void createColumnModel2()
    {
        for (int i = 0; i < columns.length; i++)
        {
            addColumn(columns[i], columns[i], i, widths[i]);
        }

    }

    public void setData(CsChargeLogDaten[] artikelStammDaten)
    {
        if (artikelStammDaten == null)
        {
            artikelStammDaten = new CsChargeLogDaten[] {};
        }
        
        this.artikelStamm = artikelStammDaten;

        fireTableDataChanged();
    }

    public Object getRecord(int row)
    {
        return artikelStamm[row];
    }

    /**
     * Only swaps the array behind getColumnCount and getColumnName; columns already registered
     * through addColumn are not rebuilt.
     */
    public void setColumns(String[] columns)
    {
        this.columns = columns;
    }

    public CsChargeLogDaten[] getArtikelStamm()
    {
        return artikelStamm;
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    public int getRowCount()
    {
        return artikelStamm.length;
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return columns[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0:
                // vonDate and bisDate are passed to java.util.Date as milliseconds since the
                // epoch.
                return new Date(artikelStamm[rowIndex].vonDate);
            case 1:
                return new Date(artikelStamm[rowIndex].bisDate);
            case 2:
                return trimValue(artikelStamm[rowIndex].kapInfo.kap_nr);
            case 3:
                return trimValue(artikelStamm[rowIndex].kapInfo.kap_bez);
            case 4:
                return new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].workOrderInfo.artikel), MesContext.instance().getWerkId());
            case 5:
                return trimValue(artikelStamm[rowIndex].workOrderInfo.charge_bez);
            case 6:
                return trimValue(artikelStamm[rowIndex].workOrderInfo.charge_ext);
            case 7:
                return trimValue(artikelStamm[rowIndex].kompInfo.getsKompName());
            case 8:
                return new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].partInfo.part_nr), MesContext.instance().getWerkId());
            case 9:
                return new ContStateCellMarker(artikelStamm[rowIndex].snrMatBeaStatus, trimValue(artikelStamm[rowIndex].snrMatBin), trimValue(artikelStamm[rowIndex].snrMatType));
            case 10:
            {
                boolean hasMsl = false;
                // Only a getHasMsl value of exactly 1 counts as true; 0 or any other value gives
                // false.
                if(artikelStamm[rowIndex].getHasMsl() == 1)
                {
                    hasMsl = true;
                }
                
                return new MslCellMarker(MesContext.instance().getFrame(),hasMsl, artikelStamm[rowIndex].snrMatBin, artikelStamm[rowIndex].getSnrMatId(), MslCellMarker.Mode.MATERIAL_BIN);
            }
            default:
                // Column indexes outside 0 to 10 yield a plain new Object rather than an
                // exception.
                return new Object();
        }
    }

}
