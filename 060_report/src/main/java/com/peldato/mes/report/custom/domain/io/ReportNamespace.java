package com.peldato.mes.report.custom.domain.io;

/**
 * The Class ReportNamespace.
 */
public class ReportNamespace
{

  /*
   * Namespace rules: java.lang and java.util classes : java:ClassName, com.peldato.mes.report classes : report:ClassName, all others : fully qualified
   * class name with '$' of inner classes replaced by '.'
   */

  /**
   * Gets the element name.
   *
   * @param clazz
   *          the clazz
   * @return the element name
   */
  public String getElementName(Class clazz)
  {
    String name = clazz.getName();

    if (name.startsWith("java.lang.") || name.startsWith("java.util."))
    {
      name = "java:" + clazz.getSimpleName();
    }
    else if (name.startsWith("com.peldato.mes.report."))
    {
      name = "report:" + clazz.getSimpleName();
    }
    else
    {
      name = name.replaceAll("\\$", ".");
    }

    return name;
  }

  /**
   * Gets the class.
   *
   * @param namespace
   *          the namespace
   * @return the class
   */
  public Class getClass(String namespace)
  {
    Class clazz;

    if (namespace.startsWith("java:"))
    {
      clazz = getClass(namespace.substring(5), "java.util", "java.lang");
    }
    else if (namespace.startsWith("report:"))
    {
      clazz = getClass(namespace.substring(7), "com.peldato.mes.report.custom.doc", "com.peldato.mes.report.custom.domain", "com.peldato.mes.report.custom.domain.io");
    }
    else
    {
      clazz = getClass(namespace, new String[]{});
    }

    return clazz;
  }

  /**
   * Gets the class.
   *
   * @param namespace
   *          the namespace
   * @param packages
   *          the packages
   * @return the class
   */
  private Class getClass(String namespace, String... packages)
  {
    for (String pack : packages)
    {
      try
      {
        return Class.forName(pack + "." + namespace);
      }
      catch (Exception ignore)
      {
        try
        {
          return Class.forName(pack + "$" + namespace);
        }
        catch (Exception ignore1)
        {
        }
      }
    }

    try
    {
      return Class.forName(namespace);
    }
    catch (Exception any)
    {
      // java:Object
      return Object.class;
    }
  }

}
