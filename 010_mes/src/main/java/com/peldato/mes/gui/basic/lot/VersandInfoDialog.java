/*
 * Modal, centred dialog that holds a VersandInfoPanel above a single OK button. Callers fill the
 * panel through loadShippingLot, showShippingLot or setAdisShipList. OK starts disabled and is
 * enabled only after a load succeeds or a non-null lot is shown. On OK, changed panel data leads
 * to a yes/no question; a yes publishes the panel's ShippingLot as a property change, and the
 * dialog closes in every case. Errors while building or filling the panel are logged or passed to
 * a handler instead of being thrown.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VersandInfoDialog extends JDialog implements ActionListener {

    private static final long serialVersionUID = 3689345516307625776L;

    final String MODUL_NAME = "VersandInfoDialog"; //$NON-NLS-1$

    BorderLayout lyMainDialog = new BorderLayout();
    JPanel pnMain = new JPanel();
    BorderLayout lyPnMain = new BorderLayout();
    JPanel pnBottom = new JPanel();
    BorderLayout lyBorder = new BorderLayout();
    JPanel pnButtons = new JPanel();
    JButton btnOk = new JButton();
    GridBagLayout lyTitel = new GridBagLayout();
    GridBagLayout lyButtons = new GridBagLayout();

    Component parentFrame;
    VersandInfoPanel versandInfoPanel;
    /**
     * Listeners registered under this name receive the edited ShippingLot as the new value, with
     * null as the old value.
     */
    public static final String PROPERTY_EVENT_SAVE_SHIPPING_LOT_SETTINGS = "PROPERTY_EVENT_SAVE_SHIPPING_LOT_SETTINGS"; //$NON-NLS-1$

    public VersandInfoDialog(Frame frame) {
        super(frame);

        parentFrame = frame;

        // The panel must exist before init, because jbInit adds it to the layout. A failure in
        // either step goes to MesExceptionHandler instead of leaving the constructor.
        try {
            versandInfoPanel = new VersandInfoPanel(frame);
            init();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    private void init() throws Exception {
        setModal(true);
        setResizable(true);

        jbInit();

        // The size is fixed before centring because the position is computed from it: on a
        // 1920x1080 screen, a 650x650 dialog is placed at (635, 215).
        setSize(650, 650);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout(lyMainDialog);
        pnMain.setLayout(lyPnMain);
        pnBottom.setLayout(lyBorder);
        btnOk.addActionListener(this);
        pnButtons.setLayout(lyButtons);

        pnMain.setBorder(BorderFactory.createEtchedBorder());
        pnMain.add(versandInfoPanel);

        pnBottom.setBorder(BorderFactory.createEtchedBorder());

        getContentPane().add(pnMain, BorderLayout.CENTER);
        getContentPane().add(pnBottom, BorderLayout.SOUTH);
        pnBottom.add(pnButtons, BorderLayout.CENTER);
        // Grid column 1 with an east anchor and 5/10 pixel insets puts the single button at the
        // right edge of the bottom strip.
        pnButtons.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        // The title and button text come from the resource pool only when a pool instance exists;
        // otherwise the defaults set earlier stay.
        if (ResourcePool.getInstance() != null) {
            setTitle(ResourcePool.getInstance().getString(58749));
            btnOk.setText(ResourcePool.getInstance().getString(58571));
        }
        // enable button, if any lot has been loaded or snrMatId has been set
        // for this dialog
        btnOk.setEnabled(false);
    }

    @SuppressWarnings("nls")
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnOk)) {
            // When the panel reports no change, the dialog closes without asking.
            if (versandInfoPanel.hasShippingLotDataChanged()) {
                int ret = JOptionPane.showConfirmDialog(this,
                        ResourcePool.getInstance().getString(58697), ResourcePool.getInstance().getString(58686),
                        JOptionPane.YES_NO_OPTION);
                if (ret == JOptionPane.YES_OPTION) {
                    // The property change is fired synchronously, so listeners handle the save
                    // before dispose runs.
                    firePropertyChange(PROPERTY_EVENT_SAVE_SHIPPING_LOT_SETTINGS, null, versandInfoPanel
                        .getShippingLot());
                }
            }
            dispose();
        }
    }

    /**
     * OK is enabled only when the panel load returns without an exception; a failure is printed
     * and leaves the button as it was.
     */
    public void loadShippingLot(long snrMatId) {
        final String FUNC_NAME = "loadShippingLot";
        try {
            versandInfoPanel.loadShippingLot(snrMatId);
            btnOk.setEnabled(true);
        } catch (Exception e) {
            PrintOutText.printOutError(MODUL_NAME, FUNC_NAME, e.toString(), e.getClass().toString());
            e.printStackTrace();
        }
    }

    /**
     * A null lot is still passed on to the panel, but it does not enable OK.
     */
    public void showShippingLot(ShippingLot sl) {
        final String FUNC_NAME = "showShippingLot";
        try {
            versandInfoPanel.showShippingLot(sl);
            if (sl != null) {
                btnOk.setEnabled(true);
            }
        } catch (Exception e) {
            PrintOutText.printOutError(MODUL_NAME, FUNC_NAME, e.toString(), e.getClass().toString());
            e.printStackTrace();
        }

    }

    /**
     * Changes the panel's list only; the state of the OK button is not touched here.
     */
    public void setAdisShipList(List<AdisShip> anAdisShipList) {
        final String FUNC_NAME = "setAdisShipList";
        try {
            versandInfoPanel.setAdisShipList(anAdisShipList);
        } catch (Exception e) {
            PrintOutText.printOutError(MODUL_NAME, FUNC_NAME, e.toString(), e.getClass().toString());
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    public void setEditable(boolean isEditable) {
        versandInfoPanel.setEditable(isEditable);
    }

    @Override
    public void finalize() {
    }

}
