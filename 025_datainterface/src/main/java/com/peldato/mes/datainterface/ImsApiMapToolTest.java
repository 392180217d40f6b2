/*
 * Exercises ImsApiMapTool, which converts between flat String arrays of ImsApiKey columns and
 * annotated Java objects. Reading goes through getStruct for one record or getArray, which the
 * tests expect to cut the value array into consecutive records of keys.length values. Writing goes
 * through getValueArray, whose expected output length is keys times instances. Lower-level tests
 * call safeSetField, safeGetField and toImsApiStringArray directly against the fields of the inner
 * TestClass. The tool keeps a static per-class cache that outlives any single tool instance, and
 * null arguments or too few values for the keys are expected to raise IllegalArgumentException.
 */
package com.peldato.mes.datainterface;

import static junit.framework.Assert.assertEquals;
import static junit.framework.Assert.assertNotNull;
import static junit.framework.Assert.assertTrue;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.mes.datainterface.data.SmtRecipeData;
import com.peldato.mes.imsapi.domain.container.Result_trCheckSerialNumberState;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Hashtable;

import junit.framework.Assert;

import org.junit.Test;

public class ImsApiMapToolTest {

    /**
     *  @see {@link ImsApiMapTool#getStruct(Class, ImsApiKey[], String[])}
     */
    @Test
    public void test() throws InstantiationException, IllegalAccessException {
        // Keys are positional: value i in the array below is read as key i, so ERROR_CODE takes
        // "-1", INDEX "0", NOMINAL "nom" and MEASURE_NAME "value".
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        // The result is cast back to SmtRecipeData; the class argument tells the tool which
        // annotated fields to fill and which type to instantiate.
        SmtRecipeData result = (SmtRecipeData)new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals("nom", result.getNominal());
        assertEquals("value", result.getMeasureName());
        String[] imsApiValues2 = {
                "1", 
                "2",
                "nominal", 
                "value2"
        };
        
        // A fresh tool on a second value set for the same class must yield the new values, not
        // those of the first call.
        SmtRecipeData result2 = (SmtRecipeData)new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues2);
        assertEquals("nominal", result2.getNominal());
        assertEquals("value2", result2.getMeasureName());
    }
    
    @Test
    public void testMapArray() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };
        
        // Eight values with four keys form two records: indexes 0-3 become result[0] and indexes
        // 4-7 become result[1], as the asserts below expect.
        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value",
                "1", 
                "2",
                "nominal", 
                "value2"
        };

        // The cast to SmtRecipeData[] only holds if getArray creates an array of the requested
        // component type; a plain Object[] would throw ClassCastException here.
        SmtRecipeData[] result = (SmtRecipeData[])new ImsApiMapTool().getArray(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals(2, result.length);
        assertEquals("nom", result[0].getNominal());
        assertEquals("value", result[0].getMeasureName());
        assertEquals("nominal", result[1].getNominal());
        assertEquals("value2", result[1].getMeasureName());
    }


    @Test
    public void testMapArrayAdditionalKey() throws InstantiationException, IllegalAccessException {
        // With SERIAL_NUMBER as a fifth column the record width becomes five, so the ten values
        // split at index 5: "sn1" closes the first record and "1" opens the second.
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME,
            ImsApiKey.SERIAL_NUMBER
        };
        
        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value",
                "sn1",
                "1", 
                "2",
                "nominal", 
                "value2",
                "sn2"
        };

        // Only the four shared columns are asserted; the test holds that the extra column does not
        // shift NOMINAL or MEASURE_NAME in either record.
        SmtRecipeData[] result = (SmtRecipeData[])new ImsApiMapTool().getArray(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals(2, result.length);
        assertEquals("nom", result[0].getNominal());
        assertEquals("value", result[0].getMeasureName());
        assertEquals("nominal", result[1].getNominal());
        assertEquals("value2", result[1].getMeasureName());
    }

    @Test
    public void testOneKeyMore() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME,
            ImsApiKey.ATTRIBUTE_CODE
        };

        // ATTRIBUTE_CODE is appended as a fifth key with "attribCode" as its value; getStruct is
        // expected to accept the extra pair and still fill the asserted fields.
        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value",
                "attribCode",
        };

        SmtRecipeData result = (SmtRecipeData)new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals("nom", result.getNominal());
        assertEquals("value", result.getMeasureName());
    }

    @Test
    public void testOneKeyMissing() throws InstantiationException, IllegalAccessException {
        // NOMINAL is left out, so MEASURE_NAME moves to position 2; the mapping has to follow the
        // key array rather than a fixed field order.
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.MEASURE_NAME
        };

        String[] imsApiValues = {
                "-1", 
                "0",
                "value"
        };

        SmtRecipeData result = (SmtRecipeData)new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals("value", result.getMeasureName());
    }

    @Test
    public void testSimpleStruct() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // Writing direction: the instance's field values are turned into strings in the order
        // given by imsApiKeys.
        SmtRecipeData testInstance = new SmtRecipeData();
        testInstance.setErrorCode("0");
        testInstance.setNominal("nominal");
        testInstance.setMeasureName("measureValue");
        testInstance.setIndex("1000");
        
        String[] result = new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
        // One instance times four keys gives four strings.
        assertEquals(4, result.length);
    }

    @Test
    public void testStructArray() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        SmtRecipeData testInstance = new SmtRecipeData();
        testInstance.setErrorCode("0");
        testInstance.setNominal("nominal");
        testInstance.setMeasureName("measureValue");
        testInstance.setIndex("1000");

        SmtRecipeData testInstance2 = new SmtRecipeData();
        testInstance2.setErrorCode("2");
        testInstance2.setNominal("nominal2");
        testInstance2.setMeasureName("measureValue2");
        testInstance2.setIndex("2000");

        // Two instances with four keys each give 8 strings, laid out record after record.
        String[] result = new ImsApiMapTool().getValueArray(new SmtRecipeData[]{testInstance, testInstance2}, imsApiKeys);
        assertEquals(8, result.length);
    }
    
    @Test
    public void testStructArrayMissingKey() throws InstantiationException, IllegalAccessException {
        // INDEX is omitted, so the index values 1000 and 2000 are not written; 2 instances times 3
        // keys gives 6.
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        SmtRecipeData testInstance = new SmtRecipeData();
        testInstance.setErrorCode("0");
        testInstance.setNominal("nominal");
        testInstance.setMeasureName("measureValue");
        testInstance.setIndex("1000");

        SmtRecipeData testInstance2 = new SmtRecipeData();
        testInstance2.setErrorCode("2");
        testInstance2.setNominal("nominal2");
        testInstance2.setMeasureName("measureValue2");
        testInstance2.setIndex("2000");

        String[] result = new ImsApiMapTool().getValueArray(new SmtRecipeData[]{testInstance, testInstance2}, imsApiKeys);
        assertEquals(6, result.length);
    }


    /**
     * A struct with a boolean field, as the IMS API functions return flags.
     */
    public static class FlagData {
        /**
         * The flag is mapped to ERROR_CODE so that the round trip below can address it with a
         * single key.
         */
        @ImsApiMapping(key = ImsApiKey.ERROR_CODE)
        private boolean flag;
    }

    /**
     * A true flag is written as "1" and must read back as true.
     */
    @Test
    public void testBooleanRoundTrip() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = { ImsApiKey.ERROR_CODE };
        FlagData testInstance = new FlagData();
        testInstance.flag = true;

        // The strings written here are fed straight back into getStruct, so the write and read
        // conversions for a primitive boolean must agree.
        String[] values = new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
        FlagData result = (FlagData) new ImsApiMapTool().getStruct(FlagData.class, imsApiKeys, values);
        assertTrue(result.flag);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testException1() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        // With a null class the call is expected to throw IllegalArgumentException.
        new ImsApiMapTool().getStruct(null, imsApiKeys, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testException2() throws InstantiationException, IllegalAccessException {
        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        // A null key array is expected to be rejected the same way.
        new ImsApiMapTool().getStruct(SmtRecipeData.class, null, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testException3() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // A null value array is expected to be rejected the same way.
        new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testException4() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // Two values cannot cover three keys; getStruct is expected to refuse the short array
        // rather than leave a field unset.
        String[] imsApiValues = {
                "-1", 
                "0"
        };

        new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testArrayException1() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        // The same null checks apply to getArray: here the class is null.
        new ImsApiMapTool().getArray(null, imsApiKeys, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testArrayException2() throws InstantiationException, IllegalAccessException {
        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        new ImsApiMapTool().getArray(SmtRecipeData.class, null, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testArrayException3() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // A null value array for getArray, in contrast to the empty array in testArrayException4.
        new ImsApiMapTool().getArray(SmtRecipeData.class, imsApiKeys, null);
    }

    @Test
    public void testArrayException4() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // An empty value array holds zero records; getArray is expected to return without
        // throwing, unlike the null case in testArrayException3.
        String[] imsApiValues = {};

        new ImsApiMapTool().getArray(SmtRecipeData.class, imsApiKeys, imsApiValues);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testArrayException5() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        // Two values with three keys per record leave an incomplete record, which getArray is
        // expected to reject.
        String[] imsApiValues = {
                "-1", 
                "0"
        };

        new ImsApiMapTool().getArray(SmtRecipeData.class, imsApiKeys, imsApiValues);
    }

    @Test
    public void clearCacheValidObject() throws InstantiationException, IllegalAccessException {
    {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE, 
            ImsApiKey.INDEX, 
            ImsApiKey.NOMINAL, 
            ImsApiKey.MEASURE_NAME
        };

        String[] imsApiValues = {
                "-1", 
                "0",
                "nom", 
                "value"
        };

        // The cache is static and shared by all tests in the run, so it is emptied first;
        // otherwise classes cached by earlier tests would push the count below above 1.
        ImsApiMapTool.clearClassCacheComplete();
        SmtRecipeData result = (SmtRecipeData)new ImsApiMapTool().getStruct(SmtRecipeData.class, imsApiKeys, imsApiValues);
        assertEquals("value", result.getMeasureName());
        // A single getStruct call is enough to put SmtRecipeData into the cache.
        assertTrue(ImsApiMapTool.classCached(SmtRecipeData.class));
        assertEquals(1, ImsApiMapTool.classCacheCount());
        ImsApiMapTool.clearClassCache(SmtRecipeData.class);
        assertEquals(0, ImsApiMapTool.classCacheCount());
        // Clearing a class that was never cached, here Object, must leave the count at 0 without
        // throwing.
        ImsApiMapTool.clearClassCache(Object.class);
        assertEquals(0, ImsApiMapTool.classCacheCount());
    }
    }
    
    @Test(expected = IllegalArgumentException.class)
    public void testgetValueArrayExceptions1() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
                ImsApiKey.ERROR_CODE,
                ImsApiKey.INDEX,
                ImsApiKey.NOMINAL,
                ImsApiKey.MEASURE_NAME
            };

        // Declaring the variable as SmtRecipeData makes Java pick the single-instance overload of
        // getValueArray even though the value is null; that null instance is expected to be
        // rejected.
        SmtRecipeData testInstance = null;
        new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testgetValueArrayExceptions2() throws InstantiationException, IllegalAccessException {

        SmtRecipeData testInstance = new SmtRecipeData();
        testInstance.setErrorCode("0");
        testInstance.setNominal("nominal");
        testInstance.setMeasureName("measureValue");
        testInstance.setIndex("1000");

        // Null keys with a valid instance are expected to be rejected too.
        ImsApiKey[] imsApiKeys = null;
        new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
    }

    @Test
    public void testgetValueArrayExceptions3() throws InstantiationException, IllegalAccessException {
        // An empty key array is allowed and yields an empty result, unlike null keys.
        ImsApiKey[] imsApiKeys = {
                };

        SmtRecipeData testInstance = new SmtRecipeData();
        testInstance.setErrorCode("0");
        testInstance.setNominal("nominal");
        testInstance.setMeasureName("measureValue");
        testInstance.setIndex("1000");

        String[] result = new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
        assertEquals(0, result.length);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testgetValueArrayExceptions4() throws InstantiationException, IllegalAccessException {

   	 ImsApiKey[] imsApiKeys = {
                ImsApiKey.ERROR_CODE,
                ImsApiKey.INDEX,
                ImsApiKey.NOMINAL,
                ImsApiKey.MEASURE_NAME
            };

        // Declaring the variable as SmtRecipeData[] selects the array overload; a null array is
        // expected to throw.
        SmtRecipeData[] testInstance = null;
        new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testgetValueArrayExceptions5() throws InstantiationException, IllegalAccessException {

        SmtRecipeData[] testInstance = new SmtRecipeData[1];

        testInstance[0] = new SmtRecipeData();
        testInstance[0].setErrorCode("0");
        testInstance[0].setNominal("nominal");
        testInstance[0].setMeasureName("measureValue");
        testInstance[0].setIndex("1000");

        ImsApiKey[] imsApiKeys = null;
        // Null keys with a valid one-element array are expected to be rejected.
        new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
    }

    @Test
    public void testgetValueArrayExceptions6() throws InstantiationException, IllegalAccessException {
        ImsApiKey[] imsApiKeys = {
            ImsApiKey.ERROR_CODE,
                ImsApiKey.INDEX,
                ImsApiKey.NOMINAL,
                ImsApiKey.MEASURE_NAME
            };

    	 // Zero instances give zero strings regardless of how many keys there are.
    	 SmtRecipeData[] testInstance = new SmtRecipeData[0];
    	 String[] result = new ImsApiMapTool().getValueArray(testInstance, imsApiKeys); 
    	 assertEquals(0, result.length);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testgetValueArrayExceptions7() throws InstantiationException, IllegalAccessException {

   	 ImsApiKey[] imsApiKeys = {
                ImsApiKey.ERROR_CODE,
                ImsApiKey.INDEX,
                ImsApiKey.NOMINAL,
                ImsApiKey.MEASURE_NAME
            };

        SmtRecipeData[] testInstance = new SmtRecipeData[1];

        // A null element inside an otherwise valid array is expected to be rejected, not skipped.
        testInstance[0] = null;
        new ImsApiMapTool().getValueArray(testInstance, imsApiKeys);
    }


	/**
	 * Holds one field per value type the converter may meet, and every field carries a different
	 * key. Because it is an inner, non-static class, new TestClass() only works inside instance
	 * methods of the test, which supply the enclosing instance, and the outer class can read its
	 * private fields directly.
	 */
	protected class TestClass {
		@ImsApiMapping(key = ImsApiKey.CYCLE_TIME)
		public double cycleTime;

		@ImsApiMapping(key = ImsApiKey.ATTRIBUTE_1)
		protected Long longObjectValue;

		@ImsApiMapping(key = ImsApiKey.ACTIVE)
		protected long longValue;

		@ImsApiMapping(key = ImsApiKey.BARE_BORD_NUMBER)
		protected Byte byteObjectValue;

		@ImsApiMapping(key = ImsApiKey.ACTIVATE_DATE)
		protected byte byteValue;

		/**
		 * Declared Byte despite the field name, so the short tests below go through byte
		 * conversion.
		 */
		@ImsApiMapping(key = ImsApiKey.ACTIVATE_FLAG)
		protected Byte shortObjectValue;

		@ImsApiMapping(key = ImsApiKey.EXPIRE_CNT_THRESHOLD_PERCENT)
		protected byte shortValue;

		@ImsApiMapping(key = ImsApiKey.EXPIRE_TIME_THRESHOLD_HOUR)
		protected Integer integerValue;

		@ImsApiMapping(key = ImsApiKey.ATTRIBUTE_2)
		private int intValue;

		@ImsApiMapping(key = ImsApiKey.ATTRIBUTE_3)
		private String stringValue;

		/**
		 * For an Object-typed field, both setting from a string and reading are expected to throw
		 * IllegalArgumentException.
		 */
		@ImsApiMapping(key = ImsApiKey.OBJECT_NAME)
		private Object objectValue;

		@ImsApiMapping(key = ImsApiKey.ACTIVATE_SETUP)
		private boolean booleanValue;
		
		@ImsApiMapping(key = ImsApiKey.ACTIVATE_WORKORDER)
		private Boolean boolValue;

		/**
		 * Dates travel as epoch milliseconds in decimal string form, per testSafeSetDateField and
		 * testToImsApiStringArrayForDate.
		 */
		@ImsApiMapping(key = ImsApiKey.SETUP_START_DATE)
		private Date date;

	}

	@Test
	public void testSafeSetField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		
		TestClass out = new TestClass();
		// Only checks that a boxed Integer field accepts "2" without an exception; the stored
		// value is not asserted.
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("integerValue"), "2");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testSafeSetStringField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("objectValue"), "objectValue");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testSafeGetObjectField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		new ImsApiMapTool().safeGetField(TestClass.class.getDeclaredField("objectValue"), out);
	}

	@Test
	public void testSafeSetDateField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		// The string is parsed as milliseconds since the epoch, so getTime returns the same
		// number.
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("date"), "1378798101677");
		assertEquals(1378798101677L, out.date.getTime());
	}

	@Test
	public void testSafeSetLongField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		// Boxed and primitive long are both parsed; the two values differ by one, so a swap
		// between the fields would fail the asserts.
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("longObjectValue"), "1234567890");
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("longValue"), "1234567891");
		Assert.assertEquals(1234567891L, out.longValue);
		Assert.assertEquals(1234567890L, out.longObjectValue.longValue());
	}

	@Test
	public void testSafeSetByteField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		// 20 and 30 lie inside byte's range of -128 to 127, so parsing cannot overflow.
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("byteObjectValue"), "20");
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("byteValue"), "30");
		Assert.assertEquals(30, out.byteValue);
		Assert.assertEquals(20, out.byteObjectValue.byteValue());
	}

	@Test
	public void testSafeSetShortField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		// Both target fields are declared Byte and byte, so these values also go through byte
		// parsing.
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("shortObjectValue"), "25");
		new ImsApiMapTool().safeSetField(out, TestClass.class.getDeclaredField("shortValue"), "35");
		Assert.assertEquals(35, out.shortValue);
		Assert.assertEquals(25, out.shortObjectValue.byteValue());
	}

	@Test
	public void testSafeGetIntegerField() throws NumberFormatException, IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		TestClass out = new TestClass();
		// The field is set before reading, and the assert afterwards checks that safeGetField
		// leaves it at 4.
		out.integerValue = new Integer(4);
		new ImsApiMapTool().safeGetField(TestClass.class.getDeclaredField("integerValue"), out);
		Assert.assertEquals(4, out.integerValue.intValue());
	}

	@Test(expected = IllegalArgumentException.class)
	public void testToImsApiStringArray() throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException {
		TestClass out = new TestClass();
		// INDEX has no entry in keyMapper, and CYCLE_TIME points to integerValue, which is still
		// null on a fresh TestClass; the call is expected to throw IllegalArgumentException.
		ImsApiKey[] imsApiKeys = new ImsApiKey[] { ImsApiKey.CYCLE_TIME, ImsApiKey.INDEX };
		String[] resultArray = new String[10];
		Hashtable<ImsApiKey, Field> keyMapper = new Hashtable<ImsApiKey, Field>();
		keyMapper.put(ImsApiKey.CYCLE_TIME, TestClass.class.getDeclaredField("integerValue"));
		new ImsApiMapTool().toImsApiStringArray(out, resultArray, imsApiKeys, keyMapper, 0);
	}

	@Test
	public void testToImsApiStringArrayForDate() throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException {
		TestClass out = new TestClass();
		out.date = new Date(1378798101677L);
		ImsApiKey[] imsApiKeys = new ImsApiKey[] { ImsApiKey.SETUP_START_DATE };
		String[] resultArray = new String[10];
		Hashtable<ImsApiKey, Field> keyMapper = new Hashtable<ImsApiKey, Field>();
		keyMapper.put(ImsApiKey.SETUP_START_DATE, TestClass.class.getDeclaredField("date"));
		// With 0 as the last argument, the single key's string lands in resultArray[0], and the
		// array of ten leaves spare room.
		new ImsApiMapTool().toImsApiStringArray(out, resultArray, imsApiKeys, keyMapper, 0);
		Assert.assertEquals("1378798101677", resultArray[0]);

		// A null Date is written as "0" rather than left null, so the slot still holds a numeric
		// string.
		out.date = null;
		new ImsApiMapTool().toImsApiStringArray(out, resultArray, imsApiKeys, keyMapper, 0);
		Assert.assertEquals("0", resultArray[0]);
	}
	
	@Test
	public void shouldMapReturnVAlues() throws InstantiationException, IllegalAccessException {
		// Four columns per serial-number record: error code, serial number, position and state.
		ImsApiKey[] snKeys = {
			    ImsApiKey.ERROR_CODE,
			    ImsApiKey.SERIAL_NUMBER,
			    ImsApiKey.SERIAL_NUMBER_POS,
			    ImsApiKey.SERIAL_NUMBER_STATE
            };
		
		Result_trCheckSerialNumberState k = new Result_trCheckSerialNumberState();
       
        k.return_value = 0;
        // Eight values split into two records of four: indexes 1 and 5 hold the serial numbers and
        // indexes 2 and 6 the positions, matching the asserts below.
        k.serialNumberStateResultValues = new String[]{"0",
					                        		   "SMT004282",
					                        		   "1",
					                        		   "0",
					                        		   "204",
					                        		   "SMT004283",
					                        		   "2",
					                        		   "2"};
        
        // getArray is given the result strings unchanged, and return_value is not passed to it.
        SerialNo[] snrArr = (SerialNo[])new ImsApiMapTool().getArray(SerialNo.class, snKeys, k.serialNumberStateResultValues);
        assertNotNull(snrArr);
        assertEquals(2, snrArr.length);
   
        assertEquals("SMT004282", snrArr[0].getSerialNo());
        assertEquals("SMT004283", snrArr[1].getSerialNo());
   
        assertEquals("1", snrArr[0].getSerialNoPosition());
        assertEquals("2", snrArr[1].getSerialNoPosition());
        
	}
}
