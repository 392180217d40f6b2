package com.peldato.mes.gui.appletClient.tools;

import javax.swing.SwingConstants;

/**
 * ColumnData ist ein Spezielles DataObjekt.
 * In ihm werden Der Spaltenname, die Spaltenbreite, die Ausrichtung der Daten in der Spalte angegeben,
 * ob sich die Spalte durchsuchen lässt und ob Daten in der Spalte geändert werden dürfen.
 */
public class ColumnData {

  /**
   * ausrichtung: links
   */
  public static final int LEFT      = SwingConstants.LEFT;

  /**
   * ausrichtung: richts
   */
  public static final int RIGHT     = SwingConstants.RIGHT;

  /**
   * ausrichtung: mittig
   */
  public static final int CENTER    = SwingConstants.CENTER;


  /**
   * welcher Spaltentyp sind definiert
   * Bezeichnung für ein Label ( nur anzeigen )
   */
  public static final int COLUM_TYPE_LABEL            = 0;
  /**
   * Bezeichnung für ein Texteingabefeld
   */
  public static final int COLUM_TYPE_TEXTFIELD        = 1;

  /**
   * Bezeichnung für eine Auswahlbox
   */
  public static final int COLUM_TYPE_COMBOBOX         = 2;

  /**
   * Bezeichnung für eine Listbox
   */
  public static final int COLUM_TYPE_LISTBOX          = 3;

  /**
   * Anzeige eines Auswahlkreuzes
   */
  public static final int COLUM_TYPE_CHECKBOX         = 4;

  /**
   * Anzeigen eines Icons in der Darstellung
   */
  public static final int COLUM_TYPE_ICONDATA         = 5;

  /**
   * Spalte dient für die Anzeige eines Datums
   */
  public static final int COLUM_TYPE_DATE             = 6;

  /**
   * Spalte dient für die Anzeige eines Datums und Uhrzeit
   */
  public static final int COLUM_TYPE_DATE_TIME        = 7;

  /**
   * Spalte dient für die Anzeige einer Uhrzeit
   */
  public static final int COLUM_TYPE_TIME             = 8;

  /**
   * der Ueberschriftstext
   */
  public String           m_title;

  /**
   * die Spaltenbreite
   */
  public int              m_width;

  /**
   * Wie soll der Text innerhalb Spalte Platziert werden
   */
  public int              m_alignment;

  /**
   * dürfen Daten in der Spalte geändert werden
   */
  public boolean          b_editable;
  /**
   * welcher Darstellungstyp hat die Spalte
   */
  public int              m_ColumnType;
  /**
   * soll die Spalte durchsuchbar sein?
   */
  public boolean          b_searchable;

  /** soll die Spalte sichtbar sein */
  public boolean          b_visible = true;

  /**
   * sind die Daten einzigartig
   */
  public boolean          b_unique;

  /**
   * wie viel Zeichen sind erlaubt
   */
  public int              i_text_length = 0;

  /**
   * Konstruktor
   * @param title der Ueberschriftstext
   * @param width die Breite der Spalte
   * @param alignment die Ausrichtung der Texte in der Spalte
   */
  public ColumnData(String title, int width, int alignment) {
     // Defaults: not editable, label type, not searchable, visible, not unique, text length 0.
     this(title, width, alignment, false, COLUM_TYPE_LABEL, false, true, false,0);
  }

  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   */
  public ColumnData(String title, int width, int alignment, boolean edit) {
     this(title, width, alignment, edit, COLUM_TYPE_LABEL, false,true, false,0);
  }

  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param search    sind die Daten in der Spalte durchsuchbar?
   */
  public ColumnData(String title, int width, int alignment, boolean edit, boolean search) {
     this(title, width, alignment, edit, COLUM_TYPE_LABEL, search, true, false,0);
  }

  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type) {
     this(title, width, alignment, edit, type, false, true, false,0);
  }

  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   * @param search    sind die Daten in der Spalte durchsuchbar?
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type, boolean search) {
     this(title, width, alignment, edit, type, search, true, false,0);
  }

  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   * @param search    sind die Daten in der Spalte durchsuchbar?
   * @param visible   soll der Spalteninhalt sichtbar angezeigt werden?
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type, boolean search, boolean visible) {
      this(title, width, alignment, edit, type, search, visible, false,0);
  }
  
  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   * @param search    sind die Daten in der Spalte durchsuchbar?
   * @param visible   soll der Spalteninhalt sichtbar angezeigt werden?
   * @param txtLeng   wie viel Zeichen dürfen eingetragen werden
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type, boolean search, boolean visible, int txtLeng) {
      // Same as the full constructor with unique set to false.
      this(title, width, alignment, edit, type, search, visible, false,txtLeng);
  }
  
  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   * @param search    sind die Daten in der Spalte durchsuchbar?
   * @param visible   soll der Spalteninhalt sichtbar angezeigt werden?
   * @param uniqe   sind die daten einzigartig
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type, boolean search, boolean visible, boolean uniqe) {
      // Same as the full constructor with text length 0.
      this(title, width, alignment, edit, type, search, visible, uniqe,0);
  }
  /**
   * Konstruktor
   * @param title     Ueberschriftstext
   * @param width     Breite der Spalte
   * @param alignment Ausrichtung der Texte in der Spalte
   * @param edit      kann auf dieser Spalte editiert werden
   * @param type      welcher Darstellungstyp hat dieses Tabellenfeld
   * @param search    sind die Daten in der Spalte durchsuchbar?
   * @param visible   soll der Spalteninhalt sichtbar angezeigt werden?
   * @param uniqe   sind die daten einzigartig
   * @param txtLeng  wie viel Zeichen dürfen eingetragen werden
   */
  public ColumnData(String title, int width, int alignment, boolean edit, int type, boolean search, boolean visible, boolean uniqe, int txtLeng) {
     // All overloads end here, so a new field must be set in this constructor and in the copy
     // constructor.
     m_title     = title;
     m_width     = width;
     m_alignment = alignment;
     b_editable  = edit;
     m_ColumnType = type;
     b_searchable = search;
     b_visible   = visible;
     b_unique    = uniqe;
     i_text_length = txtLeng;
  }

  /**
   * Konstruktor
   * @param da Objekt welches kopiert werden soll
   */
  public ColumnData(ColumnData da) {
     m_title     = da.m_title;
     m_width     = da.m_width;
     m_alignment = da.m_alignment;
     b_editable  = da.b_editable;
     m_ColumnType = da.m_ColumnType;
     b_searchable = da.b_searchable;
     b_visible   = da.b_visible;
     b_unique    = da.b_unique;
     i_text_length = da.i_text_length;
 }
}
