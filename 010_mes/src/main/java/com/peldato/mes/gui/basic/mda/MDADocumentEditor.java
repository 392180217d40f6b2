/*
 * Provides a modal dialog for viewing, creating, editing, activating and deactivating a document
 * element whose content is a binary file. A caller constructs it with a type number, may call
 * setCrossSite, then calls load with a revision and a mode. load copies the revision into
 * docuElement and decides which fields and buttons can be used. Button clicks reach
 * actionPerformed, which does one of three things: reads a file into docuElement through
 * readFromFile, writes its bytes out through writeFileTo, or sends it to the MdaService and then
 * fires a property change and closes. Files written into the temp directory are recorded and
 * deleted again in close.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.custom.domain.CustomFunctionMetaData;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.dialog.DateTimePickerDialog;
import com.peldato.mes.gui.basic.mda.metadata.view.CustomFunctionMetaDataDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.system.ExternalApplication;
import com.peldato.util.system.SysParameter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

public class MDADocumentEditor extends StandardDialog
        implements ActionListener, MDAEditorInterface, Resources.MDA {

    private static final long serialVersionUID = -1545621273529295331L;
    /**
     * load also tests for mode 4 when deciding whether the cross-site box is editable. A mode
     * other than 1, 2 or 3 makes the save action send nothing to the server, though it still fires
     * save and closes.
     */
    private int mode; //0: only view, 1: edit, 2: new, 3: aktivate, 5: deactivate
    private GuiTextField txt_filename = new GuiTextField();
    private GuiTextField txt_name_vers = new GuiTextField();
    private GuiTextField txt_desc_vers = new GuiTextField();
    private GuiTextField txt_name_elem = new GuiTextField();
    private GuiTextField txt_desc_elem = new GuiTextField();
    private GuiTextField txt_grouppath = new GuiTextField();

    private MesDateTimePicker dtp_von = new MesDateTimePicker();
    private MesDateTimePicker dtp_bis = new MesDateTimePicker();
    private JLabel lbl_filename = new JLabel(resPool.getString(70243));
    private JLabel lbl_name_vers = new JLabel(resPool.getString(70217));
    private JLabel lbl_desc_vers = new JLabel(resPool.getString(70218));
    private JLabel lbl_name_elem = new JLabel(resPool.getString(69929));
    private JLabel lbl_desc_elem = new JLabel(resPool.getString(70219));
    private JLabel lbl_gueltig_von = new JLabel(resPool.getString(70220));
    private JLabel lbl_gueltig_bis = new JLabel(resPool.getString(70221));
    private JLabel lbl_grouppath = new JLabel(resPool.getString(72624));

    /**
     * Group the element is saved under. It is set by load, by setDefaultMDAGroup and by the group
     * chooser, and is copied into the document on save and on file reads. In mode 2 it starts as
     * the type number itself.
     */
    private long groupID;

    private JButton btn_aktivieren_Button = new JButton();
    private JButton btn_deaktivieren_Button = new JButton();

    /**
     * Directory where open writes copies of the document for the external application. Paths
     * written under it are recorded in tempFilesToDelete.
     */
    private File tempDir;
    /**
     * Absolute paths of files written under tempDir. close deletes each one, and the edit-mode
     * save uses membership here to tell that the document was opened during this dialog.
     */
    private ArrayList<String> tempFilesToDelete = new ArrayList<>();

    private JButton btn_save_as_file_Button = new JButton();
    private JButton btn_save_in_db_Button = new JButton();
    private JButton btn_open_via_temp_file_Button = new JButton();
    private JButton btn_replace_file_Button = new JButton();
    private JButton btn_cancel_Button = new JButton();
    private JButton btn_grouppath = new JButton();

    /**
     * The document being worked on. load may replace it with the passed revision, readFromFile
     * swaps in a new copy holding the file bytes, and a mode-2 save replaces it with what
     * mdaCreate returns.
     */
    private MDADocument docuElement = new MDADocument();
    private GuiCheckBox chk_werksunabhaengig = new GuiCheckBox(80781);
    private GuiCheckBox chkProtected = new GuiCheckBox(102887);

    /**
     * Type number fixed by the constructor. load and save write it into the document, overriding
     * the revision's own type.
     */
    private int mdaTyp = 3;
    /**
     * Null until setCrossSite is called. Once set, load forces the revision's site id to 0 or to
     * the current site, and the box stays locked.
     */
    private Boolean crossSite = null;

    /**
     * Initialize a new MDADocumentEditor dialog with a specified MDATyp.
     *
     * @param _mdaTyp MDATyp to be set as default.
     */
    public MDADocumentEditor(int _mdaTyp) {
        super(MesContext.instance().getFrame());
        tempDir = new SysParameter().getItacTempDir();
        this.mdaTyp = _mdaTyp;
        jbInit();
    }

    /**
     * Looks up the service on every call. A lookup failure surfaces as LookupException, which each
     * caller here catches with its Throwable handler.
     */
    MdaService mdaService() throws LookupException {
        return ServiceLocator.getService(MdaService.class);
    }

    /**
     * Sets the value for the <tt>werksunabhaengig</tt> checkbox.
     * Additionally, the checkbox is shown, but locked, so that it cannot be
     * changed by the user.
     *
     * @param _crossSite Default value.
     */
    public void setCrossSite(boolean _crossSite) {
        // Storing the value makes load apply it to the revision's site id and skip the branch that
        // unlocks the box for types 12 and 14.
        crossSite = _crossSite;
        chk_werksunabhaengig.setVisible(true);
        chk_werksunabhaengig.setEditable(false);
        chk_werksunabhaengig.setSelected(_crossSite);
    }
    

    /**
     * Initialize the MDADocumentEditor dialog with data already present, and
     * the desired mode.
     * @param revision Revision with data
     * @param mode_ Desired mode
     * @return true, on success
     * 
     */
    @Override
    public boolean load(MDARevision revision, int mode_) {
        this.mode = mode_;
        // When the revision is itself a document it becomes docuElement, so edits act on the
        // caller's object. copyFrom runs in either case, and for another revision type it fills
        // the existing docuElement.
        if (revision instanceof MDADocument) {
            docuElement = (MDADocument) revision;
        }
        docuElement.copyFrom(revision);

        docuElement.setMdaTyp(mdaTyp);
        // Site id 0 means cross-site. The box is set again at the end of load, after a fixed
        // crossSite may have changed the id.
        chk_werksunabhaengig.setSelected(docuElement.getWerkId() == 0);
        chkProtected.setSelected(docuElement.isProtected() != null ? docuElement.isProtected() : Boolean.FALSE);

        dtp_von.setDate(docuElement.getAnlauf());
        dtp_bis.setDate(docuElement.getAuslauf());
        txt_name_vers.setText(docuElement.getVersName());
        txt_desc_vers.setText(docuElement.getVersDesc());
        txt_name_elem.setText(docuElement.getName());
        txt_desc_elem.setText(docuElement.getDesc());
        txt_filename.setText(docuElement.getFileName());
        // When isRootNode is true, the group id is cast to int and used as a type number to look
        // up the label shown as path.
        if (MdaGroup.isRootNode(docuElement.getGroupid())) {
            docuElement.setGrouppath(MDATyp.getTypBez((int) docuElement.getGroupid()));
        }
        txt_grouppath.setText(docuElement.getFullGroupPath());
        groupID = docuElement.getGroupid();

        // Only modes 1 and 2 allow editing. The element's own name and description can only be
        // typed in mode 2, while the version fields are editable in both.
        boolean editable = (mode == 2 || mode == 1);

        btn_open_via_temp_file_Button.setText(resPool.getString(70257));
        if (mode == 1) {
            btn_open_via_temp_file_Button.setText(resPool.getString(70244));
        }
        // In mode 2 the group starts at the type itself: the path shows the type and the group id
        // equals the type number, a value setDefaultMDAGroup refuses to treat as a chosen group.
        if (mode == 2) {
            btn_open_via_temp_file_Button.setText(resPool.getString(70682));
            txt_grouppath.setText(MDATyp.getMDATyp(mdaTyp).toString());
            groupID = mdaTyp;
        }

        // The validity dates are never user-editable here. Save still copies whatever load put
        // into them back into the document.
        dtp_von.setEnabled(false);
        dtp_bis.setEnabled(false);

        btn_aktivieren_Button.setEnabled(mode == 3);
        btn_deaktivieren_Button.setEnabled(mode == 5);
        // In mode 2 there is no stored content yet, so save-as-file and replace start disabled.
        // open re-enables replace after it has read a file.
        btn_save_as_file_Button.setEnabled(mode != 2);
        btn_open_via_temp_file_Button.setEnabled(true);
        btn_save_in_db_Button.setEnabled(editable);
        btn_replace_file_Button.setEnabled(editable && mode != 2);
        btn_grouppath.setEnabled(editable);

        txt_name_vers.setEditable(editable);
        txt_desc_vers.setEditable(editable);
        txt_name_elem.setEditable(mode == 2);
        txt_desc_elem.setEditable(mode == 2);

        txt_filename.setEditable(false);
        txt_grouppath.setEditable(false);

        // Changing the protection flag needs both an editable mode and the protected-edit
        // permission.
        chkProtected.setEditable(editable && MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));

        // Types 8 and 13 go through setCrossSite, which also sets crossSite, so the following
        // branches treat them as fixed.
        if (mdaTyp == 8 || mdaTyp == 13) {
            // these types are always cross site
            setCrossSite(true);
        }
        // For types 12 and 14 without a fixed setting, the box is always editable in mode 2. In
        // modes 1 and 4 it is editable only when isElementUnused finds no usages, and in any other
        // mode it stays locked.
        if ((mdaTyp == 12 || mdaTyp == 14) && crossSite == null) {
            chk_werksunabhaengig.setVisible(true);
            // Bei einem neuen Element die Checkbox freigeben
            // Bei einem bestehenden Element kann die Crosssite-Einstellung nur verändert werden, wenn dieses nicht verwendet wird
            chk_werksunabhaengig.setEditable(mode == 2 || ((mode == 1 || mode == 4) && isElementUnused(revision)));
        }

        // A fixed setting writes the site id onto the passed revision, and the checkbox is then
        // set from that revision's id.
        if (crossSite != null && crossSite) {
            revision.setWerkId(0);
        } else if (crossSite != null && !crossSite) {
            revision.setWerkId(MesContext.instance().getWerkId());
        }
        chk_werksunabhaengig.setSelected(revision.getWerkId() == 0);
        return true;
    }

    /**
     * Asks the server for the revision's usages and returns true when the list is empty. If the
     * call throws, the error is shown and the initial empty list makes the result true.
     */
    private boolean isElementUnused(MDARevision revision) {
        List usageList = new ArrayList();
        Map mapie = new HashMap();
        mapie.put(MDAAttribute.ATTR_ELEMENT_TYP, revision.getMdaTyp());
        try {
            usageList = mdaService().mdaGetUsage(MesContext.instance().getSessionContext(), revision);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return (usageList.size() == 0);
    }

    @Override
    public MDARevision getMDARevision() {
        // Returns the current working document, which readFromFile or a mode-2 save may have
        // replaced since load.
        return docuElement;
    }

    /**
     * Set a default group, if the given parameter matches the type of
     * currently opened dialog.
     */
    @Override
    public void setDefaultMDAGroup(MdaGroup group, String fullPath, String newname) {
        // Does nothing when the group is null, belongs to another type, or has an id equal to the
        // type number (the id mode 2 starts with). Otherwise it also pre-fills the element name.
        if (group != null && this.mdaTyp == group.getMdaTyp() && group.getGroupId() != this.mdaTyp) {
            this.txt_grouppath.setText(fullPath);
            this.groupID = group.getGroupId();
            this.txt_name_elem.setText(newname);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // The commands are the strings set in jbInit. The first four branches exclude each other,
        // while replace, cancel, open and save_as are tested separately, and every path that does
        // not return ends in the superclass handler.
        if ("Gruppe".equals(e.getActionCommand())) {
            // The chooser is given the document's site id, and its choice is only taken when it
            // closes with OK.
            GroupPathTreeChooser dialog = new GroupPathTreeChooser(this.owner,
                    MDATyp.getMDATyp(this.mdaTyp), this.docuElement.getWerkId());
            dialog.show();
            if (dialog.exitBy() == StandardDialog.OK_OPTION) {
                this.txt_grouppath.setText(dialog.getSelectedGroupPath());
                this.groupID = dialog.getSelectedGroupID();
            }

        } else if ("aktivate".equals(e.getActionCommand())) {
            try {
                // When another active element exists, the user must pick an activation time.
                // Otherwise activation uses the current time.
                boolean hasAktiv = mdaService()
                        .mdaExistsActivateElement(MesContext.instance().getSessionContext(), docuElement);
                long now = System.currentTimeMillis();
                // Nur bis auf Sekunden genau, Millis auf 0 setzen
                now /= 1000;
                now *= 1000;
                Date aktivationTime = new Date(now);
                if (hasAktiv) {
                    DateTimePickerDialog dpd_dialog = new DateTimePickerDialog(aktivationTime);
                    dpd_dialog.show();
                    if (dpd_dialog.exitBy() != StandardDialog.OK_OPTION) {
                        return;
                    }
                    aktivationTime = dpd_dialog.getSelectedDate();
                    // A picked time more than one second before now is rejected. With now = 12000,
                    // a time of 10500 fails (11500 < 12000), while 11000 passes (12000 is not <
                    // 12000).
                    if (aktivationTime.getTime() + 1000 < now) { // Datum sollte nicht älter als 1 Sekunde sein
                        StandardDialog.showErrorMessage(this.owner, resPool.getString(58614), resPool.getString(70656));
                        return;
                    }
                }
                // -1 is sent whenever the time equals the truncated now, including when no picker
                // was shown. Any other picked time is sent as its millisecond value.
                long akttime = -1; //Bei jetzt direkt kein Datum übergeben
                if (aktivationTime.getTime() != now) {
                    akttime = aktivationTime.getTime();
                }

                // Stamps the acting user id on the element before the server call.
                docuElement.setUserId(pers_id);
                mdaService().mdaActivateElement(MesContext.instance()
                        .getSessionContext(), docuElement, akttime,
                        MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // Listeners are notified and the dialog closes even when the server call failed, since
            // the catch above does not return.
            firePropertyChange("close", 0, 1);

            this.close();

        } else if ("deactivate".equals(e.getActionCommand())) {
            try {
                docuElement.setUserId(pers_id);
                mdaService().mdaDeactivateElement(MesContext.instance().getSessionContext(), docuElement);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            firePropertyChange("close", 0, 1);

            this.close();

        } else if ("save".equals(e.getActionCommand())) {
            try {
                // The checkbox only counts while it is visible. A hidden box means the element is
                // saved for the current site.
                if (chk_werksunabhaengig.isVisible() && chk_werksunabhaengig.isSelected()) {
                    docuElement.setWerkId(0);
                } else {
                    docuElement.setWerkId(MesContext.instance().getWerkId());
                }

                docuElement.setVersName(txt_name_vers.getText());
                docuElement.setVersDesc(txt_desc_vers.getText());
                docuElement.setName(txt_name_elem.getText());
                docuElement.setDesc(txt_desc_elem.getText());
                docuElement.setGrouppath(txt_grouppath.getText());
                docuElement.setGroupid(groupID);
                docuElement.setAnlauf(dtp_von.getDate());
                docuElement.setAuslauf(dtp_bis.getDate());
                docuElement.setMdaTyp(mdaTyp);
                docuElement.setProtected(this.chkProtected.isSelected());
                // Each mandatory text is checked after the fields were copied into docuElement. An
                // early return therefore leaves those values in the document while the dialog
                // stays open.
                if (docuElement.getVersName() == null || docuElement.getVersName().length() == 0) {
                    StandardDialog.showErrorMessage(this.owner, resPool.getString(70246),
                            resPool.getString(70246));
                    return;
                }
                if (docuElement.getVersDesc() == null || docuElement.getVersDesc().length() == 0) {
                    StandardDialog.showErrorMessage(this.owner, resPool.getString(70250),
                            resPool.getString(70250));
                    return;
                }
                if (docuElement.getName() == null || docuElement.getName().length() == 0) {
                    StandardDialog.showErrorMessage(this.owner, resPool.getString(70251),
                            resPool.getString(70251));
                    return;
                }
                if (docuElement.getDesc() == null || docuElement.getDesc().length() == 0) {
                    StandardDialog.showErrorMessage(this.owner, resPool.getString(70252),
                            resPool.getString(70252));
                    return;
                }
                docuElement.setUserId(pers_id);
                // Only modes 1 and 2 handle file content. Mode 3 just sends an update, and other
                // modes send nothing.
                switch (mode) {
                    case 1:
                        // In edit mode the content is read again only if open wrote this
                        // document's temp copy during this dialog, so changes made in the external
                        // application are picked up.
                        File edited = tempFileFor(docuElement.getFileName());
                        if (tempFilesToDelete.contains(edited.getAbsolutePath())) { // Dokument wurde bearbeitet
                            if (!readFromFile(edited)) { // Bearbeitetes Dokument einlesen
                                return;
                            }
                        }
                        // A non-empty file name field that differs from the stored name replaces
                        // it, after any reread.
                        if (!txt_filename.getText().equals(docuElement.getFileName())
                                && !txt_filename.getText().equals("")) {
                            docuElement.setFileName(txt_filename.getText());
                        }
                        mdaService().mdaUpdate(MesContext.instance().getSessionContext(), docuElement);
                        // For type 13 the saved bytes are decoded as text with the platform
                        // default charset and passed to the service. The metadata it extracts is
                        // shown in a further dialog.
                        if (mdaTyp == 13) {
                            List<CustomFunctionMetaData> metaData = mdaService()
                                    .extractCustomFunctionMetaDataFromScript(MesContext.instance().getSessionContext(), new String(docuElement.getFileData()));
                            new CustomFunctionMetaDataDialog(this, metaData).setVisible(true);
                        }
                        break;
                    case 2:
                        if (!txt_filename.getText().equals("")) {
                            docuElement.setFileName(txt_filename.getText());
                        }
                        // With no content size and no file name, the user must pick a file before
                        // the element is created. Cancelling the chooser gives null, readFromFile
                        // returns false and the save stops.
                        if (docuElement.getFileSize() == 0
                                && (docuElement.getFileName() == null || docuElement.getFileName().length() == 0)) {
                            if (!readFromFile(showFileChooser(""))) {
                                return;
                            }
                        }
                        // The element returned by mdaCreate replaces the working copy, so the
                        // metadata step below reads the returned element's data.
                        docuElement = (MDADocument) mdaService().mdaCreate(MesContext.instance()
                                .getSessionContext(), docuElement);
                        if (mdaTyp == 13) {
                            List<CustomFunctionMetaData> metaData = mdaService()
                                    .extractCustomFunctionMetaDataFromScript(MesContext.instance().getSessionContext(), new String(docuElement.getFileData()));
                            new CustomFunctionMetaDataDialog(this, metaData).setVisible(true);
                        }
                        break;
                    case 3:
                        mdaService().mdaUpdate(MesContext.instance().getSessionContext(), docuElement);
                        break;
                    default:
                        break;
                }
            } catch (Throwable th) {
                // On a server error the dialog stays open with its edits, and no save event is
                // fired.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return;
            }

            firePropertyChange("save", 0, 1);

            this.close();
        }

        if ("replace".equals(e.getActionCommand())) {
            // Cancelling the chooser gives null, which readFromFile returns false for. The name
            // field is then set to the document's current file name either way.
            File edited = showFileChooser("");
            readFromFile(edited);
            txt_filename.setText(docuElement.getFileName());
        }

        if ("Abbrechen".equals(e.getActionCommand())) {

            firePropertyChange("close", 0, 1);

            this.close();
        }

        if ("open".equals(e.getActionCommand())) {
            String filename = "";
            // Without loaded content, open reads a file from disk into the document instead of
            // showing it. Afterwards the button text changes and replace is enabled in modes 1 and
            // 2.
            if (!docuElement.isLoaded()) {
                try {
                    File file = showFileChooser("");
                    if (file == null) {
                        return;
                    }
                    filename = file.getPath();
                    if (!readFromFile(file)) {
                        return;
                    }
                    txt_filename.setText(file.getName());
                    btn_open_via_temp_file_Button.setText(resPool.getString(70257));
                    btn_replace_file_Button.setEnabled(mode == 2 || mode == 1);
                    return;
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                    return;
                }
            } else {
                // With loaded content, the bytes go to a temp file named after the last part of
                // the file name, and the external application opens it. writeFileTo records the
                // path for the edit-mode reread and for deletion.
                filename = tempFileFor(docuElement.getFileName()).getAbsolutePath();

                if (writeFileTo(filename, docuElement.getFileData())) {
                    ExternalApplication.openFile(filename);
                    firePropertyChange("open", 0, 1);
                }
            }
        }

        if ("save_as".equals(e.getActionCommand())) {
            File file = showFileChooser(docuElement.getFileName());
            if (file == null) {
                return;
            }
            // For an existing target the user must confirm. Cancel re-runs this command and
            // reopens the chooser, no aborts, and any other answer overwrites the file.
            if (file.exists()) {
                GuiAction ret = MesOptionPane.showConfirmDialog(this, 58391,
                        new ResourceString(73918));
                if (ret.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
                    actionPerformed(new ActionEvent(this, 0, e.getActionCommand()));
                    return;
                }
                if (ret.getActionId().equals(GuiButton.NO_ACTION_ID)) {
                    return;
                }
            }
            String path = file.getPath();
            if (writeFileTo(path, docuElement.getFileData())) {
                firePropertyChange("save_as", 0, 1);
            }
        }

        super.actionPerformed(e);
    }

    /**
     * Returns the file in the temporary directory for the given document file
     * name, using only its last name component.
     */
    private File tempFileFor(String name) {
        // String.valueOf turns a null name into the text null, and getName drops directories. A
        // name such as a/b/doc.pdf therefore maps to doc.pdf directly inside tempDir.
        return new File(tempDir, new File(String.valueOf(name)).getName());
    }

    /**
     * Call on closing dialog, it will delete the temporary files.
     */
    @Override
    public void close() {
        // Deletion results are not checked. The superclass close runs afterwards, followed by a
        // garbage-collection request.
        Iterator<String> iter = tempFilesToDelete.iterator();
        while (iter.hasNext()) {
            String filename = iter.next();
            File edited = new File(filename);
            edited.delete();

        }
        super.close();
        System.gc();
    }

    /**
     * Write the dockument as binary data into the given file. In case of an OK,
     * if the file is within a temporary directory, the filename is stored into
     * tempFilesToDelete for delete on colsing.
     *
     * @param filename Complete path of a file.
     * @param filedata Binary content of the dockument as byte[].
     * @return <code>true</code> if everything was OK, <code>false</code> if any
     * error occured.
     */
    private boolean writeFileTo(String filename, byte[] filedata) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);
            out.write(filedata);
            out.flush();
            out.close();

            // Only paths starting with the absolute temp path are recorded, so files saved
            // elsewhere through save_as are kept after close.
            if (filename.startsWith(tempDir.getAbsolutePath())) {
                tempFilesToDelete.add(filename);
            }
            return true;
        } catch (IOException ex) {
            // The stream is closed if it was opened, and false tells callers not to open or
            // announce the file.
            StandardDialog.showErrorMessage(this.owner, resPool.getString(58614), ex.getLocalizedMessage());
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
            return false;
        }
    }

    /**
     * Read the content of the loaded file into byte[].
     *
     * @param file Loaded file.
     * @return <code>true</code> on success, <code>false</code> in case of errors.
     */
    private boolean readFromFile(File file) {
        if (file == null) {
            return false;
        }
        // A new document is built from a copy of the current one plus the form's current text.
        // docuElement is replaced only when the whole file reads, and on any failure it stays
        // unchanged.
        MDADocument newDocuElement = new MDADocument();
        newDocuElement.copyFrom(this.docuElement);

        newDocuElement.setVersName(txt_name_vers.getText());
        newDocuElement.setVersDesc(txt_desc_vers.getText());
        newDocuElement.setName(txt_name_elem.getText());
        newDocuElement.setDesc(txt_desc_elem.getText());
        newDocuElement.setGrouppath(txt_grouppath.getText());
        newDocuElement.setGroupid(groupID);

        newDocuElement.setFilePath(file.getPath());
        newDocuElement.setFileName(file.getName());
        newDocuElement.setInfo(file.getName());
        newDocuElement.setFileDate(new Date(file.lastModified()));
        newDocuElement.setFileSize(file.length());
        newDocuElement.setMdaTyp(this.mdaTyp);
        newDocuElement.setProtected(this.chkProtected.isSelected());
        try (FileInputStream is = new FileInputStream(file)) {
            int filesize = 0;
            // Files of 50,000,000 bytes or more are refused, which also keeps the int cast below
            // within range.
            if (file.length() >= 50000000L) {
                is.close();
                StandardDialog.showErrorMessage(this.owner, resPool.getString(70245),
                        resPool.getString(70245));
                return false;
            } else {
                filesize = (int) file.length();
            }
            byte[] bytes = new byte[filesize];

            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than asked for, so the loop advances offset until the
            // array is full or the stream ends with -1.
            while (offset < bytes.length
                    && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }

            // Ensure all the bytes have been read in
            if (offset < bytes.length) {
                // The thrown exception reaches the catch below, which reports it as a client error
                // and returns false.
                throw new IOException(
                        resPool.getString(70657) + file.getName());
            }
            is.close();
            newDocuElement.setFileData(bytes);
            newDocuElement.setLoaded(true);
            docuElement = newDocuElement;

            // The name field is filled only when empty, so a name already shown there is kept.
            if (txt_filename.getText() == null || txt_filename.getText().length() == 0) {
                txt_filename.setText(newDocuElement.getFileName());
            }
            return true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return false;
        }
    }

    /**
     * Initialize GUI.
     */
    private void jbInit() {
        // The title message is formatted with the type label, which is why the constructor sets
        // mdaTyp before calling this.
        this.setTitle(resPool.getMessage(70655,
                new Object[]{MDATyp.getTypBez(this.mdaTyp)}));
        txt_name_vers.setMinimumSize(new Dimension(320, 21));
        txt_name_vers.setPreferredSize(new Dimension(320, 21));
        btn_save_in_db_Button.setMinimumSize(new Dimension(120, 21));
        btn_save_in_db_Button.setPreferredSize(new Dimension(120, 21));
        btn_save_in_db_Button.setText(resPool.getString(70254));
        // Each action command string set here must match the string tested in actionPerformed.
        btn_save_in_db_Button.setActionCommand("save");
        btn_save_in_db_Button.addActionListener(this);
        btn_save_in_db_Button.setName("btn_save_in_db_Button");
        btn_cancel_Button.setMinimumSize(new Dimension(120, 21));
        btn_cancel_Button.setPreferredSize(new Dimension(120, 21));
        btn_cancel_Button.setText(resPool.getString(70255));
        btn_cancel_Button.setActionCommand("Abbrechen");
        btn_cancel_Button.addActionListener(this);
        btn_cancel_Button.setName("btn_cancel_Button");
        btn_grouppath.setMinimumSize(new Dimension(90, 21));
        btn_grouppath.setPreferredSize(new Dimension(90, 21));
        btn_grouppath.setText(resPool.getString(72628));
        btn_grouppath.setActionCommand("Gruppe");
        btn_grouppath.addActionListener(this);

        btn_save_as_file_Button.setMinimumSize(new Dimension(120, 21));
        btn_save_as_file_Button.setPreferredSize(new Dimension(120, 21));
        btn_save_as_file_Button.setText(resPool.getString(70256));
        btn_save_as_file_Button.setActionCommand("save_as");
        btn_save_as_file_Button.addActionListener(this);
        btn_save_as_file_Button.setName("btn_save_as_file_Button");
        btn_open_via_temp_file_Button.setMinimumSize(new Dimension(120, 21));
        btn_open_via_temp_file_Button.setPreferredSize(new Dimension(160, 21));
        btn_open_via_temp_file_Button.setActionCommand("open");
        btn_open_via_temp_file_Button.addActionListener(this);
        btn_open_via_temp_file_Button.setName("btn_open_via_temp_file_Button");

        btn_replace_file_Button.setMinimumSize(new Dimension(120, 21));
        btn_replace_file_Button.setPreferredSize(new Dimension(120, 21));
        btn_replace_file_Button.setText(resPool.getString(70258));
        btn_replace_file_Button.setActionCommand("replace");
        btn_replace_file_Button.addActionListener(this);
        btn_replace_file_Button.setName("btn_replace_file_Button");

        btn_aktivieren_Button.setMinimumSize(new Dimension(120, 21));
        btn_aktivieren_Button.setPreferredSize(new Dimension(120, 21));
        btn_aktivieren_Button.setText(resPool.getString(70020));
        btn_aktivieren_Button.setActionCommand("aktivate");
        btn_aktivieren_Button.addActionListener(this);
        btn_aktivieren_Button.setName("btn_aktivieren_Button");
        btn_deaktivieren_Button.setMinimumSize(new Dimension(120, 21));
        btn_deaktivieren_Button.setPreferredSize(new Dimension(120, 21));
        btn_deaktivieren_Button.setText(resPool.getString(72756));
        btn_deaktivieren_Button.setActionCommand("deactivate");
        btn_deaktivieren_Button.addActionListener(this);
        btn_deaktivieren_Button.setName("btn_deaktivieren_Button");

        txt_name_elem.setName("txt_name_elem");
        txt_desc_elem.setName("txt_desc_elem");
        txt_name_vers.setName("txt_name_vers");
        txt_desc_vers.setName("txt_desc_vers");
        txt_filename.setName("txt_filename");

        dtp_von.setName("dtp_von");
        dtp_bis.setName("dtp_bis");

        btn_grouppath.setName("btn_grouppath");
        txt_grouppath.setName("txt_grouppath");
        lbl_grouppath.setName("lbl_grouppath");

        // Names allow at most 60 characters and descriptions 128. Save also rejects empty values
        // itself.
        txt_name_vers.setMandatory(true);
        txt_name_vers.setMaxLength(60);
        txt_desc_vers.setMandatory(true);
        txt_desc_vers.setMaxLength(128);
        txt_name_elem.setMandatory(true);
        txt_name_elem.setMaxLength(60);
        txt_desc_elem.setMandatory(true);
        txt_desc_elem.setMaxLength(128);
        
        // The cross-site box starts hidden. It is shown only by setCrossSite, or by load for types
        // 12 and 14.
        chk_werksunabhaengig.setVisible(false);

        // Form-Layout
        addMiddle(lbl_grouppath, 0, 0);
        // Labels sit in column 0 and their fields in column 1, on matching row numbers.
        addMiddle(lbl_name_elem, 0, 1);
        addMiddle(lbl_desc_elem, 0, 2);
        addMiddle(lbl_name_vers, 0, 3);
        addMiddle(lbl_desc_vers, 0, 4);
        addMiddle(lbl_filename, 0, 5);
        addMiddle(lbl_gueltig_von, 0, 6);
        addMiddle(lbl_gueltig_bis, 0, 7);

        addMiddle(txt_grouppath, 1, 0);
        addMiddle(txt_name_elem, 1, 1);
        addMiddle(txt_desc_elem, 1, 2);
        addMiddle(txt_name_vers, 1, 3);
        addMiddle(txt_desc_vers, 1, 4);
        addMiddle(txt_filename, 1, 5);
        addMiddle(dtp_von, 1, 6);
        addMiddle(dtp_bis, 1, 7);
        addMiddle(chk_werksunabhaengig, 1, 8);
        addMiddle(chkProtected, 1, 9);

        addTop(btn_open_via_temp_file_Button, 0, 1);
        addTop(btn_replace_file_Button, 1, 1);
        addTop(btn_save_as_file_Button, 2, 1);
        addTop(btn_grouppath, 3, 1);
        addBottom(btn_aktivieren_Button, 0, 1);
        addBottom(btn_deaktivieren_Button, 1, 1);
        addBottom(btn_save_in_db_Button, 2, 1);
        addBottom(btn_cancel_Button, 3, 1);

        this.setSize(new Dimension(600, 420));
        this.setLocationRelativeTo(this.owner);
        this.setModal(true);
    }

    /**
     * Display a FileChooser as modal dialog, and wait for user selection.
     *
     * @param filename Preselects this path/filename, or directory.
     * @return if user selects a file, this file itself is the return value, if
     * a directory is chosen, then a file with no filename is returned.
     */
    private File showFileChooser(String filename) {
        JFileChooser chooser = new JFileChooser();
        // Preselects the given name. The open dialog type is used even when choosing a save_as
        // target, with a resource-string button label.
        chooser.setSelectedFile(new File(filename));
        chooser.setMultiSelectionEnabled(false);
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        int answer = chooser.showDialog(this, resPool.getString(58505));
        File file = null;
        // Any answer other than approve, including closing the window, returns null. Every caller
        // checks for null, either directly or through readFromFile.
        if (answer == JFileChooser.APPROVE_OPTION) {
            file = chooser.getSelectedFile();
            return file;
        } else {
            return null;
        }
    }
}
