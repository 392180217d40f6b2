/*
 * Read-only Swing table model for SnrDataWithMaster rows. In nineteen columns it shows each row's
 * serial number next to its master counterparts, along with article data, the last workstep,
 * station and state, pack and palette data and an SCT state. Headers and widths are registered in
 * the constructor, and setData replaces the rows and fires a full refresh. getValueAt builds each
 * cell, often as a marker object. It then wraps the cell in a ColorValue whose background is light
 * grey for rows flagged isGreyInterval and white otherwise.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SnrDataWithMaster;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.lot.LotCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrSctStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.Date;

public class MatBgSnrTableModel extends EasyWorksDefaultTableModel
{

    private static final long serialVersionUID = 5358903733408697247L;

    /**
     * The constructor overwrites these seventeen literal names with nineteen resource strings, one
     * for each case in getValueAt.
     */
    private String[] columns = {
            "Auftragsnr",

            "Seriennr",

            "MasterAuftr",

            "MasterSnr",

            "verbucht_am",
            
            "Artikelnummer",
            
            "ArtikelBezeichnung",
            
            "LAST WORKSTEP",
            
            "BEZ ARB SCHRITT",
            
            "LAST STATION",
            
            "LAST STATE",
            
            "MASTERDATE",
            
            "Packbehälter",
            
            "Packdatum",
            
            "Palette",
            
            "Packdatum (Palette)",
            "SCT Status"    };
    
    /**
     * Nineteen widths, read by index with columns in the constructor loop; a longer header array
     * would make that loop run past the end of this one.
     */
    private int widths[]                 = { 80, 150, 80, 150, 150, 150, 150, 150, 150, 150, 150, 150, 100, 150, 120, 120, 120,120, 50 };
    

    /**
     * Stored unchecked by the constructor; setData is the path that turns null into an empty
     * array.
     */
    private SnrDataWithMaster[] artikelStamm;

    /**
     * Used only for the header of column 13; every other header comes from the inherited resPool.
     */
    private ResourcePool        resourcePool             = ResourcePool.getInstance();
    /**
     * Background for rows whose isGreyInterval flag is false; static, so it is shared by all
     * instances.
     */
    private static Color        DEFAULT_BG_COLOR         = Color.WHITE;
    private static Color        GREY_INTERVAL_BG_COLOR   = Color.LIGHT_GRAY;


    public MatBgSnrTableModel(SnrDataWithMaster[] artikelStamm)
    {
        super("MatBgSnrTableModel");
        this.artikelStamm = artikelStamm;

        columns = new String[] {
            resPool.getString(65689),
            resPool.getString(65412),
            resPool.getString(71180),
            resPool.getString(65579),
            resPool.getString(65133),
            resPool.getString(65377),
            resPool.getString(66000),
            resPool.getString(65474),
            resPool.getString(65166),
            resPool.getString(65541),
            resPool.getString(65857),
            resPool.getString(65767),
            resPool.getString(65137),
            resourcePool.getString(67500),
            resPool.getString(73208),
            resPool.getString(72699),
            resPool.getString(73210),
            resPool.getString(73209),
            resPool.getString(85974),
        };
        
        // Registers each header with its width; this runs only here, so later setColumns calls do
        // not touch the registered columns.
        for (int i = 0; i < columns.length; i++)
        {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
        
        
    }

    public void setData(SnrDataWithMaster[] artikelStammDaten)
    {
        if (artikelStammDaten == null)
        {
            artikelStammDaten = new SnrDataWithMaster[] {};
        }
        this.artikelStamm = artikelStammDaten;

        fireTableDataChanged();
    }

    public Object getRecord(int row)
    {
        return artikelStamm[row];
    }

    public void setColumns(String[] columns)
    {
        this.columns = columns;
    }

    public SnrDataWithMaster[] getArtikelStamm()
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
        // Remains null for a column index outside 0 to 18, and that null is still wrapped in a
        // ColorValue below.
        Object ret = null;
        switch (columnIndex)
        {
            // erste Spalte soll die <auftragsnummer> bzw. Charge sein. Dies wird von snrData.chargeExt ermittelt
            case 0:
            {
                ret = new ChargeCellMarker(trimValue(artikelStamm[rowIndex].chargeExt), MesContext.instance().getWerkId());
                break;
            }
            
            case 1:
            {
                ret = new SnrTypeCellMarker(trimValue(artikelStamm[rowIndex].snrType), artikelStamm[rowIndex].apTyp,
                        trimValue(artikelStamm[rowIndex].snrExt));
                break;
            }

            case 2:
            {
                ret = new ChargeCellMarker(trimValue(artikelStamm[rowIndex].chargeExtMaster), MesContext.instance()
                        .getWerkId());
                break;
            }

            case 3:
            {
                ret = new SnrTypeCellMarker(trimValue(artikelStamm[rowIndex].snrTypeMaster), artikelStamm[rowIndex].apTypMaster,
                        trimValue(artikelStamm[rowIndex].snrExtMaster));
                break;
            }
            
            case 4:
            {
                ret = new ContStateCellMarker(artikelStamm[rowIndex].matBinStatus, artikelStamm[rowIndex].matBinExt);
                break;
            }

            case 5:
            {
                ret = new Date(artikelStamm[rowIndex].createdDate);
                break;
            }

            case 6:
            {
                ret = new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].artikel), MesContext.instance().getWerkId());
                break;
            }
            case 7:
            {
                ret = trimValue(artikelStamm[rowIndex].artbez);
                break;
            }
            case 8:
            {
                // Returned as stored, without trimValue, unlike the text columns around it.
                ret = artikelStamm[rowIndex].workstep;
                break;
            }
            case 9:
            {
                ret = trimValue(artikelStamm[rowIndex].workStepDescription);
                break;
            }
            case 10:
            {
                ret = trimValue(artikelStamm[rowIndex].lastStation);
                break;
            }
            case 11:
            {
                ret = trimValue(artikelStamm[rowIndex].lastState);
                break;
            }
            case 12:
                // A master date of 0 or less shows as an empty string instead of a Date; e.g. 0
                // gives an empty cell, while any positive value becomes new Date(value).
                if (artikelStamm[rowIndex].createdDateMaster > 0)
                {

                    ret = new Date(artikelStamm[rowIndex].createdDateMaster);
                }
                else
                {
                    ret = "";
                }
                break;
            case 13:
            	long snrId = artikelStamm[rowIndex].snrId;
                long snrIdMaster = artikelStamm[rowIndex].snrIdMaster;
                String snrExtMaster = artikelStamm[rowIndex].snrExtMaster;
                // The master's lock history is shown only when the master is a different serial
                // number with a non-empty ext. For example, snrId 5, snrIdMaster 9 and
                // snrExtMaster M1 use 9 and M1. If snrIdMaster is 5, or snrExtMaster is empty, the
                // cell falls back to the row's own snrId and snrExt. lockState is passed twice
                // either way.
                if(snrId != snrIdMaster && null != snrExtMaster && !snrExtMaster.isEmpty()) {
                	ret = new LockHistoryCellMarker(artikelStamm[rowIndex].lockState, artikelStamm[rowIndex].lockState, artikelStamm[rowIndex].snrIdMaster, artikelStamm[rowIndex].snrExtMaster, false, MesContext.instance().getWerkId());
                } else {          
                	ret = new LockHistoryCellMarker(artikelStamm[rowIndex].lockState, artikelStamm[rowIndex].lockState, artikelStamm[rowIndex].snrId, artikelStamm[rowIndex].snrExt, false, MesContext.instance().getWerkId());
                }
                break;
            case 14:
                ret = new LotCellMarker(artikelStamm[rowIndex].snrMatIdMaster, artikelStamm[rowIndex].snrContainerMaster, artikelStamm[rowIndex].artikel);
                break;
            case 15:
                // Unlike column 12, the pack dates in columns 15 and 17 are converted without a
                // check, so 0 becomes the epoch date.
                ret = new Date(artikelStamm[rowIndex].snrPackDateMaster);
                break;
            case 16:
                // The palette lot is built with id -1L, while column 14 passes snrMatIdMaster.
                ret = new LotCellMarker(-1L, artikelStamm[rowIndex].paletteMaster, artikelStamm[rowIndex].artikel);
                break;
            case 17:
                ret = new Date(artikelStamm[rowIndex].palettePackDateMaster);
                break;
            case 18:
                ret = new SnrSctStateCellMarker(artikelStamm[rowIndex].getSctState());
                break;
        }

        // The colour is chosen per row, so all nineteen cells of a row share the same background.
        if (artikelStamm[rowIndex].isGreyInterval)
        {
            return new ColorValue(ret, GREY_INTERVAL_BG_COLOR);
        }
        else
        {
            return new ColorValue(ret, DEFAULT_BG_COLOR);
        }

    }

}
