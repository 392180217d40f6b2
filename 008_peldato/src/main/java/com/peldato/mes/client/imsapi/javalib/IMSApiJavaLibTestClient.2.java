package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Static test routines that read parameters from the console, call the attrib* operations of
 * IMSApiJavaLib and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {
  private static IMSApiJavaLib imsApiJavaLib;
  private static IMSApiSessionContextStruct currentSession = null;


  /**
   * [attribGetObjectsForAttributeValues] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetObjectsForAttributeValues () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    int _objectType = 0;
    String _attributeCode = null;
    String _attributeValue = null;
    int _maxRows = 0;
    KeyValue[] _attributeFilters = new KeyValue[0];
    String[] _objectResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _objectResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read objectType parameter from console
      System.out.print(fillWithSpace("objectType (int): "));
      _objectType = Integer.parseInt(getInput());

      // read attributeCode parameter from console
      System.out.print(fillWithSpace("attributeCode (String): "));
      _attributeCode = getInput();

      // read attributeValue parameter from console
      System.out.print(fillWithSpace("attributeValue (String): "));
      _attributeValue = getInput();

      // read maxRows parameter from console
      System.out.print(fillWithSpace("maxRows (int): "));
      _maxRows = Integer.parseInt(getInput());

      // read attributeFilters parameter from console
      System.out.print(fillWithSpace("Enter size for attributeFilters: "));
      int _attributeFiltersSize =Integer.parseInt(getInput());
      _attributeFilters = new KeyValue[_attributeFiltersSize];
      for (int i = 0; i < _attributeFiltersSize; i++) {
        _attributeFilters[i] = new KeyValue();
          // read attributeFilters[i].key parameter from console
        System.out.print(fillWithSpace("attributeFilters[" + i + "] .key (String): "));
        _attributeFilters[i].key = getInput();

      // read attributeFilters[i].value parameter from console
        System.out.print(fillWithSpace("attributeFilters[" + i + "] .value (String): "));
        _attributeFilters[i].value = getInput();

      }

      // read objectResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for objectResultKeys: "));
      int _objectResultKeysSize =Integer.parseInt(getInput());
      _objectResultKeys = new String [_objectResultKeysSize];

      for (int i = 0; i < _objectResultKeysSize; i++) {
        System.out.print(fillWithSpace("objectResultKeys[" + i + "] (String): "));
        _objectResultKeys[i] = getInput();
      }

      // call method attribGetObjectsForAttributeValues
      _result = imsApiJavaLib . attribGetObjectsForAttributeValues(
          currentSession,
          _stationNumber,
          _objectType,
          _attributeCode,
          _attributeValue,
          _maxRows,
          _attributeFilters,
          _objectResultKeys,
          _objectResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _objectResultValues.value != null && i < _objectResultValues.value.length; i++) {
        System.out.println(fillWithSpace("objectResultValues.value[" + i + "]: ") + "<" + _objectResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribGetAttributeClass] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetAttributeClass () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassFilter = new KeyValue[0];
    String[] _classResultKeys = new String[0];
    String[] _classTypeResultKeys = new String[0];
    String[] _classItemResultKeys = new String[0];
    String[] _classItemConditionResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _classResultValues = new StringArrayHolder();
    StringArrayHolder _classTypeResultValues = new StringArrayHolder();
    StringArrayHolder _classItemResultValues = new StringArrayHolder();
    StringArrayHolder _classItemConditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassFilter: "));
      int _attributeClassFilterSize =Integer.parseInt(getInput());
      _attributeClassFilter = new KeyValue[_attributeClassFilterSize];
      for (int i = 0; i < _attributeClassFilterSize; i++) {
        _attributeClassFilter[i] = new KeyValue();
          // read attributeClassFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassFilter[" + i + "] .key (String): "));
        _attributeClassFilter[i].key = getInput();

      // read attributeClassFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassFilter[" + i + "] .value (String): "));
        _attributeClassFilter[i].value = getInput();

      }

      // read classResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classResultKeys: "));
      int _classResultKeysSize =Integer.parseInt(getInput());
      _classResultKeys = new String [_classResultKeysSize];

      for (int i = 0; i < _classResultKeysSize; i++) {
        System.out.print(fillWithSpace("classResultKeys[" + i + "] (String): "));
        _classResultKeys[i] = getInput();
      }

      // read classTypeResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classTypeResultKeys: "));
      int _classTypeResultKeysSize =Integer.parseInt(getInput());
      _classTypeResultKeys = new String [_classTypeResultKeysSize];

      for (int i = 0; i < _classTypeResultKeysSize; i++) {
        System.out.print(fillWithSpace("classTypeResultKeys[" + i + "] (String): "));
        _classTypeResultKeys[i] = getInput();
      }

      // read classItemResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classItemResultKeys: "));
      int _classItemResultKeysSize =Integer.parseInt(getInput());
      _classItemResultKeys = new String [_classItemResultKeysSize];

      for (int i = 0; i < _classItemResultKeysSize; i++) {
        System.out.print(fillWithSpace("classItemResultKeys[" + i + "] (String): "));
        _classItemResultKeys[i] = getInput();
      }

      // read classItemConditionResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classItemConditionResultKeys: "));
      int _classItemConditionResultKeysSize =Integer.parseInt(getInput());
      _classItemConditionResultKeys = new String [_classItemConditionResultKeysSize];

      for (int i = 0; i < _classItemConditionResultKeysSize; i++) {
        System.out.print(fillWithSpace("classItemConditionResultKeys[" + i + "] (String): "));
        _classItemConditionResultKeys[i] = getInput();
      }

      // call method attribGetAttributeClass
      _result = imsApiJavaLib . attribGetAttributeClass(
          currentSession,
          _stationNumber,
          _attributeClassFilter,
          _classResultKeys,
          _classResultValues,
          _classTypeResultKeys,
          _classTypeResultValues,
          _classItemResultKeys,
          _classItemResultValues,
          _classItemConditionResultKeys,
          _classItemConditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classResultValues.value != null && i < _classResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classResultValues.value[" + i + "]: ") + "<" + _classResultValues.value[i] + ">");
      }
      for (int i = 0; _classTypeResultValues.value != null && i < _classTypeResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classTypeResultValues.value[" + i + "]: ") + "<" + _classTypeResultValues.value[i] + ">");
      }
      for (int i = 0; _classItemResultValues.value != null && i < _classItemResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classItemResultValues.value[" + i + "]: ") + "<" + _classItemResultValues.value[i] + ">");
      }
      for (int i = 0; _classItemConditionResultValues.value != null && i < _classItemConditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classItemConditionResultValues.value[" + i + "]: ") + "<" + _classItemConditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribGetAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribGetAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeConditionFilter = new KeyValue[0];
    String[] _conditionResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeConditionFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeConditionFilter: "));
      int _attributeConditionFilterSize =Integer.parseInt(getInput());
      _attributeConditionFilter = new KeyValue[_attributeConditionFilterSize];
      for (int i = 0; i < _attributeConditionFilterSize; i++) {
        _attributeConditionFilter[i] = new KeyValue();
          // read attributeConditionFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeConditionFilter[" + i + "] .key (String): "));
        _attributeConditionFilter[i].key = getInput();

      // read attributeConditionFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeConditionFilter[" + i + "] .value (String): "));
        _attributeConditionFilter[i].value = getInput();

      }

      // read conditionResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionResultKeys: "));
      int _conditionResultKeysSize =Integer.parseInt(getInput());
      _conditionResultKeys = new String [_conditionResultKeysSize];

      for (int i = 0; i < _conditionResultKeysSize; i++) {
        System.out.print(fillWithSpace("conditionResultKeys[" + i + "] (String): "));
        _conditionResultKeys[i] = getInput();
      }

      // call method attribGetAttributeCondition
      _result = imsApiJavaLib . attribGetAttributeCondition(
          currentSession,
          _stationNumber,
          _attributeConditionFilter,
          _conditionResultKeys,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribCreateAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribCreateAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    String[] _conditionKeys = new String[0];
    String[] _conditionValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read conditionKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionKeys: "));
      int _conditionKeysSize =Integer.parseInt(getInput());
      _conditionKeys = new String [_conditionKeysSize];

      for (int i = 0; i < _conditionKeysSize; i++) {
        System.out.print(fillWithSpace("conditionKeys[" + i + "] (String): "));
        _conditionKeys[i] = getInput();
      }

      // read conditionValues parameter from console
      System.out.print(fillWithSpace("Enter size for conditionValues: "));
      int _conditionValuesSize =Integer.parseInt(getInput());
      _conditionValues = new String [_conditionValuesSize];

      for (int i = 0; i < _conditionValuesSize; i++) {
        System.out.print(fillWithSpace("conditionValues[" + i + "] (String): "));
        _conditionValues[i] = getInput();
      }

      // call method attribCreateAttributeCondition
      _result = imsApiJavaLib . attribCreateAttributeCondition(
          currentSession,
          _stationNumber,
          _conditionKeys,
          _conditionValues,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribManageAttributeCondition] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribManageAttributeCondition () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeCodeFilter = new KeyValue[0];
    String[] _conditionKeys = new String[0];
    String[] _conditionValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _conditionResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeCodeFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeCodeFilter: "));
      int _attributeCodeFilterSize =Integer.parseInt(getInput());
      _attributeCodeFilter = new KeyValue[_attributeCodeFilterSize];
      for (int i = 0; i < _attributeCodeFilterSize; i++) {
        _attributeCodeFilter[i] = new KeyValue();
          // read attributeCodeFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .key (String): "));
        _attributeCodeFilter[i].key = getInput();

      // read attributeCodeFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeCodeFilter[" + i + "] .value (String): "));
        _attributeCodeFilter[i].value = getInput();

      }

      // read conditionKeys parameter from console
      System.out.print(fillWithSpace("Enter size for conditionKeys: "));
      int _conditionKeysSize =Integer.parseInt(getInput());
      _conditionKeys = new String [_conditionKeysSize];

      for (int i = 0; i < _conditionKeysSize; i++) {
        System.out.print(fillWithSpace("conditionKeys[" + i + "] (String): "));
        _conditionKeys[i] = getInput();
      }

      // read conditionValues parameter from console
      System.out.print(fillWithSpace("Enter size for conditionValues: "));
      int _conditionValuesSize =Integer.parseInt(getInput());
      _conditionValues = new String [_conditionValuesSize];

      for (int i = 0; i < _conditionValuesSize; i++) {
        System.out.print(fillWithSpace("conditionValues[" + i + "] (String): "));
        _conditionValues[i] = getInput();
      }

      // call method attribManageAttributeCondition
      _result = imsApiJavaLib . attribManageAttributeCondition(
          currentSession,
          _stationNumber,
          _attributeCodeFilter,
          _conditionKeys,
          _conditionValues,
          _conditionResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _conditionResultValues.value != null && i < _conditionResultValues.value.length; i++) {
        System.out.println(fillWithSpace("conditionResultValues.value[" + i + "]: ") + "<" + _conditionResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribRemoveAttributeClassValue] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribRemoveAttributeClassValue () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    String[] _attributeRemoveKeys = new String[0];
    String[] _attributeRemoveValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _attributeRemoveResult = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeRemoveKeys parameter from console
      System.out.print(fillWithSpace("Enter size for attributeRemoveKeys: "));
      int _attributeRemoveKeysSize =Integer.parseInt(getInput());
      _attributeRemoveKeys = new String [_attributeRemoveKeysSize];

      for (int i = 0; i < _attributeRemoveKeysSize; i++) {
        System.out.print(fillWithSpace("attributeRemoveKeys[" + i + "] (String): "));
        _attributeRemoveKeys[i] = getInput();
      }

      // read attributeRemoveValues parameter from console
      System.out.print(fillWithSpace("Enter size for attributeRemoveValues: "));
      int _attributeRemoveValuesSize =Integer.parseInt(getInput());
      _attributeRemoveValues = new String [_attributeRemoveValuesSize];

      for (int i = 0; i < _attributeRemoveValuesSize; i++) {
        System.out.print(fillWithSpace("attributeRemoveValues[" + i + "] (String): "));
        _attributeRemoveValues[i] = getInput();
      }

      // call method attribRemoveAttributeClassValue
      _result = imsApiJavaLib . attribRemoveAttributeClassValue(
          currentSession,
          _stationNumber,
          _attributeRemoveKeys,
          _attributeRemoveValues,
          _attributeRemoveResult
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _attributeRemoveResult.value != null && i < _attributeRemoveResult.value.length; i++) {
        System.out.println(fillWithSpace("attributeRemoveResult.value[" + i + "]: ") + "<" + _attributeRemoveResult.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribEditAttributeClassState] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribEditAttributeClassState () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassData = new KeyValue[0];

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassData parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassData: "));
      int _attributeClassDataSize =Integer.parseInt(getInput());
      _attributeClassData = new KeyValue[_attributeClassDataSize];
      for (int i = 0; i < _attributeClassDataSize; i++) {
        _attributeClassData[i] = new KeyValue();
          // read attributeClassData[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassData[" + i + "] .key (String): "));
        _attributeClassData[i].key = getInput();

      // read attributeClassData[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassData[" + i + "] .value (String): "));
        _attributeClassData[i].value = getInput();

      }

      // call method attribEditAttributeClassState
      _result = imsApiJavaLib . attribEditAttributeClassState(
          currentSession,
          _stationNumber,
          _attributeClassData
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribCreateAttributeClass] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribCreateAttributeClass () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassCreateFilter = new KeyValue[0];
    String[] _classCreateKeys = new String[0];
    String[] _classCreateValues = new String[0];
    String[] _classCreateResultKeys = new String[0];

      // initialize holder parameters
    StringArrayHolder _classCreateResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassCreateFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassCreateFilter: "));
      int _attributeClassCreateFilterSize =Integer.parseInt(getInput());
      _attributeClassCreateFilter = new KeyValue[_attributeClassCreateFilterSize];
      for (int i = 0; i < _attributeClassCreateFilterSize; i++) {
        _attributeClassCreateFilter[i] = new KeyValue();
          // read attributeClassCreateFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassCreateFilter[" + i + "] .key (String): "));
        _attributeClassCreateFilter[i].key = getInput();

      // read attributeClassCreateFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassCreateFilter[" + i + "] .value (String): "));
        _attributeClassCreateFilter[i].value = getInput();

      }

      // read classCreateKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateKeys: "));
      int _classCreateKeysSize =Integer.parseInt(getInput());
      _classCreateKeys = new String [_classCreateKeysSize];

      for (int i = 0; i < _classCreateKeysSize; i++) {
        System.out.print(fillWithSpace("classCreateKeys[" + i + "] (String): "));
        _classCreateKeys[i] = getInput();
      }

      // read classCreateValues parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateValues: "));
      int _classCreateValuesSize =Integer.parseInt(getInput());
      _classCreateValues = new String [_classCreateValuesSize];

      for (int i = 0; i < _classCreateValuesSize; i++) {
        System.out.print(fillWithSpace("classCreateValues[" + i + "] (String): "));
        _classCreateValues[i] = getInput();
      }

      // read classCreateResultKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classCreateResultKeys: "));
      int _classCreateResultKeysSize =Integer.parseInt(getInput());
      _classCreateResultKeys = new String [_classCreateResultKeysSize];

      for (int i = 0; i < _classCreateResultKeysSize; i++) {
        System.out.print(fillWithSpace("classCreateResultKeys[" + i + "] (String): "));
        _classCreateResultKeys[i] = getInput();
      }

      // call method attribCreateAttributeClass
      _result = imsApiJavaLib . attribCreateAttributeClass(
          currentSession,
          _stationNumber,
          _attributeClassCreateFilter,
          _classCreateKeys,
          _classCreateValues,
          _classCreateResultKeys,
          _classCreateResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classCreateResultValues.value != null && i < _classCreateResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classCreateResultValues.value[" + i + "]: ") + "<" + _classCreateResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * [attribManageAttributeClassAttribute] Method tester.
   */
  @SuppressWarnings("deprecation")
  public static void test_attribManageAttributeClassAttribute () {
      // initialize input parameters
    int _result = 0;
    String _stationNumber = null;
    KeyValue[] _attributeClassManageAttributeFilter = new KeyValue[0];
    String[] _classAttributeKeys = new String[0];
    String[] _classAttributeValues = new String[0];

      // initialize holder parameters
    StringArrayHolder _classAttributeResultValues = new StringArrayHolder();

      // read stationNumber parameter from console
    try {

      System.out.print(fillWithSpace("stationNumber (String): "));
      _stationNumber = getInput();

      // read attributeClassManageAttributeFilter parameter from console
      System.out.print(fillWithSpace("Enter size for attributeClassManageAttributeFilter: "));
      int _attributeClassManageAttributeFilterSize =Integer.parseInt(getInput());
      _attributeClassManageAttributeFilter = new KeyValue[_attributeClassManageAttributeFilterSize];
      for (int i = 0; i < _attributeClassManageAttributeFilterSize; i++) {
        _attributeClassManageAttributeFilter[i] = new KeyValue();
          // read attributeClassManageAttributeFilter[i].key parameter from console
        System.out.print(fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .key (String): "));
        _attributeClassManageAttributeFilter[i].key = getInput();

      // read attributeClassManageAttributeFilter[i].value parameter from console
        System.out.print(fillWithSpace("attributeClassManageAttributeFilter[" + i + "] .value (String): "));
        _attributeClassManageAttributeFilter[i].value = getInput();

      }

      // read classAttributeKeys parameter from console
      System.out.print(fillWithSpace("Enter size for classAttributeKeys: "));
      int _classAttributeKeysSize =Integer.parseInt(getInput());
      _classAttributeKeys = new String [_classAttributeKeysSize];

      for (int i = 0; i < _classAttributeKeysSize; i++) {
        System.out.print(fillWithSpace("classAttributeKeys[" + i + "] (String): "));
        _classAttributeKeys[i] = getInput();
      }

      // read classAttributeValues parameter from console
      System.out.print(fillWithSpace("Enter size for classAttributeValues: "));
      int _classAttributeValuesSize =Integer.parseInt(getInput());
      _classAttributeValues = new String [_classAttributeValuesSize];

      for (int i = 0; i < _classAttributeValuesSize; i++) {
        System.out.print(fillWithSpace("classAttributeValues[" + i + "] (String): "));
        _classAttributeValues[i] = getInput();
      }

      // call method attribManageAttributeClassAttribute
      _result = imsApiJavaLib . attribManageAttributeClassAttribute(
          currentSession,
          _stationNumber,
          _attributeClassManageAttributeFilter,
          _classAttributeKeys,
          _classAttributeValues,
          _classAttributeResultValues
      );
      System.out.println();

      // print result parameter to console
      System.out.println(fillWithSpace("result value: ") + "<" + _result + ">");

      // print holder parameters to console
      for (int i = 0; _classAttributeResultValues.value != null && i < _classAttributeResultValues.value.length; i++) {
        System.out.println(fillWithSpace("classAttributeResultValues.value[" + i + "]: ") + "<" + _classAttributeResultValues.value[i] + ">");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

}
