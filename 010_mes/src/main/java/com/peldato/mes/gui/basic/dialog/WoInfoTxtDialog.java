/*
 * Modal Swing dialog that loads an info text for a given text code from BasicService, shows it
 * read-only, and lets the user append a stamped entry and store it back as a list of lines.
 * Construction runs init and jbInit to build the layout and labels, then loadTxtInfo fetches the
 * lines and puts the dialog into view mode. The Edit button appends a header line, switches to
 * edit mode and records the lengths that the close prompt and key listeners rely on. Save splits
 * the text into lines of at most 80 characters and may receive a new text code from the service.
 * Closing fires SEND_INFO_TEXT_DONE and disposes; callers then read getWoTxtCode and
 * hasWoTxtCodeChanged.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.util.swing.TitleEwTextArea;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The dialog is its own listener: one actionPerformed serves all four buttons, and it also handles
 * keys on the text area and events on its own window.
 */
public class WoInfoTxtDialog extends JDialog implements ActionListener, KeyListener, WindowListener {
	private static final long serialVersionUID = 6802381874690860340L;


 	//for callback
 	public static final String SEND_INFO_TEXT_SAVE =
 						   "SEND_INFO_TEXT_SAVE";
 		//for callback
 	public static final String SEND_INFO_TEXT_DONE =
 						   "SEND_INFO_TEXT_DONE";


	BorderLayout lyMainDialog = new BorderLayout();
	JPanel pnMain = new JPanel();
	BorderLayout lyPnMain = new BorderLayout();
	JPanel pnBottom = new JPanel();
	BorderLayout lyBorder = new BorderLayout();
	JPanel pnButtons = new JPanel();
	JButton btnSave = new JButton();
	JButton btnEdit = new JButton();
	JButton btnClose = new JButton();
	JButton btnPrint = new JButton();
	GridBagLayout lyButtons = new GridBagLayout();
	Component parentFrame;

	TitleEwTextArea txtArea = new TitleEwTextArea();

	/**
	 * Text as loaded; saveInfoTxt compares against it so an unchanged, non-empty text is not
	 * written again.
	 */
	String oldText = "";

    /**
     * Values of zero or less mean no stored text: loadTxtInfo only queries the service when this
     * is positive, and a save may replace it with the id the service returns.
     */
    long myTxtCode;
    long myWaNr;
    /**
     * Set to true only when a save returns an id different from myTxtCode, and never reset
     * afterwards.
     */
    private boolean isNewWoTxtCode;
    static final int MODE_VIEW = 0;
    static final int MODE_EDIT = 1;
    private int mode = MODE_VIEW;
    /**
     * Text length right after the edit header is appended; closeDialog compares only the current
     * length against it, and saves refresh it.
     */
    private int orgTxtLength;

    private SimpleDateFormat simpleDateFormat;
    private Locale locale;

    /**
     * When false, the Edit and Save buttons are never added, so the dialog can only show, print
     * and close.
     */
    private boolean editable = true;

    /**
     * Start of the region the user may type in; it stays zero until Edit is pressed.
     */
    private int currentTxtLength;

    /**
     * Creates a new WoInfoTxtDialog object.
     */
    public WoInfoTxtDialog(Frame frame, long waNr, long txtCode, boolean editable) {
        super(frame);
        this.editable = editable;
        parentFrame = frame;
        myTxtCode = txtCode;
        myWaNr = waNr;

        // Any failure while building the dialog is only printed, so the object is still returned.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new WoInfoTxtDialog object.
     */
    public WoInfoTxtDialog(Frame frame, long waNr, long txtCode) {
        // Defaults to an editable dialog.
        this(frame, waNr, txtCode, true);
    }

    /**
     * @throws Exception this throws Exception is here for method which call this
     */
    private void init() throws Exception {
        // Being modal, setVisible blocks the caller until closeDialog disposes the dialog.
        setModal(true);
        setResizable(true);

        // Date format for the edit header; actionPerformed falls back to Date.toString when it is
        // null.
        simpleDateFormat = ResourcePool.getInstance().getDateFormat(54795);

        jbInit();
        // The size must be set before centering, because the location is computed from getSize;
        // for example, a 1920x1080 screen places the 450x450 dialog at (735, 315).
        setSize(450, 450);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        setLocation((screenSize.width - frameSize.width) / 2,
            (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Looked up on every call; a LookupException ends up in the caller's catch block.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout(lyMainDialog);

        pnMain.setLayout(lyPnMain);
        pnBottom.setLayout(lyBorder);

        btnClose.addActionListener(this);
        btnSave.addActionListener(this);
        btnEdit.addActionListener(this);
        btnPrint.addActionListener(this);

        pnButtons.setLayout(lyButtons);
        pnMain.setBorder(BorderFactory.createEtchedBorder());
        pnMain.add(txtArea, BorderLayout.CENTER);

        pnBottom.setBorder(BorderFactory.createEtchedBorder());
        getContentPane().add(pnMain, BorderLayout.CENTER);
        getContentPane().add(pnBottom, BorderLayout.SOUTH);

        // Edit and Save take grid columns 0 and 1, so in a non-editable dialog those columns are
        // empty and only Close and Print show.
        if (editable) {
            pnButtons.add(btnEdit,
                          new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                                 new Insets(5, 10, 5, 20), 0, 0));
            pnButtons.add(btnSave,
                          new GridBagConstraints(1, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                                 new Insets(5, 10, 5, 10), 0, 0));
        }

        pnButtons.add(btnClose,
                      new GridBagConstraints(2, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 10, 0, 10), 0, 0));

        pnButtons.add(btnPrint,
                      new GridBagConstraints(3, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 20, 0, 10), 0, 0));

        pnBottom.add(pnButtons, BorderLayout.CENTER);

        // Titles and button labels are set only when a resource pool exists.
        if (ResourcePool.getInstance() != null) {
            setTitle(ResourcePool.getInstance().getString(58419) + "     [" +
                     String.valueOf(myWaNr) + "]");
            txtArea.setTitle(ResourcePool.getInstance().getString(58741));
            btnClose.setText(ResourcePool.getInstance().getString(58634));
            btnSave.setText(ResourcePool.getInstance().getString(58684));
            btnEdit.setText(ResourcePool.getInstance().getString(58484,
                                                                 "Edit"));
            btnPrint.setText(ResourcePool.getInstance().getString(58622,
                                                                  "Print"));
        }

        // The window's close button does nothing by itself, so it has to pass through
        // windowClosing and closeDialog, where the save prompt can still cancel the close.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(this);

        // The text is fetched during construction, before the dialog becomes visible.
        loadTxtInfo();
        txtArea.getEWTextArea().requestFocus();
        txtArea.addKeyListener(this);
    }

    /**
     * Joins each non-empty line with a trailing newline, so null and blank entries are dropped;
     * for example, ["a", "", "b"] becomes "a\nb\n". If the service fails, the error is reported
     * and the view-mode settings below are skipped.
     */
    private void loadTxtInfo() {
        StringBuffer text = new StringBuffer("");

        try {
            if (myTxtCode > 0) {
                List<String> txtList = basicService().getWoInfoTxtAsStringList(MesContext.instance().getSessionContext(),
                                                                               myTxtCode);
                Iterator<String> iterTxt = txtList.iterator();
                String txt = null;

                while (iterTxt.hasNext()) {
                    txt = iterTxt.next();

                    if (((txt != null) && (!txt.isEmpty()))) {					
                            text.append(txt);
                            text.append("\n");
                    }
                }
            }

            // Resets to view mode: read-only text, Save off, Edit on.
            txtArea.getEWTextArea().setEditorObject(text.toString());
            oldText = text.toString();
            txtArea.setEditable(false);
            btnSave.setEnabled(false);
            btnEdit.setEnabled(true);
            mode = MODE_VIEW;
            moveToLastTxtPos();
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Appends "<< name, Vorname >>date", a newline and a space to the current text, then makes
        // the text editable.
        if (e.getSource().equals(btnEdit)) {
            btnSave.setEnabled(true);

            String datString;

            if (simpleDateFormat != null) {
                datString = simpleDateFormat.format(new Date());
            } else {
                datString = String.valueOf(new Date());
            }

            // append a header line with the current user and timestamp
            String txt = (String) txtArea.getEWTextArea().getEditorObject();
            StringBuffer sb = new StringBuffer(txt);

            sb.append("<< ")
              .append(MesContext.instance().getUser().getPersStamm().getName());
            sb.append(", ")
              .append(MesContext.instance().getUser().getPersStamm()
                                .getVorname());
            sb.append(" >>").append(datString).append('\n').append(" ");
            txtArea.getEWTextArea().setEditorObject(sb.toString());
            mode = MODE_EDIT;
            txtArea.setTitle(ResourcePool.getInstance().getString(58419,
                                                                  "Edit Information"));
            txtArea.setEditable(true);
            moveToLastTxtPos();
            // Measured after the header is added, so closing only prompts when the length has
            // moved away from the text with its header.
            orgTxtLength = txtArea.getEWTextArea().getText().length();
            txtArea.getEWTextArea().requestFocus();
            btnEdit.setEnabled(false);
            txtArea.revalidate();
            // Becomes the boundary that keyTyped and keyPressed guard; earlier text counts as
            // fixed.
            currentTxtLength = txtArea.getEWTextArea().getText().length();

            return;
        }

        if (e.getSource().equals(btnClose)) {
            closeDialog();
            return;
        }

        // Because firePropertyChange sends no event when the old and new values are equal, no
        // SEND_INFO_TEXT_SAVE arrives while myTxtCode is still 0.
        if (e.getSource().equals(btnSave)) {
            saveInfoTxt();
            firePropertyChange(SEND_INFO_TEXT_SAVE,
                                  Long.valueOf(0L),
                                  Long.valueOf(myTxtCode));
        }

        if (e.getSource().equals(btnPrint)) {
            printInfo();
            return;
        }
    }

    /**
     * Passes the plain text and the resource title to HtmlContainer under the name "info.html".
     */
    private void printInfo() {
        String title = ResourcePool.getInstance()
                                   .getString(58419, "Workorder Notes");
        HtmlContainer container = new HtmlContainer();
        container.streamPreDocument("info.html", title,
                                    txtArea.getEWTextArea().getText());
    }

    /**
     * The user is asked only in edit mode and only when the length differs. YES saves and closes,
     * NO closes without saving, CANCEL keeps the dialog open. Dismissing the prompt returns
     * CLOSED_OPTION, which matches no case, so the dialog closes without saving.
     */
    private void closeDialog() {
        if ((mode == MODE_EDIT) &&
                (txtArea.getEWTextArea().getText().length() != orgTxtLength)) {
            int iRet = JOptionPane.showConfirmDialog(this,
                                                     ResourcePool.getInstance()
                                                                 .getString(58447,
                                                                            "Data have been changed. Do you want to saving changes?"),
                                                     ResourcePool.getInstance()
                                                                 .getString(58648,
                                                                            "Data Changed"),
                                                     JOptionPane.YES_NO_CANCEL_OPTION,
                                                     JOptionPane.QUESTION_MESSAGE);

            switch (iRet) {
            case JOptionPane.YES_OPTION:
                saveInfoTxt();

                break;

            case JOptionPane.NO_OPTION:
                break;

            case JOptionPane.CANCEL_OPTION:
                return;
            }
        }

        // The old and new values always differ, so this event is always delivered.
        firePropertyChange(SEND_INFO_TEXT_DONE,
                              "0",
                              "1");

        dispose();
    }

    /**
     * Four cases: empty text with code 0 does nothing; empty text with an existing code stores an
     * empty list; changed text is split and stored; unchanged text does nothing. Failures outside
     * the service calls are reported as client exceptions.
     */
    private void saveInfoTxt() {
        try {
            List<String> txtList = new ArrayList<String>();

            String newText = (String) txtArea.getEWTextArea().getEditorObject();

            if (newText.equals("")) {
                if (myTxtCode == 0) {
                    return;
                } else {
                    try {
                        basicService().saveWoInfoTxtAsStringList(MesContext.instance()
                                                                            .getSessionContext(),
                                                                 myTxtCode,
                                                                 myWaNr,
                                                                 txtList);
                        orgTxtLength = txtArea.getEWTextArea().getText().length();
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th,
                                                             ExceptionSource.SERVER);
                    }
                }
            } else if (!oldText.equals(newText)) {
                // split the text into lines at line breaks or after 80 characters
                StringBuffer buffer = new StringBuffer();
                // Each newline ends a line and is not stored, and a line is also cut at 80
                // characters. For example, 85 letters give lines of 80 and 5 characters,
                // "ab\n\ncd" gives ["ab", "", "cd"], and "ab\n" gives only ["ab"] because an empty
                // final buffer is not added.
                int charCounter = 0;
                int lineCounter = 0;
                char[] textArray = newText.toCharArray();

                for (int i = 0; i < textArray.length; i++, charCounter++) {
                    if ((charCounter == 80) || (textArray[i] == 10)) {
                        txtList.add(buffer.toString());

                        lineCounter++;
                        charCounter = 0;
                        buffer = new StringBuffer();
                    }

                    if (textArray[i] != 10) {
                        buffer.append(textArray[i]);
                    }

                    orgTxtLength = txtArea.getEWTextArea().getText().length();
                }

                if (buffer.length() > 0) {
                    txtList.add(buffer.toString());
                }

                try {
                    // save information to DB
                    long newId = basicService().saveWoInfoTxtAsStringList(MesContext.instance()
                                                                                    .getSessionContext(),
                                                                          myTxtCode,
                                                                          myWaNr,
                                                                          txtList);

                    // A differing id means the service created a new text, so later saves from
                    // this dialog use the new code.
                    if (myTxtCode != newId) {
                        myTxtCode = newId;
                        isNewWoTxtCode = true;
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th,
                                                         ExceptionSource.SERVER);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * The code after any save; read it after the dialog closes.
     */
    public long getWoTxtCode() {
        return myTxtCode;
    }

    public long getWaNr() {
        return myWaNr;
    }

    /**
     * True once a save has produced a new text code.
     */
    public boolean hasWoTxtCodeChanged() {
        return isNewWoTxtCode;
    }

    /*
       * (non-Javadoc)
       *
       * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
       */
    public void keyReleased(KeyEvent ev) {
    }

    /*
         * (non-Javadoc)
         *
         * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
         */
    public void keyTyped(KeyEvent ev) {
        // existing text before the new entry must not be changed
        if (txtArea.getEWTextArea().getCaretPosition() < (currentTxtLength - 1)) {
            // Swallows typed characters while the caret is before currentTxtLength - 1. The -1
            // matches moveToLastTxtPos, which puts the caret one before the end; with a boundary
            // of 50, the caret at 48 is blocked and at 49 is allowed.
            ev.consume();

            return;
        }
    }

    /*
         * (non-Javadoc)
         *
         * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
         */
    public void keyPressed(KeyEvent ev) {
        // Enter is turned into Tab and swallowed
        if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
            // The pressed Enter is turned into Tab and consumed.
            ev.setKeyCode(KeyEvent.VK_TAB);

            ev.consume();
            return;
        }

        // Consumes any other pressed key while the caret lies before the boundary.
        if (txtArea.getEWTextArea().getCaretPosition() < currentTxtLength) {
            ev.consume();

            return;
        }
    }

    /**
     * Opens the dialog with no owner and text code 0, so loadTxtInfo does not call the service.
     */
    public static void main(String[] args) {
        WoInfoTxtDialog dia = new WoInfoTxtDialog(null, 0L, 0L);
        dia.setVisible(true);
    }

    /**
     * Places the caret one before the end, for example at 29 for a 30-character text; an empty
     * text leaves the caret where it is.
     */
    private void moveToLastTxtPos() {
        int pos = txtArea.getEWTextArea().getText().length();

        if (pos > 0) {
            txtArea.getEWTextArea().setCaretPosition(pos - 1);
        }
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Routes the window's close button through the same save prompt as the Close button.
     */
    public void windowClosing(WindowEvent e) {
        System.out.println("windowClosing");
        closeDialog();
    }

    /**
     * Only logs the event; the closing work is already done in closeDialog.
     */
    public void windowClosed(WindowEvent e) {
        System.out.println("windowClosed");
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
