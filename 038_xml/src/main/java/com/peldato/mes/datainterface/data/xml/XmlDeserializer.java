package com.peldato.mes.datainterface.data.xml;

import com.peldato.util.date.W3Timezone;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A generalised XML deserializer, which works independent of the
 * used object format. It uses Java reflection to translate the
 * fields of the passed XML document into an object of the right
 * class using its default constructor and direct field access.
 * For that purposes the interface requires a list of all
 * possible classes to be passed to it, which is done using
 * the newInstance method.
 * The deserialize method is used to reconstruct the input object,
 * which was used to build the XML tree, from the latter.
 * Static fields are never deserialised; protected fields only
 * if includeProtectedFields is set.
 */
public class XmlDeserializer {
  
  private static final String LOGGER = XmlDeserializer.class.getSimpleName();
  
  /**
   * Table which contains all classes which can be read from xml, keyed by simple class name
   */
  private static Hashtable<String, Class<?>> classTable =
    new Hashtable<String, Class<?>>();
  
  /**
   * Singleton instance
   */
  private static XmlDeserializer instance;
  
  /**
   * Reusable formatter for Date objects
   */
  private SimpleDateFormat w3cDateFormat =  (SimpleDateFormat) SimpleDateFormat.getInstance();
  
  public boolean includeProtectedFields = false;
  
  /**
   * Constructor is private for singleton pattern
   */
  private XmlDeserializer() {
    // Milliseconds are required by the pattern; input goes through W3Timezone.convert before it is
    // parsed with this format.
    w3cDateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
  }

  /**
   * The newInstance method adds all given classes to classTable (or overwrites already
   * registered classes with the given simple classnames) and constructs the singleton
   * instance, if not already done.
   * 
   * @param classes The input classes
   * @return The XmlDeserializer singleton instance
   */
  public static XmlDeserializer newInstance(Class<?>... classes) {
    // Classes go into the shared static table on every call, even when the singleton already
    // exists, so later registrations affect every caller.
    for (Class<?> class1 : classes) {
      classTable.put(class1.getSimpleName(), class1);
    }
    
    if (instance == null) {
      instance = new XmlDeserializer();
    }
    return instance;
  }

  /**
   * This method steers the deserialisation process for a passed XML node
   * 
   * @param node The input document node
   * @return The deserialised object
   * @throws UnsupportedTypeException 
   * @throws InstantiationException 
   * @throws IllegalAccessException 
   * @throws IllegalArgumentException 
   * @throws DOMException 
   * @throws ClassNotFoundException 
   */
  public Object deserialize(Node node) throws UnsupportedTypeException, InstantiationException, IllegalAccessException, IllegalArgumentException, DOMException, ClassNotFoundException {

    if (node == null || node.getNodeName().isEmpty()) {
      throw new IllegalArgumentException();
    }
    
    // Lookup is by simple class name, so two registered classes with the same simple name share
    // one key and the later registration wins.
    Class<?> clazz = classTable.get(node.getNodeName());
    if (clazz == null) {
      throw new UnsupportedTypeException(node.getNodeName());
    }
    
    return getAnonymous(clazz, node);
  }

  /**
   * Worker method and most important code for the deserialisation. It automatically constructs
   * the output object as well as sub objects recursively. It works by the following algorithm:
   * 
   * Construct an instance of the given class
   * Check which fields belong to this class
   * Set attributes for the object which match the same name and type
   * Iterate over sub nodes
   * 	- For every node search for matching field and set field/value pair if found
   * 	- If field is an object construct it recursively
   * 	- If field is an array construct sub elements recursively and set array
   * 
   * @param clazz The input class to be constructed
   * @param node The input node from the xml to be placed into the object
   * @return The constructed object
   * @throws IllegalArgumentException
   * @throws DOMException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws ClassNotFoundException
   */
  private Object getAnonymous(Class<?> clazz, Node node) throws IllegalArgumentException, DOMException, IllegalAccessException, InstantiationException, ClassNotFoundException {

    /* Constructor for primitive elements */
    Object object = null;
    // Primitive classes cannot be built with newInstance, so they start as a boxed zero or false
    // value.
    if (clazz == short.class) {
      object = Integer.valueOf(0).shortValue();
    } else if (clazz == byte.class) {
      object = Integer.valueOf(0).byteValue();
    } else if (clazz == int.class) {
      object = Integer.valueOf(0).intValue();
    } else if (clazz == long.class) {
      object = Integer.valueOf(0).longValue();
    } else if (clazz == boolean.class) {
      object = Boolean.valueOf(false).booleanValue();
    } else if (clazz == double.class) {
      object = Double.valueOf(0).doubleValue();
    } else if (clazz == float.class) {
      object = Float.valueOf(0).floatValue();
    } else {
      /* General constructor for complex objects */
      object = clazz.newInstance();
    }
    
    /* Get all fields of the object the current node belongs to */
    Hashtable<String, Field> fieldTable =
      new Hashtable<String, Field>();
    // Attributes are applied while the fields are being collected, so child elements handled below
    // can overwrite values taken from attributes.
    allClassFields(fieldTable, clazz, object, node.getAttributes());
  
    /* Iterate all sub nodes and set matching fields */
    NodeList childs = node.getChildNodes();
    if (childs != null) {
      for (int k = 0; k < childs.getLength(); k++) {
        Node childNode = childs.item(k);
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String fieldName = childNode.getNodeName();
          
          LogHandler.log(LOGGER, LogLevel.TRACE, "setting field " + fieldName);
      
          // Child elements with no matching field are skipped without any error.
          if (fieldTable.containsKey(fieldName)) {
            Field field = fieldTable.get(fieldName);
      
            if (field != null) {
              field.setAccessible(true);
        
              // Arrays are checked before text content, so an empty array element still sets an
              // empty array rather than leaving the field null.
              if (field.getType().isArray()) {
                /* Set array of objects and construct it recursively */
                Class<?> elementClass = field.getType();
                // The component type of the array type is the element class, which also covers
                // nested element classes.
                Class<?> singleElementClass = elementClass.getComponentType();
                List<Object> resultObjectList = new ArrayList<Object>();
                NodeList arrayElementNodes = childNode.getChildNodes();

                for(int j = 0; j < arrayElementNodes.getLength(); j++) {
                  if(arrayElementNodes.item(j).getNodeType() == Node.ELEMENT_NODE) {
                    Node elemNode = arrayElementNodes.item(j);
                    Object arrElem = getAnonymous(singleElementClass, elemNode);
                    resultObjectList.add(arrElem);
                  }
                }
                // An array created from the element class is still cast to Object[], so fields of
                // primitive array type throw ClassCastException here.
                Object[] a = (Object[]) Array.newInstance(singleElementClass, resultObjectList.size());
                if (resultObjectList.size() > 0) {
                  for (int x = 0; x < resultObjectList.size(); x++){
                    a[x] = resultObjectList.get(x);
                  }
                }
                field.set(object, a);
              } else if (childNode.getTextContent() != null && !(childNode.getTextContent().isEmpty())) {
                /* Set direct primitive type */
                if (field.getType() == String.class) {
                  field.set(object, childNode.getTextContent());
                } else if (field.getType() == Date.class) {
                  setDateField(object, field, childNode);
                } else if (field.getType() == boolean.class) {
                  field.set(object, Boolean.valueOf(childNode.getTextContent()).booleanValue());
                } else if (field.getType() == byte.class) {
                  // Values outside the byte range wrap around, so "300" is stored as 44.
                  field.set(object, Integer.valueOf(childNode.getTextContent()).byteValue());
                } else if (field.getType() == short.class) {
                  field.set(object, Integer.valueOf(childNode.getTextContent()).shortValue());
                } else if (field.getType() == int.class) {
                  field.set(object, Integer.valueOf(childNode.getTextContent()).intValue());
                } else if (field.getType() == long.class) {
                  field.set(object, Long.valueOf(childNode.getTextContent()).longValue());
                } else if (field.getType() == double.class) {
                  field.set(object, Double.valueOf(childNode.getTextContent()).doubleValue());
                } else if (field.getType() == float.class) {
                  field.set(object, Float.valueOf(childNode.getTextContent()).floatValue());
                } else if (field.getType() == Integer.class || field.getType() == Long.class || field.getType() == Boolean.class || field.getType() == Calendar.class) {
                  safeSetField(field, object, childNode.getTextContent());
                } else {
                  /* Set direct object and construct it recursively */
                  field.set(object, getAnonymous(field.getType(), childNode));
                }
              } else if (includeProtectedFields && childNode.hasAttributes() && !field.getType().isPrimitive() && field.getType() != String.class && field.getType() != Date.class && field.getType() != Integer.class && field.getType() != Long.class && field.getType() != Boolean.class && field.getType() != Calendar.class) {
                /* Set object built from attributes only and construct it recursively */
                field.set(object, getAnonymous(field.getType(), childNode));
              } else {
                /* Set null */
                LogHandler.log(LOGGER, LogLevel.TRACE, "setting null value for field " + fieldName);
              }
            }
          }
        }
      }
    }
    return object;
  }
  
  /**
   * fills the passed fieldTable with all fields of the given class (recursive)
   * 
   * @param fieldTable
   * @param clazz
   * @param object
   * @param namedNodeMap
   */
  private void allClassFields(Hashtable<String, Field> fieldTable, Class<?> clazz, Object object, NamedNodeMap namedNodeMap) {
    if (clazz == null || clazz == Object.class) {
      return;
    }
    // getFields returns public fields, including inherited ones, so each recursion step sees the
    // public superclass fields again.
    Field[] declaredFields = clazz.getFields();
    
    for (Field field : declaredFields) {
      if ((field.getModifiers() & Modifier.STATIC) != Modifier.STATIC) {
        // A name found again further down the hierarchy replaces the earlier entry, so the
        // superclass field wins.
        fieldTable.put(field.getName(), field);
      }
    }

    if(includeProtectedFields) {
      // getDeclaredFields covers only this class level; the recursion through getSuperclass
      // reaches the protected fields of parent classes.
      Field[] declaredprotFields = clazz.getDeclaredFields();

      for (Field field : declaredprotFields) {
        if (((field.getModifiers() & Modifier.STATIC) != Modifier.STATIC) && ((field.getModifiers() & Modifier.PROTECTED) == Modifier.PROTECTED)) {
          fieldTable.put(field.getName(), field);
          // Only protected fields are filled from XML attributes; public fields are set from child
          // elements alone.
          Node sNode = namedNodeMap.getNamedItem(field.getName());
          if (sNode != null) {
            String sAttribValue = sNode.getNodeValue();
            if (sAttribValue != null) {
              field.setAccessible(true);
              safeSetField(field, object, sAttribValue);
            }
          }
        }
      }
    }
    // Recursion stops at Object or null, so interfaces and primitives end at once.
    allClassFields(fieldTable, clazz.getSuperclass(), object, namedNodeMap);
  }

  /**
   * setzt ein string feld. Sind weiter typecasts notwendig kann dieses geschehen.
   * @param field
   * @param object
   * @param sAttribValue
   */
  private void safeSetField(Field field, Object object, String sAttribValue) {
    // Every failure, including a number format error, is only logged; the field keeps its previous
    // value.
    try {
      field.setAccessible(true);
      if (field.getType() == String.class) {
        field.set(object, sAttribValue);
      } else if (field.getType() == Date.class) {
        
        String w3cDateString = sAttribValue;
        
        if(w3cDateString == null || w3cDateString.equals("")) {
          return;
        }
        
        w3cDateString = W3Timezone.convert(w3cDateString);
      
        ParsePosition parsePosition = new ParsePosition(0);
        // The one shared SimpleDateFormat is not thread safe, so concurrent calls on the singleton
        // can corrupt parsing.
        Date retDate = w3cDateFormat.parse(w3cDateString, parsePosition);
        // An index of 0 means no characters were parsed, so the field is left unchanged. Trailing
        // text after a valid prefix is still accepted.
        if (parsePosition.getIndex() == 0) {
          return;
        }
        field.set(object, retDate);
      } else if (field.getType() == Calendar.class) {

        String w3cDateString = sAttribValue;
        
        if(w3cDateString == null || w3cDateString.equals("")) {
          return;
        }
        
        w3cDateString = W3Timezone.convert(w3cDateString);
      
        ParsePosition parsePosition = new ParsePosition(0);
        Date retDate = w3cDateFormat.parse(w3cDateString, parsePosition);
        if (parsePosition.getIndex() == 0) {
          return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(retDate);
        field.set(object, cal);
      } else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
        field.set(object, Boolean.valueOf(sAttribValue).booleanValue());
      } else if (field.getType() == byte.class) {
        // Values outside the byte range wrap here as well, whereas short uses Short.valueOf and
        // rejects values out of range.
        field.set(object, Integer.valueOf(sAttribValue).byteValue());
      } else if (field.getType() == short.class) {
        field.set(object, Short.valueOf(sAttribValue).shortValue());
      } else if (field.getType() == int.class || field.getType() == Integer.class) {
        field.set(object, Integer.valueOf(sAttribValue).intValue());
      } else if (field.getType() == long.class || field.getType() == Long.class) {
        field.set(object, Long.valueOf(sAttribValue).longValue());
      } else if (field.getType() == double.class) {
        field.set(object, Double.valueOf(sAttribValue).doubleValue());
      } else if (field.getType() == float.class) {
        field.set(object, Float.valueOf(sAttribValue).floatValue());
      }
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to set field value", e);
    }
  }
  
  /**
   * wandelt node->textcontent in w3c datum um, parst diesen mit simpledateformat
   * und setzt ein java.util.Date feld
   * @param object
   * @param field
   * @param node
   * @throws IllegalArgumentException
   * @throws IllegalAccessException
   */
  private void setDateField(Object object, Field field, Node node) throws IllegalArgumentException, IllegalAccessException {
    if (node == null) {
      return;
    }
      
    String w3cDateString = node.getTextContent();
      
    // Empty text leaves the date field unchanged instead of setting it to null.
    if(w3cDateString == null || w3cDateString.equals("")) {
      return;
    }
    
    w3cDateString = W3Timezone.convert(w3cDateString);
      
    ParsePosition parsePosition = new ParsePosition(0);
    Date retDate = w3cDateFormat.parse(w3cDateString, parsePosition);
    if (parsePosition.getIndex() == 0) {
      return;
    }
      
    field.setAccessible(true);
    
    field.set(object, retDate);
  }
}
