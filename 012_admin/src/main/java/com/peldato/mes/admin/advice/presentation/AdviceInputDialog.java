/*
 * Runs a modal Swing dialog in which a user creates a new Advice, views an existing one read-only,
 * or edits one, chosen by the mode string "new", "open" or "edit". The constructor stores the
 * mode, the advice, the owning AdviceMainDialog and the resource pool, and then builds the widget
 * tree through lazy getters. In open and edit modes, fillFields then copies the advice into the
 * widgets. Load buttons open selection dialogs, which report back through the setSelected
 * callbacks; those callbacks keep the chosen part, work order, workplan and workstep in fields. On
 * Ok, getAdviceWithValues gathers and validates the inputs into a fresh or cloned Advice, and
 * insertAdvice or updateAdvice saves it through the main dialog's services, refreshes its table
 * and closes the dialog.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.core.domain.entity.GloAdviceTxtDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAElement;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.treemodel.KapAuswahlBaum;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectAccessor;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * The dialog is its own ActionListener for the checkboxes, buttons and reminder combo it registers
 * with. Each of those widgets carries an action command string, and actionPerformed compares the
 * event's command against these strings.
 */
public class AdviceInputDialog extends JDialog implements ActionListener, Resources.Images {


    /**
     * This is the frame for entering or editing Advices.
     */
    private static final long serialVersionUID = 5035017438060189153L;
    /**
     * Each widget field starts null and is created on the first call of its getter, so other code
     * reaches widgets through the getters. The fields tpKap and jTextAreaAdviceText are read
     * directly only in code that runs after the content pane has been built.
     */
    private JPanel jContentPane = null;
    private JPanel jPanelAdviceElements = null;
    private JPanel jPanelOptions = null;
    private JPanel jPanelAdviceText = null;
    private JPanel jPanelButtons = null;
    private JRadioButton jRadioButtonErstlos = null;
    private JLabel jLabelErstlos = null;
    private JRadioButton jRadioButtonReview = null;
    private JLabel jLabelReview = null;
    private JRadioButton jRadioButtonAdvice = null;
    private JLabel jLabelAdvice = null;
    private JRadioButton jRadioButtonAbweichung = null;
    private JLabel jLabelAbweichung = null;
    private JPanel jPanelOptionLabels = null;
    private JCheckBox jCheckBoxWorkOrder = null;
    private JCheckBox jCheckBoxPart = null;
    private JCheckBox jCheckBoxSnr = null;
    private JButton jButtonOk = null;
    private JButton jButtonCancel = null;
    private JPanel jPanelActions = null;
    private JScrollPane jScrollPaneAdviceText = null;
    private JTextArea jTextAreaAdviceText = null;
    private JTextField jTextFieldSnr = null;
    private JLabel jLabelTimeSpan = null;
    private JPanel jPanelTimeSpan = null;
    private JLabel jLabelDateFrom = null;
    private MesDateTimePicker datePickerDateFrom = null;
    private JLabel jLabelDateTo = null;
    private MesDateTimePicker datePickerDateTo = null;
    private JPanel jPanelAdvancedAdvice = null;
    private JLabel jLabelStation = null;
    private JLabel jLabelErpGroup = null;
    private EWComboBox jComboBoxReminderType = null;
    private JCheckBox jCheckBoxActive = null;

    /**
     * The capacity tree, set to single selection. getKapTreePicker tests this field, so the tree,
     * treePanel, tpKapModel and kapTreeActions are all created together on its first call.
     */
    private JTree tpKap = null;
    /**
     * The scroll pane around tpKap, and the component that is actually added to the layout. The
     * checkStation handler reads its enabled state to decide whether to enable or disable both it
     * and the tree.
     */
    private EwScrollPane treePanel = null;
    private JLabel jLabelAdviceName = null;
    private JTextField jTextFieldAdviceName = null;
    private String inputMode = null; // new, open, edit
    private JLabel jLabelReminderType = null;
    private JLabel jLabelWorkOrder = null;
    private JLabel jLabelPart = null;
    private JCheckBox jCheckBoxStation = null;
    private JLabel jLabelSnr = null;
    /**
     * The tree model built from capacity data loaded through TrService. It stays null when that
     * load throws or returns null, and the tree then keeps its placeholder root.
     */
    private KapAuswahlBaum tpKapModel;

    /**
     * The owner dialog. It supplies getServices() for every lookup, insert and update here, and
     * its table receives the saved or updated advice.
     */
    private AdviceMainDialog mainDialog;

    /**
     * The part chosen in the material selection dialog or loaded in fillFields from the advice's
     * object id. setAdviceEvents nulls it when the part checkbox is off or the part field is
     * empty, so the consistency checks that follow only see a part that is about to be saved.
     */
    private Adis adisForAdvice = null;

    /**
     * The work order shown in jTextFieldWorkOrder. Non-empty text in that field is only ever
     * written together with an assignment to this field, which is why setAdviceEvents treats
     * non-empty text as a loaded work order.
     */
    private Charge chargeForAdvice = null;

    private JTextField jTextFieldWorkOrder = null;

    private JTextField jTextFieldPart = null;

    /**
     * The combo of ERP groups. Its item 0 is the empty string added by loadErpGrp, so index 0
     * means no group; checkBoxesForEvents rejects that index when the ERP checkbox is ticked, and
     * setAdviceEvents skips it.
     */
    private AdviceErpComboModel jComboBoxErpGrp = null;

    private JButton jButtonLoadWorkOrder = null;

    private JButton jButtonLoadPart = null;

    private ResourcePool res;
    /**
     * The advice being shown or edited; fillFields copies it into the widgets and does nothing
     * when it is null. In edit mode it is cloned as the base of the saved advice, and updateAdvice
     * takes the advice id from it.
     */
    private Advice editOpenAdvice;
    /**
     * A helper created in getKapTreePicker. fillFields and setAdviceEvents use it to select tree
     * paths and to copy the selected station into an advice, so it exists only once the advanced
     * panel has been built.
     */
    private AdviceKapTreeActions kapTreeActions;

    private JCheckBox jCheckBoxErpGrp = null;
    private JPanel jPanelMDAElements = null;
    private JLabel jLabel2 = null;

    /**
     * Lists the MDA revisions of an opened or edited advice. getJPanelOptionLabels adds it to the
     * layout only in those two modes, and nothing chosen in it is read back when saving.
     */
    private JComboBox jComboBoxMDAElements = null;

    private JLabel jLabelMDACombo = null;

    private JCheckBox jCheckBoxWorkplan = null;

    private JCheckBox jCheckBoxWorkstep = null;

    private JTextField jTextFieldWorkplan = null;

    private JTextField jTextFieldWorkstep = null;

    private JLabel jLabelWorkplan = null;

    private JLabel jLabelWorkstep = null;

    private JButton jButtonLoadWorkstep = null;

    private JButton jButtonLoadWorkplan = null;

    /**
     * The workstep chosen in the workstep dialog or loaded in fillFields. It is shown as its step
     * number, a dash and its description.
     */
    private WdupPos workstepForAdvice = null;

    /**
     * The workplan chosen in the workplan dialog or loaded in fillFields. The workstep selection
     * dialog receives it, so the worksteps offered there come from the workplan held here.
     */
    private WdupRef workplanForAdvice = null;

    /**
     * Instances of AdviceInputDialog can be used by calling this constructor
     *
     * @param editOpenAdvice   Object on which this dialog works
     * @param inputMode        String with the value new, open, edit
     * @param mainDialog,      a reference to the instance of the AdviceMainDialog
     * @param res,             a reference to the Resources
     */

    public AdviceInputDialog(Advice editOpenAdvice, String inputMode, AdviceMainDialog mainDialog, ResourcePool res) {
        // The application frame from MesContext becomes the owner window of this modal dialog.
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling AdviceInputDialog", new Object[0]);
        this.mainDialog = mainDialog;
        this.inputMode = inputMode;
        this.editOpenAdvice = editOpenAdvice;
        this.res = res;
        // The four fields must be assigned before initialize, because the widget getters read
        // inputMode and res while building.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        LogHandler.debug("AdviceInputDialog.initialize()", new Object[0]);
        // The whole content pane sits inside a scroll pane, so every panel stays reachable when
        // the window is smaller than its 930 by 687 default size.
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(getJContentPane());
        setSize(930, 687);
        setContentPane(scrollPane);
        setModal(true);
        // The three mode tests are independent of each other. Any other mode leaves the title
        // unset and the fields empty, and a null mode throws because equals is called on it.
        if (inputMode.equals("new")) {
            LogHandler.debug("create new advice...", new Object[0]);
            this.setTitle(this.res.getString(72754));
        }
        if (inputMode.equals("open")) {
            LogHandler.debug("open advice...", new Object[0]);
            this.setTitle(this.res.getString(72816));
            // getJContentPane has already built every widget and the capacity tree at this point.
            // fillFields needs that, because it calls kapTreeActions and searches the ERP combo's
            // items.
            this.fillFields();
        }
        if (inputMode.equals("edit")) {
            LogHandler.debug("edit advice...", new Object[0]);
            this.setTitle(this.res.getString(72753));
            this.fillFields();

        }
    }

    /**
     * Fill all dialog fields if advice shall be opened or edited.
     */

    private void fillFields() {
        LogHandler.debug("AdviceInputDialog.fillFields()", new Object[0]);
        if (this.editOpenAdvice != null) {
            // An unknown advice type shows an error, but filling continues and no type radio
            // button is selected. A later Ok then stops in getAdviceTypeValues until the user
            // picks a type.
            switch (this.editOpenAdvice.getAdviceType()) {
                case Advice.TYP_ERSTLOS:
                    // setSelected on a Swing button fires no action event, so none of the toggle
                    // handlers in actionPerformed run during filling. The load buttons, the tree
                    // and the ERP combo that must follow a ticked checkbox are therefore enabled
                    // explicitly further down, and only in edit mode.
                    getJRadioButtonErstlos().setSelected(true);
                    break;
                case Advice.TYP_MUSTER:
                    getJRadioButtonReview().setSelected(true);
                    break;
                case Advice.TYP_HINWEIS:
                    getJRadioButtonAdvice().setSelected(true);
                    break;
                case Advice.TYP_ABWEICHUNGSBERICHT:
                    getJRadioButtonAbweichung().setSelected(true);
                    break;
                default:
                    JOptionPane.showMessageDialog(this, this.res.getString(72817), this.res.getString(72780), JOptionPane.ERROR_MESSAGE);
                    break;
            }

            // Reminder constants map to combo indexes in the order in which
            // getEWComboBoxReminderType adds the items: once is 0, always is 1 and always while
            // valid is 2. getAdviceReminderType maps the indexes back the same way. An unknown
            // constant shows an error and leaves the combo's current selection.
            switch (this.editOpenAdvice.getReminderType()) {
                case Advice.REMIND_ONCE:
                    getEWComboBoxReminderType().setSelectedIndex(0);
                    break;
                case Advice.REMIND_ALWAYS:
                    getEWComboBoxReminderType().setSelectedIndex(1);
                    break;
                case Advice.REMIND_ALWAYS_WHILE_VALID:
                    getEWComboBoxReminderType().setSelectedIndex(2);
                    break;
                default:
                    JOptionPane.showMessageDialog(this, this.res.getString(72818), this.res.getString(72781), JOptionPane.ERROR_MESSAGE);
                    break;
            }

            // The advice name, the external serial number and the Bez fields are read with
            // length(), so the advice must supply non-null strings for them. An empty name leaves
            // the name field blank.
            if (this.editOpenAdvice.getAdviceName().length() > 0)
                getJTextFieldAdviceName().setText(this.editOpenAdvice.getAdviceName());

            // A null date leaves the picker at whatever it showed before.
            if (this.editOpenAdvice.getValidFrom() != null)
                getDatePickerDateFrom().setDate(this.editOpenAdvice.getValidFrom());

            if (this.editOpenAdvice.getValidTo() != null)
                getDatePickerDateTo().setDate(this.editOpenAdvice.getValidTo());

            // Only a true active flag is copied, because the checkbox starts unticked.
            if (this.editOpenAdvice.isActive())
                getJCheckBoxActive().setSelected(true);

            // A non-empty external serial number counts as a ticked serial-number event. The
            // serial text field keeps the disabled state given to it in getJTextFieldSnr, because
            // the checkSnr toggle runs only on user clicks.
            if (this.editOpenAdvice.getSnrExt().length() > 0) {
                getJCheckBoxSnr().setSelected(true);
                getJTextFieldSnr().setText(this.editOpenAdvice.getSnrExt());
            }

            // A charge number above zero counts as a set work order. The charge is fetched by that
            // number, so that setAdviceEvents can copy its number and werk id back when saving.
            if (this.editOpenAdvice.getChargeNr() > 0) {
                getJCheckBoxWorkOrder().setSelected(true);
                getJTextFieldWorkOrder().setText(this.editOpenAdvice.getChargeExt());
                this.chargeForAdvice = this.mainDialog.getServices().getChargeForChargeNo(this.editOpenAdvice.getChargeNr());

                // Load buttons are enabled only in edit mode, which keeps an opened advice
                // read-only.
                if (this.inputMode.equals("edit"))
                    getJButtonLoadWorkOrder().setEnabled(true);
            }

            // The part is looked up by object id and its article is shown right away, so the
            // services must return a part for any positive object id.
            if (this.editOpenAdvice.getObjectId() > 0) {
                getJCheckBoxPart().setSelected(true);
                this.adisForAdvice = this.mainDialog.getServices().getAdisForObjectId(this.editOpenAdvice.getObjectId());
                getJTextFieldPart().setText(this.adisForAdvice.getArtikel());

                if (this.inputMode.equals("edit"))
                    getJButtonLoadPart().setEnabled(true);
            }

            // This block runs after the part, serial-number and work-order blocks because
            // enableWorkplanCheckBox(Advice) reads their checkbox states. For example, an advice
            // with a part and a workplan but no serial number or work order gets an enabled
            // workplan checkbox in edit mode, while one that also has a serial number gets the
            // checkbox unticked and disabled.
            if (this.editOpenAdvice.getWdupId() > 0) {
                getJCheckBoxWorkplan().setSelected(true);
                this.workplanForAdvice = this.mainDialog.getServices().getWdupRefForWduptId(this.editOpenAdvice.getWdupId());
                getJTextFieldWorkplan().setText(this.workplanForAdvice.toString());
                if (this.inputMode.equals("edit")) {
                    getJButtonLoadWorkplan().setEnabled(true);
                    this.enableWorkplanCheckBox(this.editOpenAdvice);
                }
                // The workstep is checked only inside the workplan block, because a workstep
                // belongs to a workplan. It is fetched by both the workplan id and the position id
                // and shown as, for example, 10-Assembly for step number 10.
                if (this.editOpenAdvice.getWdupPosId() > 0) {
                    getJCheckBoxWorkstep().setSelected(true);
                    this.workstepForAdvice = this.mainDialog.getServices().getWdupPosForWdupId(this.editOpenAdvice.getWdupId(), this.editOpenAdvice.getWdupPosId());
                    getJTextFieldWorkstep().setText(this.workstepForAdvice.getAsNr() + "-" + this.workstepForAdvice.getAgBeschr());
                    if (this.inputMode.equals("edit")) {
                        getJButtonLoadWorkstep().setEnabled(true);
                        this.enableWorkstepCheckBox(this.editOpenAdvice);
                    }
                }
            }

            // The werk, capacity, machine group and line ids are narrowed from long to int for
            // selectTreePath. Only the last three also tick the station checkbox through
            // enableTreePicker, so a werk alone selects a tree node without marking a station
            // event.
            if (this.editOpenAdvice.getWerkBez().length() > 0) {
                this.kapTreeActions.selectTreePath((int) this.editOpenAdvice.getWerkId());
            }
            if (this.editOpenAdvice.getKapBez().length() > 0) {
                this.enableTreePicker();
                this.kapTreeActions.selectTreePath((int) this.editOpenAdvice.getKapId());
            }
            if (this.editOpenAdvice.getMaGrpBez().length() > 0) {
                this.enableTreePicker();
                this.kapTreeActions.selectTreePath((int) this.editOpenAdvice.getMaGrpId());
            }
            if (this.editOpenAdvice.getLineBez().length() > 0) {
                this.enableTreePicker();
                this.kapTreeActions.selectTreePath((int) this.editOpenAdvice.getLineId());
            }

            // An ERP group id of -1 means no group. The loop compares the ERP id of every combo
            // entry with the advice's id, selects the matching entry and ticks its checkbox, and
            // in edit mode also enables the combo and the checkbox.
            if (this.editOpenAdvice.getErpGrpId() != -1) {
                for (int i = 0; i < getJComboBoxErpGrp().getItemCount(); i++) {
                    if (getJComboBoxErpGrp().getErpId(i) == this.editOpenAdvice.getErpGrpId()) {
                        getJComboBoxErpGrp().setSelectedIndex(i);
                        getJCheckBoxErpGrp().setSelected(true);
                        if (this.inputMode.equals("edit")) {
                            getJComboBoxErpGrp().setEnabled(true);
                            this.enableErpCheckBox(this.editOpenAdvice);
                        }
                    }
                }
            }

            // Each revision is added to the display combo as its toString text. The revision list
            // comes from two service calls in getMDAInfo, and a null or empty list adds nothing.
            if (this.editOpenAdvice.getMdaHeaderId() > 0) {
                List<MDARevision> mdaInfoList = this.getMDAInfo(this.editOpenAdvice);
                if (mdaInfoList != null && mdaInfoList.size() > 0) {
                    for (int i = 0; i < mdaInfoList.size(); i++) {
                        MDAElement mdaElement = mdaInfoList.get(i);
                        this.getJComboBoxMDAElements().addItem(mdaElement.toString());
                    }
                }
            }

            // The text goes in last, with one text-area line per array element.
            this.addAdviceText(this.editOpenAdvice.getTxt());
        }
    }

    /**
     * Ticks the station checkbox. In edit mode only, it also enables the tree and its scroll pane
     * so the user can change the selection; in open mode both stay disabled.
     */
    private void enableTreePicker() {
        LogHandler.debug("AdviceInputDialog.enableTreePicker()", new Object[0]);
        getJCheckBoxStation().setSelected(true);
        if (this.inputMode.equals("edit")) {
            getKapTreePicker().setEnabled(true);
            this.tpKap.setEnabled(true);
        }
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Stacks the panels in one column: advice type at row 0, options at row 1, the advanced
        // event panel at row 2, the text at row 4 and the buttons at row 5. Only the text panel
        // has vertical weight, so any extra height goes to the text area.
        if (this.jContentPane == null) {
            GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
            gridBagConstraints61.fill = GridBagConstraints.BOTH;
            gridBagConstraints61.gridy = 2;
            gridBagConstraints61.weightx = 1.0D;
            gridBagConstraints61.weighty = 0.0D;
            gridBagConstraints61.gridx = 0;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints6.weightx = 1.0D;
            gridBagConstraints6.gridy = 5;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.weightx = 1.0D;
            gridBagConstraints5.weighty = 1.0D;
            gridBagConstraints5.fill = GridBagConstraints.BOTH;
            gridBagConstraints5.gridy = 4;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.weightx = 1.0D;
            gridBagConstraints4.weighty = 0.0D;
            gridBagConstraints4.gridy = 1;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints1.weighty = 0.0D;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1.gridy = 0;

            this.jContentPane = new JPanel();
            this.jContentPane.setLayout(new GridBagLayout());
            this.jContentPane.add(getJPanelAdviceElements(), gridBagConstraints1);
            this.jContentPane.add(getJPanelOptions(), gridBagConstraints4);
            this.jContentPane.add(getJPanelAdvancedAdvice(), gridBagConstraints61);
            this.jContentPane.add(getJPanelAdviceText(), gridBagConstraints5);
            this.jContentPane.add(getJPanelButtons(), gridBagConstraints6);
        }
        return this.jContentPane;
    }

    /**
     * This method initializes jPanelAdviceElements
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelAdviceElements() {
        // Radio buttons sit in the even columns and their labels in the odd columns of one row.
        // The labels carry horizontal weight, so spare width spreads out between the pairs instead
        // of collecting at one edge.
        if (this.jPanelAdviceElements == null) {

            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            gridBagConstraints18.gridx = 7;
            gridBagConstraints18.anchor = GridBagConstraints.WEST;
            gridBagConstraints18.weightx = 1.0D;
            gridBagConstraints18.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints18.gridy = 0;

            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.gridx = 6;
            gridBagConstraints17.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints17.gridy = 0;

            this.jLabelAbweichung = new JLabel();
            this.jLabelAbweichung.setText(this.res.getString(72786));

            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.gridx = 5;
            gridBagConstraints16.anchor = GridBagConstraints.WEST;
            gridBagConstraints16.weightx = 1.0D;
            gridBagConstraints16.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints16.gridy = 0;

            this.jLabelAdvice = new JLabel();
            this.jLabelAdvice.setText(this.res.getString(72785));

            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.gridx = 4;
            gridBagConstraints15.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints15.gridy = 0;

            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.gridx = 3;
            gridBagConstraints14.anchor = GridBagConstraints.WEST;
            gridBagConstraints14.weightx = 1.0D;
            gridBagConstraints14.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints14.gridy = 0;

            this.jLabelReview = new JLabel();
            this.jLabelReview.setText(this.res.getString(72784));

            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.gridx = 2;
            gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints13.gridy = 0;

            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.gridx = 1;
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.weightx = 1.0D;
            gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints11.gridy = 0;

            this.jLabelErstlos = new JLabel();
            this.jLabelErstlos.setText(this.res.getString(72783));

            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.weightx = 0.0D;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints12.gridy = 0;

            this.jPanelAdviceElements = new JPanel();
            this.jPanelAdviceElements.setLayout(new GridBagLayout());
            this.jPanelAdviceElements.setPreferredSize(new Dimension(500, 50));
            this.jPanelAdviceElements.setComponentOrientation(ComponentOrientation.UNKNOWN);
            this.jPanelAdviceElements.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(72780), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            this.jPanelAdviceElements.add(getJRadioButtonErstlos(), gridBagConstraints12);
            this.jPanelAdviceElements.add(this.jLabelErstlos, gridBagConstraints11);
            this.jPanelAdviceElements.add(this.jLabelReview, gridBagConstraints14);
            this.jPanelAdviceElements.add(this.jLabelAdvice, gridBagConstraints16);
            this.jPanelAdviceElements.add(this.jLabelAbweichung, gridBagConstraints18);
            this.jPanelAdviceElements.add(getJRadioButtonReview(), gridBagConstraints13);
            this.jPanelAdviceElements.add(getJRadioButtonAdvice(), gridBagConstraints15);
            this.jPanelAdviceElements.add(getJRadioButtonAbweichung(), gridBagConstraints17);
        }
        return this.jPanelAdviceElements;
    }

    /**
     * This method initializes jPanelOptions
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelOptions() {
        // Holds only the actions panel. The zero preferred width leaves the actual width to the
        // content pane's horizontal fill.
        if (this.jPanelOptions == null) {
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.fill = GridBagConstraints.BOTH;
            gridBagConstraints11.weightx = 1.0D;
            gridBagConstraints11.weighty = 1.0D;
            gridBagConstraints11.gridheight = 3;
            gridBagConstraints11.gridy = 0;

            this.jPanelOptions = new JPanel();
            this.jPanelOptions.setLayout(new GridBagLayout());
            this.jPanelOptions.setPreferredSize(new Dimension(0, 149));
            this.jPanelOptions.add(getJPanelActions(), gridBagConstraints11);
        }
        return this.jPanelOptions;
    }

    /**
     * This method initializes jPanelAdviceText
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelAdviceText() {
        // The text scroll pane fills this panel, so the text area grows with the dialog's spare
        // height.
        if (this.jPanelAdviceText == null) {
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.weighty = 1.0D;
            gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints3.gridx = 0;

            this.jPanelAdviceText = new JPanel();
            this.jPanelAdviceText.setLayout(new GridBagLayout());
            this.jPanelAdviceText.setPreferredSize(new Dimension(400, 50));
            this.jPanelAdviceText.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(72819), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            this.jPanelAdviceText.add(getJScrollPaneAdviceText(), gridBagConstraints3);
        }
        return this.jPanelAdviceText;
    }

    /**
     * This method initializes jPanelButtons
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelButtons() {
        // Ok goes in column 0 and Cancel in column 1, and both send their action command to
        // actionPerformed.
        if (this.jPanelButtons == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints2.gridy = 0;

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints1.gridy = 0;

            this.jPanelButtons = new JPanel();
            this.jPanelButtons.setLayout(new GridBagLayout());
            this.jPanelButtons.setPreferredSize(new Dimension(500, 50));
            this.jPanelButtons.add(getJButtonOk(), gridBagConstraints1);
            this.jPanelButtons.add(getJButtonCancel(), gridBagConstraints2);
        }
        return this.jPanelButtons;
    }

    /**
     * This method initializes jRadioButtonErstlos
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButtonErstlos() {
        // Every type radio button is disabled in open mode. Mutual exclusion comes from
        // groupRadioButtons, which getJPanelOptionLabels calls.
        if (this.jRadioButtonErstlos == null) {
            this.jRadioButtonErstlos = new JRadioButton();
            if (this.inputMode.equals("open"))
                this.jRadioButtonErstlos.setEnabled(false);
        }
        return this.jRadioButtonErstlos;
    }

    /**
     * This method initializes jRadioButtonReview
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButtonReview() {
        if (this.jRadioButtonReview == null) {
            this.jRadioButtonReview = new JRadioButton();
            if (this.inputMode.equals("open"))
                this.jRadioButtonReview.setEnabled(false);
        }
        return this.jRadioButtonReview;
    }

    /**
     * This method initializes jRadioButtonAdvice
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButtonAdvice() {
        if (this.jRadioButtonAdvice == null) {
            this.jRadioButtonAdvice = new JRadioButton();
            if (this.inputMode.equals("open"))
                this.jRadioButtonAdvice.setEnabled(false);
        }
        return this.jRadioButtonAdvice;
    }

    /**
     * This method initializes jRadioButtonAbweichung
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButtonAbweichung() {
        if (this.jRadioButtonAbweichung == null) {
            this.jRadioButtonAbweichung = new JRadioButton();
            if (this.inputMode.equals("open"))
                this.jRadioButtonAbweichung.setEnabled(false);
        }
        return this.jRadioButtonAbweichung;
    }

    /**
     * This method initializes jComboBoxMDAElements
     *
     * @return javax.swing.JComboBox
     */
    @SuppressWarnings("unchecked")
    private JComboBox getJComboBoxMDAElements() {
        // fillFields is the only code that fills this combo, adding MDA revision text to it.
        if (this.jComboBoxMDAElements == null) {
            this.jComboBoxMDAElements = new JComboBox();
        }
        return this.jComboBoxMDAElements;
    }

    /**
     * This method initializes jPanelOptionLabels
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelOptionLabels() {
        // Lays out the name at row 0, the reminder type at row 6, the time span at row 7 and, in
        // open or edit mode, the MDA combo at row 8. Labels go in column 1 and inputs in column 2,
        // with the inputs taking the spare width.
        if (this.jPanelOptionLabels == null) {
            GridBagConstraints gridBagConstraints27LabelMDACombo = new GridBagConstraints();
            gridBagConstraints27LabelMDACombo.gridx = 1;
            gridBagConstraints27LabelMDACombo.gridy = 8;
            gridBagConstraints27LabelMDACombo.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints27LabelMDACombo.anchor = GridBagConstraints.WEST;

            this.jLabelMDACombo = new JLabel();
            this.jLabelMDACombo.setText(this.res.getString(57968));

            GridBagConstraints gridBagConstraints26MDACombo = new GridBagConstraints();
            gridBagConstraints26MDACombo.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints26MDACombo.gridy = 8;
            gridBagConstraints26MDACombo.weightx = 1.0D;
            gridBagConstraints26MDACombo.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints26MDACombo.gridx = 2;

            GridBagConstraints gridBagConstraints25EWComboBox = new GridBagConstraints();
            gridBagConstraints25EWComboBox.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints25EWComboBox.gridx = 2;
            gridBagConstraints25EWComboBox.gridy = 6;
            gridBagConstraints25EWComboBox.weightx = 1.0D;
            gridBagConstraints25EWComboBox.insets = new Insets(5, 5, 5, 5);

            GridBagConstraints gridBagConstraints24LabelReminderType = new GridBagConstraints();
            gridBagConstraints24LabelReminderType.gridx = 1;
            gridBagConstraints24LabelReminderType.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints24LabelReminderType.anchor = GridBagConstraints.WEST;
            gridBagConstraints24LabelReminderType.gridy = 6;

            this.jLabelReminderType = new JLabel();
            this.jLabelReminderType.setText(this.res.getString(72781));

            GridBagConstraints gridBagConstraints23TextFieldAdviceName = new GridBagConstraints();
            gridBagConstraints23TextFieldAdviceName.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints23TextFieldAdviceName.gridy = 0;
            gridBagConstraints23TextFieldAdviceName.weightx = 1.0D;
            gridBagConstraints23TextFieldAdviceName.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints23TextFieldAdviceName.gridx = 2;

            GridBagConstraints gridBagConstraints21LabelAdviceName = new GridBagConstraints();
            gridBagConstraints21LabelAdviceName.gridx = 1;
            gridBagConstraints21LabelAdviceName.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints21LabelAdviceName.anchor = GridBagConstraints.WEST;
            gridBagConstraints21LabelAdviceName.gridy = 0;

            this.jLabelAdviceName = new JLabel();
            this.jLabelAdviceName.setText(this.res.getString(72778));

            GridBagConstraints gridBagConstraints20TimeSpan = new GridBagConstraints();
            gridBagConstraints20TimeSpan.gridx = 2;
            gridBagConstraints20TimeSpan.fill = GridBagConstraints.BOTH;
            gridBagConstraints20TimeSpan.gridy = 7;

            GridBagConstraints gridBagConstraints19LabelTimeSpan = new GridBagConstraints();
            gridBagConstraints19LabelTimeSpan.gridx = 1;
            gridBagConstraints19LabelTimeSpan.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints19LabelTimeSpan.anchor = GridBagConstraints.WEST;
            gridBagConstraints19LabelTimeSpan.gridy = 7;

            this.jLabelTimeSpan = new JLabel();
            this.jLabelTimeSpan.setText(this.res.getString(71852));

            this.jPanelOptionLabels = new JPanel();
            this.jPanelOptionLabels.setPreferredSize(new Dimension(150, 100));
            this.jPanelOptionLabels.setLayout(new GridBagLayout());
            this.jPanelOptionLabels.add(this.jLabelTimeSpan, gridBagConstraints19LabelTimeSpan);
            this.jPanelOptionLabels.setPreferredSize(new Dimension(90, 0));
            this.jPanelOptionLabels.add(getJPanelTimeSpan(), gridBagConstraints20TimeSpan);
            this.jPanelOptionLabels.add(this.jLabelAdviceName, gridBagConstraints21LabelAdviceName);
            this.jPanelOptionLabels.add(getJTextFieldAdviceName(), gridBagConstraints23TextFieldAdviceName);
            this.jPanelOptionLabels.add(this.jLabelReminderType, gridBagConstraints24LabelReminderType);
            this.jPanelOptionLabels.add(getEWComboBoxReminderType(), gridBagConstraints25EWComboBox);
            // The MDA combo is laid out only for an existing advice, which is the only case in
            // which fillFields fills it.
            if (this.inputMode.equals("open") || this.inputMode.equals("edit")) {
                this.jPanelOptionLabels.add(getJComboBoxMDAElements(), gridBagConstraints26MDACombo);
                this.jPanelOptionLabels.add(this.jLabelMDACombo, gridBagConstraints27LabelMDACombo);
            }

            // The radio buttons become mutually exclusive only once this panel is built, which
            // getJContentPane does during initialize.
            groupRadioButtons();

        }
        return this.jPanelOptionLabels;
    }

    /**
     * This method initializes jCheckBoxWorkOrder
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxWorkOrder() {
        // A click sends checkWorkOrder, which toggles the work-order load button. The checkbox is
        // disabled in open mode.
        if (this.jCheckBoxWorkOrder == null) {
            this.jCheckBoxWorkOrder = new JCheckBox();
            this.jCheckBoxWorkOrder.addActionListener(this);
            this.jCheckBoxWorkOrder.setActionCommand("checkWorkOrder");
            if (this.inputMode.equals("open")) {
                this.jCheckBoxWorkOrder.setEnabled(false);
            }
        }
        return this.jCheckBoxWorkOrder;
    }

    /**
     * This method initializes jCheckBoxPart
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxPart() {
        // A click sends checkPart, which toggles the part load button. The checkbox is disabled in
        // open mode.
        if (this.jCheckBoxPart == null) {
            this.jCheckBoxPart = new JCheckBox();
            this.jCheckBoxPart.addActionListener(this);
            this.jCheckBoxPart.setActionCommand("checkPart");
            if (this.inputMode.equals("open"))
                this.jCheckBoxPart.setEnabled(false);
        }
        return this.jCheckBoxPart;
    }

    /**
     * This method initializes jCheckBoxWorkplan
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxWorkplan() {
        // Starts disabled in every mode. enableWorkplanCheckBox and its Advice overload later
        // decide whether the checkbox may be used.
        if (this.jCheckBoxWorkplan == null) {
            this.jCheckBoxWorkplan = new JCheckBox();
            if (this.inputMode.equals("open"))
                this.jCheckBoxWorkplan.setEnabled(false);
            this.jCheckBoxWorkplan.addActionListener(this);
            this.jCheckBoxWorkplan.setActionCommand("checkWorkplan");
            this.jCheckBoxWorkplan.setEnabled(false); //enable only when Part selected
        }
        return this.jCheckBoxWorkplan;
    }

    /**
     * This method initializes jCheckBoxWorkstep
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxWorkstep() {
        // Starts disabled in every mode. enableWorkstepCheckBox and its Advice overload later
        // decide whether the checkbox may be used.
        if (this.jCheckBoxWorkstep == null) {
            this.jCheckBoxWorkstep = new JCheckBox();
            if (this.inputMode.equals("open"))
                this.jCheckBoxWorkstep.setEnabled(false);
            this.jCheckBoxWorkstep.addActionListener(this);
            this.jCheckBoxWorkstep.setActionCommand("checkWorkstep");
            this.jCheckBoxWorkstep.setEnabled(false); //enable only when Part and Workplan selected
        }
        return this.jCheckBoxWorkstep;
    }

    /**
     * This method initializes jCheckBoxSnr
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxSnr() {
        // A click sends checkSnr, which flips the serial-number text field between enabled and
        // disabled.
        if (this.jCheckBoxSnr == null) {
            this.jCheckBoxSnr = new JCheckBox();
            this.jCheckBoxSnr.addActionListener(this);
            this.jCheckBoxSnr.setActionCommand("checkSnr");
            if (this.inputMode.equals("open"))
                this.jCheckBoxSnr.setEnabled(false);
        }
        return this.jCheckBoxSnr;
    }

    /**
     * This method initializes jButtonOk
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonOk() {
        // Ok triggers validation and saving in actionPerformed; in open mode it only closes the
        // dialog.
        if (this.jButtonOk == null) {
            this.jButtonOk = new JButton();
            this.jButtonOk.setText(this.res.getString(57935));
            this.jButtonOk.setPreferredSize(new Dimension(97, 26));
            this.jButtonOk.setMinimumSize(new Dimension(97, 26));
            this.jButtonOk.addActionListener(this);
            this.jButtonOk.setActionCommand("Ok");
        }

        return this.jButtonOk;
    }

    /**
     * This method initializes jButtonCancel
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonCancel() {
        // Cancel disposes of the dialog without saving anything.
        if (this.jButtonCancel == null) {
            this.jButtonCancel = new JButton();
            this.jButtonCancel.setText(this.res.getString(56424));
            this.jButtonCancel.addActionListener(this);
            this.jButtonCancel.setActionCommand("Cancel");
            this.jButtonCancel.setPreferredSize(new Dimension(97, 26));
            this.jButtonCancel.setMinimumSize(new Dimension(97, 26));
        }
        return this.jButtonCancel;
    }

    /**
     * This method initializes jPanelActions
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelActions() {
        // The option labels fill column 0 and take all the weight. The panel holding the active
        // checkbox sits in column 3, anchored at the top.
        if (this.jPanelActions == null) {
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.gridx = 3;
            gridBagConstraints12.anchor = GridBagConstraints.NORTH;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.weighty = 0.0D;
            gridBagConstraints12.weightx = 0.0D;
            gridBagConstraints12.gridy = 0;

            GridBagConstraints gridBagConstraints12a = new GridBagConstraints();
            gridBagConstraints12a.fill = GridBagConstraints.BOTH;
            gridBagConstraints12a.gridx = 0;
            gridBagConstraints12a.gridy = 0;
            gridBagConstraints12a.weightx = 1.0D;
            gridBagConstraints12a.weighty = 1.0D;
            gridBagConstraints12a.gridwidth = 1;
            gridBagConstraints12a.anchor = GridBagConstraints.CENTER;
            gridBagConstraints12a.ipadx = 0;
            gridBagConstraints12a.ipady = 0;
            gridBagConstraints12a.insets = new Insets(0, 0, 0, 0);

            this.jPanelActions = new JPanel();
            this.jPanelActions.setLayout(new GridBagLayout());
            this.jPanelActions.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(72820), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            this.jPanelActions.setPreferredSize(new Dimension(375, 100));
            this.jPanelActions.add(getJPanelOptionLabels(), gridBagConstraints12a);
            this.jPanelActions.add(getJPanelMDAElements(), gridBagConstraints12);
        }
        return this.jPanelActions;
    }

    /**
     * This method initializes jScrollPaneAdviceText
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneAdviceText() {
        if (this.jScrollPaneAdviceText == null) {
            this.jScrollPaneAdviceText = new JScrollPane();
            this.jScrollPaneAdviceText.setViewportView(getJTextAreaAdviceText());
        }

        return this.jScrollPaneAdviceText;
    }

    /**
     * This method initializes jTextAreaAdviceText
     *
     * @return javax.swing.JTextArea
     */
    private JTextArea getJTextAreaAdviceText() {
        if (this.jTextAreaAdviceText == null) {
            this.jTextAreaAdviceText = new JTextArea();
            // The line limit comes from the column metadata for the text field of GloAdviceTxtDO,
            // so it follows the length defined for stored advice text.
            DataObjectAccessor doa = new DataObjectAccessor(GloAdviceTxtDO.class);
            ColumnInfo ci = doa.getColumnInfo(GloAdviceTxtDO.COLUMN.TXT_TEXT);
            final int maxLength = ci.getMaxLength();
            final int maxChars = maxLength;

            this.jTextAreaAdviceText.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent e) {
                    // Newline, backspace and delete pass without a check, so a full line can still
                    // be split, shortened or ended.
                    char c = e.getKeyChar();
                    if (c == '\n' || c == '\b' || c == KeyEvent.VK_DELETE)
                        return;
                    JTextArea area = AdviceInputDialog.this.jTextAreaAdviceText;
                    String lineText;
                    try {
                        // The line under the caret is cut out by its start and end offsets. This
                        // measures the line before the typed character lands in it.
                        int line = area.getLineOfOffset(area.getCaretPosition());
                        int lineStart = area.getLineStartOffset(line);
                        lineText = area.getText(lineStart, area.getLineEndOffset(line) - lineStart);
                    } catch (BadLocationException ex) {
                        // If the caret offset cannot be mapped to a line, the key is let through
                        // unchecked.
                        return;
                    }
                    // The line's own newline is removed so that only visible characters count. For
                    // example, with a limit of 80, a line of 79 characters accepts one more key,
                    // and on a line of 80 the next key is rejected.
                    if (lineText.endsWith("\n"))
                        lineText = lineText.substring(0, lineText.length() - 1);
                    // A line whose length reaches the maximum blocks further typing into that
                    // line, so a line can hold at most maxChars characters. Pasted text is not
                    // caught here; checkTextLength() checks again on Ok.
                    if (lineText.length() >= maxChars) {
                        JOptionPane.showMessageDialog(null, AdviceInputDialog.this.res.getString(77833), AdviceInputDialog.this.res.getString(77833), JOptionPane.ERROR_MESSAGE);
                        e.consume(); // discard the key event
                        return;
                    }
                }
            });
            // In open mode the text is shown but cannot be changed.
            if (this.inputMode.equals("open"))
                this.jTextAreaAdviceText.setEnabled(false);
        }
        return this.jTextAreaAdviceText;
    }

    /**
     * This method initializes jTextFieldSnr
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldSnr() {
        // Starts disabled. The checkSnr action enables it, and fillFields only sets its text.
        if (this.jTextFieldSnr == null) {
            this.jTextFieldSnr = new JTextField();
            this.jTextFieldSnr.setEnabled(false);
        }

        return this.jTextFieldSnr;
    }

    /**
     * This method initializes jCheckBoxStation
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxStation() {
        // A click sends checkStation, which toggles the tree picker. The checkbox is disabled in
        // open mode.
        if (this.jCheckBoxStation == null) {
            this.jCheckBoxStation = new JCheckBox();
            if (this.inputMode.equals("open"))
                this.jCheckBoxStation.setEnabled(false);
            this.jCheckBoxStation.addActionListener(this);
            this.jCheckBoxStation.setActionCommand("checkStation");
        }
        return this.jCheckBoxStation;
    }

    /**
     * This method initializes jCheckBoxErpGrp
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxErpGrp() {
        // A click sends checkErpGrp, which toggles the ERP combo. The checkbox is disabled in open
        // mode.
        if (this.jCheckBoxErpGrp == null) {
            this.jCheckBoxErpGrp = new JCheckBox();
            if (this.inputMode.equals("open"))
                this.jCheckBoxErpGrp.setEnabled(false);
            this.jCheckBoxErpGrp.addActionListener(this);
            this.jCheckBoxErpGrp.setActionCommand("checkErpGrp");
            if (this.inputMode.equals("open"))
                this.jCheckBoxErpGrp.setEnabled(false);
        }
        return this.jCheckBoxErpGrp;
    }

    /**
     * This method initializes jPanelTimeSpan
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelTimeSpan() {
        // Puts the from label, the from picker, the to label and the to picker side by side in
        // columns 0 to 3 of one row, with the two pickers taking the spare width.
        if (this.jPanelTimeSpan == null) {
            GridBagConstraints gridBagConstraints11TimeTo = new GridBagConstraints();
            gridBagConstraints11TimeTo.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11TimeTo.gridy = 2;
            gridBagConstraints11TimeTo.weightx = 1.0D;
            gridBagConstraints11TimeTo.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints11TimeTo.gridx = 3;

            GridBagConstraints gridBagConstraints10LabelTimeTo = new GridBagConstraints();
            gridBagConstraints10LabelTimeTo.gridx = 2;
            gridBagConstraints10LabelTimeTo.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints10LabelTimeTo.gridy = 2;

            this.jLabelDateTo = new JLabel();
            this.jLabelDateTo.setText(this.res.getString(70362));

            GridBagConstraints gridBagConstraints9TimeFrom = new GridBagConstraints();
            gridBagConstraints9TimeFrom.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9TimeFrom.gridy = 2;
            gridBagConstraints9TimeFrom.weightx = 1.0D;
            gridBagConstraints9TimeFrom.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints9TimeFrom.gridx = 1;

            GridBagConstraints gridBagConstraints8LabelTimeFrom = new GridBagConstraints();
            gridBagConstraints8LabelTimeFrom.gridx = 0;
            gridBagConstraints8LabelTimeFrom.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints8LabelTimeFrom.gridy = 2;

            this.jLabelDateFrom = new JLabel();
            this.jLabelDateFrom.setText(this.res.getString(70361));
            this.jPanelTimeSpan = new JPanel();
            this.jPanelTimeSpan.setLayout(new GridBagLayout());

            this.jPanelTimeSpan.add(this.jLabelDateFrom, gridBagConstraints8LabelTimeFrom);
            this.jPanelTimeSpan.add(getDatePickerDateFrom(), gridBagConstraints9TimeFrom);
            this.jPanelTimeSpan.add(this.jLabelDateTo, gridBagConstraints10LabelTimeTo);
            this.jPanelTimeSpan.add(getDatePickerDateTo(), gridBagConstraints11TimeTo);

        }
        return this.jPanelTimeSpan;
    }

    /**
     * This method initializes MesDateTimePicker in dialog (datePicker DateFrom)
     *
     * @return MesDateTimePicker
     */
    private MesDateTimePicker getDatePickerDateFrom() {
        // Disabled in open mode. In the other modes, actionPerformed disables both pickers while
        // the always reminder is chosen and enables them again for the other choices.
        if (this.datePickerDateFrom == null) {
            this.datePickerDateFrom = new MesDateTimePicker();
            this.datePickerDateFrom.setName("datePickerDateFrom");
            if (this.inputMode.equals("open"))
                this.datePickerDateFrom.setEnabled(false);
        }
        return this.datePickerDateFrom;
    }

    /**
     * This method initializes MesDateTimePicker (datePicker DateTo)
     *
     * @return MesDateTimePicker
     */
    private MesDateTimePicker getDatePickerDateTo() {
        if (this.datePickerDateTo == null) {
            this.datePickerDateTo = new MesDateTimePicker();
            this.datePickerDateTo.setName("datePickerDateTo");
            if (this.inputMode.equals("open"))
                this.datePickerDateTo.setEnabled(false);
        }

        return this.datePickerDateTo;
    }

    /**
     * This method initializes jPanelAdvancedAdvice
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelAdvancedAdvice() {
        // Lays out the event rows, with checkboxes in column 0, labels in column 1, read-only
        // value fields in column 2 and load buttons in column 3. Rows 0 to 5 hold work order,
        // part, workplan, workstep, ERP group and serial number. The ERP combo and the serial
        // field span columns 2 and 3 because they have no load button. The station checkbox, label
        // and tree take columns 4 to 6, with the tree spanning six rows and all the vertical
        // weight.
        if (this.jPanelAdvancedAdvice == null) {
            GridBagConstraints gridBagConstraints61LoadWorkplan = new GridBagConstraints();
            gridBagConstraints61LoadWorkplan.gridx = 3;
            gridBagConstraints61LoadWorkplan.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints61LoadWorkplan.gridy = 2;

            GridBagConstraints gridBagConstraints60LoadWorkstep = new GridBagConstraints();
            gridBagConstraints60LoadWorkstep.gridx = 3;
            gridBagConstraints60LoadWorkstep.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints60LoadWorkstep.gridy = 3;

            GridBagConstraints gridBagConstraints43LoadPart = new GridBagConstraints();
            gridBagConstraints43LoadPart.gridx = 3;
            gridBagConstraints43LoadPart.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints43LoadPart.gridy = 1;

            GridBagConstraints gridBagConstraints42LoadWorkOrder = new GridBagConstraints();
            gridBagConstraints42LoadWorkOrder.gridx = 3;
            gridBagConstraints42LoadWorkOrder.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints42LoadWorkOrder.gridy = 0;

            GridBagConstraints gridBagConstraints37TextFieldPart = new GridBagConstraints();
            gridBagConstraints37TextFieldPart.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints37TextFieldPart.gridy = 1;
            gridBagConstraints37TextFieldPart.weightx = 1.0D;
            gridBagConstraints37TextFieldPart.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints37TextFieldPart.gridx = 2;

            GridBagConstraints gridBagConstraintsTextFieldWorkplan = new GridBagConstraints();
            gridBagConstraintsTextFieldWorkplan.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraintsTextFieldWorkplan.gridy = 2;
            gridBagConstraintsTextFieldWorkplan.weightx = 1.0D;
            gridBagConstraintsTextFieldWorkplan.insets = new Insets(5, 5, 5, 5);
            gridBagConstraintsTextFieldWorkplan.gridx = 2;

            GridBagConstraints gridBagConstraintsTextFieldWorkstep = new GridBagConstraints();
            gridBagConstraintsTextFieldWorkstep.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraintsTextFieldWorkstep.gridy = 3;
            gridBagConstraintsTextFieldWorkstep.weightx = 1.0D;
            gridBagConstraintsTextFieldWorkstep.insets = new Insets(5, 5, 5, 5);
            gridBagConstraintsTextFieldWorkstep.gridx = 2;

            GridBagConstraints gridBagConstraints30TextFieldWO = new GridBagConstraints();
            gridBagConstraints30TextFieldWO.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints30TextFieldWO.gridy = 0;
            gridBagConstraints30TextFieldWO.weightx = 1.0D;
            gridBagConstraints30TextFieldWO.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints30TextFieldWO.gridx = 2;

            GridBagConstraints gridBagConstraints59TextFieldSnr = new GridBagConstraints();
            gridBagConstraints59TextFieldSnr.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints59TextFieldSnr.gridy = 5;
            gridBagConstraints59TextFieldSnr.weightx = 1.0D;
            gridBagConstraints59TextFieldSnr.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints59TextFieldSnr.gridwidth = 2;
            gridBagConstraints59TextFieldSnr.gridx = 2;

            GridBagConstraints gridBagConstraints51LabelStationErpGroup = new GridBagConstraints();
            gridBagConstraints51LabelStationErpGroup.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints51LabelStationErpGroup.gridy = 9;
            gridBagConstraints51LabelStationErpGroup.anchor = GridBagConstraints.WEST;
            gridBagConstraints51LabelStationErpGroup.gridx = 2;

            GridBagConstraints gridBagConstraints45CheckBoxErpGroup = new GridBagConstraints();
            gridBagConstraints45CheckBoxErpGroup.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints45CheckBoxErpGroup.gridy = 4;
            gridBagConstraints45CheckBoxErpGroup.gridx = 0;

            GridBagConstraints gridBagConstraints52LabelErpGroup = new GridBagConstraints();
            gridBagConstraints52LabelErpGroup.gridx = 1;
            gridBagConstraints52LabelErpGroup.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints52LabelErpGroup.anchor = GridBagConstraints.WEST;
            gridBagConstraints52LabelErpGroup.gridy = 4;

            GridBagConstraints gridBagConstraints57LabelSnr = new GridBagConstraints();
            gridBagConstraints57LabelSnr.gridx = 1;
            gridBagConstraints57LabelSnr.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints57LabelSnr.anchor = GridBagConstraints.WEST;
            gridBagConstraints57LabelSnr.gridy = 5;

            this.jLabelSnr = new JLabel();
            this.jLabelSnr.setText(this.res.getString(57334));
            GridBagConstraints gridBagConstraints54ComboErpGroup = new GridBagConstraints();
            gridBagConstraints54ComboErpGroup.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints54ComboErpGroup.gridx = 2;
            gridBagConstraints54ComboErpGroup.gridy = 4;
            gridBagConstraints54ComboErpGroup.weightx = 1.0D;
            gridBagConstraints54ComboErpGroup.gridwidth = 2;
            gridBagConstraints54ComboErpGroup.insets = new Insets(5, 5, 5, 5);

            GridBagConstraints gridBagConstraints5StationCheckbox = new GridBagConstraints();
            gridBagConstraints5StationCheckbox.gridx = 4;
            gridBagConstraints5StationCheckbox.gridy = 0;

            GridBagConstraints gridBagConstraints17CheckBoxPart = new GridBagConstraints();
            gridBagConstraints17CheckBoxPart.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints17CheckBoxPart.gridy = 1;
            gridBagConstraints17CheckBoxPart.gridx = 0;

            GridBagConstraints gridBagConstraints56CheckBoxSnr = new GridBagConstraints();
            gridBagConstraints56CheckBoxSnr.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints56CheckBoxSnr.gridy = 5;
            gridBagConstraints56CheckBoxSnr.gridx = 0;

            GridBagConstraints gridBagConstraints16LabelPart = new GridBagConstraints();
            gridBagConstraints16LabelPart.gridx = 1;
            gridBagConstraints16LabelPart.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints16LabelPart.anchor = GridBagConstraints.WEST;
            gridBagConstraints16LabelPart.gridy = 1;

            this.jLabelPart = new JLabel();
            this.jLabelPart.setText(this.res.getString(56354));

            GridBagConstraints gridBagConstraints15CheckboxWO = new GridBagConstraints();
            gridBagConstraints15CheckboxWO.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints15CheckboxWO.gridy = 0;
            gridBagConstraints15CheckboxWO.gridx = 0;

            GridBagConstraints gridBagConstraints13LabelWO = new GridBagConstraints();
            gridBagConstraints13LabelWO.gridx = 1;
            gridBagConstraints13LabelWO.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints13LabelWO.anchor = GridBagConstraints.WEST;
            gridBagConstraints13LabelWO.gridy = 0;

            this.jLabelWorkOrder = new JLabel();
            this.jLabelWorkOrder.setText(this.res.getString(56918));

            GridBagConstraints gridBagConstraints49KapTree = new GridBagConstraints();
            gridBagConstraints49KapTree.fill = GridBagConstraints.BOTH;
            gridBagConstraints49KapTree.gridy = 0;
            gridBagConstraints49KapTree.weightx = 1.0D;
            gridBagConstraints49KapTree.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints49KapTree.gridheight = 6;
            gridBagConstraints49KapTree.weighty = 1.0D;
            gridBagConstraints49KapTree.gridx = 6;

            GridBagConstraints gridBagConstraints44labelStation = new GridBagConstraints();
            gridBagConstraints44labelStation.gridx = 5;
            gridBagConstraints44labelStation.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints44labelStation.anchor = GridBagConstraints.WEST;
            gridBagConstraints44labelStation.gridy = 0;

            this.jLabelStation = new JLabel();
            this.jLabelStation.setText(this.res.getString(57977));

            this.jLabelErpGroup = new JLabel();
            this.jLabelErpGroup.setText(this.res.getString(56580));

            GridBagConstraints gridBagConstraints66CheckBoxWorkplan = new GridBagConstraints();
            gridBagConstraints66CheckBoxWorkplan.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints66CheckBoxWorkplan.gridy = 2;
            gridBagConstraints66CheckBoxWorkplan.gridx = 0;

            GridBagConstraints gridBagConstraints65LabelWorkplan = new GridBagConstraints();
            gridBagConstraints65LabelWorkplan.gridx = 1;
            gridBagConstraints65LabelWorkplan.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints65LabelWorkplan.anchor = GridBagConstraints.WEST;
            gridBagConstraints65LabelWorkplan.gridy = 2;

            this.jLabelWorkstep = new JLabel();
            this.jLabelWorkstep.setText(this.res.getString(56776));

            GridBagConstraints gridBagConstraints64CheckBoxWorkstep = new GridBagConstraints();
            gridBagConstraints64CheckBoxWorkstep.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints64CheckBoxWorkstep.gridy = 3;
            gridBagConstraints64CheckBoxWorkstep.gridx = 0;

            GridBagConstraints gridBagConstraints63LabelWorkstep = new GridBagConstraints();
            gridBagConstraints63LabelWorkstep.gridx = 1;
            gridBagConstraints63LabelWorkstep.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints63LabelWorkstep.anchor = GridBagConstraints.WEST;
            gridBagConstraints63LabelWorkstep.gridy = 3;

            this.jLabelWorkplan = new JLabel();
            this.jLabelWorkplan.setText(this.res.getString(57430));

            this.jPanelAdvancedAdvice = new JPanel();
            this.jPanelAdvancedAdvice.setLayout(new GridBagLayout());
            this.jPanelAdvancedAdvice.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(72821), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            this.jPanelAdvancedAdvice.setVisible(true);
            this.jPanelAdvancedAdvice.add(this.jLabelStation, gridBagConstraints44labelStation);
            // getKapTreePicker also creates kapTreeActions, which fillFields relies on later.
            this.jPanelAdvancedAdvice.add(getKapTreePicker(), gridBagConstraints49KapTree);
            this.jPanelAdvancedAdvice.add(this.jLabelWorkOrder, gridBagConstraints13LabelWO);
            this.jPanelAdvancedAdvice.add(getJCheckBoxWorkOrder(), gridBagConstraints15CheckboxWO);
            this.jPanelAdvancedAdvice.add(this.jLabelPart, gridBagConstraints16LabelPart);
            this.jPanelAdvancedAdvice.add(getJCheckBoxPart(), gridBagConstraints17CheckBoxPart);
            this.jPanelAdvancedAdvice.add(this.jLabelWorkplan, gridBagConstraints65LabelWorkplan);
            this.jPanelAdvancedAdvice.add(getJCheckBoxWorkplan(), gridBagConstraints66CheckBoxWorkplan);
            this.jPanelAdvancedAdvice.add(getJTextFieldWorkplan(), gridBagConstraintsTextFieldWorkplan);
            this.jPanelAdvancedAdvice.add(this.jLabelWorkstep, gridBagConstraints63LabelWorkstep);
            this.jPanelAdvancedAdvice.add(getJCheckBoxWorkstep(), gridBagConstraints64CheckBoxWorkstep);
            this.jPanelAdvancedAdvice.add(getJTextFieldWorkstep(), gridBagConstraintsTextFieldWorkstep);
            this.jPanelAdvancedAdvice.add(getJCheckBoxStation(), gridBagConstraints5StationCheckbox);
            this.jPanelAdvancedAdvice.add(getJTextFieldSnr(), gridBagConstraints59TextFieldSnr);
            this.jPanelAdvancedAdvice.add(this.jLabelSnr, gridBagConstraints57LabelSnr);
            this.jPanelAdvancedAdvice.add(getJCheckBoxSnr(), gridBagConstraints56CheckBoxSnr);
            this.jPanelAdvancedAdvice.add(getJTextFieldWorkOrder(), gridBagConstraints30TextFieldWO);
            this.jPanelAdvancedAdvice.add(getJTextFieldPart(), gridBagConstraints37TextFieldPart);
            this.jPanelAdvancedAdvice.add(getJButtonLoadWorkOrder(), gridBagConstraints42LoadWorkOrder);
            this.jPanelAdvancedAdvice.add(getJButtonLoadPart(), gridBagConstraints43LoadPart);

            this.jPanelAdvancedAdvice.add(getJButtonLoadWorkstep(), gridBagConstraints60LoadWorkstep);
            this.jPanelAdvancedAdvice.add(getJButtonLoadWorkplan(), gridBagConstraints61LoadWorkplan);

            this.jPanelAdvancedAdvice.add(this.jLabelErpGroup, gridBagConstraints52LabelErpGroup);
            this.jPanelAdvancedAdvice.add(getJCheckBoxErpGrp(), gridBagConstraints45CheckBoxErpGroup);
            this.jPanelAdvancedAdvice.add(getJComboBoxErpGrp(), gridBagConstraints54ComboErpGroup);
        }
        return this.jPanelAdvancedAdvice;
    }

    /**
     * This method initializes jComboBoxReminderType
     *
     * @return EWComboBox
     */
    private EWComboBox getEWComboBoxReminderType() {
        // The three items must stay in this order. The combo index is mapped to the reminder
        // constants in fillFields and getAdviceReminderType, and the second item's text is
        // compared in actionPerformed and validateAndSetTime to decide when the date range is
        // ignored.
        if (this.jComboBoxReminderType == null) {
            this.jComboBoxReminderType = new EWComboBox(false);
            this.jComboBoxReminderType.addItem(this.res.getString(72787));
            this.jComboBoxReminderType.addItem(this.res.getString(72788));
            this.jComboBoxReminderType.addItem(this.res.getString(72789));
            this.jComboBoxReminderType.addActionListener(this);
            this.jComboBoxReminderType.setActionCommand("reminder");
            if (this.inputMode.equals("open"))
                this.jComboBoxReminderType.setEnabled(false);
        }
        return this.jComboBoxReminderType;
    }

    /**
     * This method initializes jCheckBoxActive
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCheckBoxActive() {
        if (this.jCheckBoxActive == null) {
            this.jCheckBoxActive = new JCheckBox();
            if (this.inputMode.equals("open"))
                this.jCheckBoxActive.setEnabled(false);
        }
        return this.jCheckBoxActive;
    }

    /**
     * This method initializes jTextFieldAdviceName
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldAdviceName() {
        // Disabled in open and edit modes, so an existing advice keeps its name.
        // getAdviceWithValues still reads the text that fillFields put here.
        if (this.jTextFieldAdviceName == null) {
            this.jTextFieldAdviceName = new JTextField();
            if (this.inputMode.equals("open") || this.inputMode.equals("edit"))
                this.jTextFieldAdviceName.setEnabled(false);
        }
        return this.jTextFieldAdviceName;
    }

    /**
     * This method initializes jTextFieldWorkOrder
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldWorkOrder() {
        // Never typed into. setSelectedWorkOrder and fillFields fill it, and non-empty text is how
        // checkBoxesForEvents and setAdviceEvents tell that a work order has been loaded.
        if (this.jTextFieldWorkOrder == null) {
            this.jTextFieldWorkOrder = new JTextField();
            this.jTextFieldWorkOrder.setEnabled(false);
            this.jTextFieldWorkOrder.setEditable(false);
        }
        return this.jTextFieldWorkOrder;
    }

    /**
     * This method initializes jTextFieldPart
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldPart() {
        // Never typed into. setSelectedPart and fillFields fill it, and non-empty text marks a
        // loaded part for the checks and for setAdviceEvents.
        if (this.jTextFieldPart == null) {
            this.jTextFieldPart = new JTextField();
            this.jTextFieldPart.setEnabled(false);
            this.jTextFieldPart.setEditable(false);
        }
        return this.jTextFieldPart;
    }

    /**
     * This method initializes jTextFieldWorkplan
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldWorkplan() {
        // Never typed into. It is filled by setSelectedWorkplan or fillFields, and cleared
        // whenever the part changes or the workplan checkbox gets disabled.
        if (this.jTextFieldWorkplan == null) {
            this.jTextFieldWorkplan = new JTextField();
            this.jTextFieldWorkplan.setEnabled(false);
            this.jTextFieldWorkplan.setEditable(false);
        }
        return this.jTextFieldWorkplan;
    }

    /**
     * This method initializes jTextFieldWorkstep
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldWorkstep() {
        // Never typed into. It is filled by setSelectedWorkstep or fillFields, and cleared
        // whenever the workplan changes or the workstep checkbox gets disabled.
        if (this.jTextFieldWorkstep == null) {
            this.jTextFieldWorkstep = new JTextField();
            this.jTextFieldWorkstep.setEnabled(false);
            this.jTextFieldWorkstep.setEditable(false);
        }
        return this.jTextFieldWorkstep;
    }

    /**
     * This method initializes jComboBoxErpGrp
     *
     * @return AdviceErpComboModel
     */
    private AdviceErpComboModel getJComboBoxErpGrp() {
        // The field is assigned before loadErpGrp runs. That order matters because loadErpGrp
        // reaches the combo through this same getter, which would otherwise start building a
        // second combo.
        if (this.jComboBoxErpGrp == null) {
            this.jComboBoxErpGrp = new AdviceErpComboModel(this.res);
            loadErpGrp();
            // Stays disabled until the checkErpGrp toggle or edit-mode filling enables it.
            this.jComboBoxErpGrp.setEnabled(false);
        }
        return this.jComboBoxErpGrp;
    }

    /**
     * This method initializes jButtonLoadWorkOrder
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonLoadWorkOrder() {
        // The load buttons start disabled and are enabled by the matching checkbox handler, or by
        // fillFields in edit mode. Each one opens a selection dialog whose choice comes back
        // through a setSelected callback.
        if (this.jButtonLoadWorkOrder == null) {
            this.jButtonLoadWorkOrder = new JButton(this.res.getImageIcon(66483));
            this.jButtonLoadWorkOrder.addActionListener(this);
            this.jButtonLoadWorkOrder.setActionCommand("loadWorkOrder");
            this.jButtonLoadWorkOrder.setEnabled(false);
        }
        return this.jButtonLoadWorkOrder;
    }

    /**
     * This method initializes jButtonLoadPart
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonLoadPart() {
        if (this.jButtonLoadPart == null) {
            this.jButtonLoadPart = new JButton(this.res.getImageIcon(66483));
            this.jButtonLoadPart.addActionListener(this);
            this.jButtonLoadPart.setActionCommand("loadPart");
            this.jButtonLoadPart.setEnabled(false);
        }

        return this.jButtonLoadPart;
    }

    /**
     * This method initializes jButtonLoadWorkplan
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonLoadWorkplan() {
        if (this.jButtonLoadWorkplan == null) {
            this.jButtonLoadWorkplan = new JButton(this.res.getImageIcon(66483));
            this.jButtonLoadWorkplan.addActionListener(this);
            this.jButtonLoadWorkplan.setActionCommand("loadWorkplan");
            this.jButtonLoadWorkplan.setEnabled(false);
        }
        return this.jButtonLoadWorkplan;
    }

    /**
     * This method initializes jButtonLoadWorkstep
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonLoadWorkstep() {
        if (this.jButtonLoadWorkstep == null) {
            this.jButtonLoadWorkstep = new JButton(this.res.getImageIcon(66483));
            this.jButtonLoadWorkstep.addActionListener(this);
            this.jButtonLoadWorkstep.setActionCommand("loadWorkstep");
            this.jButtonLoadWorkstep.setEnabled(false);
        }
        return this.jButtonLoadWorkstep;
    }

    /**
     * This method initializes jPanelMDAElements
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelMDAElements() {
        // Holds the active checkbox and its label. On save, the checkbox state becomes the
        // advice's active flag.
        if (this.jPanelMDAElements == null) {
            this.jPanelMDAElements = new JPanel();
            this.jPanelMDAElements.setLayout(new GridBagLayout());

            GridBagConstraints gridBagConstraints381 = new GridBagConstraints();
            gridBagConstraints381.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints381.anchor = GridBagConstraints.WEST;
            gridBagConstraints381.gridx = 1;
            gridBagConstraints381.gridy = 0;

            GridBagConstraints gridBagConstraints532 = new GridBagConstraints();
            gridBagConstraints532.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints532.anchor = GridBagConstraints.WEST;
            gridBagConstraints532.gridx = 0;
            gridBagConstraints532.gridy = 0;

            GridBagConstraints gridBagConstraints45a = new GridBagConstraints();
            gridBagConstraints45a.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints45a.anchor = GridBagConstraints.WEST;
            gridBagConstraints45a.gridx = 0;
            gridBagConstraints45a.gridy = 1;

            GridBagConstraints gridBagConstraints45b = new GridBagConstraints();
            gridBagConstraints45b.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints45b.anchor = GridBagConstraints.WEST;
            gridBagConstraints45b.gridx = 1;
            gridBagConstraints45b.gridy = 1;

            this.jLabel2 = new JLabel();
            this.jLabel2.setText(this.res.getString(56986));

            this.jPanelMDAElements.add(getJCheckBoxActive(), gridBagConstraints532);
            this.jPanelMDAElements.add(this.jLabel2, gridBagConstraints381);
        }
        return this.jPanelMDAElements;
    }

///////////////////////////// TREE PICKER ///////////////////

    /**
     * This method initializes tpKap
     *
     * @return JTree with Kapazitaeten
     */
    private EwScrollPane getKapTreePicker() {
        // The tree starts with a placeholder root, so it can be shown before the capacity data is
        // set, or without it.
        if (this.tpKap == null) {
            this.tpKap = new JTree(new DefaultMutableTreeNode("--------"));
            this.tpKap.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

            TrKapazitaetsAuswahlDaten kapDaten = null;
            try {
                // Loads capacity data for the session's werk. Any throwable goes to
                // MesExceptionHandler as a server error and leaves kapDaten null, so the
                // placeholder tree is kept.
                kapDaten = ServiceLocator.getService(TrService.class).qmSelectKapAuswahlDatenT(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            if (kapDaten != null) {
                this.tpKapModel = new KapAuswahlBaum(kapDaten);
                if (this.tpKapModel != null)
                    this.tpKap.setModel(this.tpKapModel);
            }
            this.treePanel = new EwScrollPane(this.tpKap);
            // Tree and pane start disabled; the checkStation toggle or enableTreePicker enables
            // them.
            this.treePanel.setEnabled(false);
            this.tpKap.setEnabled(false);
            this.treePanel.setPreferredSize(new Dimension(300, 80));
            this.treePanel.setMinimumSize(new Dimension(300, 80));

            // Treepicker listeners

            this.tpKap.addKeyListener(new KeyAdapter() {
                // The keypad multiply key expands the whole tree and the keypad divide key
                // collapses it.
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_MULTIPLY)
                        AdviceInputDialog.this.expandSpez(-1);
                    else if (e.getKeyCode() == KeyEvent.VK_DIVIDE)
                        AdviceInputDialog.this.collapseAll();
                }
            });

            // Created whether or not the model loaded; it is handed the tree and the model, which
            // may be null.
            this.kapTreeActions = new AdviceKapTreeActions(this.res);
            this.kapTreeActions.setKapTreePicker(this.tpKap);
            this.kapTreeActions.setKapTreeModel(this.tpKapModel);
        }

        return this.treePanel;
    }

    /**
     * Walks from the bottom row upward, so collapsing a node does not shift the rows still to be
     * visited. Row 0, the root, is left expanded.
     */
    void collapseAll() {
        for (int row = this.tpKap.getRowCount(); row >= 1; row--)
            this.tpKap.collapseRow(row);
    }

    /**
     * With -1, every row is expanded, and because getRowCount grows as rows open, newly shown
     * children are expanded too. With a start row, end fixes the number of rows below it, so only
     * that row's subtree opens. For example, with 10 rows and start 3, end is 6; expanding row 3
     * with two children gives 12 rows and a bound of 6, so rows 4 and 5 open next.
     */
    void expandSpez(int startRow) {
        int end = 0;

        if (startRow != -1)
            end = this.tpKap.getRowCount() - (startRow + 1);
        else
            startRow = 0;

        while (startRow < this.tpKap.getRowCount() - end)
            this.tpKap.expandRow(startRow++);
    }

///////////////////////////// LISTENERS ///////////////////////////////////
    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        // Each command is tested in turn without else. The two checkbox-state updates further down
        // run after every event except Ok in open mode, which returns early.
        if (e.getActionCommand().equals("Cancel")) {
            dispose();
        }

        if (e.getActionCommand().equals("Ok")) {
            if (this.inputMode.equals("open")) {
                dispose();
                return;
            }
            // A null advice means a validation step has already shown its message; the dialog then
            // stays open so the user can correct the input.
            Advice advice = this.getAdviceWithValues();
            if (advice != null) {
                if (this.inputMode.equals("edit"))
                    this.updateAdvice(advice);
                if (this.inputMode.equals("new"))
                    this.insertAdvice(advice);
            }
        }

        if (e.getActionCommand().equals("reminder")) {
            // The second reminder item is matched by its text. While it is chosen the date range
            // is not used, so both pickers are disabled; any other choice enables them again,
            // except in open mode.
            if (getEWComboBoxReminderType().getSelectedItem() != null && getEWComboBoxReminderType().getSelectedItem().equals(this.res.getString(72788))) {
                getDatePickerDateFrom().setEnabled(false);
                getDatePickerDateTo().setEnabled(false);
            } else if (!this.inputMode.equals("open")) {
                getDatePickerDateFrom().setEnabled(true);
                getDatePickerDateTo().setEnabled(true);
            }
        }

        if (e.getActionCommand().equals("checkReminderType"))
            enableDisableComponent(getEWComboBoxReminderType());

        // These toggles flip the enabled state of their input on each click instead of reading the
        // checkbox's isSelected.
        if (e.getActionCommand().equals("checkErpGrp"))
            enableDisableComponent(getJComboBoxErpGrp());

        if (e.getActionCommand().equals("checkSnr"))
            enableDisableComponent(getJTextFieldSnr());

        // The station toggle reads the scroll pane's enabled state and sets both the pane and the
        // tree to the opposite state.
        if (e.getActionCommand().equals("checkStation"))
            if (getKapTreePicker().isEnabled()) {
                getKapTreePicker().setEnabled(false);
                this.tpKap.setEnabled(false);
            } else {
                getKapTreePicker().setEnabled(true);
                this.tpKap.setEnabled(true);
            }

        // When the load button is enabled and the checkbox is usable, the click counts as an
        // untick: the button is disabled and the shown part is cleared. Otherwise it counts as a
        // tick and the button is enabled. The stored part itself is dropped later by
        // setAdviceEvents, once its text is empty.
        if (e.getActionCommand().equals("checkPart")) {
            if (getJButtonLoadPart().isEnabled() && getJCheckBoxPart().isEnabled()) {
                getJButtonLoadPart().setEnabled(false);
                getJTextFieldPart().setText("");
            } else
                getJButtonLoadPart().setEnabled(true);
        }

        // Same toggle for the work order: the stored charge stays in place until setAdviceEvents
        // finds the text empty or the box unticked.
        if (e.getActionCommand().equals("checkWorkOrder")) {
            if (getJButtonLoadWorkOrder().isEnabled() && getJCheckBoxWorkOrder().isEnabled()) {
                getJButtonLoadWorkOrder().setEnabled(false);
                getJTextFieldWorkOrder().setText("");
            } else
                getJButtonLoadWorkOrder().setEnabled(true);
        }

        // A new part invalidates the workplan, so the workplan tick, button and text are reset
        // before the part dialog opens.
        if (e.getActionCommand().equals("loadPart")) {
            getJCheckBoxWorkplan().setSelected(false);
            getJButtonLoadWorkplan().setEnabled(false);
            getJTextFieldWorkplan().setText("");
            this.loadPart();
        }

        if (e.getActionCommand().equals("loadWorkOrder")) {
            this.loadWorkOrder();
        }

        if (e.getActionCommand().equals("checkWorkplan")) {
            if (getJButtonLoadWorkplan().isEnabled() && getJCheckBoxWorkplan().isEnabled()) {
                getJButtonLoadWorkplan().setEnabled(false);
                getJTextFieldWorkplan().setText("");
            } else
                getJButtonLoadWorkplan().setEnabled(true);
        }

        // Runs after the handlers above, so a change to the part, serial-number, station or
        // work-order checkbox immediately enables the workplan checkbox, or clears and disables
        // it.
        this.enableWorkplanCheckBox();

        // Loading a different workplan resets the workstep row first, because a workstep must
        // belong to the current workplan.
        if (e.getActionCommand().equals("loadWorkplan")) {
            getJCheckBoxWorkstep().setSelected(false);
            getJButtonLoadWorkstep().setEnabled(false);
            getJTextFieldWorkstep().setText("");
            this.loadWorkplan();
        }

        // Same toggle for the workstep row: an untick disables the load button and clears the
        // shown workstep.
        if (e.getActionCommand().equals("checkWorkstep")) {
            if (getJButtonLoadWorkstep().isEnabled() && getJCheckBoxWorkstep().isEnabled()) {
                getJButtonLoadWorkstep().setEnabled(false);
                getJTextFieldWorkstep().setText("");
            } else
                getJButtonLoadWorkstep().setEnabled(true);
        }

        if (e.getActionCommand().equals("loadWorkstep")) {
            this.loadWorkstep();
        }

        // Runs last, so the workstep checkbox reflects the workplan state that the handlers above
        // have just set.
        this.enableWorkstepCheckBox();
    }

    /**
     * Same effect as setEnabled(!c.isEnabled()).
     */
    private void enableDisableComponent(Component c) {
        if (c.isEnabled())
            c.setEnabled(false);
        else
            c.setEnabled(true);
    }

    /**
     * A workplan is allowed only for a part-only event: part ticked, and serial number, station
     * and work order unticked. Otherwise the workplan text, tick and load button are all cleared;
     * for example, ticking the station after loading a workplan wipes it.
     */
    private void enableWorkplanCheckBox() {
        if (getJCheckBoxPart().isSelected() && !getJCheckBoxSnr().isSelected() && !getJCheckBoxStation().isSelected() && !getJCheckBoxWorkOrder().isSelected())
            getJCheckBoxWorkplan().setEnabled(true);
        else {
            getJTextFieldWorkplan().setText("");
            getJCheckBoxWorkplan().setSelected(false);
            getJCheckBoxWorkplan().setEnabled(false);
            getJButtonLoadWorkplan().setEnabled(false);
        }
    }

    /**
     * Fill-time variant that also requires the advice to have a workplan id. When its test fails
     * it only unticks and disables the checkbox, leaving the text and button as fillFields set
     * them.
     */
    private void enableWorkplanCheckBox(Advice adviceToOpen) {
        if (adviceToOpen.getWdupId() != -1 && getJCheckBoxPart().isSelected() && !getJCheckBoxSnr().isSelected() && !getJCheckBoxStation().isSelected() && !getJCheckBoxWorkOrder().isSelected())
            getJCheckBoxWorkplan().setEnabled(true);
        else {
            getJCheckBoxWorkplan().setSelected(false);
            getJCheckBoxWorkplan().setEnabled(false);
        }
    }

    /**
     * A workstep also needs the workplan ticked. When the test fails, the workstep text, tick and
     * load button are cleared.
     */
    private void enableWorkstepCheckBox() {
        if (getJCheckBoxPart().isSelected() && getJCheckBoxWorkplan().isSelected() && !getJCheckBoxSnr().isSelected() && !getJCheckBoxStation().isSelected() && !getJCheckBoxWorkOrder().isSelected())
            getJCheckBoxWorkstep().setEnabled(true);
        else {
            getJTextFieldWorkstep().setText("");
            getJCheckBoxWorkstep().setSelected(false);
            getJCheckBoxWorkstep().setEnabled(false);
            getJButtonLoadWorkstep().setEnabled(false);
        }
    }

    /**
     * Fill-time variant that also requires a workstep position id on the advice. When its test
     * fails it leaves the shown workstep text in place.
     */
    private void enableWorkstepCheckBox(Advice adviceToOpen) {
        if (adviceToOpen.getWdupPosId() != -1 && getJCheckBoxPart().isSelected() && getJCheckBoxWorkplan().isSelected() && !getJCheckBoxSnr().isSelected() && !getJCheckBoxStation().isSelected() && !getJCheckBoxWorkOrder().isSelected())
            getJCheckBoxWorkstep().setEnabled(true);
        else {
            getJCheckBoxWorkstep().setSelected(false);
            getJCheckBoxWorkstep().setEnabled(false);
            getJButtonLoadWorkstep().setEnabled(false);
        }
    }

    /**
     * During edit filling, enables the ERP checkbox when the advice has a group; otherwise it
     * disables the combo and unticks and disables the checkbox.
     */
    private void enableErpCheckBox(Advice adviceToOpen) {
        if (adviceToOpen.getErpGrpId() != -1)
            getJCheckBoxErpGrp().setEnabled(true);
        else {
            getJComboBoxErpGrp().setEnabled(false);
            getJCheckBoxErpGrp().setSelected(false);
            getJCheckBoxErpGrp().setEnabled(false);
        }
    }

    /**
     * The group is a local variable, yet it lasts, because adding a button stores the group in
     * that button's model. Once one button is chosen, a ButtonGroup also keeps exactly one
     * selected.
     */
    private void groupRadioButtons() {
        ButtonGroup group = new ButtonGroup();
        group.add(getJRadioButtonAbweichung());
        group.add(getJRadioButtonAdvice());
        group.add(getJRadioButtonErstlos());
        group.add(getJRadioButtonReview());
    }

////////////////////// FILL DIALOG WITH VALUES /////////////////////
    private void loadPart() {
        // The four load methods only open the matching selection dialog; the results arrive
        // through the setSelected callbacks.
        this.getDialogWithAdis();
    }

    private void loadWorkstep() {
        this.getDialogWithWdupPos();
    }

    private void loadWorkplan() {
        this.getDialogWithWdupRef();
    }

    private void loadWorkOrder() {
        this.getDialogWithCharge();
    }

    /**
     * Item 0 is an empty string standing for no group, and entries with a negative ERP_GRP_ID are
     * left out. Without data only the empty item exists, so no valid ERP group can be chosen.
     */
    private void loadErpGrp() {
        AdmErpGrpRefData[] erpData = this.mainDialog.getServices().getErpGroups();
        getJComboBoxErpGrp().addItem("");
        if (erpData != null)
            for (int i = 0; i < erpData.length; i++) {
                if (erpData[i].ERP_GRP_ID >= 0)
                    getJComboBoxErpGrp().addItem(erpData[i]);
            }
        else
            LogHandler.debug("No ERP group information available!", new Object[0]);
    }

/////////////////// LIST SELECTION DIALOGS ////////////////////

    /**
     * call the AdviceMaterialSelectionDialog to load a Part
     */

    private void getDialogWithAdis() {
        // Passes this dialog so the selection dialog can report its choice through
        // setSelectedPart.
        AdviceMaterialSelectionDialog selDialog = new AdviceMaterialSelectionDialog(this.mainDialog, this, this.res);
        selDialog.setVisible(true);
    }

    /**
     * call the AdviceWorkplanSelectionDialog to load a Workplan
     */

    private void getDialogWithWdupRef() {
        // The workplan dialog receives the current part, so the workplans it offers relate to that
        // part.
        AdviceWorkplanSelectionDialog selDialog = new AdviceWorkplanSelectionDialog(this.mainDialog, this, this.res, this.adisForAdvice);
        selDialog.setVisible(true);
    }

    /**
     * call the AdviceWorkstepSelectionDialog to load a Workstep
     */

    private void getDialogWithWdupPos() {
        // The workstep dialog receives the current workplan and reports through
        // setSelectedWorkstep.
        AdviceWorkstepSelectionDialog selDialog = new AdviceWorkstepSelectionDialog(this.mainDialog, this, this.res, this.workplanForAdvice);
        selDialog.setVisible(true);
    }

    /**
     * call the AdviceWorkOrderSelectionDialog to load a WorkOrder
     */

    private void getDialogWithCharge() {
        // Reports through setSelectedWorkOrder.
        AdviceWorkOrderSelectionDialog selDialog = new AdviceWorkOrderSelectionDialog(this.mainDialog, this, this.res);
        selDialog.setVisible(true);
    }

/////////////// LIST SELECTION CALLBACK METHODS //////////////////
    public void setSelectedPart(List<Adis> selectedPart) {
        // Only the first list entry is used. A null or empty list, or a null first entry, clears
        // both the shown article and the stored part; the caret is moved to the start in every
        // case.
        LogHandler.debug("AdviceInputDialog.setSelectedPart()", new Object[0]);
        getJTextFieldPart().setText("");
        Adis adis = null;
        this.adisForAdvice = null;
        if (selectedPart != null && selectedPart.size() > 0) {
            adis = selectedPart.get(0);
            if (adis != null)
                getJTextFieldPart().setText(adis.getArtikel());
        }
        getJTextFieldPart().setCaretPosition(0); // display in jTextField left aligned
        this.adisForAdvice = adis;
    }

    /**
     * Same pattern for work orders: the external charge number is shown, and the charge is kept
     * for setAdviceEvents and checkAdviceEvents.
     */
    public void setSelectedWorkOrder(List<Charge> woList) {
        LogHandler.debug("AdviceInputDialog.setSelectedWorkOrder()", new Object[0]);
        getJTextFieldWorkOrder().setText("");
        Charge charge = null;
        this.chargeForAdvice = null;
        if (woList != null && woList.size() > 0) {
            charge = woList.get(0);
            if (charge != null)
                getJTextFieldWorkOrder().setText(charge.getChargeExt());
        }
        getJTextFieldWorkOrder().setCaretPosition(0); // display in jTextField left aligned
        this.chargeForAdvice = charge;
    }

    /**
     * Same pattern; the workplan is shown by its toString text and kept for setWorkplanId and the
     * workstep dialog.
     */
    public void setSelectedWorkplan(List<WdupRef> selectedWorkplan) {
        LogHandler.debug("AdviceInputDialog.setSelectedWorkplan()", new Object[0]);
        getJTextFieldWorkplan().setText("");
        WdupRef workplan = null;
        this.workplanForAdvice = null;
        if (selectedWorkplan != null && selectedWorkplan.size() > 0) {
            workplan = selectedWorkplan.get(0);
            if (workplan != null)
                getJTextFieldWorkplan().setText(workplan.toString());
        }
        getJTextFieldWorkplan().setCaretPosition(0); // display in jTextField left aligned
        this.workplanForAdvice = workplan;
    }

    /**
     * Same pattern; the workstep is shown as its number, a dash and its description.
     */
    public void setSelectedWorkstep(List<WdupPos> selectedWorkstep) {
        LogHandler.debug("AdviceInputDialog.setSelectedWorkstep()", new Object[0]);
        getJTextFieldWorkstep().setText("");
        WdupPos workstep = null;
        this.workstepForAdvice = null;
        if (selectedWorkstep != null && selectedWorkstep.size() > 0) {
            workstep = selectedWorkstep.get(0);
            if (workstep != null)
                getJTextFieldWorkstep().setText(workstep.getAsNr() + "-" + workstep.getAgBeschr());
        }
        getJTextFieldWorkstep().setCaretPosition(0); // display in jTextField left aligned
        this.workstepForAdvice = workstep;
    }

//////////////////////////// GET DIALOG VALUES /////////////////////////////////////

    /**
     * Gathers and validates dialog values and creates new Advice object with these values.
     *
     * @return Advice object or null
     */

    private Advice getAdviceWithValues() {
        // Builds the advice in a fixed order: type, name, reminder, text, event checks, event
        // values, dates, cross checks and active flag. The first step that fails shows its own
        // message and returns null.
        LogHandler.debug("AdviceInputDialog.getAdviceWithValues()", new Object[0]);

        Advice advice = new Advice();

        // In edit mode the stored advice is cloned and its event fields are reset, so only events
        // still ticked in the dialog end up on the saved copy. Fields that cleanClientAdvice does
        // not touch carry over from the original.
        if (this.inputMode.equals("edit")) {
            advice = cloneAdvice(this.editOpenAdvice);
            if (advice != null)
                advice = cleanClientAdvice(advice);
        }

        // Stores the current person id from MesContext as the advice's user.
        long userId = MesContext.instance().getPersId();
        advice.setUserId(userId);

        advice = getAdviceTypeValues(advice);
        if (advice == null)
            return null;

        if (getJTextFieldAdviceName().getText().length() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(72827), this.res.getString(72778), JOptionPane.ERROR_MESSAGE);
            return null;
        } else {
            advice.setAdviceName(getJTextFieldAdviceName().getText());
        }

        advice = getAdviceReminderType(advice);
        if (advice == null)
            return null;

        // Text made only of whitespace is rejected here, before any line is read.
        if (getJTextAreaAdviceText().getText().trim().length() > 0) {
            if (!getAdviceText(advice))
                return null;
        } else {
            JOptionPane.showMessageDialog(this, this.res.getString(72829), this.res.getString(72819), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        // checkBoxesForEvents only reports problems. setAdviceEvents then copies the chosen events
        // and nulls the stored selections of unticked events.
        if (!checkBoxesForEvents())
            return null;
        advice = setAdviceEvents(advice);

        if (getDatePickerDateFrom().getDate() != null && getDatePickerDateTo().getDate() != null) {
            if (!validateAndSetTime(advice))
                return null;
        } else {
            JOptionPane.showMessageDialog(this, this.res.getString(72836), this.res.getString(71339), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        // These checks read the stored part, charge, workplan and workstep. setAdviceEvents has
        // already cleared those for unticked events, so a leftover selection cannot make them
        // fail.
        if (!this.checkAdviceEvents()) {
            JOptionPane.showMessageDialog(this, this.res.getString(72804), this.res.getString(72837), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        if (!this.checkAdviceEventsforWorkplan()) {
            JOptionPane.showMessageDialog(this, this.res.getString(105585), this.res.getString(105587), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        if (!this.checkAdviceEventsforWorkstep()) {
            JOptionPane.showMessageDialog(this, this.res.getString(105586), this.res.getString(105588), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        if (getJCheckBoxActive().isSelected())
            advice.setActive(true);
        else
            advice.setActive(false);

        return advice;
    }

    /**
     * Gets values for AdviceType for jRadioButtons and sets them to advice.
     *
     * @param advice to manipulate
     * @return advice with values or null
     */

    private Advice getAdviceTypeValues(Advice advice) {

        LogHandler.debug("AdviceInputDialog.getAdviceTypeValues()", new Object[0]);

        // At least one type is required. The ButtonGroup keeps the choice to one, so exactly one
        // of the four setters below runs.
        if (!getJRadioButtonAbweichung().isSelected() && !getJRadioButtonAdvice().isSelected() && !getJRadioButtonErstlos().isSelected() && !getJRadioButtonReview().isSelected()) {
            JOptionPane.showMessageDialog(this, this.res.getString(72826), this.res.getString(72780), JOptionPane.ERROR_MESSAGE);
            return null;
        }

        if (getJRadioButtonAbweichung().isSelected())
            advice.setAdviceType(Advice.TYP_ABWEICHUNGSBERICHT);
        if (getJRadioButtonAdvice().isSelected())
            advice.setAdviceType(Advice.TYP_HINWEIS);
        if (getJRadioButtonErstlos().isSelected())
            advice.setAdviceType(Advice.TYP_ERSTLOS);
        if (getJRadioButtonReview().isSelected())
            advice.setAdviceType(Advice.TYP_MUSTER);

        return advice;
    }

    /**
     * Gets values for ReminderType for JComboBoxReminderType and sets them to advice.
     *
     * @param advice to manipulate
     * @return advice with values or null
     */
    private Advice getAdviceReminderType(Advice advice) {
        LogHandler.debug("AdviceInputDialog.getAdviceReminderType()", new Object[0]);
        // A null selection shows an error; otherwise indexes 0, 1 and 2 map to once, always and
        // always while valid.
        if (getEWComboBoxReminderType().getSelectedItem() != null) {
            if (getEWComboBoxReminderType().getSelectedIndex() == 0)
                advice.setReminderType(Advice.REMIND_ONCE);
            if (getEWComboBoxReminderType().getSelectedIndex() == 1)
                advice.setReminderType(Advice.REMIND_ALWAYS);
            if (getEWComboBoxReminderType().getSelectedIndex() == 2)
                advice.setReminderType(Advice.REMIND_ALWAYS_WHILE_VALID);
        } else {
            JOptionPane.showMessageDialog(this, this.res.getString(72828), this.res.getString(72781), JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return advice;
    }

    /**
     * Checks if any Element was selected for the Advice.
     *
     * @return true / false
     */
    private boolean checkBoxesForEvents() {
        LogHandler.debug("AdviceInputDialog.checkBoxesForEvents()", new Object[0]);

        // At least one of work order, part, serial number, station or ERP group must be ticked;
        // workplan and workstep do not count on their own, since they need a part. Each ticked
        // event then needs its value: non-empty serial text, a tree selection, a loaded work
        // order, part or workplan, and an ERP entry other than the blank item 0.
        if (!getJCheckBoxWorkOrder().isSelected() && !getJCheckBoxPart().isSelected() && !getJCheckBoxSnr().isSelected() && !getJCheckBoxStation().isSelected() && !getJCheckBoxErpGrp().isSelected()) {
            JOptionPane.showMessageDialog(this, this.res.getString(72830), this.res.getString(72831), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (getJCheckBoxSnr().isSelected() && getJTextFieldSnr().getText().length() <= 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(72832), this.res.getString(57334), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // getSelectionRows can return null or an empty array when nothing is selected, so both are
        // treated as no station.
        if (getJCheckBoxStation().isSelected() && (this.tpKap.getSelectionRows() == null || this.tpKap.getSelectionRows().length <= 0)) {
            JOptionPane.showMessageDialog(this, this.res.getString(72833), this.res.getString(57977), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (getJCheckBoxWorkOrder().isSelected() && getJTextFieldWorkOrder().getText().length() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(72834), this.res.getString(57355), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (getJCheckBoxPart().isSelected() && getJTextFieldPart().getText().length() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(72835), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (getJCheckBoxWorkplan().isSelected() && getJTextFieldWorkplan().getText().length() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(105432), this.res.getString(57430), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if ((getJCheckBoxWorkstep().isSelected() || getJCheckBoxWorkstep().isEnabled()) && getJTextFieldWorkstep().getText().length() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(105433), this.res.getString(56776), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (getJCheckBoxErpGrp().isSelected() && getJComboBoxErpGrp().getSelectedIndex() == 0) {
            JOptionPane.showMessageDialog(this, this.res.getString(72881), this.res.getString(56580), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    /**
     * Sets values for selected events to the advice.
     *
     * @param advice
     * @return advice with the event values
     */

    private Advice setAdviceEvents(Advice advice) {
        // Copies each ticked event into the advice and clears the stored selection of each
        // unticked one. The werk id is set by the work order, overwritten by the part, and filled
        // from the station path or the ERP group only while still unset. For example, a work order
        // in werk 1 plus a part in werk 2 saves werk 2.
        LogHandler.debug("AdviceInputDialog.setAdviceEvents()", new Object[0]);
        if (getJCheckBoxWorkOrder().isSelected()) {
            if (getJTextFieldWorkOrder().getText() != null && getJTextFieldWorkOrder().getText().length() > 0) {
                advice.setChargeNr(this.chargeForAdvice.getChargeNr());
                advice.setWerkId(this.chargeForAdvice.getWerkId());
            } else
                this.chargeForAdvice = null;
        } else
            this.chargeForAdvice = null;

        if (getJCheckBoxPart().isSelected()) {
            if (getJTextFieldPart().getText() != null && getJTextFieldPart().getText().length() > 0)
                setPartObjectId(advice);
            else
                this.adisForAdvice = null;
        } else
            this.adisForAdvice = null;

        // A workplan is taken only together with a ticked, loaded part. The workstep is set first,
        // or dropped when unticked or empty, so setWorkplanId sees the final workstep.
        if (getJCheckBoxWorkplan().isSelected() && getJCheckBoxPart().isSelected()) {
            if ((getJTextFieldWorkplan().getText() != null && getJTextFieldWorkplan().getText().length() > 0) && (getJTextFieldPart().getText() != null && getJTextFieldPart().getText().length() > 0)) {
                if (getJCheckBoxWorkstep().isSelected() && getJTextFieldWorkstep().getText() != null && getJTextFieldWorkstep().getText().length() > 0)
                    setWorkstepId(advice);
                else
                    this.workstepForAdvice = null;
                setWorkplanId(advice);
            } else
                this.workplanForAdvice = null;
        } else
            this.workplanForAdvice = null;

        if (getJCheckBoxStation().isSelected() && this.tpKap.getSelectionRows() != null && this.tpKap.getSelectionRows().length >= 0) {
            // kapTreeActions copies the selected tree node into the advice. If that leaves the
            // werk id at -1, the werk is taken from the selected path instead.
            Object cap = this.kapTreeActions.getKapTreeStation();
            this.kapTreeActions.setAdviceStation(cap, advice);
            if (advice.getWerkId() == -1) {
                Werk werk = this.kapTreeActions.getWerkForPath(this.tpKap.getSelectionPath());
                advice.setWerkId(werk.werkId);
            }
        }

        // The serial number is stored as typed.
        if (getJCheckBoxSnr().isSelected() && getJTextFieldSnr().getText() != null && getJTextFieldSnr().getText().length() > 0)
            advice.setSnrExt(getJTextFieldSnr().getText());

        // Index 0 is the blank entry, and an ERP id of -1 is skipped. The cast below holds because
        // loadErpGrp adds only AdmErpGrpRefData entries after the blank item.
        if (getJCheckBoxErpGrp().isSelected() && getJComboBoxErpGrp().getSelectedIndex() > 0 && getJComboBoxErpGrp().getErpId() != -1) {
            advice.setErpGrpId(getJComboBoxErpGrp().getErpId());
            if (advice.getWerkId() < 0) {
                AdmErpGrpRefData admErpGrpRefData = (AdmErpGrpRefData) getJComboBoxErpGrp().getSelectedItem();
                advice.setWerkId(admErpGrpRefData.werkId);
            }
        }
        return advice;
    }

    /**
     * returns an advice with no client fields filled or with undefined values
     *
     * @param advice to clean
     * @return clean Advice
     */
    private Advice cleanClientAdvice(Advice advice) {
        // Resets every event field to an empty string or -1. The rest of the dialog reads those
        // values as unset, for example the getWerkId() == -1 test in setAdviceEvents.
        LogHandler.debug("AdviceInputDialog.cleanClientAdvice()", new Object[0]);

        advice.setChargeBez("");
        advice.setChargeNr(-1);
        advice.setArtBez("");
        advice.setObjectId(-1);
        advice.setKapBez("");
        advice.setKapId(-1);
        advice.setLineBez("");
        advice.setLineId(-1);
        advice.setMaGrpBez("");
        advice.setMaGrpId(-1);
        advice.setWerkBez("");
        advice.setWerkId(-1);
        advice.setSnrExt("");
        advice.setSnrId(-1);
        advice.setErpGrpBez("");
        advice.setErpGrpNr("");
        advice.setErpGrpId(-1);
        advice.setWorkplan("");
        advice.setWorkplanAlternative("");
        advice.setWorkplanVersion(-1);
        advice.setWorkstepNr(-1);
        advice.setWdupId(-1);
        advice.setWdupPosId(-1);

        return advice;
    }

    /**
     * This returns a clone of the given advice.
     *
     * @param advice
     * @return clone of the advice or null
     */

    private Advice cloneAdvice(Advice advice) {

        // A new Advice is filled from the given one by its clone method. On
        // CloneNotSupportedException an error message is shown and null is returned.
        Advice adviceClone = new Advice();
        try {
            adviceClone.clone(advice);
        } catch (CloneNotSupportedException e) {
            JOptionPane.showMessageDialog(this, this.res.getString(72824), this.res.getString(72825), JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
            return null;
        }
        return adviceClone;

    }

    /**
     * This gets the MDA revisions for an advice object via its MDARootKeyInfo
     *
     * @param advice
     * @return list of MDA revisions
     */
    private List<MDARevision> getMDAInfo(Advice advice) {
        LogHandler.debug("AdviceInputDialog.getMDAInfo()", new Object[0]);

        // Makes two service calls: first the root key info for the advice, then the revisions
        // found for that key.
        MDARootKeyInfo rootKeyInfo = this.mainDialog.getServices().getMDARootKeyInfoForAdvice(advice);
        return this.mainDialog.getServices().findMDARevisionByRootKeyInfo(rootKeyInfo);
    }

    /**
     * Gets Date values from the dates pickers and sets them to advice.
     *
     * @param advice to manipulate
     * @return true / false
     */
    private boolean validateAndSetTime(Advice advice) {
        LogHandler.debug("AdviceInputDialog.validateAndSetTime()", new Object[0]);
        Date fromDate = getDatePickerDateFrom().getDate();
        Date toDate = getDatePickerDateTo().getDate();
        // The selected item is non-null here, because getAdviceReminderType has already rejected a
        // null selection.
        if (!getEWComboBoxReminderType().getSelectedItem().equals(this.res.getString(72788))) {
            // For a dated reminder, the from date must not be after the to date, and the to date
            // must not be in the past. Equal dates pass, so from and to both at noon tomorrow is
            // valid, while a to date one minute ago is not.
            if (fromDate.getTime() > toDate.getTime()) {
                JOptionPane.showMessageDialog(this, this.res.getString(72838), this.res.getString(71339), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (toDate.getTime() < System.currentTimeMillis()) {
                JOptionPane.showMessageDialog(this, this.res.getString(72839), this.res.getString(71339), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            advice.setValidFrom(getDatePickerDateFrom().getDate());
            advice.setValidTo(getDatePickerDateTo().getDate());
        } else {
            // For the always reminder the pickers are ignored, and the range runs from Datum's
            // first date to its last date.
            advice.setValidFrom(Datum.getFirstDate());
            advice.setValidTo(Datum.getLastDate());
        }
        return true;
    }

    /**
     * Sets the objectId of the advice to the objectId of Part which was loaded before.
     *
     * @param advice
     */
    private void setPartObjectId(Advice advice) {
        LogHandler.debug("AdviceInputDialog.setPartObjectId()", new Object[0]);
        // Copies the object id, description, article and werk id from the loaded part. A negative
        // object id, or no loaded part, brings up an error message.
        if (this.adisForAdvice != null) {
            advice.setObjectId(this.adisForAdvice.getObjectId());
            advice.setArtBez(this.adisForAdvice.getArtBez());
            advice.setArtikel(this.adisForAdvice.getArtikel());
            advice.setWerkId(this.adisForAdvice.getWerkId());
            if (advice.getObjectId() < 0)
                JOptionPane.showMessageDialog(this, this.res.getString(72840), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
        } else
            JOptionPane.showMessageDialog(this, this.res.getString(72841), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Sets the workplanId of the advice to the workplanId of Workplan which was loaded before.
     *
     * @param advice
     */
    private void setWorkplanId(Advice advice) {
        LogHandler.debug("AdviceInputDialog.setWorkplanId()", new Object[0]);
        // Workplan fields are written only when part, workplan and workstep are all loaded. The
        // workplan text joins the article, alternative and version with " | ", for example A100 |
        // 1 | 2.
        if (this.adisForAdvice != null && this.workplanForAdvice != null) {
            if (this.workstepForAdvice != null) {
                advice.setWdupId(this.workplanForAdvice.getWdupId());
                advice.setWorkplanAlternative(this.workplanForAdvice.getApAlternative());
                advice.setWorkplanVersion(this.workplanForAdvice.getWdupVers());
                advice.setWorkplan(this.workplanForAdvice.getArtikel() + " | " + this.workplanForAdvice.getApAlternative() + " | " + this.workplanForAdvice.getWdupVers());
                if (advice.getWdupId() < 0)
                    JOptionPane.showMessageDialog(this, this.res.getString(105430), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
            } else
                JOptionPane.showMessageDialog(this, this.res.getString(105433), this.res.getString(56776), JOptionPane.ERROR_MESSAGE);
        } else
            JOptionPane.showMessageDialog(this, this.res.getString(105432), this.res.getString(57430), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Sets the workstepId of the advice to the workstepId of Workstep which was loaded before.
     *
     * @param advice
     */
    private void setWorkstepId(Advice advice) {
        LogHandler.debug("AdviceInputDialog.setWorkplanId()", new Object[0]);
        // Copies the workstep's position id and step number, and shows an error when no workstep
        // is loaded or its id is negative.
        if (this.workstepForAdvice != null) {
            advice.setWdupPosId(this.workstepForAdvice.getId());
            advice.setWorkstepNr(this.workstepForAdvice.getAsNr());
            if (advice.getWdupPosId() < 0)
                JOptionPane.showMessageDialog(this, this.res.getString(105431), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
        } else
            JOptionPane.showMessageDialog(this, this.res.getString(105433), this.res.getString(70070), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Retrieves the advice text from the text area. Each line becomes an own String.
     *
     * @param advice advice to manipulate
     * @return true / false
     */
    private boolean getAdviceText(Advice advice) {
        LogHandler.debug("AdviceInputDialog.getAdviceText()", new Object[0]);
        // The line count includes the empty line after a final newline; the blank-line filter
        // below drops that line.
        int lines = getJTextAreaAdviceText().getLineCount();

        List<String> adviceTextList = new ArrayList<String>();

        try {
            if (!this.checkTextLength()) {
                return false;
            }
            // Each line is cut out by its offsets, its newline is removed and blank lines are
            // skipped. For a text of a, an empty line and b, each ending in a newline, the stored
            // array is a and b.
            for (int i = 0; i < lines; i++) {
                int lineStart = getJTextAreaAdviceText().getLineStartOffset(i);
                int lineEnd = getJTextAreaAdviceText().getLineEndOffset(i);
                String aText = getJTextAreaAdviceText().getText(lineStart, lineEnd - lineStart);
                if (aText.endsWith("\n"))
                    aText = aText.substring(0, aText.lastIndexOf("\n"));
                if (aText != null && aText.trim().length() > 0)
                    adviceTextList.add(aText);
            }
            // If every line was blank, the text counts as missing.
            if (adviceTextList.size() > 0) {
                String[] adviceText = new String[adviceTextList.size()];
                adviceText = adviceTextList.toArray(adviceText);
                advice.setTxt(adviceText); // set text to advice
            } else {
                JOptionPane.showMessageDialog(this, this.res.getString(72829), this.res.getString(72819), JOptionPane.ERROR_MESSAGE);
                return false;
            }

        } catch (BadLocationException e) {
            LogHandler.error("Error while processing advice text", e, new Object[0]);
            JOptionPane.showMessageDialog(this, this.res.getString(72842), this.res.getString(72819), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Checks each line of jTextAreaAdviceText against the maximum length of the text column.
     * If a line is too long a popup appears.
     *
     * @return true/false
     */
    private boolean checkTextLength() {
        // This repeats the typing check for text that reached the area without keystrokes, such as
        // pasted text. A line may hold at most maxChars characters.
        boolean check = true;
        // Reads the limit straight from the column constant.
        final int maxChars = GloAdviceTxtDO.COLUMN.TXT_TEXT.getMaxLength();

        String text = this.jTextAreaAdviceText.getText();
        // Splitting on newline drops trailing empty strings, which are within the limit in any
        // case.
        String[] lines = text.split("\\n");
        for (int i = 0; i < lines.length; i++) {
            // Only lines longer than the limit fail, so a line of exactly maxChars is accepted,
            // matching the typing check.
            if (lines[i].length() > maxChars) {
                JOptionPane.showMessageDialog(null, this.res.getString(77833), this.res.getString(77833), JOptionPane.ERROR_MESSAGE);
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Appends string[] text to advice field jTextAreaAdviceText.
     *
     * @param text lines to add
     */
    private void addAdviceText(String[] text) {
        LogHandler.debug("AdviceInputDialog.addAdviceText()", new Object[0]);
        if (text != null && text.length > 0)
            for (int i = 0; i < text.length; i++) {
                String s = text[i];
                // Each line gets a trailing newline, so the area ends with one. When saving again,
                // getAdviceText drops the resulting empty last line.
                getJTextAreaAdviceText().append(s + "\n");
            }
    }

    /**
     * checks the selected Adis values with selected charge values for Advice.
     * Adis.objectId must be the same as Charge.objectId
     *
     * @return true / false
     */

    private boolean checkAdviceEvents() {
        LogHandler.debug("AdviceInputDialog.checkAdviceEvents()", new Object[0]);
        LogHandler.debug("Check if Adis has the same objectId as Charge...", new Object[0]);
        boolean check = false;
        // The services compare part and work order only when both are chosen; any other
        // combination passes.
        if (this.adisForAdvice != null && this.chargeForAdvice != null)
            check = this.mainDialog.getServices().checkAdisWithCharge(this.adisForAdvice, this.chargeForAdvice);
        else
            check = true;
        return check;
    }

    /**
     * checks the selected Adis values with selected workplan values for Advice.
     * Adis.objectId must be the same as WdupRef.objectId
     *
     * @return true / false
     */

    private boolean checkAdviceEventsforWorkplan() {
        LogHandler.debug("AdviceInputDialog.checkAdviceEventsforWorkplan()", new Object[0]);
        LogHandler.debug("Check if Adis has the same objectId as WdupRef...", new Object[0]);
        boolean check = false;
        // Part and workplan are compared by the services only when both are chosen.
        if (this.adisForAdvice != null && this.workplanForAdvice != null)
            check = this.mainDialog.getServices().checkAdisWithWorkplan(this.adisForAdvice, this.workplanForAdvice);
        else
            check = true;
        return check;
    }

    /**
     * checks the selected workplan values with selected workstep values for Advice.
     * WdupRef.wdupId must be the same as WdupPos.wdupId
     *
     * @return true / false
     */

    private boolean checkAdviceEventsforWorkstep() {
        LogHandler.debug("AdviceInputDialog.checkAdviceEventsforWorkstep()", new Object[0]);
        LogHandler.debug("Check if WdupRef has the same wdupId as WdupPos...", new Object[0]);
        boolean check = false;
        // Workplan and workstep are compared by the services only when part, workplan and workstep
        // are all chosen.
        if (this.adisForAdvice != null && this.workplanForAdvice != null && this.workstepForAdvice != null)
            check = this.mainDialog.getServices().checkWorkplanWithWorkstep(this.workplanForAdvice, this.workstepForAdvice);
        else
            check = true;
        return check;
    }

///////////////////// INSERT OR UPDATE ADVICE ///////////////////

    private void insertAdvice(Advice advice) {
        LogHandler.debug("AdviceInputDialog.insertAdvice()", new Object[0]);
        // The services insert a list, so the single advice is wrapped in one. A non-empty result
        // is added to the main table and closes the dialog.
        List<Advice> capListOne = new ArrayList<Advice>();
        capListOne.add(advice);
        List<Advice> adviceList = null;
        adviceList = this.mainDialog.getServices().insertAdvice(capListOne);
        // A null or empty result is only logged, and the dialog stays open.
        if (adviceList != null && adviceList.size() > 0) {
            this.mainDialog.addAdviceListToTable(adviceList);
            dispose();
        } else
            LogHandler.error("Insert of Advice " + advice.getAdviceName() + " failed!", new Object[0]);
    }

    private void updateAdvice(Advice advice) {
        LogHandler.debug("AdviceInputDialog.updateAdvice()", new Object[0]);
        // The validated advice is cloned again and given the id of the edited advice before the
        // update is sent.
        Advice updatedAdvice = new Advice();
        updatedAdvice = cloneAdvice(advice);
        if (updatedAdvice != null) {
            updatedAdvice.setAdviceId(this.editOpenAdvice.getAdviceId());
            updatedAdvice = this.mainDialog.getServices().updateAdvice(updatedAdvice);

            // A null result means the update did not happen; the message names the advice and the
            // dialog stays open.
            if (updatedAdvice == null) {
                JOptionPane.showMessageDialog(this, this.res.getMessage(72864, new Object[]{advice.getAdviceName()}), this.res.getString(56932), JOptionPane.ERROR_MESSAGE);
                return;
            }
            this.mainDialog.updateAdviceInTable(updatedAdvice);
            dispose();
        }
    }
}
