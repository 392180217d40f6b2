/*
 * Plain holder for the settings of one table column: title, width, alignment, column type and the
 * editable, searchable and visible flags. The shorter constructors all delegate to the
 * seven-argument one and fill in not editable, label type, not searchable and visible; the copy
 * constructor copies each field from another instance.
 */
package com.peldato.mes.admin.tool.presentation.gui;

public class ColumnData
{
	  /**
	   * These values equal SwingConstants.LEFT, RIGHT and CENTER.
	   */
	  public static final int LEFT = 2;
	  public static final int RIGHT = 4;
	  public static final int CENTER = 0;

	  
	  /**
	   * Values for m_ColumnType; 5 and 6 are also valid, beyond the types listed in the field
	   * comment below.
	   */
	  public static final int COLUM_TYPE_LABEL = 0;
	  public static final int COLUM_TYPE_TEXTFIELD = 1;
	  public static final int COLUM_TYPE_COMBOBOX = 2;
	  public static final int COLUM_TYPE_LISTBOX = 3;
	  public static final int COLUM_TYPE_CHECKBOX = 4;
	  public static final int COLUM_TYPE_ICONDATA = 5;
	  public static final int COLUM_TYPE_DATE = 6;
	  
	  public String m_title;
	  public int m_width;
	  public int m_alignment;
	  public boolean b_editable;
	  public int m_ColumnType; //0=label, 1=textfield, 2=combobox, 3=listbox, 4=checkbox
	  public boolean b_searchable;
	  public boolean b_visible;
	  
	  public ColumnData( String title, int width, int alignment)
	  {
	    this(title, width, alignment, false, COLUM_TYPE_LABEL, false, true);
	  }
	  
	  public ColumnData( String title, int width, int alignment, boolean editable)
	  {
	    this(title, width, alignment, editable, COLUM_TYPE_LABEL, false, true);
	  }
	  
	  /**
	   * The type of the fifth argument picks the overload: ColumnData(t, w, a, false, true) makes
	   * a searchable label column, whereas ColumnData(t, w, a, false, 1) makes a text field column
	   * that is not searchable.
	   */
	  public ColumnData( String title, int width, int alignment, boolean editable, boolean searchable)
	  {
	    this(title, width, alignment, editable, COLUM_TYPE_LABEL, searchable, true);
	  }	  
	  
	  public ColumnData( String title, int width, int alignment, boolean editable, int columType)
	  {
	    this(title, width, alignment, editable, columType, false, true);
	  }
	  
	  public ColumnData( String title, int width, int alignment, boolean editable, int columType, boolean searchable)
	  {
	    this(title, width, alignment, editable, columType, searchable, true);
	  }
	  
	  public ColumnData( String title, int width, int alignment, boolean editable, int columType, boolean searchable, boolean visible)
	  {
	    m_title = title;
	    m_width = width;
	    m_alignment = alignment;
	    b_editable = editable;
	    m_ColumnType = columType;
	    b_searchable = searchable;
	    b_visible = visible;
	  }	  

	  /**
	   * Copies field by field; the copy refers to the same title String object.
	   */
	  public ColumnData( ColumnData da )
	  {
	    m_title = da.m_title;
	    m_width = da.m_width;
	    m_alignment = da.m_alignment;
	    b_editable = da.b_editable;
        m_ColumnType = da.m_ColumnType;
	    b_searchable = da.b_searchable;
	    b_visible = da.b_visible;
	  }
}
