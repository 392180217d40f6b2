/*
 * Reflects over an object class, its translation class and the resource class named by that
 * translation class's I18nTranslatable, and records how i18n attribute names map to database
 * column names and to Java fields on each side. A static map builds one instance per object class,
 * or per declaring class plus i18n group, on first request and returns the same instance
 * afterwards. Each constructor first sets the object-side link field, then calls initialize to
 * fill the id, key, translatable and column maps, and only then adds object fields. Getters expose
 * the collected sets and maps directly.
 */
package com.peldato.mes.clientapi.domain.admin.i18n;

import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTableJoin;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.I18nDO;
import com.peldato.util.system.ClassCache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Id;

/**
 * Class that contains all Meta Data of a class that implements {@link I18nDO}
 */
public class I18nClassCache {

    /**
     * The resource name.
     */
    String resourceName;
    /**
     * The object class of this translatable instance.
     */
    Class<?> objectClass;
    /**
     * A class that contains translations.
     */
    Class<? extends I18nDO> i18nClass;
    /**
     * The field in the object class that points to the translations.
     */
    Field i18nField;
    /**
     * An optional join class. It can only exist when {@link #objectClass} has {@link I18nTableJoin}
     */
    Class<? extends DO> joinClass;

    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} that are marked as
     * {@link javax.persistence.Id}
     */
    Set<String> idNames = new TreeSet<>();
    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} that are marked as
     * {@link I18nColumn} but are neither key, site id nor {@link javax.persistence.Id}
     */
    Set<String> i18nNames = new TreeSet<>();
    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} and {@link #joinClass} that are
     * marked as {@link I18nColumn} and as {@link I18nColumn#isKey()} or {@link I18nColumn#isSiteId()}
     */
    Set<String> keyNames = new TreeSet<>();
    /**
     * The name of the site key field. It can be empty if not existing.
     */
    String siteIdName = "";

    /**
     * The {@link Column} annotations of the joined fields in {@link #joinClass} by i18n name
     */
    Map<String, Column> joinColumns = new TreeMap<>();

    /**
     * All fields in {@link #objectClass}, including those of {@link #joinClass} by i18n name
     */
    Map<String, Field> objectFields = new TreeMap<>();
    /**
     * All fields in {@link #i18nClass} by i18n name
     */
    Map<String, Field> i18nFields = new TreeMap<>();

    /**
     * All the meta data in a mapping from the {@link Column} annotation to the i18n name
     */
    Map<String, String> columnNameMap = new TreeMap<>();
    /**
     * All the meta data in a mapping from the i18n name to the {@link Column} annotation name
     */
    Map<String, String> nameColumnMap = new TreeMap<>();

    /**
     * Makes the meta object
     *
     * @param objectClass class of the {@link I18nDO} object
     */
    I18nClassCache(Class<?> objectClass) {
        // Searches objectClass and then its superclasses, so a subclass of an annotated class
        // yields the same metadata; without the annotation every field keeps its default and
        // objectClass stays null.
        I18nTranslatable trans = findAnnotation(objectClass, I18nTranslatable.class);
        if (trans != null) {
            this.objectClass = objectClass;
            // Picks the first field whose declared type is exactly the translation class from
            // trans.with(); a subtype or supertype does not match, and with no match i18nField
            // stays null.
            i18nField = ClassCache.getInstance(objectClass).fields().stream()
                    .filter(f -> f.getType().equals(trans.with()))
                    .findFirst().orElse(null);
            // Must run before the join and object-field steps, since it fills columnNameMap,
            // keyNames and siteIdName, which initializeJoin then extends.
            initialize(trans.with());
            // Unlike I18nTranslatable, the join annotation is read from objectClass alone, not
            // from its ancestors.
            I18nTableJoin join = objectClass.getAnnotation(I18nTableJoin.class);
            if (join != null) {
                this.joinClass = join.table();
                // The join columns are Java field names of the join class, which initializeJoin
                // compares with Field.getName(); duplicates collapse in the set.
                initializeJoin(this.joinClass, new TreeSet<>(Arrays.asList(join.columns())));
            }
            // Runs after the join, so an object field sharing an i18n name with a joined field
            // replaces it in objectFields, while columnNameMap, keyNames and joinColumns keep the
            // joined entry.
            for (Field field : ClassCache.getInstance(objectClass).fields(I18nColumn.class)) {
                objectFields.put(field.getAnnotation(I18nColumn.class).name(), field);
            }
        }
    }

    /**
     * Makes the meta object
     *
     * @param joinField   field in the object class that links to the i18n table
     * @param joinedWidth name of the i18n group of the fields
     */
    I18nClassCache(Field joinField, String joinedWidth) {
        objectClass = joinField.getDeclaringClass();
        i18nField = joinField;
        // Unchecked cast: the field's declared type is taken as the translation class, and
        // initialize needs that class to carry I18nTranslatable.
        initialize((Class<? extends I18nDO>) joinField.getType());
        for (Field field : ClassCache.getInstance(objectClass).fields(I18nColumn.class)) {
            I18nColumn column = field.getAnnotation(I18nColumn.class);
            // Only object fields whose I18nColumn.i18nField names this group are kept, so one
            // declaring class can have several caches, one per group; no join class is read on
            // this path.
            if (joinedWidth.equals(column.i18nField())) {
                objectFields.put(column.name(), field);
            }
        }
    }

    /**
     * Initializes the meta object
     *
     * @param clazz class of the {@link I18nDO} object
     */
    final void initialize(Class<? extends I18nDO> clazz) {
        // Requires clazz to carry I18nTranslatable and the class from its of() to carry
        // I18nResource, because both annotations are dereferenced without a check.
        I18nTranslatable trans = clazz.getAnnotation(I18nTranslatable.class);
        I18nResource resource = trans.of().getAnnotation(I18nResource.class);
        resourceName = resource.name();
        i18nClass = clazz;
        // Only fields of the resource class carrying both Column and I18nColumn are read; the two
        // name maps are inverse views, and a later duplicate name overwrites an earlier one.
        for (Field field : ClassCache.getInstance(trans.of()).fields(Column.class, I18nColumn.class)) {
            Column column = field.getAnnotation(Column.class);
            I18nColumn i18n = field.getAnnotation(I18nColumn.class);
            columnNameMap.put(column.name(), i18n.name());
            nameColumnMap.put(i18n.name(), column.name());
            // Id membership is tested apart from the key chain, so a field that is both Id and key
            // ends up in idNames and keyNames, while an Id field that is neither key nor site id
            // stays out of i18nNames.
            if (field.isAnnotationPresent(Id.class)) {
                idNames.add(i18n.name());
            }
            if (i18n.isKey()) {
                keyNames.add(i18n.name());
            } else if (i18n.isSiteId()) {
                siteIdName = i18n.name();
                keyNames.add(i18n.name());
            } else if (!field.isAnnotationPresent(Id.class)) {
                i18nNames.add(i18n.name());
            }
        }
        // generic columns of a translation table that are not part of the translated resource
        Map<String, String> stampPaths = new HashMap<>();
        stampPaths.put("USER_ID", "userId");
        stampPaths.put("STAMP", "stamp");
        stampPaths.put("CREATED", "created");
        for (Field field : ClassCache.getInstance(clazz).fields(Column.class)) {
            Column column = field.getAnnotation(Column.class);
            // Columns of the translation class are matched to resource attributes by database
            // column name: a column also declared in the resource class maps to that attribute's
            // i18n name, a column USER_ID unknown to the resource falls back to userId, and any
            // other unknown column is left out of i18nFields.
            String name = columnNameMap.getOrDefault(column.name(), stampPaths.get(column.name()));
            if (name != null) {
                i18nFields.put(name, field);
            }
        }
    }

    /**
     * Initialize as entry the fields from the join class {@link #joinClass}
     *
     * @param clazz         the join class
     * @param joinedColumns the columns joined with {@link #objectClass}
     */
    final void initializeJoin(Class<? extends DO> clazz, Set<String> joinedColumns) {
        // Filters by Java field name, not by i18n or column name, and reads Column as well as
        // I18nColumn, so every joined field must also carry Column.
        for (Field field : ClassCache.getInstance(clazz).fields(I18nColumn.class)) {
            if (joinedColumns.contains(field.getName())) {
                I18nColumn i18n = field.getAnnotation(I18nColumn.class);
                Column column = field.getAnnotation(Column.class);
                // Made accessible so the Field stored in objectFields can be read or written
                // reflectively even when it is private.
                field.setAccessible(true);
                objectFields.put(i18n.name(), field);
                columnNameMap.put(column.name(), i18n.name());
                nameColumnMap.put(i18n.name(), column.name());
                joinColumns.put(i18n.name(), column);
                // Same key and site-id rule as initialize; a site id found here replaces one from
                // the resource class, and joined fields never enter idNames or i18nNames.
                if (i18n.isKey()) {
                    keyNames.add(i18n.name());
                } else if (i18n.isSiteId()) {
                    siteIdName = i18n.name();
                    keyNames.add(i18n.name());
                }
            }
        }
    }

    /**
     * Returns the resource name.
     *
     * @return the resource name.
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Returns the class of the object that this meta data is for
     *
     * @return the object class
     */
    public Class<?> getObjectClass() {
        return objectClass;
    }

    /**
     * Returns the name of the column in the database table that corresponds to the given i18n attribute name
     *
     * @param name i18n attribute name
     *
     * @return the database table column name
     */
    public String getColumnName(String name) {
        return nameColumnMap.get(name);
    }

    /**
     * Returns the field in {@link #objectClass} with the given i18n name
     *
     * @param name i18n attribute name
     *
     * @return the field
     */
    public Field getObjectField(String name) {
        // Returns null for names without an object field; a group cache holds only that group's
        // fields.
        return objectFields.get(name);
    }

    /**
     * Returns the translation class
     *
     * @return the translation class
     */
    public Class<? extends I18nDO> getI18nClass() {
        return i18nClass;
    }

    /**
     * Returns the field in {@link #i18nClass} with the given i18n name
     *
     * @param name i18n attribute name
     *
     * @return the field
     */
    public Field getI18nField(String name) {
        // Keys are the i18n names from initialize, plus userId, stamp or created for those generic
        // columns.
        return i18nFields.get(name);
    }

    /**
     * Returns the field in {@link #objectClass} that points to the translation table
     *
     * @return the field
     */
    public Field getI18nField() {
        return i18nField;
    }

    /**
     * Returns the optional join class {@link #joinClass}
     *
     * @return the join class
     */
    public Class<? extends DO> getJoinClass() {
        return joinClass;
    }

    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} that are marked as
     * {@link javax.persistence.Id}
     *
     * @return the names if the {@link javax.persistence.Id} fields
     */
    public Set<String> getIdNames() {
        // Returns the internal set itself, like the other collection getters, so a caller's change
        // is seen by every later user of the cached instance.
        return idNames;
    }

    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} that are marked as
     * {@link I18nColumn} but are neither key, site id nor {@link javax.persistence.Id}
     *
     * @return the names of the translatable fields
     */
    public Set<String> getI18nNames() {
        return i18nNames;
    }

    /**
     * All the names of fields in the class given by {@link I18nTranslatable#of()} and {@link #joinClass} that are
     * marked as {@link I18nColumn} and as {@link I18nColumn#isKey()} or {@link I18nColumn#isSiteId()}
     *
     * @return names of the i18n key fields
     */
    public Set<String> getKeyNames() {
        return keyNames;
    }

    /**
     * The name of the site key field. It can be empty if not existing.
     *
     * @return the name of the siteKey field
     */
    public String getSiteIdName() {
        return siteIdName;
    }

    /**
     * The names of fields in {@link #joinClass}
     *
     * @return the names of the join fields
     */
    public Set<String> getJoinNames() {
        // A live, sorted view of the joinColumns keys; it is empty when the object class has no
        // I18nTableJoin.
        return joinColumns.keySet();
    }

    /**
     * Returns the JPA {@link Column} annotation of the field in {@link #joinClass} with the given i18n name
     *
     * @param name i18n name
     *
     * @return the {@link Column} annotation
     */
    public Column getJoinColumn(String name) {
        return joinColumns.get(name);
    }

    /**
     * Returns the annotation of a class or the closest ancestor of that class
     *
     * @param clazz           the class to find
     * @param annotationClass the annotation to find
     * @param <A>             type of the found annotation
     *
     * @return the annotation or <code>null</code>
     */
    <A extends Annotation> A findAnnotation(Class<?> clazz, Class<A> annotationClass) {
        // Walks the superclass chain up to Object and stops at the first class that carries the
        // annotation; interfaces are not searched.
        while (clazz != null) {
            A annotation = clazz.getAnnotation(annotationClass);
            if (annotation != null) {
                return annotation;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    @Override
    public String toString() {
        return new StringBuilder("[I18nClassCache")
                .append("\n  resourceName=" + resourceName)
                .append("\n  objectClass=" + (objectClass == null ? "null" : objectClass.getSimpleName()))
                .append("\n  objectFields=" + objectFields.keySet())
                .append("\n  i18nField=" + (i18nField == null ? "null" : i18nField.getDeclaringClass().getSimpleName() + "." + i18nField.getName()))
                .append("\n  i18nClass=" + (i18nClass == null ? "null" : i18nClass.getSimpleName()))
                .append("\n  i18nFields=" + i18nFields.keySet())
                .append("\n  idNames=" + idNames)
                .append("\n  keyNames=" + keyNames)
                .append("\n  i18nNames=" + i18nNames)
                .append("\n  siteId=" + siteIdName)
                .append("\n  joinNames=" + joinColumns.keySet())
                .append("]").toString();
    }

    /**
     * Shared by both getInstance methods; a key is either a fully qualified class name or a fully
     * qualified class name plus "#" and a group name, and since a class name never contains "#",
     * the two kinds cannot collide.
     */
    static Map<String, I18nClassCache> cache = new ConcurrentHashMap<>(150);

    /**
     * Returns the meta data for the class of an object.
     * <p>
     * If the meta data was not existing before it is created.
     *
     * @param objectClass the object class of a {@link I18nDO} object
     *
     * @return the meta data for the class
     */
    public static I18nClassCache getInstance(Class<?> objectClass) {
        // computeIfAbsent builds the instance at most once per key and returns the stored one
        // afterwards; the key is the fully qualified name, so classes with the same simple name in
        // different packages get separate entries.
        return cache.computeIfAbsent(objectClass.getName(), k -> new I18nClassCache(objectClass));
    }

    /**
     * Returns the meta data for i18n columns that are part of an i18n group.
     * <p>
     * If the meta data was not existing before it is created.
     *
     * @param joinField   field in object class that links to the i18n table
     * @param joinedWidth name of the i18n group of the field
     *
     * @return the meta data for the group
     */
    public static I18nClassCache getInstance(Field joinField, String joinedWidth) {
        // A join field declared in class Order with group text is cached under Order's full name
        // plus "#text"; a later call with another field of Order and the same group gets that
        // entry, built from the first field.
        return cache.computeIfAbsent(joinField.getDeclaringClass().getName() + "#" + joinedWidth, k -> new I18nClassCache(joinField, joinedWidth));
    }
}
