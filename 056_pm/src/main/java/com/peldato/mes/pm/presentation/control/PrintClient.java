/*
 * Print client for BDE/RM: its public print methods have empty bodies, and its private helper
 * passes a table, title, text lines, message and external application name to a new
 * PrintTableThread, which it then starts.
 */
package com.peldato.mes.pm.presentation.control;

import com.peldato.mes.gui.basic.print.PrintTableThread;

import java.util.Vector;

import javax.swing.JTable;

public class PrintClient {
	
	public PrintClient(){
		
	}
	
	public void printPanel(String whereAmI, String aExternalApp) throws Exception {
		
	}
	
	public void printPanel(String command) {
		
	}
	
	@Override
	public String toString(){
		return "PRINT CLIENT FOR BDE/RM";
	}
	
	/**
	 * Starts a print thread that exports the given table to an external application.
	 */
	private void printToExternalApp(JTable aTable,
									String aTitle,
									Vector<String> texte, 
									String message,
									String aExternalApp){

		PrintTableThread printThread = new PrintTableThread( aTable,
															 aTitle,
															 texte,
												 			 message,
															 aExternalApp);
		printThread.start();								 	
	}

}
