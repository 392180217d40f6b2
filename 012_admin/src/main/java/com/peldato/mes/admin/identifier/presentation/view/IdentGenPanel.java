/*
 * Shows, edits and creates a single identifier generator record, with name and description fields,
 * an alternative combo box, a config sub-panel and a layout sub-panel that is handed the config
 * panel. One of show, edit or create must run before the panel is used. Each of them builds a
 * fresh InfoTxtPanel and then goes through setData, which stores the record in the shared identGen
 * field and pushes it into every field and sub-panel. getData later writes the edited values back
 * into that same object. The alternatives are fetched once from the controller, and the combo box
 * is filled from them.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class IdentGenPanel extends JPanel {

    private static final long serialVersionUID = -915442137197298968L;

    /**
     * Loaded once in the constructor; the combo box model is built from this list and never
     * rebuilt.
     */
    private final List<GloIdentGenAltDO> alternatives;
    /**
     * Used only by the pattern-based create to make new copies of the record and of each layout
     * entry.
     */
    final DataObjectUtility dataObjectUtility = new DataObjectUtility();

    private GuiComboBox alternativeComboBox;

    private JLabel alternativeLabel;

    private JLabel descriptionLabel;
    private GuiTextField descriptionTextField;
    private IdentGenConfigPanel identGenConfigPanel;
    private IdentGenLayoutNamedPanel identGenLayoutNamedPanel;
    private JButton infoTxtButton;
    private JLabel nameLabel;
    private GuiTextField nameTextField;
    /**
     * The record currently on screen. setData replaces it, and getData mutates and returns this
     * same instance rather than a new one.
     */
    private GloIdentGenDO identGen;
    private GloIdentGenHeadDO head;
    /**
     * Replaced on every show, edit or create call. show constructs it with 2 and the other two
     * entry points with 1, so it must exist before the info button is pressed.
     */
    private InfoTxtPanel infoTxtDialog;

    public IdentGenPanel() {
        // Must be assigned before initComponents, because building the combo box calls
        // getIdentGenAltCmbModel, which reads this list.
        this.alternatives = IdentGenController.instance().getIdentifierAlternatives();
        initComponents();
    }

    /**
     * Creates the child components, labels them from resource ids, wires the info button and lays
     * everything out with GroupLayout.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        nameLabel = new javax.swing.JLabel();
        nameTextField = new com.peldato.gui.GuiTextField();
        descriptionLabel = new javax.swing.JLabel();
        descriptionTextField = new com.peldato.gui.GuiTextField();
        infoTxtButton = new javax.swing.JButton();
        identGenConfigPanel = new com.peldato.mes.admin.identifier.presentation.view.IdentGenConfigPanel();
        // The layout panel receives the config panel instance, so the two sub-panels work against
        // the same config component.
        identGenLayoutNamedPanel =
                new com.peldato.mes.admin.identifier.presentation.view.IdentGenLayoutNamedPanel(identGenConfigPanel);
        // The combo model is filled here from alternatives, once, at construction time.
        alternativeComboBox = new com.peldato.gui.GuiComboBox(getIdentGenAltCmbModel());
        alternativeLabel = new javax.swing.JLabel();


        nameLabel.setText(new ResourceString(58672).toString()); // NOI18N
        nameLabel.setName("nameLabel"); // NOI18N

        // getData catches FieldFormatMandatoryException when it reads this field, and that is
        // where an empty name is reported.
        nameTextField.setMandatory(true);
        nameTextField.setName("nameTextField"); // NOI18N

        descriptionLabel.setText(new ResourceString(56898).toString()); // NOI18N
        descriptionLabel.setName("descriptionLabel"); // NOI18N

        descriptionTextField.setName("descriptionTextField"); // NOI18N

        // The button shows only an icon with no text.
        infoTxtButton.setIcon(ResourcePool.getInstance().getImageIcon(76560));
        infoTxtButton.setName("infoTxtButton"); // NOI18N
        infoTxtButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                infoTxtButtonActionPerformed(evt);
            }
        });

        identGenConfigPanel.setName("identGenConfigPanel"); // NOI18N

        identGenLayoutNamedPanel.setName("identGenLayoutNamedPanel"); // NOI18N

        alternativeComboBox.setName("alternativeComboBox"); // NOI18N

        alternativeLabel.setText(new ResourceString(58489).toString()); // NOI18N
        alternativeLabel.setName("alternativeLabel"); // NOI18N

        // Horizontally there is a label column, a fixed 12 px gap, and a field column holding
        // name, description and the combo box, followed by the info button. The config and layout
        // panels stretch across the full width below them.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(identGenLayoutNamedPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 814, Short.MAX_VALUE)
                            .addComponent(identGenConfigPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 814, Short.MAX_VALUE)
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(descriptionLabel)
                                    .addComponent(nameLabel))
                                .addGap(12, 12, 12)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(descriptionTextField, GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE)
                                    .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE)
                                    .addComponent(alternativeComboBox, javax.swing.GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(infoTxtButton)))
                        .addContainerGap())
                    .addComponent(alternativeLabel)))
        );
        // Vertically the name row and the description row stack, with the info button offset 22 px
        // beside them. Below come the alternative row, a 2 px gap, the config panel and the layout
        // panel at a fixed 283 px height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(descriptionTextField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(infoTxtButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(alternativeLabel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(alternativeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(identGenConfigPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(identGenLayoutNamedPanel, GroupLayout.PREFERRED_SIZE, 283, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }
    // </editor-fold>

    private void infoTxtButtonActionPerformed(ActionEvent evt) {
        // Seeds the dialog with the record's current text lines, shows it, then writes the
        // dialog's list back into the record, so the record's text always mirrors the dialog
        // afterwards.
        infoTxtDialog.setInitialMessageText(identGen.getIdentGenTxt());
        infoTxtDialog.setVisible(true);
        identGen.setIdentGenTxt(infoTxtDialog.getTxtList());
    }

    /**
     * Read-only view: both text fields are locked, and viewOnly=true reaches the sub-panels and
     * keeps the combo box non-editable.
     */
    public void show(GloIdentGenDO aIdentGen) {
        infoTxtDialog = new InfoTxtPanel(this, 2);
        nameTextField.setEditable(false);
        descriptionTextField.setEditable(false);
        setData(aIdentGen, true);
    }

    /**
     * The name cannot be changed here; only the description and the sub-panel contents can. The
     * combo box stays locked if the record is already released.
     */
    public void edit(GloIdentGenDO aIdentGen, GloIdentGenHeadDO aHead) {
        this.head = aHead;
        nameTextField.setEditable(false);
        descriptionTextField.setEditable(true);
        infoTxtDialog = new InfoTxtPanel(this, 1);
        setData(aIdentGen, false);
    }

    /**
     * Starts a new record from an existing one. The copy keeps the pattern's settings, but
     * creation data, name, sequence number, release state, validity dates, counter and text code
     * are reset, so it starts as a fresh, unreleased first version.
     */
    public void create(GloIdentGenDO aPatternIdentGen, GloIdentGenHeadDO aHead) {
        this.identGen = dataObjectUtility.createNewCopy(aPatternIdentGen);
        this.head = aHead;
        // One Date instance is shared, so the record and every copied layout entry carry identical
        // created and stamp values.
        Date now = new Date();
        identGen.setCreated(now);
        identGen.setStamp(now);
        // With the name blanked and the name field made editable below, the user must enter a new
        // mandatory name before getData succeeds.
        identGen.setName("");
        identGen.setUserId(MesContext.instance().getPersId());
        identGen.setSeqNo(1);
        identGen.setReleased(false);
        identGen.setReleaseDate(null);
        identGen.setReleaseUserId(null);
        identGen.setStartDate(null);
        identGen.setEndDate(null);
        identGen.setIgnoredValidation(false);
        // The alternative and the info text lines are taken from the pattern object itself after
        // the copy.
        identGen.setIdentGenAlt(aPatternIdentGen.getIdentGenAlt());
        identGen.setIdentGenCounter(null);
        identGen.setIdentGenTxt(aPatternIdentGen.getIdentGenTxt());
        identGen.setTxtCode(null);
        // With no pattern layout, the layout property is left as createNewCopy produced it.
        if (aPatternIdentGen.getIdentGenLayout() != null) {
            List<GloIdentGenLayoutDO> layout = new ArrayList<>();
            for (GloIdentGenLayoutDO layoutPattern : aPatternIdentGen.getIdentGenLayout()) {
                // Each layout entry is copied individually and stamped with the current user and
                // the shared timestamp.
                GloIdentGenLayoutDO layoutCopy = dataObjectUtility.createNewCopy(layoutPattern);
                layoutCopy.setUserId(MesContext.instance().getPersId());
                layoutCopy.setCreated(now);
                layoutCopy.setStamp(now);
                layout.add(layoutCopy);
            }
            identGen.setIdentGenLayout(layout);
        }
        // Unlike edit, creation lets the user type a name.
        nameTextField.setEditable(true);
        descriptionTextField.setEditable(true);
        infoTxtDialog = new InfoTxtPanel(this, 1);
        setData(identGen, false);
    }

    /**
     * Uses the head's default alternative; see the two-argument overload for the defaults that
     * apply.
     */
    public void create(GloIdentGenHeadDO aHead) {
        create(aHead, aHead.getDefaultGeneratorAlternative());
    }

    /**
     * Builds a blank record for the given head and alternative. It uses the ALL_IN_ONE type, the
     * DEZIMAL base, NEVER reset and NO_ACTION on range checks, and a layout with a single
     * NUM_IDENT element at sequence 1.
     */
    public void create(GloIdentGenHeadDO aHead, GloIdentGenAltDO aAlternative) {
        this.head = aHead;

        identGen = new GloIdentGenDO();
        identGen.setSeqNo(1);
        identGen.setIdentGenHeadId(aHead.getId());
        identGen.setIdentGenAlt(aAlternative);
        identGen.setUserId(MesContext.instance().getPersId());
        identGen.setIdentTyp(GloIdentGenDO.IDENTTYP.ALL_IN_ONE);
        identGen.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.DEZIMAL);
        identGen.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.NEVER);
        identGen.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.NO_ACTION);
        List<GloIdentGenLayoutDO> layout = new ArrayList<>();
        GloIdentGenLayoutDO l = new GloIdentGenLayoutDO();
        l.setUserId(MesContext.instance().getPersId());
        l.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
        l.setSeqNo(1);
        layout.add(l);
        identGen.setIdentGenLayout(layout);

        infoTxtDialog = new InfoTxtPanel(this, 1);
        setData(identGen, false);
    }

    /**
     * Central fill step for all entry points. It records the object as identGen and forwards
     * viewOnly to both sub-panels.
     */
    private void setData(GloIdentGenDO aIdentGen, boolean viewOnly) {
        identGen = aIdentGen;
        nameTextField.setText(aIdentGen.getName());
        descriptionTextField.setText(aIdentGen.getDescription());
        identGenConfigPanel.setData(aIdentGen, viewOnly);
        identGenLayoutNamedPanel.setData(aIdentGen, viewOnly);
        alternativeComboBox.setSelectedValue(aIdentGen.getIdentGenAlt());
        // The combo box is editable only when the record is unreleased and the panel is not
        // view-only. For example, edit on a released record still locks the alternative while the
        // description remains editable.
        alternativeComboBox.setEditable(!aIdentGen.isReleased() && !viewOnly);
    }

    /**
     * The name is read first: if it fails, a warning is shown and null is returned before any
     * other property is touched. On success the same identGen instance is returned with all fields
     * copied into it.
     */
    public GloIdentGenDO getData() {

        try {
            identGen.setName(nameTextField.getValue());
        } catch (FieldFormatMandatoryException e) {
            GuiOptionPane.showWarnDialog(this,
                    new ResourceString(61552), new ResourceString(80234));
            return null;
        }

        identGen.setDescription(descriptionTextField.getValue());
        // The config panel writes its own settings directly into the record.
        identGenConfigPanel.fill(identGen);
        // The layout list is replaced wholesale by the layout panel's current list.
        identGen.setIdentGenLayout(identGenLayoutNamedPanel.getData());
        identGen.setIdentGenAlt((GloIdentGenAltDO) alternativeComboBox.getSelectedValue());
        return identGen;
    }

    /**
     * A null list yields an empty model, null entries are skipped, and each alternative is shown
     * by its name.
     */
    private MultiValueModel<Value2StringPair<GloIdentGenAltDO>> getIdentGenAltCmbModel() {
        final MultiValueModel<Value2StringPair<GloIdentGenAltDO>> model = new MultiValueModel<>();
        if (alternatives != null) {
            for (final GloIdentGenAltDO alt : alternatives) {
                if (alt != null) {
                    model.addValue(new Value2StringPair<>(alt, alt.getName()));
                }
            }
        }
        return model;
    }

    /**
     * Standalone demo: builds two sample records that share one layout list (a fixed prefix, a
     * date part and a numeric part with minimum length 5), puts them under one head and
     * alternative, and opens the edit view.
     */
    public static void main(String[] args) {
        javax.swing.JFrame frame = new javax.swing.JFrame("IdentGenPanel");
        final IdentGenPanel testee = new IdentGenPanel();
        List<GloIdentGenLayoutDO> layout1 = new ArrayList<>();
        GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();
        l1.setTyp(GloIdentGenLayoutDO.TYP.FIX);
        l1.setValue("FIX_START_");
        l1.setSeqNo(1);
        layout1.add(l1);
        GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
        l2.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
        l2.setValue("dd.MM.yyyy");
        l2.setSeqNo(2);
        layout1.add(l2);
        GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
        l3.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
        l3.setMinLength(5);
        l3.setSeqNo(3);
        layout1.add(l3);
        GloIdentGenDO identGen1 = new GloIdentGenDO();
        // Negative ids keep the sample objects apart from stored ones in this demo.
        identGen1.setId(-1l);
        identGen1.setIdentGenAltId(-1l);
        identGen1.setName("IDENT_GEN_1");
        identGen1.setDescription("a identGen description");
        // GregorianCalendar months are zero-based, so 0 is January and 11 is December, giving a
        // whole-year validity.
        identGen1.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
        identGen1.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
        identGen1.setIdentGenLayout(layout1);

        identGen1.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
        identGen1.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
        // The range bounds are text in the record's number base, here HEXADEZIMAL.
        identGen1.setNumIdentRangeStart("0");
        identGen1.setNumIdentRangeEnd("FFFFFF");
        identGen1.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
        identGen1.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);

        // A released record, which setData uses to lock the alternative combo box.
        identGen1.setReleased(true);
        List<String> infotext1 = new ArrayList<>();
        infotext1.add("row1");
        infotext1.add("row2");
        identGen1.setIdentGenTxt(infotext1);

        GloIdentGenDO identGen2 = new GloIdentGenDO();
        identGen2.setId(-2l);
        identGen2.setIdentGenAltId(-1l);
        identGen2.setName("IDENT_GEN_2");
        identGen2.setDescription("a other description");
        identGen2.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
        identGen2.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
        // identGen2 reuses the same layout1 list object as identGen1, not a copy of it.
        identGen2.setIdentGenLayout(layout1);

        identGen2.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
        identGen2.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
        identGen2.setNumIdentRangeStart("0");
        identGen2.setNumIdentRangeEnd("FFFFFF");
        identGen2.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
        identGen2.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);

        identGen2.setReleased(true);

        GloIdentGenAltDO alt = new GloIdentGenAltDO();
        alt.setName("ALT_1");
        alt.setId(-1l);
        GloIdentGenHeadDO head = new GloIdentGenHeadDO();
        head.setName("HEAD");
        head.setId(-1l);
        Map<GloIdentGenAltDO, List<GloIdentGenDO>> map = new HashMap<>();
        List<GloIdentGenDO> list = new ArrayList<>();
        list.add(identGen1);
        list.add(identGen2);
        map.put(alt, list);
        head.setIdentGenMap(map);

        // identGen2 is also released, so the name is locked, the description is editable and the
        // combo box is locked.
        testee.edit(identGen2, head);
        frame.add(testee);

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);
    }
}
