/*
 * Shows one material test in a modal, read-only dialog: a header with the test's fields, and below
 * it one IncomingGoodsTestPanel per given test result, stacked in a scrollable single-column grid.
 * The constructor stores the test and the result list before calling init, because init iterates
 * the list and fills the header from the test. The only button closes the dialog, and nothing is
 * returned to the caller.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.material.igtest.presentation.view.IncomingGoodsTestPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.JScrollPane;

public class MaterialTestResultDialog extends GuiDialog {

    /**
     * Holds the rows shown in the value area. It must not be null, because init iterates it
     * without a check. An empty list just gives an empty value area.
     */
    private List<MlWePosTestResultDO> wePosTestResultList;

    private GuiBorderPanel mainPanel;

    private GuiGridBagPanel headPanel;

    private GuiTextField txtMTNo;

    private GuiTextField txtState;

    private GuiTextField txtPart;

    private GuiDateField dateWeDate;

    private GuiNumberDoubleField nmbQuantity;

    private GuiGridBagPanel valuePanel;

    /**
     * Source of the header values: name, QS state, creation time, part article and quantity.
     */
    private MlMatTestDO matTest;

    public MaterialTestResultDialog(final Frame aFrame, final MlMatTestDO aMatTest,
            final List<MlWePosTestResultDO> aWePosTestResultList) {
        super(aFrame);
        // Both fields are assigned before init, which reads them.
        matTest = aMatTest;
        wePosTestResultList = aWePosTestResultList;
        init();
    }

    private void init() {
        this.setModal(true);

        this.setTitleTitle(83461);

        this.setTitleText(83461, new Object[] {});

        // Size, preferred size and minimum size are all pinned to 850 by 310 pixels, so the dialog
        // can't be shrunk below that. Extra result rows scroll inside the centre area instead of
        // growing the dialog.
        this.setSize(new Dimension(850, 310));
        this.setPreferredSize(new Dimension(850, 310));
        this.setMinimumSize(new Dimension(850, 310));

        getMainPanel().add(getHeadPanel(), BorderLayout.NORTH);

        for (MlWePosTestResultDO mlwePos : wePosTestResultList) {
            // Each result row gets its own panel built from that row, in list order.
            IncomingGoodsTestPanel p = new IncomingGoodsTestPanel(mlwePos);

            // weight(1, 0) lets each test panel stretch horizontally but not vertically, so the
            // rows keep their natural height and stack from the top.
            getValuePanel().add(p, getValuePanel().weight(1, 0));
        }

        // The value panel is wrapped in a scroll pane so any number of result rows fits into the
        // fixed dialog height.
        getMainPanel().add(new JScrollPane(getValuePanel()), BorderLayout.CENTER);
        this.add(getMainPanel());

        this.addButton(GuiButton.CLOSE_ACTION_ID);

        // The header is filled last, after init has created and placed all header components
        // through the lazy getters.
        setHeadFields();

    }

    private void setHeadFields() {
        getTxtMTNo().setText(matTest.getName());
        // The QS state is shown through its toString form. The date field shows the test's
        // creation time.
        getTxtState().setText(matTest.getQsState().toString());
        getDateWeDate().setDate(matTest.getCreated());
        getTxtPart().setText(matTest.getPart().getArtikel());
        getNmbQuantity().setNumber(matTest.getQuantity());
    }

    private GuiGridBagPanel getHeadPanel() {
        if (headPanel == null) {
            // Every labelled field gets the same weight, so the header fields share the available
            // space evenly.
            headPanel = new GuiGridBagPanel(3);

            headPanel.add(
                    new GuiLabelComponent(62431, getTxtState()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(new GuiLabelComponent(
                    86376, getTxtMTNo()), headPanel.weight(
                            1.0, 1.0));
            headPanel.add(
                    new GuiLabelComponent(83394, getDateWeDate()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(
                    new GuiLabelComponent(70614, getTxtPart()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(new GuiLabelComponent(62385, getNmbQuantity()),
                    headPanel.weight(1.0, 1.0));

        }

        return headPanel;
    }

    private GuiTextField getTxtState() {
        if (txtState == null) {
            txtState = new GuiTextField();
            // All header fields are set non-editable because the dialog only displays values.
            txtState.setEditable(false);
        }

        return txtState;
    }

    private GuiTextField getTxtMTNo() {
        if (txtMTNo == null) {
            txtMTNo = new GuiTextField();
            txtMTNo.setEditable(false);
        }

        return txtMTNo;
    }

    private GuiDateField getDateWeDate() {
        if (dateWeDate == null) {
            dateWeDate = new GuiDateField();
            dateWeDate.setEditable(false);
        }

        return dateWeDate;
    }

    private GuiTextField getTxtPart() {
        if (txtPart == null) {
            txtPart = new GuiTextField();
            txtPart.setEditable(false);
        }

        return txtPart;
    }

    private GuiNumberDoubleField getNmbQuantity() {
        if (nmbQuantity == null) {
            nmbQuantity = new GuiNumberDoubleField();
            nmbQuantity.setEditable(false);
        }

        return nmbQuantity;
    }

    /**
     * The single-column grid places the result panels one below another.
     */
    private GuiGridBagPanel getValuePanel() {
        if (valuePanel == null) {
            valuePanel = new GuiGridBagPanel(1);
        }

        return valuePanel;
    }

    private GuiBorderPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new GuiBorderPanel();
        }

        return mainPanel;
    }

}
