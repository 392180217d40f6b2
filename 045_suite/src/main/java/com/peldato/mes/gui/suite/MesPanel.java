/*
 * Abstract base for the suite's screens. A panel carries an icon id, a chain of title ids whose
 * last entry is the displayed title, and a help id that the navigation menu reads. Subclasses
 * override the empty activation, site-change and lock hooks, and siteChanged forwards to
 * mesSiteChanged. mesDoNotify lets callers reach a subclass's public mesNotify overload, chosen at
 * run time from the argument classes, and reports failures through MesExceptionHandler instead of
 * throwing.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportDialog;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;

public abstract class MesPanel extends GuiBorderPanel implements MesSiteChangeListener, MesActivateable, MesDeactivateable
{
  private int   icon;
  private int[] titles;
  private int   helpId;

  /**
   * The varargs array is kept as given and getTitles returns that same array; the component name
   * is the runtime class's simple name.
   */
  protected MesPanel(int icon, int ... titles)
  {
    this.icon   = icon;
    this.titles = titles;
    setName(getClass().getSimpleName());
  }

  public int getIcon()
  {
    return icon;
  }

  public int[] getTitles()
  {
    return titles;
  }

  public String getTitle()
  {
    return resPool.getString(titles[titles.length-1]);
  }

  /**
   * A help id of 0 or less leaves the navigation menu's help item disabled.
   */
  public void setHelpId(int helpId)
  {
    this.helpId = helpId;
  }

  public int getHelpId()
  {
    return helpId;
  }

  protected abstract void mesInitialize();

  public boolean mesHasPermission()
  {
    return true;
  }

  public void mesActivate()
  {
    // to be implemented by subclass
  }

  /**
   * Targets that do not implement MesActivateable, null ones included, are skipped; the rest are
   * activated in argument order.
   */
  public void mesActivate(Object ... targets)
  {
    Arrays.stream(targets).filter(target -> target instanceof MesActivateable).map(target -> (MesActivateable)target).forEach(MesActivateable::mesActivate);
  }

  public void mesDeactivate()
  {
    // to be implemented by subclass
  }

  /**
   * An overload matches when it has the same number of parameters and each argument's runtime
   * class is assignable to the declared parameter. A null argument fails in getClass, and a
   * primitive parameter never matches a boxed argument. getMethods returns no fixed order, so when
   * several overloads match, which one runs is not defined. If an invocation throws, the failure
   * is reported and the search goes on. If nothing returns, a MesNotifyException without a cause
   * is reported and null is returned.
   */
  public final Object mesDoNotify(Object ... parameters)
  {
    Class[] types = new Class[parameters.length];

    for (int p = 0; p < parameters.length; p++)
      types[p] = parameters[p].getClass();

    for (Method method : getClass().getMethods())
    {
      if (method.getName().equals("mesNotify"))
      {
        Class[] ptypes = method.getParameterTypes();
        boolean match = types.length == ptypes.length;

        for (int p = 0; match && p < types.length; p++)
          if (!ptypes[p].isAssignableFrom(types[p]))
            match = false;

        if (match)
        {
          try
          {
            return method.invoke(this, parameters);
          }
          catch (Exception anyException)
          {
            MesExceptionHandler.processThrowable(new MesNotifyException(types, anyException), ExceptionSource.CLIENT);
          }
        }
      }
    }

    MesExceptionHandler.processThrowable(new MesNotifyException(types, null), ExceptionSource.CLIENT);
    return null;
  }

  protected void mesSiteChanged(BdeWerkDO newSelectedSite)
  {
    // to be implemented by subclass
  }

  protected void mesLockPanel(boolean lock)
  {
    // to be implemented by subclass
  }

  /**
   * Listener entry point, forwarded to the protected hook that subclasses override.
   */
  public void siteChanged(BdeWerkDO newSelectedSite)
  {
    mesSiteChanged(newSelectedSite);
  }

  protected boolean hasPermission(int permission)
  {
    return MesContext.instance().hasPermission(permission);
  }

  protected MesSitePicker getSitePicker()
  {
    return MesSuite.instance().getSitePicker();
  }

  protected MesToolBar getToolBar()
  {
    return MesSuite.instance().getToolBar();
  }

  protected MesNavigation getNavigation()
  {
    return MesSuite.instance().getNavigation();
  }

  protected MesProgressBar getProgressBar()
  {
    return MesSuite.instance().getProgressBar();
  }

  protected ItacMesSessionContext getSessionContext()
  {
    return MesContext.instance().getSessionContext();
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(titles);
  }

  @Override
  public boolean equals(Object other)
  {
    return (other instanceof MesPanel && Arrays.equals(titles, ((MesPanel)other).titles));
  }

  /**
   * Prepends one title id to a title chain; for example, concatTitles(5, 7, 9) gives {5, 7, 9} and
   * concatTitles(5) gives {5}.
   */
  protected static int[] concatTitles(int title, int ... titles)
  {
    int[] result = new int[1 + titles.length];

    result[0] = title;
    for (int t = 0; t < titles.length; t++)
      result[t + 1] = titles[t];

    return result;
  }

  class MesNotifyException extends IllegalArgumentException
  {
    public MesNotifyException(Class[] types, Exception cause)
    {
      super(createMessage(types), cause);
    }
  }

  /**
   * Builds the error text from the simple names of the argument classes; {String, Integer} gives
   * "method invocation error: mesNotify(String,Integer)", and no types give "mesNotify()".
   */
  static String createMessage(Class[] types)
  {
    StringBuilder message = new StringBuilder("method invocation error: mesNotify(");
    String delim = "";

    for (Class type : types)
    {
      message.append(delim).append(type.getSimpleName());
      delim = ",";
    }
    message.append(")");

    return message.toString();
  }

  /**
   * The export dialog writes to the JVM temporary directory named by java.io.tmpdir.
   */
  public static void export(EasyWorksDefaultTableInterface ... tables)
  {
    Properties outputConfig = new Properties();

    outputConfig.setProperty("outputDir", System.getProperty("java.io.tmpdir"));

    new ExportDialog(MesContext.instance().getFrame(), tables, outputConfig, null);
  }

  /**
   * Any failure, errors included, falls back to the local clock, so callers cannot tell server
   * time from client time.
   */
  public static long getServerTime()
  {
    try
    {
      return ServiceLocator.getService(BasicService.class).getServerTime(MesContext.instance().getSessionContext());
    }
    catch (Throwable be)
    {
      return System.currentTimeMillis();
    }
  }
}
