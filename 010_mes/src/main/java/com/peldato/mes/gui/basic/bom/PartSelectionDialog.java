/*
 * Modal dialog that wraps a PartSelectionPanel created for the given werkId and adds OK and Cancel
 * buttons beneath it. The panel reports selection changes back through partSelected and
 * partSelectionRemoved, which switch the OK button on and off. OK asks the panel for the selected
 * part and, if there is one, sends it as the new value of a PART_SELECTION_DONE property change
 * before disposing. Cancel fires PART_SELECTION_ABORTED and disposes, so callers receive the
 * outcome only by listening for these property names. The material-type setters keep a local copy
 * and forward the value to the panel.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;



public class PartSelectionDialog extends JDialog implements ActionListener, KeyListener, PartSelectionPanelListener
{

    /**
     * Property names passed to firePropertyChange, so listeners can tell a cancelled dialog from a
     * finished selection.
     */
    static final String PART_SELECTION_ABORTED = "PART_SELECTION_ABORTED";
    static final String PART_SELECTION_DONE = "PART_SELECTION_DONE";

    BorderLayout lyMainDialog = new BorderLayout();
    JPanel pnMain = new JPanel();
    BorderLayout lyPnMain = new BorderLayout();
    JPanel pnBottom = new JPanel();
    BorderLayout lyBorder = new BorderLayout();
    JPanel pnButtons = new JPanel();
    JButton btnOk = new JButton();
    JButton btnCancel = new JButton();
    private ResourcePool resPool = ResourcePool.getInstance();

    GridBagLayout lyTitel = new GridBagLayout();
    GridBagLayout lyButtons = new GridBagLayout();

    long werkId;
    Component parentFrame;


    private int selectMaterialType = 0;

    private boolean materialTypeSelectionVisible = true;

    private PartSelectionPanel partSelectionPanel;

    /**
     * The panel must exist before init runs, because jbInit adds it to pnMain and init registers
     * this dialog as its listener. Any Throwable goes to MesExceptionHandler instead of
     * propagating, which can leave a partly built dialog.
     */
    public PartSelectionDialog(Frame parent, long werkId)
    {

        super(parent);

        this.parentFrame = parent;

        try
        {
            this.werkId = werkId;
            partSelectionPanel = new PartSelectionPanel(werkId);

            init();
        }
        catch (Throwable ex)
        {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
    }


    private void init() throws Exception
    {

        System.out.print("PartSelectionDialog init");

        this.setModal(true);
        this.setResizable(true);
        jbInit();
        // The size is set after jbInit, and centring reads it back: on a 1920x1080 screen the
        // location becomes ((1920-650)/2, (1080-450)/2) = (635, 315).
        this.setSize(650, 450);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Without this registration partSelected would never run and OK would stay disabled.
        partSelectionPanel.addPartSelectionPanelListener(this);
    }


    private void jbInit() throws Exception
    {

        this.getContentPane().setLayout(lyMainDialog);
        pnMain.setLayout(lyPnMain);
        pnBottom.setLayout(lyBorder);
        btnCancel.addActionListener(this);
        btnOk.addActionListener(this);
        pnButtons.setLayout(lyButtons);
        pnMain.setBorder(BorderFactory.createEtchedBorder());
        pnMain.add(partSelectionPanel);
        pnBottom.setBorder(BorderFactory.createEtchedBorder());
        this.getContentPane().add(pnMain, BorderLayout.CENTER);
        this.getContentPane().add(pnBottom, BorderLayout.SOUTH);
        pnBottom.add(pnButtons, BorderLayout.CENTER);
        pnButtons.add(btnOk,
                      new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                             GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10),
                                             0, 0));
        pnButtons.add(btnCancel,
                      new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 10, 0, 10), 0, 0));

        this.setTitle(resPool.getString(58593));
        btnOk.setText(resPool.getString(64931));
        btnCancel.setText(resPool.getString(64990));
        // OK stays disabled until the panel reports a selected part.
        btnOk.setEnabled(false);
    }


    /**
     * Only strings longer than one character are copied into the panel's article field. Null,
     * empty or single-character input leaves the field unchanged, and selectAll lets the next
     * keystroke replace the text.
     */
    public void setPartNo4Selection(String partNo)
    {

        if ((partNo != null) && (partNo.length() > 1))
        {
            partSelectionPanel.edArtikel.setText(partNo);
            partSelectionPanel.edArtikel.selectAll();
        }
    }


    public void actionPerformed(ActionEvent e)
    {

        if (e.getSource().equals(btnCancel))
        {
            // The old and new values differ so that PropertyChangeSupport delivers the event; it
            // skips events whose old and new values are equal and non-null.
            firePropertyChange(PART_SELECTION_ABORTED, "0", "1");

            this.dispose();
        }
        else if (e.getSource().equals(btnOk))
        {
            AdisSkslVer aPart = partSelectionPanel.getSelectedPart();
            // If the panel returns no part, nothing is fired and the dialog stays open.
            if (aPart != null)
            {
                firePropertyChange(PART_SELECTION_DONE, "0", aPart);
                this.dispose();
            }
        }
    }


    public void keyReleased(KeyEvent ev)
    {
    }


    public void keyTyped(KeyEvent ev)
    {
    }


    public void keyPressed(KeyEvent ev)
    {
        if (ev.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // Enter is rewritten to the Tab key code and the event is consumed.
            ev.setKeyCode(KeyEvent.VK_TAB);
            ev.consume();
        }
    }


    public long getWerkId()
    {
        return this.werkId;
    }


    public void setWerkId(long werkId)
    {
        this.werkId = werkId;
    }


    public void setSelectMaterialType(int selectMaterialType)
    {
        this.selectMaterialType = selectMaterialType;
        // Forwarding keeps the panel in step with the value that getSelectMaterialType returns.
        partSelectionPanel.setSelectMaterialType(selectMaterialType);
    }


    public int getSelectMaterialType()
    {
        return selectMaterialType;
    }


    public void setMaterialTypeSelectionVisible(boolean materialTypeSelectionVisible)
    {
        this.materialTypeSelectionVisible = materialTypeSelectionVisible;
        partSelectionPanel.setMaterialTypeSelectionVisible(materialTypeSelectionVisible);
    }


    public boolean isMaterialTypeSelectionVisible()
    {
        return materialTypeSelectionVisible;
    }

    @Override
    public void finalize() {
    	
    	// The panel may be null if the constructor failed before creating it.
    	if (partSelectionPanel != null) {
    		partSelectionPanel.removePartSelectionPanelListener(this);
    	}
    }

	@Override
	public void partSelected(PartSelectionPanelEvent e) {
		// Any selection reported by the panel makes OK usable. The reported event itself is not
		// inspected.
		btnOk.setEnabled(true);
	}

	@Override
	public void partSelectionRemoved() {
		btnOk.setEnabled(false);
	}
}
