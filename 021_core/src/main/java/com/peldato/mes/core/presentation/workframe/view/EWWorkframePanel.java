/*
 * Builds the main window content. The top area stacks the menu bar, the toolbar and an address
 * bar; a split pane holds the explorer tree on the left and a desktop for internal frames on the
 * right; a status bar sits at the bottom. The address label is rebuilt from user, host, address
 * and status text whenever one changes, and setUserText and setAddressText also clear the parts
 * that follow them. The client selection panel allows only factory selection, is hidden at start,
 * and is filled by setMandantAuswahl from the current user's record.
 */
package com.peldato.mes.core.presentation.workframe.view;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.permission.ClientSelectionPanel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * This is the main gui-panel of <code>EWWorkframe</code>.
 * It is implemented as extended <code>JPanel</code> to be applet-compatible.
 *
 */
public class EWWorkframePanel extends JPanel {
	public StatusBar statusbar = new StatusBar();
	private JPanel pnToolbar = new JPanel();
	public ToolBar toolbar =new ToolBar();
	public JSplitPane splitPanel = null;
	public int lastDividerPosition = -1;
	public JPanel contentPanel = new JPanel();
	public JDesktopPane desktopPanel = new JDesktopPane();

	public ExplorerTreeView explorerTreeView = new ExplorerTreeView();


    //Pulldown Menu Leiste
    private ClientSelectionPanel clientSelectionPanel = new ClientSelectionPanel();
    public JMenuBar menue = new JMenuBar();

    private JPanel pnl_top = new JPanel();

    private JPanel addressLeiste = new JPanel();
    public JLabel lbl_Addr = new JLabel();

    private String status_text = " ";
    private String address_text = " ";
    private String user_text = " user";
	private String host_name = " pool";

	/**
	 * Constructor.
	 */
	public EWWorkframePanel() {
		try {
			// Any failure is printed and rethrown as EWRuntimeException, so the panel is never
			// half built.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
            throw new EWRuntimeException(e);
		}
	}
	
	/**
	 * Panel initialisation.
	 */
	private void jbInit() throws Exception {
		clientSelectionPanel.setTitel("");
		clientSelectionPanel.setShowTitel(false);
		clientSelectionPanel.setClientSel(false);
		clientSelectionPanel.setCompanySel(false);
		// Only factory selection is enabled; client and company selection are off.
		clientSelectionPanel.setFactorySel(true);
		this.setLayout(new BorderLayout());
		toolbar.setFloatable(false);
		pnToolbar.setLayout( new BorderLayout());
		pnToolbar.add(clientSelectionPanel, BorderLayout.EAST);
		// The toolbar is added to pnl_top further down as well; a Swing component has only one
		// parent, so it ends up there and pnToolbar keeps only the client selection panel.
		pnToolbar.add(toolbar, BorderLayout.WEST);
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add(pnToolbar, BorderLayout.NORTH);
		contentPanel.add(desktopPanel, BorderLayout.CENTER);
        explorerTreeView.treeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, explorerTreeView, contentPanel);
		// The divider starts at 0, so the tree is collapsed at first; its minimum width of 30
		// applies once the divider is moved.
		splitPanel.setDividerLocation(0);
		splitPanel.setContinuousLayout(false);

		explorerTreeView.setMinimumSize(new Dimension(30,0));

        pnl_top.setLayout(new BorderLayout());

        // addresInit must run before setAddressLabel, because it replaces lbl_Addr with a new
        // label and text set on the old one would be lost.
        addresInit();
        setAddressLabel();

        this.add(pnl_top, BorderLayout.NORTH);
        pnl_top.add(menue, BorderLayout.NORTH);
        // This moves the toolbar out of pnToolbar into the top area.
        pnl_top.add(toolbar, BorderLayout.CENTER);
        pnl_top.add(addressLeiste, BorderLayout.SOUTH);

		// pack all panels together:
		this.add(splitPanel, BorderLayout.CENTER);
		this.add(statusbar, BorderLayout.SOUTH);

        //hide it at beginning
        this.showClientSelectionPanel (false);
	}

    public void setHostName(String new_address_text)
    {
        host_name = new_address_text;
        setAddressLabel();
    }

	public void setUserText(String new_address_text)
    {
        user_text = new_address_text;
        // Example: setUserText("u1") with the default host gives " u1@ pool / : ", because address
        // and status are cleared.
        address_text = "";
        status_text = "";
        setAddressLabel();
    }

    public void setAddressText(String new_address_text)
    {
        address_text = new_address_text;
        // A new address clears the previous status but keeps user and host.
        status_text = "";
        setAddressLabel();
    }

    public void setStatusText(String new_address_text)
    {
        status_text = new_address_text;
        setAddressLabel();
    }

    private void setAddressLabel()
    {
        // Produces " user@host / address: status" from the current fields; every setter above ends
        // by calling this.
        lbl_Addr.setText(" " + user_text + "@" + host_name + " / " + address_text + ": " + status_text);
    }

    //--------------------------------------------------------------------------
    //
    // Adressleiste mit Label, Verlauf und Symbol
    //
    private void addresInit() {
        lbl_Addr = new JLabel();
        lbl_Addr.setOpaque(true);
        lbl_Addr.setMinimumSize(new Dimension(400,25));
        lbl_Addr.setPreferredSize(new Dimension(400,25));
        lbl_Addr.setText(address_text);
        lbl_Addr.setBackground(EWSwingComponentConstants.ITAC_BLUE);
        lbl_Addr.setForeground(EWSwingComponentConstants.COLOR_WHITE);
        lbl_Addr.setFont(new Font("SansSerif", Font.BOLD, 12));

        // The same resource image is used as the tree root icon in ExplorerTreeModel.
        ImageIcon start_icon = ResourcePool.getInstance().getImageIcon(71788);

        JLabel lbl_Addr3 = new JLabel() {
            public void paint(Graphics g) {
                //
                // Zeichnen mit geaendertem Gradienten
                //
                Graphics2D g2= (Graphics2D) g;
                // The gradient is rebuilt on every paint, so it always runs across the label's
                // current width, left to right.
                GradientPaint titleGradient = new GradientPaint(0, 0,
                    EWSwingComponentConstants.ITAC_BLUE, this.getWidth(), 0, EWSwingComponentConstants.COLOR_WHITE);
                g2.setPaint(titleGradient);

                // This paint draws only the gradient fill, so the label shows no text or icon.
                g2.fillRect(0, 0, this.getWidth(), this.getHeight());
             }
        } ;
        lbl_Addr3.setMinimumSize(new Dimension(800,30));
        lbl_Addr3.setPreferredSize(new Dimension(800,30));
        lbl_Addr3.setOpaque(true);

        JLabel lbl_Addr4 = new JLabel();
        lbl_Addr4.setBackground(EWSwingComponentConstants.COLOR_WHITE);
        lbl_Addr4.setIcon(start_icon);
		lbl_Addr4.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Addr4.setMinimumSize(new Dimension(120,30));
        lbl_Addr4.setPreferredSize(new Dimension(120,30));
		lbl_Addr4.setOpaque(true);


        addressLeiste.setLayout(new BorderLayout());
        addressLeiste.setMinimumSize(new Dimension(300,30));
        addressLeiste.setPreferredSize(new Dimension(300,30));
        // The text label keeps 400 px on the left, the icon label 120 px on the right, and the
        // gradient fills the space between them.
        addressLeiste.add(lbl_Addr, BorderLayout.WEST);
        addressLeiste.add(lbl_Addr3, BorderLayout.CENTER);
        addressLeiste.add(lbl_Addr4, BorderLayout.EAST);
   	}
	//--------------------------------------------------------------------------

    public void setMandantAuswahl(BasPermDescriptionStruct perm){
        try {
            BdePersStammDO persStamm = MesContext.instance().getUser().getPersStamm();
            // Preselects the user's factory, company and client ids in the selection panel.
            clientSelectionPanel.setPermDesc(perm, persStamm.getWerkId(), persStamm.getCompanyId(), persStamm.getClientId());
        }
        catch (Exception ex) {
            // Errors are passed to the GUI exception handler instead of being thrown to the
            // caller.
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }
    }
    
    public ClientSelectionPanel getClientSelectionPanel()
    {
      return this.clientSelectionPanel;
    }
    
    public void showClientSelectionPanel (boolean b)
    {
      this.clientSelectionPanel.setVisible (b);
    }

} // end of EWWorkframePanel.java
