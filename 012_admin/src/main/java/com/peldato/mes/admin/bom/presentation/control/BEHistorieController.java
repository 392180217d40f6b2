/*
 * Renders the stored change history of one bom as an HTML page shown by the browser renderer. The
 * constructor merges the selection model's lookup maps into one map, which is later passed with
 * the history rows to BEHistorieData.getHtml. printHistorie stores the bom, names the page after
 * its article, version and fart, fetches the rows from the admin service, and streams header, rows
 * and footer before rendering.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.dataobjects.linked.BEHistorieData;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class BEHistorieController {
	
	BOMNodeObject source_bom;
	String txt_histTitle = "Historien daten";
	HashMap mapings;
	
	/**
	 * The private no-argument constructor leaves mapings null, so callers must use the selection
	 * model constructor.
	 */
	private BEHistorieController() {
		
	}
	

	public BEHistorieController(BESelectionModel beSelectionModel) {
		
		// HashMap putAll lets a key in a later map replace the same key from an earlier one.
		mapings=new HashMap();
		mapings.putAll(beSelectionModel.getBECompTypes());
		mapings.putAll(beSelectionModel.getBEQtyUnits());
		mapings.putAll(beSelectionModel.getBEManualTestTypes());
		mapings.putAll(beSelectionModel.getBEUsageTypes());
		mapings.putAll(beSelectionModel.getBEProcessLayers());
		mapings.putAll(beSelectionModel.getBEAutoTestTypes());
		
		
	}
	

	public void printHistorie(BOMNodeObject _source_bom) throws Exception {
		
		source_bom=_source_bom;
		
		LogHandler.info("start BEHistorieController.printHistorie()");
		final HtmlContainer container = new HtmlContainer();
		// For example, article A1, version 3 and fart X give history_A1_vers_3_X.html, which
		// serves both as stream name and root id.
		PrintStream out = container.createPrintStream("history_"+source_bom.getBOMInfo().artikel+"_vers_"+source_bom.getBOMInfo().stk_vers+"_"+source_bom.getBOMInfo().fart+".html");
		container.setRootId("history_"+source_bom.getBOMInfo().artikel+"_vers_"+source_bom.getBOMInfo().stk_vers+"_"+source_bom.getBOMInfo().fart+".html");
				
		createHtml(out);

			
		LogHandler.debug("start history print");
		BrowserRenderer.getInstance().render(container);
		LogHandler.debug("end history print");
		LogHandler.info("end BEHistorieController.printHistorie()");
	}
	
	
	private void createHtml(PrintStream out) throws Exception {
		
		LogHandler.debug("start createHtml()");
		
		List data = getHistorieData();
		// A null result writes nothing to the stream, yet printHistorie still renders the
		// container.
		if(data!=null){
			
			HtmlContainer.streamHtmlHeader(out,txt_histTitle);
	    	final SimpleDateFormat simpleDateFormat = ResourcePool.getInstance().getDateFormat(54795);
		  	

			out.println(BEHistorieData.getHtml(data,simpleDateFormat,mapings));
	 		
	 		HtmlContainer.streamHtmlFooter(out);
		}

		
		LogHandler.debug("start createHtml()");

	}
	
	
	private List<BEHistorieData> getHistorieData() throws Exception {
		LogHandler.debug("start getHistorieData");
		// Reads source_bom, so it works only after printHistorie has set it.
		List<BEHistorieData> data=ServiceLocator.getService(AdminService.class).getStkHistorie(MesContext.instance().getSessionContext(), source_bom.getBOMInfo().object_id, MesContext.instance().getWerkId(),source_bom.getBOMInfo().stk_vers,source_bom.getBOMInfo().fart);
	  	
		LogHandler.debug("end getHistorieData");
		return data;
	}


}
