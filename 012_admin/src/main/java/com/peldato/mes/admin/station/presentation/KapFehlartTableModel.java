package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Tabellenmodell fuer eine Liste von Fehlarten.
 */

class KapFehlartTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -1490151369999659251L;

    private static final ResourcePool resPool = ResourcePool.getInstance();

    /**
     * The header texts are read from the shared resource pool when the class is loaded, and again
     * by setupLanguage.
     */
    public static String TXT_KURZBEZ = resPool.getString(57181);

    public static String TXT_PPM_WERT = resPool.getString(57704);

    public static String TXT_EVENT_COUNT = resPool.getString(56403);

    public static String TXT_MAX_FOLGEF = resPool.getString(56309);

    public static String TXT_PSEUDO_FLAG = resPool.getString(57169);

    public static String TXT_OPMVIEW = resPool.getString(57188);

    public static String TXT_LOOPCOUNT = resPool.getString(70023);

    public static String TXT_FEHLART = resPool.getString(57939);

    public static String TXT_E_VON_I = resPool.getString(57340);

    public static String TXT_CATEGORY = resPool.getString(71871);

    public static String TXT_LOCK_GROUP_ID = resPool.getString(96599);

    public final static String TXT_SOLDERING_FAILURE = resPool.getString(71873);

    // Tabellenkopf texte

    public static ColumnData tableColumns[] = {

        new ColumnData(TXT_KURZBEZ, 180, JLabel.LEFT),

        new ColumnData(TXT_PPM_WERT,      70,  JLabel.LEFT),

        new ColumnData(TXT_EVENT_COUNT,   80, JLabel.LEFT),

        new ColumnData(TXT_MAX_FOLGEF, 100, JLabel.RIGHT),

        new ColumnData(TXT_PSEUDO_FLAG, 80, JLabel.RIGHT, false, JLabel.RIGHT),

        new ColumnData(TXT_OPMVIEW, 80, JLabel.RIGHT, false, JLabel.RIGHT),

        new ColumnData(TXT_LOOPCOUNT, 80, JLabel.RIGHT, false, JLabel.RIGHT),

        new ColumnData(TXT_E_VON_I, 60,  JLabel.LEFT),

        new ColumnData(TXT_FEHLART, 80, JLabel.RIGHT),

        new ColumnData(TXT_CATEGORY, 80, JLabel.RIGHT),

        new ColumnData(TXT_LOCK_GROUP_ID, 80, JLabel.LEFT)
    };

    protected List<KapFehlartImageData> kapFehlartImageDataList = new ArrayList<KapFehlartImageData>();

    /**
     * Konstruktor (packaged)
     */

    public KapFehlartTableModel() {
        super();

    }


    public static void setupLanguage() {
        LogHandler.info("Init-Language:  static KapFehlartTableModel");
        setupLanguageVar();
    }

    private static void setupLanguageVar() {
        // The texts are read from the resource pool again. PnKapFehlart finds the columns by
        // these fields, so the fields and the column titles are refreshed together.
        TXT_KURZBEZ = resPool.getString(57181);
        TXT_PPM_WERT = resPool.getString(57704);
        TXT_EVENT_COUNT = resPool.getString(56403);
        TXT_MAX_FOLGEF = resPool.getString(56309);
        TXT_PSEUDO_FLAG = resPool.getString(57169);
        TXT_OPMVIEW = resPool.getString(57188);
        TXT_LOOPCOUNT = resPool.getString(70023);
        TXT_E_VON_I = resPool.getString(57340);
        TXT_FEHLART = resPool.getString(57939);
        TXT_CATEGORY = resPool.getString(71871);
        TXT_LOCK_GROUP_ID = resPool.getString(96599);

        tableColumns[0].m_title = TXT_KURZBEZ;
        tableColumns[1].m_title = TXT_PPM_WERT;
        tableColumns[2].m_title = TXT_EVENT_COUNT;
        tableColumns[3].m_title = TXT_MAX_FOLGEF;

        tableColumns[4].m_title = TXT_PSEUDO_FLAG;
        tableColumns[5].m_title = TXT_OPMVIEW;

        tableColumns[6].m_title = TXT_LOOPCOUNT;
        tableColumns[7].m_title = TXT_E_VON_I;
        tableColumns[8].m_title = TXT_FEHLART;
        tableColumns[9].m_title = TXT_CATEGORY;
        tableColumns[10].m_title = TXT_LOCK_GROUP_ID;

    }

    /**
     * Methode zum Loeschen aller Daten
     */

    public void clearData() {
        kapFehlartImageDataList.clear();
    }

    /**
     * Liefert die Anzahl der Tabellenzeilen
     */
    public int getRowCount() {
        // The null check makes an empty or missing list show as zero rows.
        return (kapFehlartImageDataList == null ? 0 : kapFehlartImageDataList.size());
    }

    /**
     * Liefert die Anzahl der Tabellenspalten
     */
    public int getColumnCount() {
        return tableColumns.length;
    }

    /**
     * Holt einen Spaltennamen
     *
     * @param <b/column</b> <i/Int, Nummer der Spalte</i>
     */
    public String getColumnName(int column) {
        // An index outside 0 to 10 throws, because the array is accessed without a range check.
        return tableColumns[column].m_title;
    }

    /**
     * Prueft, ob eine bestimmte Zelle editierbar ist. Die Tabelle soll nicht editierbar sein.
     */
    public boolean isCellEditable(int nRow, int nCol) {
        return false;
    }

    /**
     * Holt einen Wert aus einer Tabellezelle
     *
     * @param <b/nRow</b> <i/Int, Zeile</i>
     * @param <b/nCol</b> <i/Int,  Spalte</i>
     */


    public Object getValueAt(int nRow, int nCol) {

        // Out-of-range rows give an empty string instead of throwing.
        if (nRow < 0 || nRow >= getRowCount()) {

            return "";

        }

        KapFehlartImageData row = kapFehlartImageDataList.get(nRow);

        switch (nCol) {

        case 0:
            return row.kurzbez;

        case 1:
            // Primitive values are returned boxed, so boolean columns arrive as Boolean objects.
            return row.ppm_wert;

        case 2:
            // The column headed with the event-count text shows the computed interval width.
            return row.interval;

        case 3:
            return row.max_folgef;

        case 4:
            return row.pseudo_flag;

        case 5:
            return row.opm_view_flag;

        case 6:
            return row.loop_count_flag;

        case 7:
            return row.e_von_i;

        case 8:
            return row.fehlart_code;

        case 9: {
            Character c = row.category;
            // Only category 'S' is shown with the soldering-failure text; every other character
            // shows the one alternative text.
            return c.charValue() == 'S' ? TXT_SOLDERING_FAILURE : resPool.getString(71872);
        }
        
        case 10:
        	return row.lockGrpName;

        default:
            return "";
        }
    }

    /**
     * Holt einen Wert aus einer bestimmten Tabellezelle. Als (X,Y) - Position dienen
     * eine Zeilennummer und ein Spaltenname
     *
     * @param <b/nRow</b> <i/Int, Zeile</i>
     * @param <b/sCol</b> <i/Text, Name der Spalte</i>
     */

    public Object getValueAtColumn(int nRow, String sCol) {
        if (nRow < 0 || nRow >= getRowCount()) {
            return "";
        }
        for (int i = 0; i < tableColumns.length; i++) {
            // The column is matched against the localized title without regard to case, so callers
            // must pass the displayed header text.
            if (tableColumns[i].m_title.equalsIgnoreCase(sCol)) {
                return getValueAt(nRow, i);
            }
        }
        // An unknown column name gives an empty string, the same as an invalid row.
        return "";
    }

    /**
     * Holt ein Objekt einer bestimmten Tabellenzeile.
     *
     * @param <b/nRow</b> <i/Int, Zeilennummer</i>
     */

    public KapFehlartImageData getObjectAt(int nRow) {
        if (nRow < 0 || nRow >= getRowCount()) {
            return null;
        }
        KapFehlartImageData row = kapFehlartImageDataList.get(nRow);
        return row;
    }

    /**
     * Hinzufuegen eines neuen Datensatzes in der Liste
     *
     *@param  admKapfelhlartData
     *@return                        int Anzahl der Datensaetze, -1 bei Fehler
     */
    public int addData(AdmKapFehlartData admKapfelhlartData) {
        // Returns the new row count after adding, which is one more than the index of the new row.
        int position = -1;

        try {
            KapFehlartImageData data = new KapFehlartImageData(admKapfelhlartData);
            kapFehlartImageDataList.add(data);
            // No table event is fired here; callers must call fireEventTableChanged after adding
            // rows.
            position = kapFehlartImageDataList.size();
        } catch (Exception e) {
            System.out.println("Error in Modul [KapFehlartTableModel.addData]: " + e.getMessage());
            position = -1;
            return position;
        }
        return position;
    }

    /**
     * Holt den Name der Tabelle
     */

    public String getTitle() {
        return "";
    }

    /**
     * Update der Tabelle
     */

    public void fireEventTableChanged() {
        // One general event tells listeners that all rows may have changed.
        fireTableChanged(new TableModelEvent(this));
    }

} // end class KapFehlartTableModel
