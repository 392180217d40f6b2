/*
 * Adapts an array of TrRuestDaten setup rows to a read-only table with 29 columns. The constructor
 * passes the rows through I18nTranslationCache, loads icons, headers and tooltip texts from the
 * inherited resPool, and then registers the columns; setData later replaces the array and fires a
 * full data change. getValueAt builds the first two columns, a material status and a setup/BOM
 * status, as icons with text. The remaining columns become trimmed strings, doubles, dates, or
 * cell markers that carry the werk id of the current context.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.msl.presentation.view.MslCellMarker;
import com.peldato.mes.tr.domain.mig.TrRuestDaten;

import java.util.Date;

import javax.swing.ImageIcon;

public class RuestungTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = -8658679982601987023L;
    /**
     * Row array read by getRowCount, getRecord and getValueAt; a row index maps directly to an
     * array position.
     */
    private TrRuestDaten[] daten = null;
    private String[] columns = null;
    /**
     * Pixel widths matched by position to the headers built in the constructor; both arrays hold
     * 29 entries, and createColumnModel2 reads widths[i] for each header i.
     */
    private int[] widths = {60, 80, 100, 100, 80, 100, 180, 100, 180, 100, 80, 80, 80, 80, 100, 100, 80, 120, 120, 120, 120, 80, 80, 100, 120, 80, 100, 100, 50};
    private ImageIcon ok = null;
    private ImageIcon expired = null;
    private ImageIcon locked = null;
    private ImageIcon empty = null;
    private ImageIcon statusRed = null;
    private ImageIcon statusGreen = null;
	private ImageIcon statusGreenGrey = null;
    private ImageIcon statusGrey = null;
    private ImageIcon statusYellow = null;
	private ImageIcon statusYellowWhite = null;
    private ImageIcon statusNotActive = null;
    /**
     * These status texts stay empty until the constructor fills them from resPool;
     * STATUS_EMPTY_TIP keeps its literal default, and STATUS_EMPTY is never reassigned.
     */
    private String STATUS_EXPIRED_TIP = "";
    private String STATUS_LOCKED_TIP = "";
    private String STATUS_EMPTY_TIP = "Container empty";
    private String STATUS_RED_TIP = "";
    private String STATUS_OK = "";
    private String STATUS_NOK = "";
    private String STATUS_EXPIRED = "";
    private String STATUS_LOCKED = "";
    private String STATUS_EMPTY = "";
    private String STATUS_NOT_ACTIVE = "";
    private String STATUS_ACTIVE = "";
    private String STATUS_GREY = "";
    private String STATUS_GREEN = "";
    private String STATUS_YELLOW = "";
	private String STATUS_YELLOW_WHITE = "";
	private String STATUS_GREEN_GREY = "";
    
	public RuestungTableModel(TrRuestDaten[] daten) {

        super("RuestungTableModel");

        // Translation runs before the array is stored, so the first render already sees translated
        // fields.
        I18nTranslationCache.translate(daten);

        this.daten = daten;

        // The icons are loaded once here and reused by every getValueAt call, so rendering a cell
        // only creates a small ImageIconData wrapper.
        expired = resPool.getImageIcon(67081);
        locked = resPool.getImageIcon(67079);
        empty = resPool.getImageIcon(75166);
        ok = resPool.getImageIcon(67082);
        statusNotActive = resPool.getImageIcon(67162);
        statusRed = resPool.getImageIcon(67242);
        statusGreen = resPool.getImageIcon(67241);
        statusGrey = resPool.getImageIcon(74960);
        statusYellow = resPool.getImageIcon(69886);
        statusGreenGrey = resPool.getImageIcon(75034);
        statusYellowWhite = resPool.getImageIcon(75035);

        // The order of these headers fixes the column indexes used in getValueAt; inserting a
        // header shifts every later case and its entry in widths.
        columns = new String[]{resPool.getString(65483), resPool.getString(75041),  resPool.getString(65949), resPool.getString(65433), resPool.getString(65047), resPool.getString(65692), resPool.getString(65569), resPool.getString(65747),
                resPool.getString(65651), resPool.getString(66001), resPool.getString(68660), resPool.getString(71081), resPool.getString(65775), resPool.getString(65970), resPool.getString(65096), resPool.getString(65210), resPool.getString(65196), resPool.getString(65713),
                resPool.getString(65984), resPool.getString(65127), resPool.getString(71082), resPool.getString(68639), resPool.getString(65780), resPool.getString(71414), resPool.getString(85153),resPool.getString(85119), resPool.getString(85149),resPool.getString(85151), resPool.getString(85139)};

        STATUS_LOCKED_TIP = resPool.getString(67497);
        STATUS_EXPIRED_TIP = resPool.getString(65143);
        STATUS_RED_TIP = resPool.getString(71083);
        STATUS_OK = resPool.getString(65782);
        STATUS_NOT_ACTIVE = resPool.getString(74117);
        STATUS_ACTIVE = resPool.getString(74116);

        STATUS_YELLOW = resPool.getString(75039);
		STATUS_GREEN_GREY = resPool.getString(75037);
        STATUS_GREEN = resPool.getString(75036);
        STATUS_GREY = resPool.getString(75038);
        STATUS_YELLOW_WHITE = resPool.getString(75040);
        
        STATUS_NOK = "NOK";
        STATUS_EXPIRED = resPool.getString(65903);
        // Uses the same resource key as STATUS_LOCKED_TIP, so a locked cell shows the same text as
        // its tooltip.
        STATUS_LOCKED = resPool.getString(67497);

        // Must run after columns is filled, because it iterates over that array.
        createColumnModel2();
    }

    /**
     * Sets the table id and adds one column per header, passing the header as both name and id,
     * its position as model index, and the width at the same position.
     */
    public void createColumnModel2() {
        setTableId("RuestungTableModel");

        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    /**
     * Replaces all rows and notifies listeners; a null argument becomes an empty array, so
     * getRowCount returns 0 instead of failing.
     */
    public void setData(TrRuestDaten[] artikelStammDaten) {

        I18nTranslationCache.translate(artikelStammDaten);

        if (artikelStammDaten == null) {
            artikelStammDaten = new TrRuestDaten[0];
        }

        this.daten = artikelStammDaten;

        fireTableDataChanged();
    }

    /**
     * Returns the raw row object; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object getRecord(int row) {
        return daten[row];
    }

    public TrRuestDaten[] getDaten() {
        return (daten);
    }

    /**
     * Replaces only the header array read by getColumnCount and getColumnName; the columns already
     * registered by createColumnModel2 keep their earlier names and widths.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public int getRowCount() {
        return daten.length;
    }

    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    /**
     * Every cell is read-only.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return (false);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 0:
                // Rows with setupState 0 get no material icon. Otherwise the checks run in this
                // order. OK needs the row to be not expired, neither LOCKED nor QS_LOCKED, and
                // menge above 0. Expiry beats a lock, so a row that is both expired and locked
                // shows the expired icon. A row that is neither expired nor locked but has menge 0
                // or less falls through to the empty icon.
                if (daten[rowIndex].setupState == 0) {
                    return null;
                } else if (!daten[rowIndex].expired && daten[rowIndex].beaStatus != MlChargeSnrMatDO.BEASTATUS.LOCKED && daten[rowIndex].beaStatus != MlChargeSnrMatDO.BEASTATUS.QS_LOCKED && daten[rowIndex].menge > 0) {
                	return new ImageIconData(ok, STATUS_OK);
                } else if (daten[rowIndex].expired) {
                    return new ImageIconData(expired, STATUS_EXPIRED,STATUS_EXPIRED_TIP);
                } else if (daten[rowIndex].beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED || daten[rowIndex].beaStatus == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED) {
                    return new ImageIconData(locked, STATUS_LOCKED, STATUS_LOCKED_TIP);
                } else {
                    return new ImageIconData(empty, STATUS_EMPTY,STATUS_EMPTY_TIP);
                }
            case 1:
                // Status icon depends on setup state and whether the part is in the BOM
                if (daten[rowIndex].inBom && daten[rowIndex].setupState == 0) {
                    // With inBom, state 0 is grey. State 2 is green in the BOM and yellow outside
                    // it, and state 1 is green-grey in the BOM and yellow-white outside it. The
                    // empty second argument leaves only the tooltip text; for example, setupState
                    // 1 with inBom false gives the yellow-white icon.
                    return new ImageIconData(statusGrey, "", STATUS_GREY);
                } else if (daten[rowIndex].setupState == 2  && daten[rowIndex].inBom) {
                    return new ImageIconData(statusGreen, "", STATUS_GREEN);
                } else if (daten[rowIndex].setupState == 2  && !daten[rowIndex].inBom) {
                    return new ImageIconData(statusYellow, "", STATUS_YELLOW);
                }else if(daten[rowIndex].setupState == 1 && daten[rowIndex].inBom){
					return new ImageIconData(statusGreenGrey, "", STATUS_GREEN_GREY);
				}else if(daten[rowIndex].setupState == 1 && !daten[rowIndex].inBom){
					return new ImageIconData(statusYellowWhite, "", STATUS_YELLOW_WHITE);

				//kein Status bekannt
				} else {
                    // Reached for setupState 0 outside the BOM and for any state other than 0, 1
                    // or 2.
                    return null;
                }
            case 2:
                return (trimValue(daten[rowIndex].kapNr));
            case 3:
            	// The row is translated again just before the cell is built, and I18nText receives
            	// the getter as a method reference rather than a fixed string.
            	I18nTranslationCache.translate(daten[rowIndex]);
            	return new I18nText(daten[rowIndex]::getKapBez);
            case 4:
                // Charge and article cells are markers that pair the trimmed value with the werk
                // id of the current MesContext instead of plain strings.
                return new ChargeCellMarker(trimValue(daten[rowIndex].charge), MesContext.instance().getWerkId());
            case 5:
                return new ArtikelCellMarker(trimValue(daten[rowIndex].artikel), MesContext.instance().getWerkId());
            case 6:
            	I18nTranslationCache.translate(daten[rowIndex]);
            	return new I18nText(daten[rowIndex]::getArtBez);
            case 7:
                return new ArtikelCellMarker(trimValue(daten[rowIndex].KompArtikel), MesContext.instance().getWerkId());

            case 8:
                return (trimValue(daten[rowIndex].kompArtbez));
            case 9:
                return (trimValue(daten[rowIndex].kompCharge));
            case 10:
                return (trimValue(daten[rowIndex].kompChargeNr));
            case 11:
                // Quantities are boxed as Double; menge is also the value tested for the OK and
                // empty states in column 0.
                return new java.lang.Double((daten[rowIndex].menge_total));
            case 12:
                return new java.lang.Double((daten[rowIndex].menge));
            case 13:
                return (trimValue(daten[rowIndex].dateCode));
            case 14:
                return (trimValue(daten[rowIndex].custHerstNr));
            case 15:
                return (trimValue(daten[rowIndex].custHerstName));
            case 16:
                return (trimValue(daten[rowIndex].position));

            case 17:
                // The long fields are read as milliseconds since the epoch and wrapped without a
                // check, so a value of 0 becomes the epoch date; column 24 instead returns an
                // empty string when its value is 0 or less.
                return ((new java.util.Date(daten[rowIndex].anlaufDate)));
            case 18:
                return ((new java.util.Date(daten[rowIndex].auslaufDate)));
            case 19:
                return ((new java.util.Date(daten[rowIndex].creationDate)));
            case 20:
                return ((new java.util.Date(daten[rowIndex].expirationDate)));
            case 21:
                return (trimValue(daten[rowIndex].kompNameKap));
            case 22:
                return (trimValue(daten[rowIndex].kompName));
            case 23:
                return (trimValue(daten[rowIndex].classification));
            case 24:
                if (daten[rowIndex].getDryPackOpenDate() > 0) {
                    return new Date(daten[rowIndex].getDryPackOpenDate());
                } else return "";
            case 25:
				String s = daten[rowIndex].getMslLevel();
				
				if (s != null) {
					// Looks up the stored flag in the MSLLEVEL enum and returns that enum's own
					// flag; a null level gives an empty string.
					return MlMslDefinitionDO.MSLLEVEL.getForFlag(s).getFlag();
				} else return "";
            case 26:
				String state = daten[rowIndex].getMslState();

				if (state != null) {
					// Shows the toString of the MSLSTATE constant for the stored flag, or an empty
					// string when no state is set.
					return MlSnrMatMslDO.MSLSTATE.getForFlag(state).toString();
				} else return "";
            case 27:
                // Only a positive total is shown; 0 or a negative value gives an empty cell.
                if (daten[rowIndex].getFloorLifeTimeTotal() > 0) {
                    return daten[rowIndex].getFloorLifeTimeTotal();
                } else return "";
            case 28:
				boolean hasMsl = false;
				long snrMatId = 0l;
				// Any nonzero hasMsl counts as true, and only then is the real snrMatId passed;
				// otherwise the marker gets false and id 0. Each call builds a new MslCellMarker
				// bound to the context frame.
				if (daten[rowIndex].getHasMsl() != 0) {
					hasMsl = true;
					snrMatId = daten[rowIndex].getSnrMatId();
				}

				MslCellMarker mslCellMarker = new MslCellMarker(MesContext.instance().getFrame(), hasMsl, daten[rowIndex].kompChargeNr, snrMatId, MslCellMarker.Mode.MATERIAL_BIN);
				return mslCellMarker;
            default:
                // A column index outside 0 to 28 gets a new placeholder object instead of an
                // exception.
                return (new Object());
        }
    }
}
