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
    // An inactive filter or a missing or empty pattern never matches, so the compiled pattern is only
    // used when these checks pass.
    if (!this.active || filterPattern == null || filterPattern.isEmpty())
    {
      return false;
    }
    // Requires a full match; a pattern that has not been compiled yet is compiled on first use.
    if (this.compiledFilterPattern == null)
    {
      this.compiledFilterPattern = Pattern.compile(filterPattern);
    }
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
      return Boolean.compare(this.active, obj.active);
    }
    // Filters are ordered by their pattern text; a missing pattern counts as empty.
    String thisPattern = this.filterPattern == null ? "" : this.filterPattern;
    String otherPattern = obj.filterPattern == null ? "" : obj.filterPattern;
    return thisPattern.compareTo(otherPattern);
  }
}
