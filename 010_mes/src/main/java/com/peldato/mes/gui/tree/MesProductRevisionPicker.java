/*
 * Text field with a drop-down button for choosing a product revision by product number. A document
 * listener keeps the picker disabled while the text is empty or contains a wildcard past its first
 * character. getPickerPopup notifies change listeners, asks BomService for revisions of that
 * number within the validity window, and fills a tree model. It shows that tree in a modal dialog
 * and, on OK, writes the chosen revision's product number back into the field, then clears the
 * model. When the server returns nothing, a separate no-data dialog is queued instead.
 */
package com.peldato.mes.gui.tree;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPickerComponent;
import com.peldato.gui.layout.GuiPickerPopup;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.admin.domain.BomService;
import com.peldato.mes.core.masterdata.domain.ProductRevision;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.treemodel.MesProductRevisionPickerTreeModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.collection.PagingList;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Insets;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MesProductRevisionPicker extends GuiPickerComponent<GuiTextField> implements DocumentListener {

    private static final long                    serialVersionUID = 5236151295432287308L;

    private GuiDialog                            productRevisionDialog;
    private MesProductRevisionPickerTreeModel    treeModel;
    private GuiTree                              tree;

    /**
     * Milliseconds passed to new Date. Left at -1, each becomes a moment one millisecond before
     * the epoch.
     */
    private long                                 _validFrom = -1;
    private long                                 _validTo = -1;

    private List<ChangeListener>                 changeListeners;

    public MesProductRevisionPicker() {
        super(new GuiTextField(), new GuiButton(new GuiActionId(0, 76232)));
        super.dropDownButton.setMargin(new Insets(0, 0, 0, 0));
        init();
    }

    public void setValidFrom(long validFrom) {
        this._validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this._validTo = validTo;
    }

    private void init() {
        // One dialog and one tree model are created here and reused for every lookup.
        this.productRevisionDialog = new GuiDialog();

        this.setName("MesProductRevisionPicker");
        super.getPickerField().setName("MesProductRevisionPicker.txtField");
        super.dropDownButton.setName("MesProductRevisionPicker.ddButton");

        this.treeModel = new MesProductRevisionPickerTreeModel();
        this.tree = new GuiTree();
        this.tree.getWrappedComponent().setModel(this.treeModel);

        this.productRevisionDialog.add(new JScrollPane(this.tree), BorderLayout.CENTER);
        productRevisionDialog.setModal(true);
        productRevisionDialog.addButton(GuiButton.OK_ACTION_ID);
        productRevisionDialog.addButton(GuiButton.CLOSE_ACTION_ID);
        productRevisionDialog.setButtonPanelVisible(true);
        // Every text change runs checkText, and the picker starts disabled to match the empty
        // field.
        super.getPickerField().getWrappedComponent().getDocument().addDocumentListener(this);
        super.setEditable(false);
    }

    /**
     * Only the first '*' and first '?' are checked, and only an index above zero disables the
     * picker. Example: "AB*" gives index 2, so it is disabled; "*AB" gives 0, so it stays enabled.
     */
    private void checkText() {
        if (super.getPickerField().getText() == null || super.getPickerField().getText().length() == 0) {
            super.setEditable(false);
        } else {
            if (super.getPickerField().getText().indexOf('*') > 0 || super.getPickerField().getText().indexOf('?') > 0) {
                super.setEditable(false);
            } else {
                super.setEditable(true);
            }
        }
    }

    public GuiPickerPopup getPickerPopup() {
        // Nothing is looked up for an empty field.
        if (super.getPickerField().getText() == null || super.getPickerField().getText().length() == 0) {
            return null;
        }

        // Listeners are told before the server call, so they can update the validity dates through
        // the setters first.
        if (this.changeListeners != null) {
            ChangeEvent changeEvent = new ChangeEvent(this);
            for (ChangeListener changeListener : this.changeListeners) {
                changeListener.stateChanged(changeEvent);
            }
        }

        PagingList<ProductRevision> serverResult = null;
        try {
            serverResult = this.bomService().getProductRevisionForProductNumber(
                    MesContext.instance().getSessionContext(),
                    super.getPickerField().getText(),
                    MesContext.instance().getWerkId(),
                    new Date(this._validFrom),
                    new Date(this._validTo));
        } catch (Throwable th) {
            // After an error serverResult stays null, so the no-data dialog below is also shown.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if (serverResult != null) {
            // When the server reports more results than it returned, an error is reported. One
            // extra revision with id 0 and label "...." is then appended after the returned ones.
            if (serverResult.hasMore()) {
                MesExceptionHandler.processThrowable(new ItacMesException(Module.BOM, 20590307), ExceptionSource.SERVER);
                serverResult.getList().add(new ProductRevision(0L, "....", "", 0L, ""));
            }
            Iterator<ProductRevision> itrRes = serverResult.getList().iterator();
            while (itrRes.hasNext()) {
                ProductRevision productRevision = itrRes.next();
                this.treeModel.addProductRevision(productRevision);
            }
            // The tree is reloaded after all adds, so the dialog opens with the full list.
            this.treeModel.reload();

            // Blocks here until the modal dialog closes; its exit action decides whether the field
            // changes.
            this.productRevisionDialog.setVisible(true);
            if (this.productRevisionDialog.getExitValue().getActionId().equals(GuiButton.OK_ACTION_ID)) {
                ProductRevision productRevision = (ProductRevision) this.tree.getSelectedValue();
                if (productRevision != null) {
                    super.getPickerField().setText(productRevision.getPruductNumber());
                }
            }
            // Cleared after every lookup, whatever button was used, so the next lookup starts from
            // an empty model.
            this.treeModel.clear();
        } else {
            final GuiDialog noDataFound = new GuiDialog(MesContext.instance().getFrame());
            noDataFound.setTitleTitle(64309);
            noDataFound.setTitleText(64396);
            noDataFound.setModal(true);
            noDataFound.addButton(GuiButton.CLOSE_ACTION_ID);
            noDataFound.setButtonPanelVisible(true);
            noDataFound.pack();
            noDataFound.setModal(true);
            // Queued on the event thread, so the modal dialog opens after the current event has
            // finished.
            EventQueue.invokeLater(new Thread() {
                @Override
                public void run() {
                    noDataFound.setVisible(true);
                }
            });
        }

        // Every path returns null; the choice is made in the dialog above and written straight
        // into the field.
        return null;
    }

    BomService bomService() throws LookupException {
        return ServiceLocator.getService(BomService.class);
    }

    /**
     * The list is created on first registration; until then no events are sent.
     */
    public void addChangeListener(ChangeListener changeListener) {
        if (this.changeListeners == null) {
            this.changeListeners = new LinkedList<ChangeListener>();
        }
        this.changeListeners.add(changeListener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        checkText();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        checkText();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        checkText();
    }

}
