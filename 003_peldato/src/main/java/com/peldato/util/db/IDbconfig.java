package com.peldato.util.db;

/**
 * Interface mit gemeinsamen Definitionen fuer die DB-Zugriffsklassen 
 */
public interface IDbconfig {

	// Konstante, mit denen im Dataset der Funktionscode definiert wird (DB-Operation)
  	/** Update */
	int DS_KENNUNG_UPDATE = 0;
  	/** Insert */
	int DS_KENNUNG_INSERT =  1;
	/** Delete */
  	int DS_KENNUNG_DELETE =  2;
  	/** Insert in TempTables */
  	int DS_KENNUNG_INIT =  3;
  	/** Sperre */
  	int DS_KENNUNG_LOCKED = 4;
  	/** Sperre nicht durch den selben User! */
  	int DS_KENNUNG_LOCKED_BYU = 5;
  	/** Daten in Bearbeitung, noch nicht freigegeben */
  	int DS_KENNUNG_UNRELEASED = 6;
  	/**
  	 * No value is defined for 9, so a switch over these codes finds no constant between the
  	 * workflow codes and the copy codes.
  	 */
  	int DS_KENNUNG_WF_PROCESS = 7;
  	/** Vorgang abgebrochen, d.h. kein Insert */
  	int DS_KENNUNG_WF_PROCESS_CANCELED = 8;
  	/** Die Daten wurden durch eine Kopie angelegt */
  	int DS_KENNUNG_COPY = 10;
  	/** Die Daten wurden durch eine Kopie von woanders angelegt */
  	int DS_KENNUNG_COPY_OTHER = 11;
  	
  	/** Originaldaten */
  	int DS_KENNUNG_ORG = -1;
  	/** Update der FART-Infotexte */
  	int DS_KENNUNG_UPDATE_FART_INFOTEXT = -2;

  }
