/*
 * Registers this workstation with the server through TrService under a station number the user
 * enters, and unregisters it again. registerClient prompts for the number and builds the client
 * identity from the local IP address and host name. It stores the returned identity data, shows
 * the station in the ConfigModulPanel and derives the upload flag from one configuration entry.
 * The getters read that stored data, so they need a successful registerClient first.
 * unRegisterClient clears it. The dialog texts are static and are replaced from the resource pool
 * by every constructor call.
 */
package com.peldato.mes.tr.configman.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.tr.configman.presentation.view.ClientRegisterPane;
import com.peldato.mes.tr.configman.presentation.view.ConfigModulPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.PrClientId;
import com.peldato.mes.tr.domain.mig.PrKapIdentDaten;
import com.peldato.mes.tr.domain.mig.PrKapKonfiguration;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import javax.swing.JOptionPane;

public class ClientRegister {
	protected static ResourcePool        resPool             = ResourcePool.getInstance();
	
	private PrKapIdentDaten              kapIdentDaten;
    private PrClientId                   clientId;
    private boolean                      uploadeState;
    
	/**
	 * German defaults, kept when initTexte cannot read the resource texts.
	 */
	private static String                STATIONNR 			 = "Arbeitplatznummer";
	private static String                STATION_ANMELDEN 	 = "Arbeitsplatz anmelden";
	private static String                TXT_OK 			     = "OK";

    
	
	ConfigModulPanel configModulPanel;

    
    public ClientRegister( ConfigModulPanel configModulPanel) {
    	
    	this.configModulPanel = configModulPanel;
    	initTexte();
	}
    
	public boolean registerClient() {
		boolean retWert = false;
		String regKapNr = "";
		Object[] btn = new Object[1];
		btn[0] = TXT_OK;
		this.configModulPanel.getAbmeldButton().requestFocus();

		// ask for the station number until a non-empty number is registered
		while(regKapNr == null || regKapNr.length() == 0 || retWert == false){
			regKapNr = ClientRegisterPane.showInputDialog(MesContext.instance().getFrame(), STATIONNR, STATION_ANMELDEN,JOptionPane.QUESTION_MESSAGE);
			// Cancelling the dialog returns null and ends registration with false.
			if(regKapNr == null){
				return false;
			}
			// Only a newly created client id gets the zero padding from initClientID. An existing
			// one takes the entered number unchanged.
			if(clientId == null){
				initClientID(regKapNr);
			}else{
				clientId.kapNr = regKapNr;
			}
			if(clientId==null){
				return false;
			}
			try {
				kapIdentDaten = ServiceLocator.getService(TrService.class).prRegisterClient(MesContext.instance().getSessionContext(),clientId);
				retWert = true;
			}catch(Throwable ex){
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return false;
			}
		}
        if(kapIdentDaten != null)
		{
		    // Shows the number as entered, not the padded form sent to the server.
		    configModulPanel.setKapData(regKapNr, kapIdentDaten.kapData.kapBez);
			PrKapKonfiguration[] kapKonf = kapIdentDaten.kapData.konfigDaten;
			String value = "N";
			// The first entry with code 8000 supplies the value, and "N" is used when there is
			// none. For example, "Ja" or "Yes" sets the upload flag, while "N" leaves it as it
			// was. Nothing here resets it; only unRegisterClient does.
			for(int n=0; n<kapKonf.length; n++)
			{
				if(kapKonf[n].codeNr == 8000)
				{
					value = kapKonf[n].codeWert;
					break;
				}
			}
			if(value.startsWith("J") || value.startsWith("Y"))
				uploadeState = true;
			configModulPanel.setFocus();
			return true;
		}

		return false;
	}
	
	/**
	 * Returns false on every path. If the server call fails, the stored identity and the upload
	 * flag are kept. Otherwise both are cleared.
	 */
	public boolean unRegisterClient() {
		if (kapIdentDaten != null) {
			long kapId = kapIdentDaten.kapData.kapId;

			try {
				ServiceLocator.getService(TrService.class).prUnRegisterClient(MesContext.instance().getSessionContext(), kapId);
			} catch (Throwable se) {
				MesExceptionHandler.processThrowable(se, ExceptionSource.SERVER);
				return false;
			}
			
			configModulPanel.setKapData("", "");
		}
		kapIdentDaten = null;
		uploadeState = false;
		
		return false;
	}
	
	private PrClientId initClientID(String kapNr) {
		
		// Numbers shorter than 8 characters get exactly one leading zero. For example, "1234567"
		// becomes "01234567" and "123" becomes "0123".
		String SERVER_KAP_NR = (kapNr.length()<8)?"0"+kapNr:kapNr;
		clientId = new PrClientId();
		SysParameter sysParameter = new SysParameter();
		clientId.iNetAddress = sysParameter.getJavaIPAddress();
		clientId.name = sysParameter.getJavaHostName();
		
		clientId.kapNr = SERVER_KAP_NR;
		
		
		
		return clientId;
	}
	
	public String getRegKapNr() {return kapIdentDaten.kapData.kapNr;}
	public long getRegKapId() {return kapIdentDaten.kapData.kapId;}
	public String getRegKapBez() {return kapIdentDaten.kapData.kapBez;}
	public boolean isUploadStatus() {return uploadeState;}
	public long getWerkId() {return kapIdentDaten.kapData.werkId;}		

	private void initTexte() {
		// If a lookup throws, the failure is logged and that text and the ones after it keep their
		// previous values.
		try {
			STATIONNR       = resPool.getString(66066);
			STATION_ANMELDEN = resPool.getString(65865);
			TXT_OK           = resPool.getString(65838);
		}
		catch (Exception e) {
			LogHandler.error("Resouce-File unvollständig: " + e.getMessage());
		}
	}
}
