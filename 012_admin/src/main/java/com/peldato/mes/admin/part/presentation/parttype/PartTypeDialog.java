/*
 * Modal dialog that creates or edits one GloAdisTypDO. The constructor only stores its arguments;
 * initialize must be called before showing, to build the form and fill it from the given part
 * type, or to tick Active by default when there is none. Save copies the field values into the
 * part type (creating one if needed) and calls AdminService create or update according to the
 * mode, then closes. Cancel or a service failure leaves the result null for callers reading
 * getPartType after the dialog closes.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.swing.JComponent;

public class PartTypeDialog extends GuiDialog {

    private static final long serialVersionUID = 4713024166991445768L;
    private Container parentContainer;
    private GuiTextField txtPartTypeName;
    private GuiTextField txtPartTypeDescription;
    private GuiCheckBox chkPartTypeActive;

    private GloAdisTypDO partType;
    /**
     * Decides the title, whether the name field can be edited, and whether Save creates or
     * updates. Any mode other than CREATE and EDIT saves nothing but still closes the dialog.
     */
    private GuiValueDialog.DisplayMode mode;

    /*
     ************************************************************************************************************
     * Constructors
     ************************************************************************************************************
     */

    public PartTypeDialog(final Container aParentContainer, final GloAdisTypDO aPartType, final GuiValueDialog.DisplayMode aMode) {
        super(aParentContainer);
        LogHandler.debug("Constructing PartTypeDialog.");
        this.parentContainer = aParentContainer;
        this.partType = aPartType;
        this.mode = aMode;
    }

    /*
     ************************************************************************************************************
     * Methods Main
     ************************************************************************************************************
     */

    public static void main(final String[] args) {
        // Standalone launch in CREATE mode with no part type, parented on the application frame.
        PartTypeDialog dialog = new PartTypeDialog(MesContext.instance().getFrame(), null, GuiValueDialog.DisplayMode.CREATE);
        dialog.initialize();
        dialog.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    /*
     ************************************************************************************************************
     * Methods Implementation
     ************************************************************************************************************
     */

    public void initialize() {
        // CREATE gets one title. Every other mode gets the other.
        ResourceString title = this.mode == GuiValueDialog.DisplayMode.CREATE ? new ResourceString(99888) : new ResourceString(99889);
        this.setTitleTitle(title);
        this.setSize(new Dimension(850, 200));
        this.setModal(true);
        // Building the panel creates the text fields and the checkbox, so this must come before
        // the field setup below.
        this.add(buildInputPanel());
        this.buildButtonPanel();
        // New part types default to active.
        if (Objects.isNull(this.partType)) {
            this.chkPartTypeActive.setSelected(true);
        } else {
            txtPartTypeName.setText(partType.getTypNr());
            txtPartTypeDescription.setText(partType.getTypBez());
            this.chkPartTypeActive.setSelected(this.partType.isActive());
        }
    }

    private Component buildInputPanel() {
        ColumnSpec[] columnSpecs = getColumnSpecs();
        RowSpec[] rowSpecs = {RowSpec.decode("fill:pref")};
        GuiFormPanel inputPanel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
        // The single row of the outer layout holds the part type panel, spanning all six columns.
        inputPanel.add(buildPartTypePanel(), new GuiFormPanel().xyw(0, 0, columnSpecs.length));
        return inputPanel;
    }

    private Component buildPartTypePanel() {
        ColumnSpec[] columnSpecs = getColumnSpecs();
        // Labels go in row 0 and their components in row 1, because addComponentWithLabel places
        // each component one row below its label.
        RowSpec[] rowSpecs = {RowSpec.decode("pref"), RowSpec.decode("pref")};
        GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
        int row = 0;
        int column = 0;
        // Layout trace: the name starts at column 0 and spans 3 (120+20+20 dlu). The description
        // then sits at column 3 (200 dlu) and the checkbox at column 4 (200 dlu). The last column
        // takes the spare width.
        int span = 3;
        txtPartTypeName = new GuiTextField(GloAdisTypDO.COLUMN.TYP_NR);
        txtPartTypeName.setMandatory(true);

        // The name can only be edited while creating. Edit and other modes show it read-only.
        if (this.mode != GuiValueDialog.DisplayMode.CREATE) {
            txtPartTypeName.setEnabled(false);
        }
        addComponentWithLabel(panel, new GuiLabel(58672), txtPartTypeName, column, row, span);

        column += span;
        span = 1;
        txtPartTypeDescription = new GuiTextField(GloAdisTypDO.COLUMN.TYP_BEZ);
        txtPartTypeDescription.setMandatory(true);
        addComponentWithLabel(panel, new GuiLabel(97757), txtPartTypeDescription, column, row, span);

        column += span;
        span = 1;
        this.chkPartTypeActive = new GuiCheckBox(56986);
        // The checkbox has no separate label. Its own text is its caption, and it is placed in row
        // 1 only.
        addComponentWithLabel(panel, null, chkPartTypeActive, column, row, span);

        return panel;
    }

    private void buildButtonPanel() {
        this.addButton(GuiButton.CANCEL_ACTION_ID);
        this.addCreateButton(GuiButton.SAVE_ACTION_ID);
    }

    @Override
    public void doAction(final GuiAction action) {
        LogHandler.debug(getClassName() + ".doAction(): Do action was called " + action.getActionId());
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            // Clearing the part type lets the caller tell a cancel apart from a save.
            partType = null;
            dispose();
        }
        if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
            doSaveAction();
        }
    }

    private void doSaveAction() {
        Optional<GloAdisTypDO> newPartType = updatePartTypeDOData();
        if (!newPartType.isPresent()) {
            // A field validation failure returns before dispose, so the dialog stays open for
            // correction.
            return;
        }

        if (mode == GuiValueDialog.DisplayMode.CREATE) {
            doCreateAction(newPartType);
        } else if (mode == GuiValueDialog.DisplayMode.EDIT) {
            doUpdateAction(newPartType);
        }
        // Runs even when the service call failed. In that case partType is already null.
        dispose();
    }

    private void doCreateAction(Optional<GloAdisTypDO> newPartType) {
        List<String> errorMessages = new ArrayList<String>();
        try {
            this.partType = getAdminService().createPartType(getSessionContext(), newPartType.get(), getSessionContext().getPersId());
        } catch (ItacMesException | LookupException exception) {
            String warnMsg = getClassName() + ".doCreateAction(): An error occurred persisting the part type {0}.";
            this.partType = null;
            // Exceptions carrying this one resource id are shown as a warning dialog with the
            // innermost cause's localized message. All other exceptions go to the general MES
            // handler as server errors.
            if (exception instanceof ItacMesException && ((ItacMesException) exception).getResourceId() == 103481) {
                LogHandler.warn(warnMsg, newPartType.get().getTypNr());
                Throwable throwable = GuiExceptionHandler.getInnerThrowable(exception);
                String message = throwable.getLocalizedMessage();
                errorMessages.add(message);
                if (!errorMessages.isEmpty()) {
                    GuiExceptionHandler.showWarningDialog(this, errorMessages, ResourcePool.getInstance().getString(80799));
                }
            } else {
                LogHandler.warn(warnMsg, newPartType.get().getTypNr(), exception);
                MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
            }
        }
    }

    private void doUpdateAction(Optional<GloAdisTypDO> newPartType) {
        try {
            // Update takes the person id from MesContext, plus an empty string argument. The
            // returned object replaces the dialog's part type.
            this.partType = getAdminService().updatePartType(getSessionContext(), newPartType.get(), MesContext.instance().getPersId(), "");
        } catch (ItacMesException | LookupException | FieldVerifierException exception) {
            // partType is still the object filled from the fields, so the log shows the entered
            // type number before it is cleared.
            LogHandler.warn(getClassName() + ".doSaveAction(): An error occurred persisting the part type {0}.", this.partType.getTypNr(), exception);
            this.partType = null;
            MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }

    private ColumnSpec[] getColumnSpecs() {
        return new ColumnSpec[]{ColumnSpec.decode("fill:120dlu"),
                ColumnSpec.decode("fill:20dlu"),
                ColumnSpec.decode("fill:20dlu"),
                ColumnSpec.decode("fill:200dlu"),
                ColumnSpec.decode("fill:200dlu"),
                ColumnSpec.decode("fill:pref:grow"),};
    }

    /**
     * Mutates the existing part type in place, or a new one in CREATE mode. A verifier exception
     * from any getValue skips the remaining setters, so the object can keep the values set so far.
     */
    private Optional<GloAdisTypDO> updatePartTypeDOData() {
        try {
            if (Objects.isNull(this.partType)) {
                this.partType = new GloAdisTypDO();
            }
            this.partType.setTypNr(this.txtPartTypeName.getValue());
            this.partType.setTypBez(this.txtPartTypeDescription.getValue());
            this.partType.setActive(this.chkPartTypeActive.getValue());
            return Optional.ofNullable(this.partType);
        } catch (FieldFormatMandatoryException ffmex) {
            GuiOptionPane.showInfoDialog(this, 73100);
            return Optional.empty();
        } catch (FieldFormatLengthException ffle) {
            GuiOptionPane.showInfoDialog(null, 73152);
            return Optional.empty();
        } catch (IllegalArgumentException iae) {
            // The exception message must be a numeric resource id. Otherwise Integer.parseInt
            // throws NumberFormatException out of this method.
            GuiOptionPane.showInfoDialog(this, Integer.parseInt(iae.getMessage()));
            return Optional.empty();
        }
    }

    private void addComponentWithLabel(final JComponent container,
                                       final JComponent label,
                                       final JComponent component,
                                       final int column,
                                       final int row,
                                       int span) {
        if (label != null) {
            container.add(label, new GuiFormPanel().xyw(column, row, span));
        }
        // The component takes the same columns and span as its label, one row lower.
        container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
    }

    private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
        // finishLayout is called after all columns and rows are added.
        return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
    }

    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * The dialog's result: the saved part type, or null after Cancel or a service error.
     */
    public GloAdisTypDO getPartType() {
        return this.partType;
    }

}
