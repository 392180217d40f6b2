/*
 * Shows the change history of one incoming-goods position attribute, one row per
 * MlWePosAttribHistDO. Everything except the history data, change stamp, change user and comment
 * columns (16, 18, 19, 20) is read from the wrapper set through setCurrentlySelectedEntry. Those
 * columns come from the goods receipt, producer, part and attribute code of that position and
 * repeat on every row. The selected entry must be set before cells are requested. initColumns
 * defines twenty-one columns, and their order must match the case numbers in getValueAt.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosAttribDO;
import com.peldato.mes.core.domain.entity.MlWePosAttribHistDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for incoming goods position attribute history.
 */
public class IncomingGoodsPositionAttributeHistoryTableModel extends MesDefaultTableModel<MlWePosAttribHistDO> {

    private static final long serialVersionUID = 1706598234631181398L;

    /**
     * Selected position/attribute pair shared by all rows. It stays null until
     * setCurrentlySelectedEntry is called.
     */
    private AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO> wrapper;

    public void setCurrentlySelectedEntry(AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO> wrapper) {
        this.wrapper = wrapper;
    }

    public IncomingGoodsPositionAttributeHistoryTableModel() {
        super("IncomingGoodsPositionAttributeHistoryTableModel");
    }

    @Override
    public void initColumns() {

        int columnCounter = -1;
        // IDs use this model's own prefix, e.g. the first column becomes
        // "IncomingGoodsPositionAttributeHistoryTableModel_0" at index 0, and each following line
        // takes the next index.
        final String columnID = "IncomingGoodsPositionAttributeHistoryTableModel_%d";

        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62741), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62803), columnCounter, 75);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(65048), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62633), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(91104), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62069), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57859), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(56801), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62551), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62806), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(93386), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(62053), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(56351), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57621), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57859), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(96457), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69986), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(75515), columnCounter, 80);
    }

    @Override
    public Object getValueAt(MlWePosAttribHistDO historyDO, int columnIndex) {
        // Wrapper, goods receipt and part are dereferenced without null checks. Only the producer
        // may be absent, and columns 6 and 7 handle that case.
        MlWePosDO wePosDO = wrapper.getEntity();
        MlWePosAttribDO attribute = wrapper.getAttribute();

        MlWareneingangDO wareneingangDO = wePosDO.getWeDO();
        MlCustHerstDO custHerstDO = wePosDO.getProducer();
        GloAdisDO partDO = wePosDO.getPart();

        switch (columnIndex) {

            case 0:
                // Only the first character of the delivery status decides the cell. 'T' and 'K'
                // each become an icon carrying the same text twice from resPool, and any other
                // status is returned as the raw string. The status must be non-null and non-empty
                // for charAt(0).
                String lieferStatus = wePosDO.getLieferStatus();
                if (lieferStatus.charAt(0) == 'T') {
                    String textOpen = resPool.getString(62656);
                    return new ImageIconData(resPool.getImageIcon(69886), textOpen, textOpen);
                } else if (lieferStatus.charAt(0) == 'K') {
                    String textComplete = resPool.getString(84107);
                    return new ImageIconData(resPool.getImageIcon(67241), textComplete,
                            textComplete);
                } else {
                    return lieferStatus;
                }

            case 1:
                return wePosDO.getWePos();
            case 2:
                return wareneingangDO.getWeNr();
            case 3:
                return wareneingangDO.getWeDatum();
            case 4:
                return wareneingangDO.getLieferscheinDatum();
            case 5:
                return wareneingangDO.getLieferscheinNr();
            case 6:
                // No producer gives empty producer number and name cells instead of an exception.
                if (custHerstDO != null) {
                    return custHerstDO.getCustHerstNr();
                }
                return "";
            case 7:
                if (custHerstDO != null) {
                    return custHerstDO.getName();
                }
                return "";
            case 8:
                return wePosDO.getPurordtype();
            case 9:
                return wePosDO.getPurordnum();
            case 10:
                return wePosDO.getPurorditem();
            case 11:
                return wePosDO.getMe();
            case 12:
                // Unlike the equipment models, the part marker here is built with only the article
                // and plant ID.
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
            case 13:
                return new I18nText(partDO::getArtbez);
            case 14:
                return attribute.getAttributeCodeDataObject().getCode();
            case 15:
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            case 16:
                // The value recorded in this history entry, while the code, type flag and
                // uniqueness columns show the current attribute code.
                return historyDO.getData();
            case 17:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 18:
                return historyDO.getChangeStamp();
            case 19:
                return new PersonCellMarker(historyDO.getChangeUserId());
            case 20:
                return historyDO.getChangeComment();
            default:
                // Indices beyond the twenty-one defined columns render as an empty string.
                return "";
        }

    }

}
