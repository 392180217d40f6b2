package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.booking.presentation.control.GetBuMkThread;
import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Container panel for the booking and tracking components<br>
 * Support class for the booking and tracking components<br>
 * Features:<br>
 * FOR USE WITH THE BUMK COMPONENT ONLY<br>
 * has one similar to the BuInfoContPanel class<br>
 * will define the information panel for the standing time monitoring
 * component<br>
 * and an instance of the BuMkPanel component<br>
 * 
 * also contains methods to load and print the standing time
 * monitoring component displayed in the upper panel
 * 
 * @see BookingPanel
 * @see ErfassungTabPanel
 * @see BuMkContPanel
 * @see GetBuMkAction
 * @see BuMkPanel
 * @see GetBuMkThread
 */
public class BuMkContPanel extends JPanel implements CoreElementProducer {
	
	/**
	 * For serialization.
	 */
	private static final long serialVersionUID = 9045839957188096857L;
	
	
	BorderLayout borderLayout1 = new BorderLayout();
    BuMkPanel buMkPanel;
    BuInfoContPanel buInfoContPanel;
    ErfassungTabPanel erfTabPanel;
	
		//Component initialization
		public BuMkContPanel(ErfassungTabPanel erfTabPanel) {
			try {				
				// The info panel and the tab panel are stored before jbInit, which adds the info
				// panel to the NORTH region.
				buInfoContPanel = new BuInfoContPanel( MesContext.instance().getFrame());				
				this.erfTabPanel = erfTabPanel;
				jbInit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		//Component initialization
		private void jbInit() throws Exception{
			this.setName("BuMkContPanel");
			this.setLayout(borderLayout1);		
			
			buMkPanel = new BuMkPanel();
			
			this.add(buInfoContPanel,BorderLayout.NORTH);
			this.add(buMkPanel,BorderLayout.CENTER);
			
		}
  
  	/**
  	 * Passes the product information on to the information panel
  	 * <p>
  	 * @param prodInfo information data relative to the product
  	 */
	public void setProdInfoData(ProdInfoData prodInfo) {
		buInfoContPanel.prodInfoPanel1.setProdInfoData(prodInfo);
	}
  

	/**
	 * Getter for the BuMk panel
	 */
  public BuMkPanel getBuMkPanel() {
    return buMkPanel;
  }
  
  	/**
	 * Loads the standing time monitoring component displayed in the
	 * upper panel
	 * <p>
	 * It starts a GetBuMkThread thread that will execute the loading
	 * of information relevant to the standing time monitoring registration
	 * for the currently displayed manufacturing batch or lot
	 * informing the GUI of the success or failure of such operation 
	 * 
	 * @see GetBuMkThread
	 */
	@MesToolBarListener ( MesToolBarAction.Load )
	public void loadData() {
		// The thread receives the tab panel, not this panel or BuMkPanel.
		GetBuMkThread buMkThread = new GetBuMkThread(erfTabPanel);
		// start() runs the load on a separate thread, so this returns at once, unlike
		// BuGutContPanel, which calls run().
		buMkThread.start();
	}
	
	/**
	 * Exports the information shown in the standing time monitoring
	 * component displayed in the upper panel to the browser
	 * 
	 * @see TableHtmlTransformer
	 */
	@MesToolBarListener ( MesToolBarAction.Print )
	public void printTable() {
		printTable( null);		
	}
	
	/**
	 * Exports the information shown in the standing time monitoring
	 * component displayed in the upper panel to the given application,
	 * or to the browser if no application is given
	 * <p>
	 * The capacity, monitoring and cost centre tables are combined
	 * into one html document, each preceded by its title
	 * 
	 * @see TableHtmlTransformer
	 */		
	@MesToolBarListener ( MesToolBarAction.Applications )
	public void printTable( String program) {

		try {		
				// One container collects the parts of all three tables so they are exported as a
				// single document.
				HtmlContainer container = new HtmlContainer( "LockingStationPanel");
				
				TableHtmlTransformer kapTableTrans = getBuMkPanel().getBuKapSelTable().getTransferData( "", new Vector<>());
				TableHtmlTransformer mkTableTrans = getBuMkPanel().getBuMkSelTable().getTransferData( "", new Vector<>());		
				TableHtmlTransformer kstTableTrans = getBuMkPanel().getBuKstSelTable().getTransferData( "", new Vector<>());		
				
				// The kst table's transformer serves as the document root: the other two tables
				// are appended to it with headings, and its own table follows the last heading.
				kstTableTrans.addContent(
						"<h3>" + ResourcePool.getInstance().getString( 59033) + "</h3>", true);

				// The capacity table is rendered into the shared container and appended after its
				// heading.
				kstTableTrans.addContent( kapTableTrans.toHtml( "meta", container), true);

				kstTableTrans.addContent(
						"<h3>" + ResourcePool.getInstance().getString( 58961) + "</h3>", true);

				kstTableTrans.addContent( mkTableTrans.toHtml( "meta", container), true);
				
				// The third heading comes last so that it sits directly above the kst table's own
				// content.
				kstTableTrans.addContent(
						"<h3>" + ResourcePool.getInstance().getString( 59217) + "</h3>", true);
				
				// Both null and an empty program name fall back to export to the browser.
				if ( program != null && !program.equals("")) { 
					kstTableTrans.exportToApplication( program, container);
				
				} else {
					kstTableTrans.exportToBrowser( container);					
				}
		} catch ( Exception ex) {
			// Any failure while building or exporting is passed to the exception handler and not
			// rethrown.
			MesExceptionHandler.processThrowable( ex, ExceptionSource.CLIENT);
		}									
	}				
	

	public CoreElement produceElement() {
		
		TextBlock block = new TextBlock();
		
		// The same three resource keys and order as in printTable are used, so the print and
		// element exports carry matching headings.
		String title = ResourcePool.getInstance().getString( 59033);
		
		// A level 3 title matches the h3 headings used in the HTML export.
		block.addElement( new TextTitle( 3).addText( title));
		block.addElement( this.getBuMkPanel().getBuKapSelTable().produceElement());
		
		title = ResourcePool.getInstance().getString( 58961);
		block.addElement( new TextTitle( 3).addText( title));
		block.addElement( this.getBuMkPanel().getBuMkSelTable().produceElement());
		
		title = ResourcePool.getInstance().getString( 59217);
		block.addElement( new TextTitle( 3).addText( title));
		block.addElement( this.getBuMkPanel().getBuKstSelTable().produceElement());

		return block;
	}		

}
