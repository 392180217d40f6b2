/*
 * Tests that ImsApiMapTool.getValueArray reads the fields marked with @ImsApiMapping and returns
 * their values as strings, in the order of a given ImsApiKey array. Two inner classes carry the
 * same six annotated int, short and byte fields, primitive and wrapper. One uses private access
 * and the other protected, though its byte fields stay private. Each test clears the tool's class
 * cache, fills one object through its setters and checks the first four entries. The result must
 * be the same whatever the field access level.
 */
package com.peldato.mes.datainterface.data;

import static junit.framework.Assert.assertEquals;

import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

import org.junit.Test;

public class ImsApiMapToolTest {

    /**
     * This class contains fields with private access and setters for them
     */
    private class PrivateFieldsClass{
        /**
         * Each annotation binds a field to one key. The key's position in imsApiKeys, not the
         * field's position in the class, decides where its value lands in the result array.
         */
        @ImsApiMapping(key = ImsApiKey.CONFIG_IDENTITY)
        private int intField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_KEY)
        private Integer integerField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_ADMIN)
        private short shortField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_APPID)
        private Short shortClassField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_CLUSTER)
        private byte byteField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_CONTEXT_ID)
        private Byte byteClassField;

        public void setIntField(int intField) {
            this.intField = intField;
        }
        /**
         * Takes an int that autoboxes into the Integer field, so after this call the wrapper is
         * never null.
         */
        public void setIntegerField(int integerField) {
            this.integerField = integerField;
        }
        /**
         * The class has no getters and the annotations sit on the fields. The tool must therefore
         * read the field values directly, so these setter names need not match the field names.
         */
        public void setShort(short simpleShortValue){
            this.shortField = simpleShortValue;
        }
        public void setShortClass(short wrappedShortValue){
            this.shortClassField = wrappedShortValue;
        }
        public void setByte(byte simpleByteValue){
            this.byteField = simpleByteValue;
        }
        public void setByteClass(byte wrappedByteValue){
            this.byteClassField = wrappedByteValue;
        }
    }

    /**
     * This class contains fields with protected access and setters for them
     */
    private class ProtectedFieldsClass{
        /**
         * Only the int and short fields here are protected. The byte fields below stay private, so
         * this class mixes both access levels.
         */
        @ImsApiMapping(key = ImsApiKey.CONFIG_IDENTITY)
        protected int intField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_KEY)
        protected Integer integerField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_ADMIN)
        protected short shortField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_APPID)
        protected Short shortClassField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_CLUSTER)
        private byte byteField;
        @ImsApiMapping(key = ImsApiKey.CONFIG_CONTEXT_ID)
        private Byte byteClassField;

        public void setIntField(int intField) {
            this.intField = intField;
        }
        public void setIntegerField(int integerField) {
            this.integerField = integerField;
        }
        public void setShort(short simpleShortValue){
            this.shortField = simpleShortValue;
        }
        public void setShortClass(short wrappedShortValue){
            this.shortClassField = wrappedShortValue;
        }
        public void setByte(byte simpleByteValue){
            this.byteField = simpleByteValue;
        }
        public void setByteClass(byte wrappedByteValue){
            this.byteClassField = wrappedByteValue;
        }
    }

    /**
     * Same order as the annotated fields. Index 0 maps to intField, 1 to integerField, 2 to
     * shortField and 3 to shortClassField, which the assertions below rely on.
     */
    private ImsApiKey[] imsApiKeys = {
            ImsApiKey.CONFIG_IDENTITY,
            ImsApiKey.CONFIG_KEY,
            ImsApiKey.CONFIG_ADMIN,
            ImsApiKey.CONFIG_APPID,
            ImsApiKey.CONFIG_CLUSTER,
            ImsApiKey.CONFIG_CONTEXT_ID};

    @Test
    public void testToImsApiStringsPrivate() throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException, InstantiationException{
        // Resetting the class cache first keeps each test independent of whichever class an
        // earlier test had the tool map.
        ImsApiMapTool.clearClassCacheComplete();
        // PrivateFieldsClass is a non-static inner class. It is created through the enclosing test
        // instance and holds a hidden reference to it besides its six annotated fields.
        PrivateFieldsClass out = new PrivateFieldsClass();
        out.setIntField(12);
        out.setIntegerField(300);
        out.setShort((short)2);
        out.setShortClass((short)5);
        out.setByte((byte)3);
        out.setByteClass((byte)6);
        // Each value is expected as its decimal string. For example, int 12 gives "12" and boxed
        // Integer 300 gives "300", so primitives and wrappers are rendered alike.
        String[] resultArray = new ImsApiMapTool().getValueArray(out,imsApiKeys);
        assertEquals("12",resultArray[0]);
        assertEquals("300",resultArray[1]);
        assertEquals("2",resultArray[2]);
        assertEquals("5",resultArray[3]);
    }

    @Test
    public void testToImsApiStringsProtected() throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException, InstantiationException{
        ImsApiMapTool.clearClassCacheComplete();
        ProtectedFieldsClass out = new ProtectedFieldsClass();
        out.setIntField(12);
        out.setIntegerField(300);
        out.setShort((short)2);
        out.setShortClass((short)5);
        out.setByte((byte)3);
        out.setByteClass((byte)6);
        // Same values and expectations as the private case, showing that protected access changes
        // nothing in the result.
        String[] resultArray = new ImsApiMapTool().getValueArray(out,imsApiKeys);
        assertEquals("12",resultArray[0]);
        assertEquals("300",resultArray[1]);
        assertEquals("2",resultArray[2]);
        assertEquals("5",resultArray[3]);
    }


}
