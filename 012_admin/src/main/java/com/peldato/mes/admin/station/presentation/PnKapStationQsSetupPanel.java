/*
 * Builds a two-column form for a station's QS setup values and moves those values between a
 * TesterData record and the form's controls. build must run first: it creates every label, numeric
 * field and yes/no radio pair and places them on a 32-row FormLayout grid. setData then copies the
 * record into the controls, deriving the two interval fields through static PnKapMain helpers. The
 * PnKapStationPanel methods switch fixed groups of controls on, off, visible or hidden. Callers
 * read edited values back through the getters, which return either the live field objects or the
 * selected radio value.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The layout comes from GuiFormPanel's buildGuiFormLayout and addComponentWithLabel. Every control
 * field stays null until build runs, so calling setData, an enable method or a getter first throws
 * NullPointerException.
 */
public class PnKapStationQsSetupPanel extends GuiFormPanel implements PnKapStationPanel {

    /**
     * Each yes/no setting is a label, a Boolean button group and two radio buttons, built with
     * true and false as their second constructor argument. The group's getSelectedValue is what
     * the getSelected methods read.
     */
    private com.peldato.gui.GuiLabel lblOpmStatus;
    private com.peldato.gui.GuiButtonGroup<Boolean> btnGroupOpmStatus;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonOpmStatusYes;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonOpmStatusNo;

    private com.peldato.gui.GuiLabel lblQZielGab;
    private com.peldato.gui.GuiNumberDoubleField txtQZielGab;

    private com.peldato.gui.GuiLabel lblGabVisible;
    private com.peldato.gui.GuiButtonGroup<Boolean> btnGroupGabVisible;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonGabVisibleYes;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonGabVisibleNo;

    private com.peldato.gui.GuiLabel lblPpmValue;
    private com.peldato.gui.GuiNumberDoubleField txtPpmValue;

    /**
     * This field does not show E_VON_I itself. setData fills it with the result of
     * PnKapMain.berechneIntervalbreite, so getTxtEvonI hands back that derived figure, as possibly
     * edited.
     */
    private com.peldato.gui.GuiLabel lblEvonI;
    private com.peldato.gui.GuiNumberDoubleField txtEvonI;

    /**
     * Filled in setData from PnKapMain.berechneQzielIntervalbreite over QZIEL_E_VON_I and Q_ZIEL,
     * not copied from a single record field.
     */
    private com.peldato.gui.GuiLabel lblQZielEvonI;
    private com.peldato.gui.GuiNumberDoubleField txtQZielEvonI;

    private com.peldato.gui.GuiLabel lblQZiel;
    private com.peldato.gui.GuiNumberDoubleField txtQZiel;

    private com.peldato.gui.GuiLabel lblQZielFry;
    private com.peldato.gui.GuiNumberDoubleField txtQZielFry;

    private com.peldato.gui.GuiLabel lblBtLeistMin;
    private com.peldato.gui.GuiNumberDoubleField txtBtLeistMin;

    private com.peldato.gui.GuiLabel lblBtLeistNom;
    private com.peldato.gui.GuiNumberDoubleField txtBtLeistNom;

    private com.peldato.gui.GuiLabel lblBtLeistVisible;
    private com.peldato.gui.GuiButtonGroup<Boolean> btnGroupBtLeistVisible;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonBtLeistVisibleYes;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonBtLeistVisibleNo;

    private com.peldato.gui.GuiLabel lblErzLeistMin;
    private com.peldato.gui.GuiNumberDoubleField txtErzLeistMin;

    private com.peldato.gui.GuiLabel lblErzLeistNom;
    private com.peldato.gui.GuiNumberDoubleField txtErzLeistNom;

    private com.peldato.gui.GuiLabel lblErzLeistVisible;
    private com.peldato.gui.GuiButtonGroup<Boolean> btnGroupErzLeistVisible;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonErzLeistVisibleYes;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonErzLeistVisibleNo;

    /**
     * The Mess controls form the group that showUnusedMaGrpFields hides or shows. Of the enabling
     * methods, only setUnEditable and enableCommonKapAndMaGrpFields include them.
     */
    private com.peldato.gui.GuiLabel lblMessAnz;
    private com.peldato.gui.GuiNumberIntegerField txtMessAnz;

    private com.peldato.gui.GuiLabel lblMessMaxErr;
    private com.peldato.gui.GuiNumberIntegerField txtMessMaxErr;

    private com.peldato.gui.GuiLabel lblMessVisible;
    private com.peldato.gui.GuiButtonGroup<Boolean> btnGroupMessVisible;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonMessVisibleYes;
    private com.peldato.gui.GuiRadioButton<Boolean> buttonMessVisibleNo;

    /**
     * Holds the last record passed to setData and is read only there, so edits made afterwards
     * live in the controls, not in this object.
     */
    private TesterData data;
    /**
     * Set by build from its argument; main passes null.
     */
    private PnKapMain pnKapMain;

    /**
     * Launch the application.
     */
    public static void main(final String[] args) {
        // Builds the panel with no PnKapMain and never calls setData, so the frame opens with the
        // controls as build left them.
        final JFrame frame = new JFrame(PnKapStationQsSetupPanel.class.getSimpleName());
        PnKapStationQsSetupPanel myPanel = new PnKapStationQsSetupPanel();
        myPanel.build(null);
        frame.add(myPanel);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * Stores the PnKapMain reference and installs the grid, then creates and places the controls
     * block by block. It returns this so a caller can chain the call.
     */
    public PnKapStationQsSetupPanel build(final PnKapMain aPnKapMain) {
        this.pnKapMain = aPnKapMain;
        // Fill columns for the station panels with 2 columns and 32 rows
        final ColumnSpec[] columnSpecs = {
                ColumnSpec.decode("200dlu"),
                FormSpecs.UNRELATED_GAP_COLSPEC,
                ColumnSpec.decode("200dlu"),
        };

        // After the first two default rows come ten repeats of a related gap plus two default
        // rows, giving 32 rows. Each block below starts on an index that is a multiple of 3, the
        // first of a default-row pair; for example, 6 and 7 are default rows and 8 is the gap
        // before the next pair.
        final RowSpec[] rowSpecs = {
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC,
        };

        setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

        // row advances by 3 per block and reaches 24 for the last one. Column arguments 0 and 2
        // name the two 200dlu entries of columnSpecs, with the unrelated gap at index 1 between
        // them.
        int row = 0;

        // OPM status (yes/no)
        buttonOpmStatusYes = new GuiRadioButton<>(57659, true);
        buttonOpmStatusNo = new GuiRadioButton<>(57133, false);
        // The group is what getSelectedOpmStatus reads. The two buttons are also kept as fields
        // because setData, the enable methods and setUnEditable address each button directly.
        btnGroupOpmStatus = new GuiButtonGroup<>(new GuiButton[]{buttonOpmStatusYes, buttonOpmStatusNo});
        lblOpmStatus = new GuiLabel(56701);
        // The pair goes onto the form inside the component buildRadioPanel returns. The enable and
        // visibility methods act on the buttons themselves, not on that wrapper.
        addComponentWithLabel(this, lblOpmStatus, buildRadioPanel(buttonOpmStatusYes, buttonOpmStatusNo), 0, row, 1);

        row += 3;
        txtMessAnz = createIntegerField();
        lblMessAnz = new GuiLabel(56232);
        addComponentWithLabel(this, lblMessAnz, txtMessAnz, 0, row, 1);
        txtMessMaxErr = createIntegerField();
        lblMessMaxErr = new GuiLabel(57246);
        addComponentWithLabel(this, lblMessMaxErr, txtMessMaxErr, 2, row, 1);

        row += 3;
        txtQZielGab = createPercentField();
        lblQZielGab = new GuiLabel(57802);
        addComponentWithLabel(this, lblQZielGab, txtQZielGab, 0, row, 1);
        // The PPM field and the two interval fields get only a lower bound of 0.0 here. The
        // percent fields come from createPercentField, and the nominal fields below get no bound
        // in this class.
        txtPpmValue = new GuiNumberDoubleField();
        txtPpmValue.setMinimum(0.0d);
        lblPpmValue = new GuiLabel(56613);
        addComponentWithLabel(this, lblPpmValue, txtPpmValue, 2, row, 1);

        row += 3;
        txtEvonI = new GuiNumberDoubleField();
        txtEvonI.setMinimum(0.0d);
        lblEvonI = new GuiLabel(56511);
        addComponentWithLabel(this, lblEvonI, txtEvonI, 0, row, 1);
        txtQZielEvonI = new GuiNumberDoubleField();
        txtQZielEvonI.setMinimum(0.0d);
        lblQZielEvonI = new GuiLabel(56334);
        addComponentWithLabel(this, lblQZielEvonI, txtQZielEvonI, 2, row, 1);

        row += 3;
        txtBtLeistMin = createPercentField();
        lblBtLeistMin = new GuiLabel(57640);
        addComponentWithLabel(this, lblBtLeistMin, txtBtLeistMin, 0, row, 1);
        txtErzLeistMin = createPercentField();
        lblErzLeistMin = new GuiLabel(56546);
        addComponentWithLabel(this, lblErzLeistMin, txtErzLeistMin, 2, row, 1);

        row += 3;
        txtQZiel = createPercentField();
        lblQZiel = new GuiLabel(57362);
        addComponentWithLabel(this, lblQZiel, txtQZiel, 0, row, 1);
        txtQZielFry = createPercentField();
        lblQZielFry = new GuiLabel(56445);
        addComponentWithLabel(this, lblQZielFry, txtQZielFry, 2, row, 1);

        // Nominalleistungen: BT und Erz
        row += 3;
        // Unlike the PPM and interval fields, these have no setMinimum call. setData fills them
        // from BT_NOM_H and ERZ_NOM_H.
        txtBtLeistNom = new GuiNumberDoubleField();
        lblBtLeistNom = new GuiLabel(57851);
        addComponentWithLabel(this, lblBtLeistNom, txtBtLeistNom, 0, row, 1);
        txtErzLeistNom = new GuiNumberDoubleField();
        lblErzLeistNom = new GuiLabel(57052);
        addComponentWithLabel(this, lblErzLeistNom, txtErzLeistNom, 2, row, 1);

        row += 3;
        // All four visibility pairs use the same two constructor numbers, 70543 for the true
        // button and 70544 for the false one, so only their labels' numbers differ between groups.
        buttonBtLeistVisibleYes = new GuiRadioButton<>(70543, true);
        buttonBtLeistVisibleNo = new GuiRadioButton<>(70544, false);
        btnGroupBtLeistVisible = new GuiButtonGroup<>(new GuiButton[]{buttonBtLeistVisibleYes, buttonBtLeistVisibleNo});
        lblBtLeistVisible = new GuiLabel(56877);
        addComponentWithLabel(this, lblBtLeistVisible, buildRadioPanel(buttonBtLeistVisibleYes, buttonBtLeistVisibleNo),
                        0, row, 1);
        buttonErzLeistVisibleYes = new GuiRadioButton<>(70543, true);
        buttonErzLeistVisibleNo = new GuiRadioButton<>(70544, false);
        btnGroupErzLeistVisible = new GuiButtonGroup<>(new GuiButton[]{buttonErzLeistVisibleYes, buttonErzLeistVisibleNo});
        lblErzLeistVisible = new GuiLabel(57326);
        addComponentWithLabel(this, lblErzLeistVisible,
                        buildRadioPanel(buttonErzLeistVisibleYes, buttonErzLeistVisibleNo), 2, row, 1);

        // The last block puts Mess visibility in column 0 and Gab visibility in column 2. The Mess
        // half is the part showUnusedMaGrpFields can hide.
        row += 3;
        buttonMessVisibleYes = new GuiRadioButton<>(70543, true);
        buttonMessVisibleNo = new GuiRadioButton<>(70544, false);
        btnGroupMessVisible = new GuiButtonGroup<>(new GuiButton[]{buttonMessVisibleYes, buttonMessVisibleNo});
        lblMessVisible = new GuiLabel(57827);
        addComponentWithLabel(this, lblMessVisible, buildRadioPanel(buttonMessVisibleYes, buttonMessVisibleNo), 0, row,
                        1);

        buttonGabVisibleYes = new GuiRadioButton<>(70543, true);
        buttonGabVisibleNo = new GuiRadioButton<>(70544, false);
        btnGroupGabVisible = new GuiButtonGroup<>(new GuiButton[]{buttonGabVisibleYes, buttonGabVisibleNo});
        lblGabVisible = new GuiLabel(57639);
        addComponentWithLabel(this, lblGabVisible, buildRadioPanel(buttonGabVisibleYes, buttonGabVisibleNo), 2, row, 1);

        return this;
    }

    @Override
    public void setData(final TesterData aData, final int modus) {
        // aData must be non-null, because its fields are read right after this assignment.
        this.data = aData;

        // Any OPM_STATUS other than 1, such as 0 or 2, selects the no button. getSelectedOpmStatus
        // maps the selection back to 1 or 0, so a stored 2 comes back as 0. Setting both buttons
        // overrides whatever was selected before.
        buttonOpmStatusYes.setSelected(data.OPM_STATUS == 1);
        buttonOpmStatusNo.setSelected(data.OPM_STATUS != 1);

        txtQZielGab.setValue(Double.valueOf(data.QZIEL_GAB));
        txtPpmValue.setValue(Double.valueOf(data.PPM_WERT));
        // Each visibility flag selects yes with the flag and no with its negation, so exactly one
        // button of the pair is asked to be selected.
        buttonGabVisibleYes.setSelected(data.GAB_VISIBLE);
        buttonGabVisibleNo.setSelected(!data.GAB_VISIBLE);
        // Both interval helpers are static PnKapMain methods, so this step works even when build
        // received a null PnKapMain, as in main.
        txtEvonI.setValue(Double.valueOf(PnKapMain.berechneIntervalbreite(data.E_VON_I, data.PPM_WERT)));
        txtQZielEvonI.setValue(Double.valueOf(PnKapMain.berechneQzielIntervalbreite(data.QZIEL_E_VON_I, data.Q_ZIEL)));
        txtQZiel.setValue(Double.valueOf(data.Q_ZIEL));
        txtQZielFry.setValue(Double.valueOf(data.QZIEL_FRY));
        txtBtLeistMin.setValue(Double.valueOf(data.BT_MIN_PROZ));
        txtBtLeistNom.setValue(Double.valueOf(data.BT_NOM_H));
        buttonBtLeistVisibleYes.setSelected(data.BT_LEIST_VISIBLE);
        buttonBtLeistVisibleNo.setSelected(!data.BT_LEIST_VISIBLE);
        txtErzLeistMin.setValue(Double.valueOf(data.ERZ_MIN_PROZ));
        txtErzLeistNom.setValue(Double.valueOf(data.ERZ_NOM_H));
        buttonErzLeistVisibleYes.setSelected(data.ERZ_LEIST_VISIBLE);
        buttonErzLeistVisibleNo.setSelected(!data.ERZ_LEIST_VISIBLE);
        // The two counts are boxed as Integer to suit the GuiNumberIntegerField controls, while
        // all other numbers go in as Double.
        txtMessAnz.setValue(Integer.valueOf(data.MESS_ANZ));
        txtMessMaxErr.setValue(Integer.valueOf(data.MESS_MAX_ERR));
        buttonMessVisibleYes.setSelected(data.MESS_VISIBLE);
        buttonMessVisibleNo.setSelected(!data.MESS_VISIBLE);
    }

    @Override
    public void enableStationFields() {
        // Enables ten controls: the OPM and Gab pairs, QZielGab, PPM, both interval fields, QZiel
        // and QZielFry. The BT, Erz and Mess controls keep their current enabled state, for
        // example false after setUnEditable.
        List<Component> components = new ArrayList<>();
        components.add(buttonOpmStatusYes);
        components.add(buttonOpmStatusNo);
        components.add(txtQZielGab);
        components.add(buttonGabVisibleYes);
        components.add(buttonGabVisibleNo);
        components.add(txtPpmValue);
        components.add(txtEvonI);
        components.add(txtQZielEvonI);
        components.add(txtQZiel);
        components.add(txtQZielFry);
        components.forEach(component -> component.setEnabled(true));
    }

    @Override
    public void enableOnlyMaGrpFields() {
        // Enables the same ten controls as enableStationFields plus the eight BT and Erz controls,
        // eighteen in all. The Mess fields and buttons are left as they were.
        List<Component> components = new ArrayList<>();
        components.add(buttonOpmStatusYes);
        components.add(buttonOpmStatusNo);
        components.add(txtQZielGab);
        components.add(buttonGabVisibleYes);
        components.add(buttonGabVisibleNo);
        components.add(txtPpmValue);
        components.add(txtEvonI);
        components.add(txtQZielEvonI);
        components.add(txtQZiel);
        components.add(txtQZielFry);
        components.add(txtBtLeistMin);
        components.add(txtBtLeistNom);
        components.add(buttonBtLeistVisibleYes);
        components.add(buttonBtLeistVisibleNo);
        components.add(txtErzLeistMin);
        components.add(txtErzLeistNom);
        components.add(buttonErzLeistVisibleYes);
        components.add(buttonErzLeistVisibleNo);
        components.forEach(component -> component.setEnabled(true));
    }

    @Override
    public void setUnEditable() {
        // Disables all 22 input controls, which are every control the enable methods can switch
        // on. Labels stay enabled, and visibility is not changed.
        List<Component> components = new ArrayList<>();
        components.add(buttonOpmStatusYes);
        components.add(buttonOpmStatusNo);
        components.add(txtQZielGab);
        components.add(buttonGabVisibleYes);
        components.add(buttonGabVisibleNo);
        components.add(txtPpmValue);
        components.add(txtEvonI);
        components.add(txtQZielEvonI);
        components.add(txtQZiel);
        components.add(txtQZielFry);
        components.add(txtBtLeistMin);
        components.add(txtBtLeistNom);
        components.add(buttonBtLeistVisibleYes);
        components.add(buttonBtLeistVisibleNo);
        components.add(txtErzLeistMin);
        components.add(txtErzLeistNom);
        components.add(buttonErzLeistVisibleYes);
        components.add(buttonErzLeistVisibleNo);
        components.add(txtMessAnz);
        components.add(txtMessMaxErr);
        components.add(buttonMessVisibleYes);
        components.add(buttonMessVisibleNo);
        components.forEach(component -> component.setEnabled(false));
    }

    @Override
    public void showUnusedMaGrpFields(boolean visible) {
        // Toggles visibility only, not enabled state, for seven components: the two Mess number
        // fields, both Mess radio buttons and all three of their labels. With false, the whole
        // Mess group disappears from the form.
        List<Component> components = new ArrayList<>();
        components.add(lblMessAnz);
        components.add(txtMessAnz);
        components.add(lblMessMaxErr);
        components.add(txtMessMaxErr);
        components.add(lblMessVisible);
        components.add(buttonMessVisibleYes);
        components.add(buttonMessVisibleNo);
        components.forEach(component -> component.setVisible(visible));
    }

    @Override
    public void enableCommonKapAndMaGrpFields() {
        // Enables the same 22 controls that setUnEditable disables, so the two calls undo each
        // other for the inputs. EvonI and PPM appear here in a different order, which has no
        // effect because each control is set independently.
        List<Component> components = new ArrayList<>();
        components.add(buttonOpmStatusYes);
        components.add(buttonOpmStatusNo);
        components.add(txtQZielGab);
        components.add(buttonGabVisibleYes);
        components.add(buttonGabVisibleNo);
        components.add(txtEvonI);
        components.add(txtQZielEvonI);
        components.add(txtPpmValue);
        components.add(txtQZiel);
        components.add(txtQZielFry);
        components.add(txtBtLeistMin);
        components.add(txtBtLeistNom);
        components.add(buttonBtLeistVisibleYes);
        components.add(buttonBtLeistVisibleNo);
        components.add(txtErzLeistMin);
        components.add(txtErzLeistNom);
        components.add(buttonErzLeistVisibleYes);
        components.add(buttonErzLeistVisibleNo);
        components.add(txtMessAnz);
        components.add(txtMessMaxErr);
        components.add(buttonMessVisibleYes);
        components.add(buttonMessVisibleNo);
        components.forEach(component -> component.setEnabled(true));
    }

    public int getSelectedOpmStatus() {
        // Returns 1 only when the group's selected value is Boolean.TRUE, and 0 for any other
        // result.
        return (btnGroupOpmStatus.getSelectedValue() == Boolean.TRUE) ? 1 : 0;
    }

    /**
     * Returns the live field rather than its value, so a caller can read the current, possibly
     * edited number and also change the field itself.
     */
    public GuiNumberDoubleField getTxtQZielGab() {
        return txtQZielGab;
    }

    public boolean getSelectedGabVisible() {
        // This getter and the next three return the named group's selected Boolean as a primitive.
        // After setData, each group reflects the record flag until the user changes it.
        return btnGroupGabVisible.getSelectedValue();
    }

    public boolean getSelectedBtLeistbVisible() {
        return btnGroupBtLeistVisible.getSelectedValue();
    }

    public boolean getSelectedErzLeistbVisible() {
        return btnGroupErzLeistVisible.getSelectedValue();
    }

    public boolean getSelectedMessVisible() {
        return btnGroupMessVisible.getSelectedValue();
    }

    /**
     * A field without a value yields null here.
     */
    public Double getTxtPpmValueValue() {
        return txtPpmValue.getValue();
    }

    /**
     * The value read from this field is the one derived in setData, plus any edits, not the
     * record's raw E_VON_I.
     */
    public GuiNumberDoubleField getTxtEvonI() {
        return txtEvonI;
    }

    public GuiNumberDoubleField getTxtQZielEvonI() {
        return txtQZielEvonI;
    }

    public GuiNumberDoubleField getTxtQZiel() {
        return txtQZiel;
    }

    public GuiNumberDoubleField getTxtQZielFry() {
        return txtQZielFry;
    }

    public GuiNumberDoubleField getTxtBtLeistMin() {
        return txtBtLeistMin;
    }

    public GuiNumberDoubleField getTxtBtLeistNom() {
        return txtBtLeistNom;
    }

    public GuiNumberDoubleField getTxtErzLeistMin() {
        return txtErzLeistMin;
    }

    public GuiNumberDoubleField getTxtErzLeistNom() {
        return txtErzLeistNom;
    }

    /**
     * showUnusedMaGrpFields can hide these integer fields, but a caller can still read them while
     * they are invisible.
     */
    public GuiNumberIntegerField getTxtMessAnz() {
        return txtMessAnz;
    }

    public GuiNumberIntegerField getTxtMessMaxErr() {
        return txtMessMaxErr;
    }
}
