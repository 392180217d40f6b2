/*
 * Supplies the cell values for a table of MlWePosTestResultDO rows, one per test result.
 * initColumns registers sixteen columns whose indexes 0 to 15 must line up with the cases of
 * getValueAt. getValueAt turns each row into a QS status icon, a type label, counts and limits, a
 * sample definition marker, timestamps and a person marker. Column 0 uses the same three-way icon
 * mapping as the incoming goods position table.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionCellMarker;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

/**
 * Table model for the test results of an incoming goods position.
 *
 */
public class IncomingGoodTestplanTableModel extends MesDefaultTableModel<MlWePosTestResultDO> {

    /**
     * Constructor
     */
    public IncomingGoodTestplanTableModel() {
        super("IncomingGoodTestplanTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();

        // Keys take the index as suffix, read before i++ runs: "status0" at index 0, "typ1" at
        // index 1, up to "created by15" at index 15.
        int i = 0;
        addColumn("status" + i, new ResourceString(62431), i++, 150);
        addColumn("typ" + i, new ResourceString(82339), i++, 150);
        addColumn("pvo" + i, new ResourceString(75564), i++, 150);
        addColumn("name" + i, new ResourceString(62108), i++, 150);

        addColumn("pass" + i, new ResourceString(67716), i++, 150);
        addColumn("fail" + i, new ResourceString(75570), i++, 150);
        addColumn("numberofopentest" + i, new ResourceString(59018), i++, 150);

        addColumn("c1" + i, new ResourceString(83390), i++, 150);
        addColumn("d1" + i, new ResourceString(83391), i++, 150);
        addColumn("c2" + i, new ResourceString(83389), i++, 150);
        addColumn("d2" + i, new ResourceString(83392), i++, 150);

        addColumn("sampledef" + i, new ResourceString(82611), i++, 150);
        addColumn("sampleDefTyp" + i, new ResourceString(83554), i++, 150);

        addColumn("created" + i, new ResourceString(75361), i++, 150);
        addColumn("stamp" + i, new ResourceString(56225), i++, 150);
        addColumn("created by" + i, new ResourceString(80985), i++, 150);

    }

    // icons
    private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
    /**
     * Loaded once per model; column 0 picks one of these three for each row.
     */
    private ImageIcon STATE_ACCEPTED = resPool.getImageIcon(67241);
    private ImageIcon STATE_REFUSED = resPool.getImageIcon(67242);

    @Override
    public Object getValueAt(MlWePosTestResultDO object, int col) {

        switch (col) {
        case 0:
            // The QS state must not be null here, since equals is called on it without a check.
            // Refused and the two failure states give the refused icon, and accepted and
            // failed-but-accepted give the accepted icon. Any other state gets the initial icon;
            // every branch is labelled with the state's toString.
            if (object.getQsState().equals(MlWePosDO.QSSTATE.REFUSED) || object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED)
                    || object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_ADJUST_MAN)) {
                return new ImageIconData(STATE_REFUSED, object.getQsState().toString(), object.getQsState().toString());
            } else if (object.getQsState().equals(MlWePosDO.QSSTATE.ACCEPTED)
                    ||
                    object.getQsState().equals(MlWePosDO.QSSTATE.QS_FAILED_BUT_ACEPTED)) {
                return new ImageIconData(STATE_ACCEPTED, object.getQsState().toString(), object.getQsState().toString());
            }
            return new ImageIconData(STATE_INITIAL, object.getQsState().toString(), object.getQsState().toString());
        case 1:
            // RC data is checked first, so a result carrying both RC and TPA data is labelled as
            // the RC type; with neither, the literal "unknow type" is shown.
            if (object.getRcData() != null) {
                return resPool.getString(82445);
            } else if (object.getTpaData() != null) {
                return resPool.getString(82444);
            }
            return "unknow type";
        case 2:
            return object.getPVOName();
        case 3:
            // Same precedence as case 1, so the name always comes from the object whose type
            // column 1 shows.
            if (object.getRcData() != null) {
                return object.getRcData().getName();
            } else if (object.getTpaData() != null) {
                return object.getTpaData().getName();
            }
            return "unknown";
        case 4:
            return object.getQtyPass();
        case 5:
            return object.getQtyFail();
        case 6:
            return object.getNumberOfOpenTests();
        case 7:
            return object.getAcceptC1();
        case 8:
            return object.getRefuseD1();
        case 9:
            return object.getAcceptC2();
        case 10:
            return object.getRefuseD2();
        case 11:
            // The sample definition id is wrapped in a marker together with the application frame,
            // rather than shown as a plain id.
            return new SampleDefinitionCellMarker(MesContext.instance().getFrame(), object.getSampleDefintionId());
        case 12:
            return object.getSampleType();
        case 13:
            return object.getCreated();
        case 14:
            return object.getStamp();
        case 15:
            // The user id must be non-null, because longValue unboxes it.
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
        default:
            // Indexes past 15 return the row itself.
            return object;
        }
    }

}
