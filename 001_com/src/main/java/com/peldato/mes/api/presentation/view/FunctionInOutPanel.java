/*
 * A Swing panel that shows a function's input parameters in a table on the left and its output
 * text on the right, and coordinates a FunctionCalculateThread with the user. The thread started
 * by createAndStartNewFunctionCalculateThread is kept in funcThread and shares state with the
 * panel: the bContinue and bCancelTest flags, reported by canContinue; the confirmed entry in
 * sParamValue, read by getParamValue; and the aborted flag. startWaitForContinue resets the flags
 * and enables Continue and Cancel Test, and each button sets its flag before notifyFuncThread
 * wakes the thread. enterParamValue shows the entry area, and Ok or Enter stores the typed text,
 * hides the area and notifies the thread.
 */
package com.peldato.mes.api.presentation.view;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.control.FunctionCalculateThread;
import com.peldato.mes.api.presentation.control.FunctionSelectionInitThread;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIParamInTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Diese Klasse bildet sowohl die grafische Oberflaeche fuer Funktionen mit
 * Eingabe- und Ausgabebereich ab, als auch die Funktionalitaet fuer die Ansteuerung und 
 * Ausfuehrung der Funktionen. Es wird die aktuelle Eingabetabelle 
 * mit Eingabefeldern und Inhalten verwaltet.<br>
 * Es werden zusaetzlich die Threads zum Auswerten der Funktionen gestartet.
 */
public class FunctionInOutPanel extends JPanel implements ActionListener, Resources.APIClient{

    private static final long serialVersionUID = 5419924544887701759L;

    /**
     * Set only by the second constructor, so it stays null with the no-argument constructor; it is
     * handed to every thread created here and queried on the ReloadXml command.
     */
    private APIClientBean myAPIClientBean;
    private JLabel lInParameter;
    private JLabel lOutParameter;
    private JTextArea taOutParameter;
    private JScrollPane spOutParameter = new JScrollPane();
    private JScrollPane spInParamTable = new JScrollPane();
    private APITable slInParamTable = new APITable();

    private APIParamInTableModel apiParamInTableModel = new APIParamInTableModel();
    private JButton bAusgabeLeeren = new JButton();
    /**
     * Continue and cancel flags reported by canContinue; startWaitForContinue resets both, so a
     * click from an earlier wait never carries over.
     */
    private boolean bContinue;
    private boolean bCancelTest;
    /**
     * Last text confirmed with Ok or Enter; it is not cleared when a new prompt opens, so
     * getParamValue returns the previous entry until the next confirmation.
     */
    private String sParamValue = "";

    private JPanel pnButton = new JPanel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JButton btnContinue = new JButton();
    private JLabel lbFill1 = new JLabel();
    private JLabel lbMessage = new JLabel();
    private JButton btnCancelTest = new JButton();
    private JPanel pnEnterValues = new JPanel();
    /**
     * enterParamValue replaces this with a fresh JTextField or JPasswordField, so code must read
     * the field through this reference each time rather than keep an older instance.
     */
    private JTextField edEnter = new JTextField();
    private JLabel lbEnterValue = new JLabel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private JLabel lbEnterParamName = new JLabel();
    private JButton btnEnterOk = new JButton();
    /**
     * Most recently started calculation thread; null until
     * createAndStartNewFunctionCalculateThread runs, which notifyFuncThread checks for.
     */
    private FunctionCalculateThread funcThread;
    private JCheckBox ckUseDialog = new JCheckBox();

    private JSplitPane splitPane = new JSplitPane();
    private JPanel pnIn = new JPanel();
    private JPanel pnOut = new JPanel();
    private JButton btnCancel = new JButton();
    private JButton btnCopyToClipboard = new JButton();
    /**
     * Set by the entry area's Cancel button and cleared by the next enterParamValue or by
     * setAborted(false).
     */
    private boolean aborted;
    private ResourcePool resPool = ResourcePool.getInstance();

    public FunctionInOutPanel() {
        // Any exception from building the layout is only printed, so the panel is still created,
        // possibly partly built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FunctionInOutPanel(APIClientBean applet) {
        myAPIClientBean = applet;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideMessage()
    {
    }

    public void resetTable() {
        apiParamInTableModel.removeAllRows();
    }

    private void jbInit() throws Exception {
        this.setBorder(BorderFactory.createRaisedBevelBorder());
        this.setMinimumSize(new Dimension(300, 366));
        this.setPreferredSize(new Dimension(540, 366));
        this.setSize(700, 430);
        this.setName("FunctionInOut");
        this.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.setLayout(new BorderLayout());
        lInParameter = new JLabel();       //Eingabeparameter
        lInParameter.setName("InParameter");
        lInParameter.setText(ResourcePool.getInstance().getString(58085));
        lInParameter.setFont(new Font("dialog", Font.BOLD, 14));
        lInParameter.setHorizontalAlignment(SwingConstants.LEFT);

        lOutParameter = new JLabel();     //Ausgabeparameter
        lOutParameter.setName("OutParameter");
        lOutParameter.setText(ResourcePool.getInstance().getString(58126));
        lOutParameter.setFont(new Font("dialog", Font.BOLD, 14));
        lOutParameter.setHorizontalAlignment(SwingConstants.LEFT);

        spInParamTable.setViewportView(slInParamTable);
        spInParamTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spInParamTable.setAutoscrolls(true);
        spInParamTable.setMinimumSize(new Dimension(100, 200));
        spInParamTable.setPreferredSize(new Dimension(280, 200));

        // Sorting is switched off so the rows stay in the order the model holds them, which keeps
        // each table row matched to its model row.
        slInParamTable.setModel(apiParamInTableModel);
        slInParamTable.getTableSorter().setSortingEnabled(false);

        taOutParameter = new JTextArea();             // Ausgabebereich
        taOutParameter.setName("OutParameter");
        taOutParameter.setText("");
        taOutParameter.setBackground(Color.white);
        spOutParameter = new JScrollPane(taOutParameter);
        spOutParameter.setMinimumSize(new Dimension(50, 290));
        spOutParameter.setPreferredSize(new Dimension(250, 290));

        bAusgabeLeeren.setActionCommand("AusgabeLeeren");
        bAusgabeLeeren.setText(ResourcePool.getInstance().getString(58077));
        bAusgabeLeeren.addActionListener(this);

        btnContinue.setActionCommand("ContinueXml");
        btnContinue.setText(ResourcePool.getInstance().getString(58050));
        btnContinue.addActionListener(this);

        btnCancelTest.setActionCommand("CancelTest");
        btnCancelTest.setText(ResourcePool.getInstance().getString(58119));
        btnCancelTest.addActionListener(this);

        btnEnterOk.setActionCommand("EnterOK");
        btnEnterOk.addActionListener(this);

        btnCancel.setActionCommand("Cancel");
        btnCancel.addActionListener(this);

        btnCopyToClipboard.setActionCommand("CopyToClipboard");
        btnCopyToClipboard.addActionListener(this);


        // Fixed sizes here feed the GridBag layouts below; the entry area and message label take
        // their height from their contents.
        pnButton.setLayout(gridBagLayout1);
        lbFill1.setPreferredSize(new Dimension(30, 17));
        lbFill1.setText("   ");
        lbMessage.setBorder(BorderFactory.createLoweredBevelBorder());
        lbMessage.setText("  ");
        lbEnterValue.setFont(new Font("Dialog", Font.BOLD, 12));
        lbEnterValue.setText(resPool.getString(72888));
        pnEnterValues.setLayout(gridBagLayout2);
        lbEnterParamName.setFont(new Font("Dialog", Font.BOLD, 12));
        lbEnterParamName.setForeground(Color.blue);
        lbEnterParamName.setText("Param");
        pnEnterValues.setBorder(BorderFactory.createLoweredBevelBorder());
        btnEnterOk.setMaximumSize(new Dimension(49, 21));
        btnEnterOk.setMinimumSize(new Dimension(49, 21));
        btnEnterOk.setPreferredSize(new Dimension(49, 21));
        btnEnterOk.setToolTipText("Ok");
        btnEnterOk.setText("Ok");
        btnCancel.setMaximumSize(new Dimension(95, 21));
        btnCancel.setMinimumSize(new Dimension(95, 21));
        btnCancel.setPreferredSize(new Dimension(95, 21));
        btnCancel.setToolTipText(resPool.getString(58095));
        btnCancel.setText(resPool.getString(58095));
        btnCopyToClipboard.setToolTipText(resPool.getString(72889));
        btnCopyToClipboard.setText(resPool.getString(72889));
        edEnter.setBorder(BorderFactory.createEtchedBorder());
        ckUseDialog.setMinimumSize(new Dimension(82, 21));
        ckUseDialog.setPreferredSize(new Dimension(82, 21));
        ckUseDialog.setText(resPool.getString(72874));
        this.add(splitPane, BorderLayout.CENTER);
        pnIn.setLayout(new GridBagLayout());
        pnOut.setLayout(new GridBagLayout());
        splitPane.setLeftComponent(pnIn);
        splitPane.setRightComponent(pnOut);
        splitPane.setDividerSize(5);
        // In pnIn the label and checkbox share row 0, the table spans both columns in rows 1 to 2
        // and takes all extra space through its weights of 1.0, and the entry area sits in row 3.
        pnIn.add(lInParameter, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        pnIn.add(ckUseDialog, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        pnIn.add(spInParamTable, new GridBagConstraints(0, 1, 2, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        pnIn.add(pnEnterValues, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        pnOut.add(lOutParameter, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnOut.add(spOutParameter, new GridBagConstraints(0, 1, 2, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // GridBag places by gridy rather than by order of adding, so the message label in row 3
        // appears above the button panel in row 4 even though it is added later.
        pnOut.add(pnButton, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnOut.add(lbMessage, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        // pnButton holds Copy and Clear in row 0 and Continue and Cancel Test in row 1, with the
        // filler label in column 2 adding space to their right.
        pnButton.add(lbFill1, new GridBagConstraints(2, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnButton.add(btnCopyToClipboard, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnButton.add(bAusgabeLeeren, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnButton.add(btnContinue, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnButton.add(btnCancelTest, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnEnterValues.add(lbEnterValue, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        pnEnterValues.add(edEnter, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnEnterValues.add(lbEnterParamName, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
        pnEnterValues.add(btnEnterOk, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnEnterValues.add(btnCancel, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        // The panel starts idle: Continue and Cancel Test stay disabled until
        // startWaitForContinue, and the entry area stays hidden until enterParamValue.
        setMessageColor(Color.blue);
        btnContinue.setEnabled(false);
        btnCancelTest.setEnabled(false);
        disableEnterParamValue();

        // Lets Enter in the input field act like the Ok button; enterParamValue attaches the same
        // listener to every replacement field.
        edEnter.addKeyListener(new KeyAdapter() {
          public void keyPressed(KeyEvent e) {
        	  edEnter_keyPressed(e);
        }
			});
    }

    public void installKeyListener(KeyListener listener) {

    }

    public void installButtonListener(ActionListener listener) {

    }

    public void paint(Graphics g)
    {
        super.paint(g);
    }

    public APITable getSLInParamTable() {
        return slInParamTable;
    }

    public APIParamInTableModel getAPIParamInTableModel() {
        return apiParamInTableModel;
    }

    public JTextArea getAusgabeTA() {
        return taOutParameter;
    }

    public void setMessageColor(Color color)
    {
        lbMessage.setForeground(color);
    }

    /**
     * Meldung in der Funktion Ausgabe einfuegen.
     * @param msg Meldungstext.
     * */

    public void setMessageText(String msg)
    {
        LogHandler.log(LogLevel.INFO, " -Message: "+msg);
        lbMessage.setText(msg);
    }

    public void startWaitForContinue()
    {
      // Both flags are cleared before the buttons are enabled, so canContinue returns 0 until the
      // user clicks one of them.
      LogHandler.log(LogLevel.INFO, "start startWaitForContinue");
      bContinue = false;
      bCancelTest = false;
      btnContinue.setEnabled(true);
      btnCancelTest.setEnabled(true);
      setMessageColor(Color.red);
      setMessageText(ResourcePool.getInstance().getString(58107));
    }

    public void startTest()
    {
        setMessageColor(Color.blue);
        setMessageText(ResourcePool.getInstance().getString(58046));
    }

    public void finishTest()
    {
        btnContinue.setEnabled(false);
        btnCancelTest.setEnabled(false);
        setMessageColor(Color.blue);
        setMessageText(ResourcePool.getInstance().getString(58108));
    }

    // -1 = abgebrochen, 1 = fortsetzen, 0 = weiter warten
    public int canContinue()
    {
        // Cancel is checked first, so it wins if both flags are set. For example, after Continue
        // is clicked canContinue returns 1, and it keeps returning 1 until the next
        // startWaitForContinue resets the flags.
        if (bCancelTest)
        	return -1;
        if (bContinue)
        	return 1;
        return 0;
    }

    /**
     * Zuweisung der Button-Kommandos an die Funktionen dieser Klasse,
     * f.e AusgabeLeeren, ReloadXml, ContinueXml, CancelTest.
     * Bei ReloadXml wird zusaetzlich noch der FunctionSelectionInitThread gestartet.
     * @param e ActionEvent.
     */

    public void actionPerformed(ActionEvent e)
    {
        // Each command is checked by its own if, so at most one matches per event; only ReloadXml
        // returns early. AusgabeLeeren and ReloadXml are compared case-sensitively, the rest
        // case-insensitively.
        String command = e.getActionCommand();
        LogHandler.log(LogLevel.INFO, "Command performed: " + command);

        if ("AusgabeLeeren".equals(command)) {
            this.getAusgabeTA().setText("");
        }
        // No button built here uses ReloadXml, so this branch runs only when this panel listens to
        // another source; it does nothing while the bean reports an active transaction.
        if ("ReloadXml".equals(command)) {
            if (myAPIClientBean.getTransactActiv())
                return;
            FunctionSelectionInitThread funcInitThread = new FunctionSelectionInitThread(myAPIClientBean);
            funcInitThread.start();
            return;
        }
        if (e.getActionCommand().equalsIgnoreCase("ContinueXml")) {
            // The flag is set before the thread is woken, so the woken thread already sees the new
            // state; the same order holds for CancelTest below.
            continueTest();
            notifyFuncThread();
        }
        if (e.getActionCommand().equalsIgnoreCase("CancelTest")) {
            cancelTest();
            notifyFuncThread();
        }
        if (e.getActionCommand().equalsIgnoreCase("EnterOK")) {
            executeEnterOk();
        }
        if (e.getActionCommand().equalsIgnoreCase("Cancel")) {
            executeCancel();
        }
        if (e.getActionCommand().equalsIgnoreCase("CopyToClipboard")) {
            executeCopyToClipboard();
        }
    }

    private void executeCopyToClipboard() {
        // Selecting everything first makes copy place the whole output on the system clipboard;
        // the selection stays visible afterwards.
        taOutParameter.selectAll();
        taOutParameter.copy();
    }

    private void executeEnterOk() {
        // The text must be read before disableEnterParamValue, because that method empties the
        // field; the other order would store an empty string.
        setParamValue();
        disableEnterParamValue();
        notifyFuncThread();
        btnContinue.requestFocus();
    }

    private void executeCancel() {
        // aborted is set before notifyStop so the stopping thread can see that the prompt was
        // cancelled. btnCancel is only enabled by enterParamValue, which in normal use follows the
        // creation of funcThread.
        aborted = true;
        pnEnterValues.setVisible(false);
        funcThread.notifyStop();
    }

    public boolean isAborted() {
        return aborted;
    }

    public void setAborted(boolean b) {
        aborted = b;
    }

    /**
     * Ausgabeparameter aktualisieren.
     * @param ss Liste mit den Meldungen.
     * */

    public void addTextToOutParameter(String[] ss)
    {
        // Strings are appended with no separator, so callers supply their own line breaks; an
        // empty array adds nothing but still moves the caret.
        for (int i=0; i<ss.length; i++){
            taOutParameter.append(ss[i]);
        }
        setOutParameterToLastTxtPos();
    }

    /**
     * Setzt den Cursor an das Ende des Ausgabeparameters.
     * @return immer 0.
     * */

    public int setOutParameterToLastTxtPos() {
        // The caret goes just before the last character: text "ab\n" has length 3, so the caret
        // lands at 2. Empty text is skipped because setCaretPosition(-1) would throw; the method
        // always returns 0.
        int pos = taOutParameter.getText().length();
        if(pos > 0){
          taOutParameter.setCaretPosition(pos-1);
        } else return 0;

        return 0;
    }

    /**
     * Prozedur Auswerten Eingabeanforderung. Passwortfelder werden geloescht.
     * */

    public void enterParamValue(String Param, boolean isPassword)
    {
        // Shows and enables the entry area, puts the parameter name in the label, and swaps in a
        // field type that matches isPassword.
        LogHandler.log(LogLevel.INFO, "start enterParamValue");
        pnEnterValues.setVisible(true);
        pnEnterValues.setForeground(Color.cyan);
        btnEnterOk.setEnabled(true);
        btnCancel.setEnabled(true);
        lbEnterValue.setEnabled(true);
        lbEnterParamName.setText(Param);

        // A field cannot switch between plain and masked input, so the old one is removed and a
        // new one is added with the same constraints jbInit uses, keeping it in the same place.
        pnEnterValues.remove(edEnter);
        if (isPassword)
            edEnter = new JPasswordField();
        else edEnter = new JTextField();
        edEnter.addKeyListener(new KeyAdapter() {
          public void keyPressed(KeyEvent e) {
        	  edEnter_keyPressed(e);
        }
			});
        pnEnterValues.add(edEnter, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnEnterValues.revalidate();

        edEnter.setEnabled(true);
        edEnter.setText("");
        // Focus goes to the new field so the user can type at once and confirm with Enter.
        edEnter.requestFocus();
        setMessageText(ResourcePool.getInstance().getString(58056));

        // Clears a cancel left over from an earlier prompt, so isAborted reflects only this
        // prompt.
        if (aborted) aborted = false;
    }

    /**
     * Return des Parameterwertes.
     * @return String des Parameterwertes
     * */

    public String getParamValue()
    {
        LogHandler.log(LogLevel.INFO, "start getParamValue");
        return sParamValue;
    }

    /**
     * Parameterwert ermitteln.
     * */

    public void setParamValue()
    {
        LogHandler.log(LogLevel.INFO, "start setParamValue");
        // Reads whatever field edEnter holds at this moment; for a JPasswordField getText returns
        // the masked input as plain text.
        sParamValue = edEnter.getText();
    }

    /**
     * Eingabefeld leeren und Verwaltungsobjekte deaktivieren.
     * */

    public void disableEnterParamValue()
    {
        // Hides and empties the entry area and disables its controls, so a stale value cannot be
        // confirmed after the prompt ends.
        LogHandler.log(LogLevel.INFO, "start disableEnterParamValue");
        pnEnterValues.setForeground(Color.gray);
        btnEnterOk.setEnabled(false);
        btnCancel.setEnabled(false);
        pnEnterValues.setVisible(false);
        edEnter.setText("");
        edEnter.setEnabled(false);
        lbEnterParamName.setText("");
        lbEnterValue.setEnabled(false);
        // Focus moves to Continue, which is the next step after the entry area closes.
        btnContinue.requestFocus();
    }

    public void continueTest()
    {
        LogHandler.log(LogLevel.INFO, "start continueTest");
        // The buttons are disabled at once so a second click cannot set the flag again before the
        // next startWaitForContinue.
        btnContinue.setEnabled(false);
        btnCancelTest.setEnabled(false);
        setMessageColor(Color.blue);
        setMessageText(ResourcePool.getInstance().getString(58107));
        bContinue = true;
    }

    public void cancelTest()
    {
        LogHandler.log(LogLevel.INFO, "start cancelTest");
        btnContinue.setEnabled(false);
        btnCancelTest.setEnabled(false);
        setMessageColor(Color.blue);
        setMessageText("Test canceled");          // todo define in rp
        // bContinue is cleared as well, so canContinue returns -1 even if Continue was clicked
        // earlier in the same wait.
        bCancelTest = true;
        bContinue = false;
        this.revalidate();
        this.repaint();
    }

    public FunctionCalculateThread createAndStartNewFunctionCalculateThread(APIFunction[] apiFunc, int funcMode) {
        // Replaces the reference to any earlier thread without stopping it, so notifyFuncThread
        // and Cancel then reach only the newest one.
        funcThread = new FunctionCalculateThread(myAPIClientBean, apiFunc, funcMode);
        funcThread.start();
        return funcThread;
    }

    public void notifyFuncThread() {
        if (funcThread != null) {
            funcThread.notifyContinueWait();
        }
    }

    public boolean useDialogForParameterInput() {
    	// Reports whether parameter input should go through a dialog rather than this panel's
    	// inline entry area.
    	return ckUseDialog.isSelected();
    }

    void edEnter_keyPressed(KeyEvent e) {
      // Only Enter triggers a confirmation; because disableEnterParamValue disables the field,
      // Enter has no effect between prompts.
      if (e.getKeyCode()==KeyEvent.VK_ENTER) {
        executeEnterOk();
      }
    }
}
