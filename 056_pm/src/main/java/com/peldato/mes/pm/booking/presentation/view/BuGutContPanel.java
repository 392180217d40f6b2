package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.booking.presentation.control.GetBuGutThread;
import com.peldato.mes.pm.presentation.model.ProdInfoData;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Container panel for the booking and tracking components<br>
 * Support class for the booking and tracking components<br>
 * Features:<br>
 * FOR USE WITH THE BUGUT COMPONENT ONLY<br>
 * has one similar to the BuInfoContPanel class that will define the
 * information panel for the good bookings/complaints component<br>
 * and an instance of the BuGutPanel component<br>
 * 
 * also contains methods to load and print the good bookings/complaints
 * component displayed in the upper panel
 * 
 * @see BookingPanel
 * @see BuEingPanel
 * @see BuTwoSideEingPanel
 * @see BuGutContPanel
 * @see GetBuGutAction
 * @see BuGutPanel
 * @see GetBuGutThread 
 */
public class BuGutContPanel extends JPanel implements CoreElementProducer {
	
	/**
	 * Plain serialization UID as defined by JDK.
	 */
	private static final long serialVersionUID = -240172706256110067L;

	//Declarations
	BuGutPanel buGutPanel;
	BuInfoContPanel buInfoContPanel;

	//Component initialization
	public BuGutContPanel() {
		try {				
			// The info panel must exist before jbInit, which adds it to the NORTH region; if
			// creation throws, jbInit never runs and the panel stays empty.
			buInfoContPanel = new BuInfoContPanel( MesContext.instance().getFrame());								
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception {
		this.setName("BuGutContPanel");
		this.setLayout(new BorderLayout());
		// This panel passes itself to BuGutPanel, so the child is built only after name and layout
		// are set.
		buGutPanel = new BuGutPanel(this);
		this.add(buInfoContPanel,BorderLayout.NORTH);
		this.add(buGutPanel,BorderLayout.CENTER);
	}	 
	
	
	/**
	 * Passes the product information on to the information panel
	 * <p>
	 * @param prodInfo information data relative to the product
	 */
	public void setProdInfoData(ProdInfoData prodInfo) {
		// This reaches the package-visible field directly; it fails with a NullPointerException if
		// the info panel could not be created.
		buInfoContPanel.prodInfoPanel1.setProdInfoData(prodInfo);
	}

	/**
	 * Getter for the BuGut panel
	 */
	public BuGutPanel getBuGutPanel() {
		return buGutPanel;
	}

	/**
	 * Getter for the information component
	 * <p>
	 * @return an instance of the BuInfoContPanel class
	 */
	public BuInfoContPanel getBuInfoContPanel() {
		return buInfoContPanel;
	}
	
	/**
	 * Loads the good bookings/complaints component displayed in the upper panel
	 * <p>
	 * It runs a GetBuGutThread that will execute the loading
	 * of information relevant to the good bookings/complaints registration
	 * for the currently displayed manufacturing batch or lot
	 * informing the GUI of the success or failure of such operation 
	 * 
	 * @see GetBuGutThread
	 */
	@MesToolBarListener ( MesToolBarAction.Load )
	public void loadData() {
		// run() is called directly, not start(), so loading happens on the calling thread and this
		// method returns only after it finishes.
		GetBuGutThread bugut = new GetBuGutThread(getBuGutPanel());             
		bugut.run();						
	}	

	/**
	 * Exports the information shown in the good bookings/complaints
	 * component displayed in the upper panel to the browser
	 * 
	 * @see TableHtmlTransformer
	 */
	@MesToolBarListener ( MesToolBarAction.Print )
	public void printTable() {
		printTable( null);		
	}			

	/**
	 * Exports the information shown in the good bookings/complaints
	 * component displayed in the upper panel to the given application,
	 * or to the browser if no application is given
	 * <p>
	 * Errors are passed to the exception handler
	 * 
	 * @see TableHtmlTransformer
	 */		
	@MesToolBarListener ( MesToolBarAction.Applications )
	public void printTable( String program) {
		
		try {
			
			// Both null and an empty program name fall back to export to the browser.
			if ( program != null && !program.equals("")) {
			
				getBuGutPanel().getBuGutTable().exportToApplication( program, "", new Vector<>());
				
			} else {
				getBuGutPanel().getBuGutTable().exportToBrowser( "", new Vector<>());
				
			}

		} catch ( Exception ex) {
			// Any export failure is reported through the exception handler and is not rethrown to
			// the toolbar caller.
			MesExceptionHandler.processThrowable( ex, ExceptionSource.CLIENT);
		}						
	}	

	
	/**
	 * Only the good bookings table is exported; the product information panel is left out.
	 */
	public CoreElement produceElement() {
		
		TextBlock block = new TextBlock();
		
		block.addElement( this.getBuGutPanel().getBuGutTable().produceElement());
		
		return block;
	}

}
