/*
 * Reads remark records from a text file located beside a code base URL into a table keyed by each
 * record's getZeichNr value, where a key maps to the records of all its lines in file order.
 * Returns null if the URL cannot be built, or the file cannot be opened, read or closed.
 */
package com.peldato.mes.tr.configman.presentation.control;

import com.peldato.gui.apptoolkit.services.AppDataServices;
import com.peldato.mes.tr.configman.presentation.model.BemerkungDaten;
import com.peldato.util.logging.LogHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.URL;
import java.util.Hashtable;

public class InfoLoader
{

	private static final String INFO_FILE = "KonfigManBem.txt"; 
    private Hashtable<String, BemerkungDaten[]>		infoTable        = new Hashtable<String, BemerkungDaten[]>();
	InputStreamReader				inputStreamReader;
	LineNumberReader				lineReader;
	
	
	/**
	 * Reads line by line; for a key already present the array is copied into one grown by one
	 * element, so later lines stay after earlier ones. Example: two lines with the same key yield
	 * a two-element array with the first line first.
	 */
	Hashtable getInfoTxt(URL codebase)
	{

		// Datei für Stücklisten-Infos laden
        // die Infos sind durch ; separiert und werden mit der ZeichenNr
        // als Schlüssel abgelegt

		LogHandler.debug(INFO_FILE+" laden");
		
		URL newURL = null;
		InputStream ipStream;
		try
		{
			// The file name is joined to the code base with a slash, so a code base ending in a
			// slash gives a double slash.
			newURL = new URL(codebase.toString() + "/" + INFO_FILE);
			ipStream = null;
		}
		catch (Exception e)
		{
			LogHandler.error("File " + codebase + "/" + INFO_FILE + " nicht gefunden!");
			return null;
		}
		try
		{
			ipStream = newURL.openStream();
		}
		catch (IOException ioe)
		{
			LogHandler.error("Fehler beim laden des "+INFO_FILE);
			return null;
		}
		inputStreamReader = new InputStreamReader(new BufferedInputStream(ipStream));
		lineReader = new LineNumberReader(inputStreamReader, 100000);

		try
		{
			String nextLine = lineReader.readLine();
			while (nextLine != null)
			{
				String[] TOKENS = AppDataServices.parseList(nextLine, ";");
				BemerkungDaten bemData = new BemerkungDaten(TOKENS);
				String zNr = bemData.getZeichNr();
				if (infoTable.containsKey(zNr))
				{
					BemerkungDaten[] oldBemData = infoTable.get(zNr);
					BemerkungDaten[] bemArray = new BemerkungDaten[oldBemData.length + 1];
					System.arraycopy(oldBemData, 0, bemArray, 0, oldBemData.length);
					bemArray[oldBemData.length] = bemData;
					infoTable.put(zNr, bemArray);
				}
				else
				{
					BemerkungDaten bemObjekt[] = new BemerkungDaten[]
					{ bemData, };
					infoTable.put(zNr, bemObjekt);
				}
				nextLine = lineReader.readLine();
			}
		}
		catch (IOException readFileError)
		{
			// A read error closes the reader and returns null; records read before the error stay
			// in infoTable.
			LogHandler.error("Fehler beim Lesen aus der Eingabedatei: " + readFileError);
			try
			{
				inputStreamReader.close();
			}
			catch (IOException closeFileError)
			{
				LogHandler.error("Fehler beim Schließen der Eingabedatei: " + closeFileError);
			}
			return null;
		}
		// The reader, and with it the stream, is closed on both paths. infoTable is an instance
		// field, so a second call on the same loader appends to the earlier entries.
		try
		{
			inputStreamReader.close();
		}
		catch (IOException closeFileError)
		{
			LogHandler.error("Fehler beim Schließen der Eingabedatei: " + closeFileError);
			return null;
		}
		return infoTable;
	}

	
}
