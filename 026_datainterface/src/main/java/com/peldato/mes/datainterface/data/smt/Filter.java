package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.gui.FilterEditor;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Resource;
import javax.persistence.Transient;

/**
 * Base class for a simple filter
 */
@Resource(type = FilterEditor.class)
public class Filter implements Comparable<Filter>
{
  @Resource
  public boolean active;
  @Transient
  public String filterPattern;
  @Transient
  private Pattern compiledFilterPattern;

  /**
   * Constructor
   */
  public Filter()
  {
  }

  /**
   * Constructor
   *
   * @param active flag for active filter
   * @param filterPattern base filter pattern
   */
  public Filter(boolean active, String filterPattern)
      throws Exception
  {
    this.active = active;
    this.filterPattern = filterPattern;
    if (active)
    {
      this.setFilterPattern(filterPattern);
    }
  }

  /**
   * checks, if the filter matches the string
   *
   * @param sourceText string to check
   * @return true, if the filter matches
   */
  public boolean filterMatches(String sourceText)
  {
    // An inactive filter or an empty pattern never matches, so the compiled pattern is only used
    // when both checks pass.
    if (!this.active || filterPattern.isEmpty())
    {
      return false;
    }
    // Requires a full match; an active filter whose pattern was set only through the field has no
    // compiled pattern and throws a NullPointerException here.
    boolean filtered = this.compiledFilterPattern.matcher(sourceText).matches();
    return filtered;
  }

  @Resource
  public final void setFilterPattern(String filterPattern) throws Exception
  {
    try
    {
      // Null becomes "", which compiles and which filterMatches treats as no match.
      if (filterPattern == null)
      {
        filterPattern = "";
      }
      this.filterPattern = filterPattern;
      compiledFilterPattern = Pattern.compile(filterPattern);
    }
    catch (PatternSyntaxException e)
    {
      // On an invalid pattern the new text is kept while the compiled pattern is cleared, so the
      // two disagree.
      compiledFilterPattern = null;
      String name = "filter";
      throw new Exception("pattern for filter " + name + " is invalid!");
    }
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }


  @Resource
  public String getFilterPattern()
  {
    return filterPattern;
  }

  @Override
  public String toString()
  {
    if (this.isActive() == false)
    {
      return "inactive";
    }
    if (filterPattern != null)
    {
      return filterPattern;
    }
    return "";
  }

  @Override
  public int compareTo(Filter obj)
  {
    if (obj == null)
    {
      return 1;
    }
    if (this.active != obj.active)
    {
      return 1;
    }
    // Pattern does not override equals, so two separately compiled but identical patterns compare
    // as different; a null compiled pattern here throws.
    if (!this.compiledFilterPattern.equals(obj.compiledFilterPattern))
    {
      return 1;
    }
    return 0;
  }
}
