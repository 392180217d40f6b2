/*
 * Supplies the cell values for a table of incoming goods position rows, each an
 * IncomingGoodPosJoin. initColumns registers nineteen columns in a fixed order, and getValueAt
 * maps each column index to a value from the row. A value is a plain field, a status icon built
 * from the three preloaded image icons, or a cell marker object. The column order in initColumns
 * and the case numbers in getValueAt must stay in step, since a column's index is its case. The
 * inner IGMDACellMarker writes a changed element count back into the row and refreshes the whole
 * table.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanEditorCellMarker;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Table model for incoming goods positions.
 *
 */
public class IncomingGoodPosTableModel extends MesDefaultTableModel<IncomingGoodPosJoin> {

    /** UID. */
    private static final long serialVersionUID = 8500463893302443869L;

    /**
     * Constructor
     */
    public IncomingGoodPosTableModel() {
        super("IncomingGoodPosTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();

        // i is both the key suffix and the column index. Java evaluates arguments left to right,
        // so "lieferstatus" + i reads 0 before i++ passes 0 and raises i to 1. That gives key
        // "lieferstatus0" at index 0, then "status1" at index 1, and so on up to index 18.
        int i = 0;
        addColumn("lieferstatus" + i, new ResourceString(62741), i++, 100);
        addColumn("status" + i, new ResourceString(61518), i++, 100);
        addColumn("wenr" + i, new ResourceString(65048), i++, 100);
        addColumn("pos" + i, new ResourceString(62803), i++, 100);

        addColumn("supplier" + i, new ResourceString(70610), i++, 100);
        addColumn("lnr" + i, new ResourceString(62773), i++, 100);
        addColumn("part" + i, new ResourceString(62413), i++, 100);
        addColumn("delivered" + i, new ResourceString(62053), i++, 100);
        addColumn("unit" + i, new ResourceString(78099), i++, 100);
        addColumn("acceptance qty" + i, new ResourceString(83474), i++, 100);
        addColumn("producer" + i, new ResourceString(62583), i++, 100);
        addColumn("info" + i, new ResourceString(62255), i++, 100);
        addColumn("amount container" + i, new ResourceString(83224), i++, 100);
        addColumn("testplan" + i, new ResourceString(82482), i++, 100);

        addColumn("created" + i, new ResourceString(75361), i++, 150);
        addColumn("stamp" + i, new ResourceString(56225), i++, 150);
        addColumn("created by" + i, new ResourceString(80985), i++, 150);
        addColumn("mda element" + i, new ResourceString(70423), i++, 80);
        // Index 18 here matches case 18 in getValueAt; a column inserted above shifts every later
        // index, and each shifted case must move with it.
        addColumn("has attributes" + i, new ResourceString(90404), i++, 50);
    }

    // icons
    private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
    /**
     * Shared by columns 0 and 1: STATE_ACCEPTED marks a 'K' delivery status as well as the
     * accepted QS states. The icons are loaded once per model instance, not per cell.
     */
    private ImageIcon STATE_ACCEPTED = resPool.getImageIcon(67241);
    private ImageIcon STATE_REFUSED = resPool.getImageIcon(67242);

    @Override
    public Object getValueAt(IncomingGoodPosJoin object, int col) {

        // Called per cell; a new ImageIconData or marker object is built on every call.
        switch (col) {
        // Only the first character of the delivery status decides: 'T' gives the initial icon and
        // 'K' the accepted icon, each with one localized text passed twice. Any other status is
        // shown as its raw string. The status must be non-null and non-empty, because charAt(0) is
        // read without a check.
        case 0:
            // define if state have to be represented by an icon or a string
            if (object.getWePosLieferStatus().charAt(0) == 'T') {
                return new ImageIconData(STATE_INITIAL, resPool.getString(62656), resPool.getString(62656));
            } else if (object.getWePosLieferStatus().charAt(0) == 'K') {
                return new ImageIconData(STATE_ACCEPTED, resPool.getString(84107), resPool.getString(84107));
            }
            return object.getWePosLieferStatus();
        case 1:
            // A null QS state shows the literal "unknown" rather than an icon.
            if (object.getWePosQsState() != null) {
                // The three failure states map to the refused icon and the two accepted states to
                // the accepted icon; every other non-null state falls through to the initial icon.
                // The state's toString supplies the text in all three branches.
                if (object.getWePosQsState().equals(MlWePosDO.QSSTATE.REFUSED)
                        || object.getWePosQsState().equals(MlWePosDO.QSSTATE.QS_FAILED)
                        || object.getWePosQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_ADJUST_MAN)) {
                    return new ImageIconData(STATE_REFUSED, object.getWePosQsState().toString(), object.getWePosQsState().toString());
                } else if (object.getWePosQsState().equals(MlWePosDO.QSSTATE.ACCEPTED)
                        ||
                        object.getWePosQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_BUT_ACEPTED)) {
                    return new ImageIconData(STATE_ACCEPTED, object.getWePosQsState().toString(), object.getWePosQsState().toString());
                }
                return new ImageIconData(STATE_INITIAL, object.getWePosQsState().toString(), object.getWePosQsState().toString());
            }
            return "unknown";
        case 2:
            return object.getWeWeNr();
        case 3:
            return object.getWePosWePos();
        case 4:
            // The row must carry a supplier, since getName is called without a check; the producer
            // in case 10 may be missing and then shows an empty string.
            return object.getSupplier().getName();
        case 5: // LsNr
            return object.getWeLieferscheinNr();
        case 6:
            return object.getWePosArtikel();
        case 7:
            return object.getWePosMe();
        case 8:
            return object.getUnit().getEinheit();
        case 9:
            return object.getWePosMeAccepted();
        case 10:
            if (object.getProducer() != null) {
                return object.getProducer().getName();
            }
            return "";
        case 11:
            return object.getWePosInfo();
        case 12:
            return object.getWePosLotQty();
        case 13:
            return new TestplanEditorCellMarker(object.getWePosTpHeadId());
        case 14:
            return object.getWePosCreated();
        case 15:
            return object.getWePosStamp();
        case 16:
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getWePosUserId());
        case 17:
            // A fresh marker is created on each call and starts from the count stored in the row,
            // which is why onDoubleClick writes the count back.
            return new IGMDACellMarker(object);
        case 18:
            // The label joins article and position, e.g. article "A100" at position 3 gives "A100
            // (3)". The branch key pairs the WE id with the same position, and the last argument
            // passes the row's has-attributes flag.
            return new AttributeCellMarker(MesAttributeType.INCOMING_GOODS_POSITION,
                    new MlWePosDOBranchKey(object.getWePosWeId(), object.getWePosWePos()),
                    String.format("%s (%d)", object.getWePosArtikel(), object.getWePosWePos()),
                    object.isWePosHasAttributes());
        default:
            // Any column index beyond 18 returns the row object itself.
            return object;
        }
    }

    /**
     * Need to use a custom {@link MDACellMarker}.
     *
     */
    class IGMDACellMarker extends MDACellMarker {

        /**
         * The row this marker belongs to; onDoubleClick updates its element count in place.
         */
        IncomingGoodPosJoin data;

        IGMDACellMarker(IncomingGoodPosJoin data) {
            // Starts in view mode with the row's current element count.
            super(MDAElementChooser.MODE_VIEW, data.getWePosMdaElementCnt());
            this.data = data;
        }

        public long getWerkId() {
            return MesContext.instance().getWerkId();
        }

        /**
         * Builds the root key from the row's WE id, position and plant id, and adds the WE number.
         * Each call also switches the inherited mode field to edit, so asking for the key changes
         * the mode as a side effect.
         */
        public MDARootKeyInfo getRootKeyInfo() {
            MDARootKey mrkKey = new MDARootKey();
            mrkKey.setWeId(data.getWePosWeId());
            mrkKey.setWePos(data.getWePosWePos());
            mrkKey.setWerkId(data.getWeWerkId());
            MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
            mriKeyInfo.setParent(mrkKey);
            mriKeyInfo.setWeNr(data.getWeWeNr());
            mode = MDAElementChooser.MODE_EDIT;
            return mriKeyInfo;
        }

        @Override
        public void onDoubleClick( MouseEvent mouseEvent ) {
            // The base marker handles the click first; this.count is read only after that call
            // returns.
            super.onDoubleClick( mouseEvent );
            // Without this write-back the next getValueAt would rebuild the marker from the old
            // count and the change would vanish from the cell.
            data.setWePosMdaElementCnt(this.count );
            // Refreshes every row, not just this one; the non-static inner class reaches the outer
            // model through IncomingGoodPosTableModel.this.
            IncomingGoodPosTableModel.this.fireTableDataChanged();
        }



    }

}
