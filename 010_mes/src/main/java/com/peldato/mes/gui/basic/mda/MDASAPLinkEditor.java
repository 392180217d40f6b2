/*
 * Provides a modal Swing dialog that shows one MDA SAP link record and, depending on a numeric
 * mode, lets the user edit it, create a new one, choose its group, or activate or deactivate it.
 * load() copies a revision into the held MDASAPLink, fills the fields and enables controls by
 * mode, so it must run before the user acts. Each button carries an action command that
 * actionPerformed dispatches on. The save, activate and deactivate paths call MdaService, looked
 * up through ServiceLocator, with the session context. The shared state is the mode, the held link
 * element and the chosen group id, which is written into the record only on save.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDASAPLink;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.dialog.DateTimePickerDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class MDASAPLinkEditor
    extends StandardDialog
    implements ActionListener, MDAEditorInterface, Resources.MDA
{

    private static final long serialVersionUID = 8731341215125964894L;
    /**
     * Mode number given to load(): 1 updates the whole record, 2 creates a new one, 3 enables
     * activation, 5 enables deactivation.
     */
    private int mode;
    private JTextField txt_Object_Ident = new JTextField();
    private GuiTextField txt_name_vers = new GuiTextField();
    private GuiTextField txt_desc_vers = new GuiTextField();
    private GuiTextField txt_name_elem = new GuiTextField();
    private GuiTextField txt_desc_elem = new GuiTextField();
    private GuiTextField txt_grouppath = new GuiTextField();
    private MesDateTimePicker dtp_von = new MesDateTimePicker();
    private MesDateTimePicker dtp_bis = new MesDateTimePicker();
    private JLabel lbl_Object_Ident = new JLabel(resPool.getString(70215));
    private JLabel lbl_name_vers = new JLabel(resPool.getString(70217));
    private JLabel lbl_desc_vers = new JLabel(resPool.getString(70218));
    private JLabel lbl_name_elem = new JLabel(resPool.getString(69929));
    private JLabel lbl_desc_elem = new JLabel(resPool.getString(70219));
    private JLabel lbl_gueltig_von = new JLabel(resPool.getString(70220));
    private JLabel lbl_gueltig_bis = new JLabel(resPool.getString(70221));
    private JLabel lbl_grouppath = new JLabel(resPool.getString(72624));
    /**
     * Group chosen in the dialog; kept apart from linkElement until a save copies it into the
     * record.
     */
    private long groupID;
    private JButton btn_save_Button = new JButton();
    private JButton btn_aktivieren_Button = new JButton();
    private JButton btn_deaktivieren_Button = new JButton();
    private JButton btn_grouppath = new JButton();
    private GuiCheckBox chkProtected = new GuiCheckBox(102887);
    /**
     * Starts as an empty instance so that load() can copy into it when the given revision is of
     * another type.
     */
    private MDASAPLink linkElement = new MDASAPLink();

    /**
     * Standard constructor
     */
    public MDASAPLinkEditor() {

        // The application's main frame is the owner, so the dialog centres on and blocks that
        // window.
        super(MesContext.instance().getFrame());
        jbInit();
    }

    /**
     * MDA Service
     *
     * @return mda service
     * @throws LookupException
     */
    MdaService mdaService() throws LookupException
    {
        // The service is looked up again on each call rather than cached, so a failed lookup
        // surfaces as a LookupException at the point of use.
        return ServiceLocator.getService(MdaService.class);
    }

    /** {@inheritDoc} */
    @Override
    public MDARevision getMDARevision()
    {
        // After a mode-2 save this is the record returned by mdaCreate, not the instance shown at
        // load time.
        return linkElement;
    }

    @Override
    public boolean load(MDARevision revision, int newMode)
    {

        // Stores the mode so that actionPerformed can choose the matching save branch later.
        this.mode = newMode;
        if (revision instanceof MDASAPLink) {
            this.linkElement = (MDASAPLink) revision;
        }
        // When the revision is already an MDASAPLink it is also the target, so the copy runs onto
        // the same object; otherwise its data fills the previously held instance.
        this.linkElement.copyFrom(revision);
        dtp_von.setDate(linkElement.getAnlauf());
        dtp_bis.setDate(linkElement.getAuslauf());
        txt_name_vers.setText(linkElement.getVersName());
        txt_desc_vers.setText(linkElement.getVersDesc());
        txt_name_elem.setText(linkElement.getName());
        txt_desc_elem.setText(linkElement.getDesc());
        txt_Object_Ident.setText(linkElement.getObjectIdent());
        // A root group has no stored path, so its group id is read as an MDA type number and that
        // type's label is used as the path.
        if (MdaGroup.isRootNode(linkElement.getGroupid())) {
            linkElement.setGrouppath(MDATyp.getTypBez((int) linkElement.getGroupid()));
        }
        txt_grouppath.setText(linkElement.getFullGroupPath());
        groupID = linkElement.getGroupid();
        // A new record always starts under the MDA type 4 root, overriding whatever group the
        // revision carried.
        if (newMode == 2) {
            txt_grouppath.setText(MDATyp.getMDATyp(4).toString());
            groupID = 4L;
        }
        // isProtected() returns a Boolean; null is shown as unchecked.
        chkProtected.setSelected(linkElement.isProtected() != null && linkElement.isProtected());
        boolean editable = newMode == 2 || newMode == 1;

        // The validity dates are display-only here; saves write back the values loaded into the
        // pickers.
        dtp_von.setEnabled(false);
        dtp_bis.setEnabled(false);

        btn_aktivieren_Button.setEnabled(newMode == 3);
        btn_deaktivieren_Button.setEnabled(this.mode == 5);
        btn_grouppath.setEnabled(editable);
        btn_save_Button.setEnabled(editable);
        txt_name_vers.setEditable(editable);
        txt_desc_vers.setEditable(editable);
        // Element name and description can be typed only when creating; in mode 1 they are shown
        // read-only but still saved.
        txt_name_elem.setEditable(newMode == 2);
        txt_desc_elem.setEditable(newMode == 2);
        txt_Object_Ident.setEditable(editable);
        txt_grouppath.setEditable(false);
        // Even in an editable mode the protected flag can be changed only by users holding the
        // protected-edit permission.
        chkProtected.setEditable(editable
            && MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
        return true;
    }

    @Override
    public void setDefaultMDAGroup(MdaGroup group, String fullPath, String newname)
    {
        // Only a type-4 group other than the type-4 root itself is taken; a null group or any
        // other group leaves path, group id and name unchanged.
        if (group != null
            && 4 == group.getMdaTyp()
            && group.getGroupId() != 4L) {
            txt_grouppath.setText(fullPath);
            groupID = group.getGroupId();
            txt_name_elem.setText(newname);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if ("Gruppe".equals(e.getActionCommand())) {
            // The chooser is limited to MDA type 4 and the record's plant id, and blocks until
            // closed.
            GroupPathTreeChooser dialog = new GroupPathTreeChooser(
                owner,
                MDATyp.getMDATyp(4),
                linkElement.getWerkId());
            dialog.setVisible(true);
            // Cancelling the chooser keeps the earlier path and group id.
            if (dialog.exitBy() == StandardDialog.OK_OPTION) {
                this.txt_grouppath.setText(dialog.getSelectedGroupPath());
                this.groupID = dialog.getSelectedGroupID();
            }
        }
        else if ("aktivate".equals(e.getActionCommand())) {
            try {
                boolean hasAktiv = mdaService().mdaExistsActivateElement(
                    MesContext.instance().getSessionContext(),
                    linkElement);
                // The time is taken once so that the later checks compare against the same
                // instant.
                long now = System.currentTimeMillis();
                Date aktivationTime = new Date(now);
                // The date picker is shown only when the service reports an already active
                // element; otherwise activation uses the current time.
                if (hasAktiv) {
                    DateTimePickerDialog dpd_dialog = new DateTimePickerDialog(aktivationTime);
                    dpd_dialog.setVisible(true);
                    if (dpd_dialog.exitBy() != DateTimePickerDialog.OK_OPTION) {
                        return;
                    }
                    // return if the chosen time lies in the past
                    aktivationTime = dpd_dialog.getSelectedDate();
                    // One second of tolerance is allowed: with now = 10,000 ms a chosen time of
                    // 9,200 gives 10,200, which is not below now and passes, while 8,500 gives
                    // 9,500 and is rejected.
                    if (aktivationTime.getTime() + 1000 < now) {
                        StandardDialog.showErrorMessage(
                            this.owner,
                            resPool.getString(58614),
                            resPool.getString(70656));
                        return;
                    }
                }
                long akttime = -1; // -1 when no activation time was chosen
                // The time counts as chosen only if it differs from the captured instant, which is
                // the case only when a picker date other than that exact millisecond was taken.
                if (aktivationTime.getTime() != now) akttime = aktivationTime.getTime();
                linkElement.setUserId(pers_id);
                // The caller's protected-edit permission is passed along so the service can decide
                // on changes to protected records.
                mdaService().mdaActivateElement(
                    MesContext.instance().getSessionContext(),
                    linkElement,
                    akttime,
                    MesContext.instance().hasPermission(
                        UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
            }
            catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            // Reached after success or after a reported failure, so the dialog closes and tells
            // listeners in both cases.
            this.firePropertyChange("close", 0, 1);
            this.close();
        }
        else if ("deactivate".equals(e.getActionCommand())) {
            try {
                linkElement.setUserId(pers_id);
                mdaService().mdaDeactivateElement(MesContext.instance().getSessionContext(), linkElement);
            }
            catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            this.firePropertyChange("close", 0, 1);
            this.close();
        }
        else if ("save".equals(e.getActionCommand())) {
            try {
                linkElement.setUserId(pers_id);
                // Fields are checked in this order and only the first empty one is reported; a
                // null or zero-length text stops the save with the dialog left open, while text of
                // only spaces passes.
                if ((this.txt_name_vers.getText() == null)
                    || (this.txt_name_vers.getText().length() == 0)) {
                    StandardDialog.showErrorMessage(
                        this.owner,
                        resPool.getString(70246),
                        resPool.getString(70246));
                    return;
                }

                if ((this.txt_desc_vers.getText() == null)
                    || (this.txt_desc_vers.getText().length() == 0)) {
                    StandardDialog.showErrorMessage(
                        this.owner,
                        resPool.getString(70250),
                        resPool.getString(70250));
                    return;
                }

                if ((this.txt_name_elem.getText() == null)
                    || (this.txt_name_elem.getText().length() == 0)) {
                    StandardDialog.showErrorMessage(
                        this.owner,
                        resPool.getString(70251),
                        resPool.getString(70251));
                    return;
                }

                if ((this.txt_desc_elem.getText() == null)
                    || (this.txt_desc_elem.getText().length() == 0)) {
                    StandardDialog.showErrorMessage(
                        this.owner,
                        resPool.getString(70252),
                        resPool.getString(70252));
                    return;
                }

                if ((this.txt_Object_Ident.getText() == null)
                    || (this.txt_Object_Ident.getText().length() == 0)) {
                    StandardDialog.showErrorMessage(
                        this.owner,
                        resPool.getString(70260),
                        resPool.getString(70260));
                    return;
                }

                // Validation ran before this switch for every mode; any mode other than 1 to 3
                // saves nothing but still closes the dialog below.
                switch (mode) {
                    case 1:
                        linkElement.setObjectIdent(this.txt_Object_Ident.getText());
                        linkElement.setVersName(this.txt_name_vers.getText());
                        linkElement.setVersDesc(this.txt_desc_vers.getText());
                        linkElement.setName(this.txt_name_elem.getText());
                        linkElement.setDesc(this.txt_desc_elem.getText());
                        // The info field is filled from the object ident just set, keeping the two
                        // equal after an update.
                        linkElement.setInfo(linkElement.getObjectIdent());
                        linkElement.setAnlauf(dtp_von.getDate());
                        linkElement.setAuslauf(dtp_bis.getDate());
                        linkElement.setGrouppath(this.txt_grouppath.getText());
                        linkElement.setGroupid(groupID);
                        linkElement.setProtected(chkProtected.isSelected());
                        mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
                        this.firePropertyChange("save", 0, 1);
                        break;
                    case 2:
                        // A fresh object is built so that the loaded record is not changed; its
                        // plant id is carried over only when the held record has a non-zero one.
                        MDASAPLink newLink = new MDASAPLink();
                        newLink.setObjectIdent(this.txt_Object_Ident.getText());
                        newLink.setVersName(this.txt_name_vers.getText());
                        newLink.setVersDesc(this.txt_desc_vers.getText());
                        newLink.setName(this.txt_name_elem.getText());
                        newLink.setDesc(this.txt_desc_elem.getText());
                        newLink.setAnlauf(dtp_von.getDate());
                        newLink.setAuslauf(dtp_bis.getDate());
                        newLink.setGrouppath(this.txt_grouppath.getText());
                        newLink.setGroupid(groupID);
                        newLink.setUserId(pers_id);
                        newLink.setProtected(chkProtected.isSelected());
                        if (this.linkElement != null && this.linkElement.getWerkId() != 0) {
                            newLink.setWerkId(this.linkElement.getWerkId());
                        }
                        // The created record replaces the held one so getMDARevision returns what
                        // the service stored.
                        this.linkElement = (MDASAPLink) mdaService().mdaCreate(
                            MesContext.instance().getSessionContext(),
                            newLink);
                        this.firePropertyChange("new", 0, 1);
                        break;
                    // Only the validity dates are written back before the update; the text fields
                    // are ignored in this mode.
                    case 3:
                        linkElement.setAnlauf(dtp_von.getDate());
                        linkElement.setAuslauf(dtp_bis.getDate());
                        mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
                        this.firePropertyChange("save", 0, 1);
                        break;
                    default:
                        break;
                }
                this.firePropertyChange("close", 0, 1);
                this.close();
            }
            catch (Throwable th) {
                // On failure the error is reported and the method returns before close, so the
                // dialog stays open with the entered values.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return;
            }
        }
        // Reached after the group chooser, after activate or deactivate, and after a successful
        // save; the early returns from validation, cancelled activation or a failed save skip it.
        super.actionPerformed(e);
    }

    /**
     * Builds the layout once from the constructor; each action command set here must match a
     * string tested in actionPerformed.
     */
    private void jbInit()
    {

        setTitle(resPool.getString(70222));
        btn_save_Button.setMinimumSize(new Dimension(130, 21));
        btn_save_Button.setPreferredSize(new Dimension(130, 21));
        btn_save_Button.setText(resPool.getString(70223));
        btn_save_Button.setActionCommand("save");
        btn_save_Button.addActionListener(this);
        btn_aktivieren_Button.setMinimumSize(new Dimension(120, 21));
        btn_aktivieren_Button.setPreferredSize(new Dimension(120, 21));
        btn_aktivieren_Button.setText(resPool.getString(70020));
        btn_aktivieren_Button.setActionCommand("aktivate");
        btn_aktivieren_Button.addActionListener(this);
        btn_deaktivieren_Button.setMinimumSize(new Dimension(120, 21));
        btn_deaktivieren_Button.setPreferredSize(new Dimension(120, 21));
        btn_deaktivieren_Button.setText(resPool.getString(72756));
        btn_deaktivieren_Button.setActionCommand("deactivate");
        btn_deaktivieren_Button.addActionListener(this);
        btn_deaktivieren_Button.setName("btn_deaktivieren_Button");
        btn_grouppath.setMinimumSize(new Dimension(90, 21));
        btn_grouppath.setPreferredSize(new Dimension(90, 21));
        btn_grouppath.setText(resPool.getString(72628));
        btn_grouppath.setActionCommand("Gruppe");
        btn_grouppath.addActionListener(this);
        btn_grouppath.setName("btn_grouppath");
        txt_grouppath.setName("txt_grouppath");
        lbl_grouppath.setName("lbl_grouppath");
        // The mandatory flags and maximum lengths act on input in the fields; the empty checks in
        // actionPerformed are applied separately on save.
        txt_name_vers.setMandatory(true);
        txt_name_vers.setMaxLength(60);
        txt_desc_vers.setMandatory(true);
        txt_desc_vers.setMaxLength(128);
        txt_name_elem.setMandatory(true);
        txt_name_elem.setMaxLength(60);
        txt_desc_elem.setMandatory(true);
        txt_desc_elem.setMaxLength(128);
        txt_Object_Ident.setMinimumSize(new Dimension(320, 21));
        txt_Object_Ident.setPreferredSize(new Dimension(320, 21));

        // Labels go in column 0 and their inputs in column 1 of the same row, rows 0 to 7, with
        // the protected checkbox alone in row 8.
        addMiddle(lbl_grouppath, 0, 0);
        addMiddle(lbl_name_elem, 0, 1);
        addMiddle(lbl_desc_elem, 0, 2);
        addMiddle(lbl_name_vers, 0, 3);
        addMiddle(lbl_desc_vers, 0, 4);
        addMiddle(lbl_Object_Ident, 0, 5);
        addMiddle(lbl_gueltig_von, 0, 6);
        addMiddle(lbl_gueltig_bis, 0, 7);
        addMiddle(txt_grouppath, 1, 0);
        addMiddle(txt_name_elem, 1, 1);
        addMiddle(txt_desc_elem, 1, 2);
        addMiddle(txt_name_vers, 1, 3);
        addMiddle(txt_desc_vers, 1, 4);
        addMiddle(txt_Object_Ident, 1, 5);
        addMiddle(dtp_von, 1, 6);
        addMiddle(dtp_bis, 1, 7);
        addMiddle(chkProtected, 1, 8);
        addTop(btn_grouppath, 3, 1);

        // The bottom buttons run left to right: activate, deactivate, save, then the cancel button
        // the base dialog provides.
        addBottom(btn_aktivieren_Button, 0, 1);
        addBottom(btn_deaktivieren_Button, 1, 1);
        addBottom(btn_save_Button, 2, 1);
        addBottom(btn_cancel, 3, 1);
        setSize(new Dimension(520, 390));
        setLocationRelativeTo(owner);
        // Being modal, setVisible(true) on this dialog blocks the caller until close() runs.
        setModal(true);
    }
}
