package com.peldato.mes.report.custom.domain.io;

import com.peldato.mes.report.custom.domain.ReportCustomDocumentProperty;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ReportCustomDocumenationWriter.
 */
@SuppressWarnings("unchecked")
public class ReportCustomDocumentationWriter
{
  /** The Constant INDENT. */
  static final String INDENT = "  ";

  /** The ns. */
  ReportNamespace ns = new ReportNamespace();

  /** Writable output buffer. */
  StringBuilder out;

  /** The types are a map for doc object classes to writable classes. */
  static final Map<Class, Class> types = new HashMap<Class, Class>();
  static
  {
    types.put(byte.class, Byte.class);
    types.put(Byte.class, Byte.class);

    types.put(short.class, Short.class);
    types.put(Short.class, Short.class);

    types.put(int.class, Integer.class);
    types.put(Integer.class, Integer.class);

    types.put(long.class, Long.class);
    types.put(Long.class, Long.class);

    types.put(boolean.class, Boolean.class);
    types.put(Boolean.class, Boolean.class);

    types.put(char.class, Character.class);
    types.put(Character.class, Character.class);

    types.put(float.class, Float.class);
    types.put(Float.class, Float.class);

    types.put(double.class, Double.class);
    types.put(Double.class, Double.class);

    types.put(String.class, String.class);
  }

  /**
   * Write object.
   *
   * @param out the out
   * @param object the object
   */
  public void writeObject(StringBuilder out, Object object)
  {
    this.out = out;

    printf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    writeObject("", object, "xmlns:java=\"http://itac.de/JavaNamespace\"", "xmlns:report=\"http://itac.de/ReportNamespace\"");
  }

  /**
   * Prints the.
   *
   * @param format the format
   * @param argv the argv
   */
  private void printf(String format, Object... argv)
  {
    out.append(String.format(format, argv));
  }

  /**
   * Write object with all declared fields of object and superclasses annotated with {@link ReportCustomDocumentProperty}. The argument attributes are
   * written just after the Element name.
   *
   * @param indent the indent
   * @param object the object header
   * @param attributes the attributes
   */
  private void writeObject(String indent, Object object, String... attributes)
  {
    Class cl = object.getClass();

    printf("%s<%s", indent, ns.getElementName(cl));

    for (String attribute : attributes)
    {
      printf(" %s", attribute);
    }

    printf(">\n");
    indent += INDENT;

    do
    {
      for (Field field : cl.getDeclaredFields())
      {
        ReportCustomDocumentProperty doc = field.getAnnotation(ReportCustomDocumentProperty.class);

        if (doc != null)
        {
          // Set it readable
          field.setAccessible(true);
          try
          {
            writeValue(indent, field.getName(), field.getType(), field.get(object));
          }
          catch(Exception illegalAccessEx)
          {
            printf("%s<!-- %s %s %s\n", indent, cl.getName(), field.getType().getName(), field.getName());
            printf("  %s\n", illegalAccessEx);
            printf("-->\n");
          }
        }
      }
    }
    while ((cl = cl.getSuperclass()) != null);
    printf("%s</%s>\n", indent.substring(0, indent.length() - INDENT.length()), ns.getElementName(object.getClass()));
  }

  /**
   * Write value for all kinds of objects.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param object the object
   */
  private void writeValue(String indent, String key, Class cl, Object object)
  {
    if (types.containsKey(cl))
    {
      writeSimpleValue(indent, key, types.get(cl), object);
    }
    else if (cl.isArray())
    {
      writeArrayValue(indent, key, cl, (Object[]) object);
    }
    else if (List.class.isAssignableFrom(cl))
    {
      writeListValue(indent, key, cl, (List<?>) object);
    }
    else if (Map.class.isAssignableFrom(cl))
    {
      writeMapValue(indent, key, cl, (Map<?, ?>) object);
    }
    else if (Set.class.isAssignableFrom(cl))
    {
      writeSetValue(indent, key, cl, (Set<?>) object);
    }
    else if (object == null)
    {
      printf("%s<%s field=\"%s\" null=\"true\" />\n", indent, ns.getElementName(cl), key);
    }
    else
    {
      writeObject(indent, object, "field=\"" + key + "\"");
    }
  }

  /**
   * Write simple value like String, int, boolean, ... Since all types in an object are classes the primitive types are mapped to the corresponding java
   * classes. Before writing these keywords in thei Element the 'java:'prefix is put in front.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param object the object
   */
  private void writeSimpleValue(String indent, String key, Class cl, Object object)
  {
    String field = (key == null || key.isEmpty()) ? "" : "field=\"" + key + "\" ";

    if (object == null)
    {
      printf("%s<%s %snull=\"true\" />\n", indent, ns.getElementName(cl), field);
    }
    else
    {
      printf("%s<%s %svalue=\"%s\" />\n", indent, ns.getElementName(cl), field, object.toString().replaceAll("&", "&amp;").replaceAll("\"", "&quot;")
          .replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
    }
  }

  /**
   * Write array value.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param object the object
   */
  private void writeArrayValue(String indent, String key, Class cl, Object[] object)
  {
    cl = cl.getComponentType();
    if (object == null)
    {
      printf("%s<%s array=\"true\" field=\"%s\" null=\"true\" />\n", indent, ns.getElementName(cl), key);
    }
    else
    {
      printf("%s<%s array=\"true\" field=\"%s\" size=\"%d\">\n", indent, ns.getElementName(cl), key, object.length);
      indent += INDENT;

      for (int i = 0; i < object.length; ++i)
      {
        writeValue(indent, "" + i, cl, object[i]);
      }

      printf("%s</%s>\n", indent.substring(0, indent.length() - INDENT.length()), ns.getElementName(cl));
    }
  }

  /**
   * Write list value.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param list the list
   */
  private void writeListValue(String indent, String key, Class cl, List<?> list)
  {
    if (list == null)
    {
      printf("%s<%s field=\"%s\" null=\"true\" />\n", indent, ns.getElementName(cl), key);
    }
    else
    {
      printf("%s<%s field=\"%s\" size=\"%d\">\n", indent, ns.getElementName(list.getClass()), key, list.size());
      indent += INDENT;

      for (Object value : list)
      {
        writeValue(indent, "", value == null ? Object.class : value.getClass(), value);
      }

      printf("%s</%s>\n", indent.substring(0, indent.length() - INDENT.length()), ns.getElementName(list.getClass()));
    }
  }

  /**
   * Write map value.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param map the map
   */
  private void writeMapValue(String indent, String key, Class cl, Map<?, ?> map)
  {
    if (map == null)
    {
      printf("%s<%s field=\"%s\" null=\"true\" />\n", indent, ns.getElementName(cl), key);
    }
    else
    {
      printf("%s<%s field=\"%s\">\n", indent, ns.getElementName(map.getClass()), key);
      String sIndent = indent;

      indent += INDENT;
      String mIndent = indent;

      indent += INDENT;
      for (Object k : map.keySet())
      {
        Object value = map.get(k);

        printf("%s<%s>\n", mIndent, ns.getElementName(MapEntry.class));
        writeValue(indent, "key", k == null ? Object.class : k.getClass(), k);
        writeValue(indent, "value", value == null ? Object.class : value.getClass(), value);
        printf("%s</%s>\n", mIndent, ns.getElementName(MapEntry.class));
      }

      printf("%s</%s>\n", sIndent, ns.getElementName(map.getClass()));
    }
  }

  /**
   * Write set value.
   *
   * @param indent the indent
   * @param key the key
   * @param cl the cl
   * @param set the set
   */
  private void writeSetValue(String indent, String key, Class cl, Set<?> set)
  {
    if (set == null)
    {
      printf("%s<%s field=\"%s\" null=\"true\" />\n", indent, ns.getElementName(cl), key);
    }
    else
    {
      printf("%s<%s field=\"%s\" size=\"%d\">\n", indent, ns.getElementName(set.getClass()), key, set.size());
      indent += INDENT;

      for (Object value : set)
      {
        writeValue(indent, "", value == null ? Object.class : value.getClass(), value);
      }

      printf("%s</%s>\n", indent.substring(0, indent.length() - INDENT.length()), ns.getElementName(set.getClass()));
    }
  }
}
