/*
 * Fills the localized-text fields of objects with I18nDO instances fetched in batches through
 * ClientApiService. translate gets a per-class I18nTranslationCache descriptor from getCache, and
 * collect walks the object graph. For each resource name, collect records id maps and target
 * fields in a TranslationCollector; ids already in the static LRU translationCache are set at
 * once. translateAll then sends one getTranslations query per resource for the default locale,
 * builds the I18nDO values, caches them and writes them into every recorded target. The static
 * caches, translationCache, idFieldMaps and the lazily located clientApiService are shared by all
 * calls; setTranslation and clearCache evict entries from translationCache.
 */
package com.peldato.mes.clientapi.client;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.clientapi.domain.ClientApiResult;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.i18n.I18nClassCache;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nTranslation;
import com.peldato.mes.clientapi.domain.admin.i18n.filter.I18nTranslationFilter;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.container.LRUMap;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.I18nDO;
import com.peldato.util.system.ClassCache;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.Id;

/**
 * One instance per class describes how to translate an object of that class: its own I18nDO field
 * via i18nClassCache, nested translatable values via i18nObjectFields, and one sub-cache per
 * I18nDO-typed field.
 */
public class I18nTranslationCache {
	/**
	 * special key containing the resource name of the translations
	 */
	public static final String RESOURCE_NAME_ID = "#resourceName#"; //$NON-NLS-1$
	I18nClassCache i18nClassCache;
	/**
	 * True for sub-caches built from a single field; collect then skips the collector.contains
	 * check, because a sub-cache runs on the same object its parent may already have recorded.
	 */
	boolean subCache = false;
	String resourceName;
	/**
	 * Values of these fields are walked recursively, each with the cache of its runtime class
	 * rather than the declared field type.
	 */
	List<Field> i18nObjectFields = new ArrayList<>();
	List<I18nTranslationCache> i18nTranslatables = new ArrayList<>();

	/**
	 * Located lazily by locateClientApiService and shared by all instances; it stays null while
	 * the lookup fails.
	 */
	static ClientApiService clientApiService;

	private I18nTranslationCache(Class<?> type) {

		// all fields that are annotated @I18nTranslatable of any non-I18nDO types
		i18nObjectFields = ClassCache.getInstance(type).fields(I18nTranslatable.class).stream()//
		// no I18nDO subtypes
				.filter(e -> !I18nDO.class.isAssignableFrom(e.getType())).collect(Collectors.toList());

		// all fields that are annotated @I18nTranslatable of I18nDO types
		List<Field> i18nTranslatableFields = ClassCache.getInstance(type).fields(I18nTranslatable.class).stream()//
		// all I18nDO subtypes
				.filter(e -> I18nDO.class.isAssignableFrom(e.getType())).collect(Collectors.toList());

		// the map is filtered by field name when there are several for the same DO object
		for (Field i18nTranslatableField : i18nTranslatableFields) {
			// One I18nDO field gives a sub-cache with filter ""; two fields, for example, give two
			// sub-caches, each filtered by its own field name.
			if (i18nTranslatableFields.size() == 1) {
				i18nTranslatables.add(new I18nTranslationCache(i18nTranslatableField, ""));
			} else {
				i18nTranslatables.add(new I18nTranslationCache(i18nTranslatableField, i18nTranslatableField.getName()));
			}
		}
		i18nClassCache = I18nClassCache.getInstance(type);
		resourceName = i18nClassCache.getResourceName();
	}

	private I18nTranslationCache(Field translatableField, String i18nFieldFilter) {
		subCache = true;
		i18nClassCache = I18nClassCache.getInstance(translatableField, i18nFieldFilter);
		resourceName = i18nClassCache.getResourceName();
	}

	/**
	 * Returns the same collector it was given, so translate can chain translateAll onto the
	 * top-level call.
	 */
	TranslationCollector collect(TranslationCollector collector, Object object) {

		// only if translations are used and the object has not been handled yet
		if (resourceName != null && translationCache.getMaxSize() > 0 && (subCache || !collector.contains(object))) {

			// For example, an id "a" with value 7 gives {"#resourceName#"=resourceName, "a"=7},
			// which is used both as cache key and as query id.
			Map<String, Object> idMap = createIdMap(object, resourceName);

			// first check the translationCache, sourceObjects that cannot be cached will
			// need to go to
			// the collector even if they are already cached
			if (translationCache.containsKey(idMap)) {
				// A cache hit costs no query: the cached DO is written straight into the object's
				// I18n field.
				ClassCache.setField(object, i18nClassCache.getI18nField(), translationCache.get(idMap));
			} else {
				// add the translation to the collector
				collector.getResource(resourceName, i18nClassCache.getI18nClass()).add(idMap, object,
						i18nClassCache.getI18nField());
			}
		}

		// call collect for all objects that are @I18nTranslatable
		for (Field i18nObjectField : i18nObjectFields) {

			Object i18nObjectValue = ClassCache.getField(object, i18nObjectField);
			if (i18nObjectValue == null) {
				continue;
			} else if (i18nObjectValue.getClass().isArray()) {
				// if the object is an array of objects -> collect the individual elements
				for (int i = Array.getLength(i18nObjectValue) - 1; i >= 0; i--) {
					Object item = Array.get(i18nObjectValue, i);
					if (item != null) {
						// Null elements are skipped; mixed element types work because each element
						// uses the cache of its own class.
						getCache(item.getClass()).collect(collector, item);
					}
				}
			} else if (i18nObjectValue instanceof Collection<?>) {
				// if the object is a collection -> collect the individual elements
				((Collection<?>) i18nObjectValue).stream().filter(o -> o != null)
						.forEach(o -> getCache(o.getClass()).collect(collector, o));
			} else {
				getCache(i18nObjectValue.getClass()).collect(collector, i18nObjectValue);
			}
		}

		// call collect for all I18nDO fields that are @I18nTranslatable
		for (I18nTranslationCache i18nTranslatableDefinition : i18nTranslatables) {
			// Sub-caches receive the owning object, not the field value, because they set that
			// object's I18nDO field themselves.
			i18nTranslatableDefinition.collect(collector, object);
		}

		return collector;
	}

	private Map<String, Object> createIdMap(Object object, String resourceName) {
		// create a map of ids to the values
		Map<String, Object> idMap = new TreeMap<>();
		idMap.put(RESOURCE_NAME_ID, resourceName);
		for (String idName : i18nClassCache.getIdNames()) {
			idMap.put(idName, ClassCache.getField(object, i18nClassCache.getObjectField(idName)));
		}
		return idMap;
	}

	/**
	 * Filled on first use in getCache and never evicted; keyed by runtime class.
	 */
	static Map<Class<?>, I18nTranslationCache> caches = new HashMap<>();
	/**
	 * the cache for the DOs, translations are done in a single call
	 */
	static LRUMap<Map<String, Object>, DO> translationCache = new LRUMap<>(I18nTranslationCache.class.getSimpleName(), 10000, 20);

	/*
	 * the combined map of all ids resource field name can be resolved if the file
	 * name has been resolved
	 */
	static Map<Class<? extends I18nDO>, Map<String, Field>> idFieldMaps = new ConcurrentHashMap<>();

	/**
	 * translate the elements, can be DOs or containers implementing an
	 * "I18nTranslatable"
	 *
	 * @param object the object to translate
	 */
	public static <O> O translate(O object) {
		if (object != null) {
			// A fresh collector per call means the duplicate check in collect only applies within
			// this one call.
			getCache(object.getClass()).collect(new TranslationCollector(), object).translateAll();
		}
		return object;
	}

	/**
	 * translate the elements, can be DOs or containers implementing a
	 * "I18nTranslatable"
	 *
	 * @param objects the array of elements
	 */
	public static void translate(Object[] objects) {
		if (objects != null && objects.length > 0) {
			// The list view writes through to the array elements, so the array's objects are
			// translated in place.
			translate(Arrays.asList(objects));
		}
	}

	/**
	 * translate the elements in the Collection, can be DOs or containers
	 * implementing a "I18nTranslatable"
	 *
	 * @param collection the Collection of objects that implement "I18nTranslatable"
	 */
	public static Collection<?> translate(Collection<?> collection) {
		if (collection != null) {
			TranslationCollector collector = new TranslationCollector();
			// Sharing one collector across all elements yields a single query per resource name
			// instead of one per element.
			collection.stream().filter(o -> o != null).forEach(o -> getCache(o.getClass()).collect(collector, o));
			collector.translateAll();
		}
		return collection;
	}

	/**
	 * translate the elements in the Collection, can be DOs or containers
	 * implementing a "I18nTranslatable"
	 *
	 * @param collection the Collection of objects that implement "I18nTranslatable"
	 */
	public static <F, T> Collection<F> translate(Collection<F> collection, Function<F, T> mapper) {
		if ((collection != null) && !collection.isEmpty()) {
			// Only the mapped values are translated, in place; the original collection is returned
			// unchanged, so this helps when the mapper returns objects that the elements hold.
			translate(collection.stream().map(mapper).collect(Collectors.toList()));
		}
		return collection;
	}

	/**
	 * get the translation DO for a resource and id
	 *
	 * @param resourceName the resource name
	 * @param i18nDO        the current object
	 * @return the I18nTranslation
	 */
	public static I18nTranslation getTranslation(String resourceName, I18nDO i18nDO) {
		// extract the ids from the object
		Map<String, Object> idMap = new HashMap<>();
		idMap.put(I18nTranslationCache.RESOURCE_NAME_ID, resourceName);
		// Keys are the I18nColumn names from getIdMap, so the resulting id map uses resource
		// column names, not field names.
		for (Map.Entry<String, Field> idEntry : getIdMap(i18nDO.getClass()).entrySet()) {
			idMap.put(idEntry.getKey(), ClassCache.getField(i18nDO, idEntry.getValue()));
		}
		ClientApiResult<List<I18nTranslation>> translationsResult = locateClientApiService().getTranslations(resourceName, //
				new I18nTranslationFilter().addIds(idMap));

		I18nTranslation result;
		// A non-zero return code or an empty result yields an empty I18nTranslation rather than
		// null.
		if ((translationsResult.getReturnCode() == 0) && !translationsResult.getValue().isEmpty()) {
			result = translationsResult.getValue().get(0);
		} else {
			result = new I18nTranslation();
		}
		// add ids in case the translation did not exist
		result.getIds().putAll(idMap);

		return result;
	}

	/**
	 * set the translation values for the resource and ids
	 *
	 * @param resourceName    the resource name
	 * @param i18nTranslation the translation object
	 */
	public static void setTranslation(String resourceName, I18nTranslation i18nTranslation) {
		locateClientApiService().setTranslation(resourceName, i18nTranslation);
		// Eviction only hits if the ids equal a cache key, including the RESOURCE_NAME_ID entry
		// that getTranslation adds.
		translationCache.remove(i18nTranslation.getIds());
	}

	private static ClientApiService locateClientApiService() {
		if (clientApiService == null) {
			try {
				clientApiService = ServiceLocator.getService(ClientApiService.class);
			} catch (LookupException lookupException) {
				LogHandler.error("unable to locate {0}", ClientApiService.class.getName());
			}
		}
		return clientApiService;
	}

	/**
	 * get the cache for a specific class
	 *
	 * @param type the DO or container class that implements "I18nTranslatable"
	 */
	static I18nTranslationCache getCache(Class<?> type) {

		// The lookup is attempted only while caching is enabled; a failure is logged and retried
		// on the next getCache call.
		if (translationCache.getMaxSize() > 0) {
			locateClientApiService();
		}
		if (!caches.containsKey(type)) {
			caches.put(type, new I18nTranslationCache(type));
		}
		return caches.get(type);
	}

	/**
	 * remove the translations of the given resources from the cache
	 *
	 * @param resourceNames the resources to remove, all if none is given
	 */
	public static void clearCache(String... resourceNames) {
		// Calling with no arguments empties the whole cache.
		if (resourceNames.length ==0 ) {
			translationCache.clear();
		} else {
			Set<String> resourceNamesSet = new HashSet<>(Arrays.asList(resourceNames));
			// find all keys to remove for the resources
			List<Map<String, Object>> keysToRemove = translationCache.keySet().stream()//
					.filter(idMap -> resourceNamesSet.contains(idMap.get(I18nTranslationCache.RESOURCE_NAME_ID)))//
					.collect(Collectors.toList());

			// remove the elements from the cache
			keysToRemove.forEach(idMap -> {
				DO removed = translationCache.remove(idMap);
			});
		}
	}

	
	/**
	 * set the cache size
	 *
	 * @param cacheSize the cache size, 0 for no size at all 
	 */
	public static void setCacheSize(Integer cacheSize) {
		// A size of 0 disables translation: collect then skips all own lookups and getCache no
		// longer locates the service.
		translationCache.setMaxSize(cacheSize);
	}
	
	/**
	 * get a mapping of the id resource column names to the id fields, in case of
	 * multiple resource files for an object, all ids must be equal
	 *
	 * @param type the DO class that implements I18nDO
	 * @return map of resource id names to DO fields
	 */
	public static Map<String, Field> getIdMap(Class<? extends I18nDO> type) {
		return idFieldMaps.computeIfAbsent(type, key -> createIdMap(key));
	}

	/**
	 * create the combined map of all ids resource field name can be resolved if the
	 * file name has been resolved
	 */
	static Map<String, Field> createIdMap(Class<? extends I18nDO> type) {

		Map<String, Field> result = new HashMap<>();
		// Ids are matched against the DO class named by the I18nTranslatable annotation's of() on
		// the I18nDO class.
		ClassCache doClassCache = ClassCache.getInstance(type.getAnnotation(I18nTranslatable.class).of());

		// get all id fields of the I18nDO class
		for (Field field : ClassCache.getInstance(type).fields(Id.class)) {

			// the locale needs to be excluded
			if (!"i18nLocale".equals(field.getName())) {

				// search the field with the same name in the DO
				Field fieldInDO = doClassCache.fields(Id.class, I18nColumn.class).stream()//
						.filter(doField -> doField.getName().equals(field.getName()))//
						.findFirst().orElse(null);
				if (fieldInDO != null) {
					// Key is the DO field's I18nColumn name, value the I18nDO field; a name with
					// no DO counterpart is dropped.
					result.put(fieldInDO.getAnnotation(I18nColumn.class).name(), field);
				}
			}
		}

		return result;
	}

	static class TranslationCollector {

		/**
		 * Objects already recorded, compared by identity in contains.
		 */
		List<Object> objects = new ArrayList<>(500);
		Map<String, TranslationResource> resources = new HashMap<>();

		boolean contains(Object object) {
			// A linear scan using ==, so equal but distinct objects are treated as different.
			return objects.stream().filter(o -> o == object).findFirst().isPresent();
		}

		TranslationResource getResource(String resourceName, Class<? extends I18nDO> i18nClass) {
			// One TranslationResource per resource name; the i18nClass passed on first use is the
			// one kept.
			return resources.computeIfAbsent(resourceName,
					key -> this.new TranslationResource(resourceName, i18nClass));
		}

		void translateAll() {
			// For example, language "de" and country "DE" give "de_DE"; an empty country gives
			// "de_".
			String i18nLocale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
			resources.values().forEach(translationResource -> translationResource.translate(i18nLocale));
		}

		class TranslationResource {

			String resourceName;
			/**
			 * Maps a resource column name to the I18nDO field that receives either its id value or
			 * its translated text.
			 */
			Map<String, Field> resourceFields = new HashMap<>();
			Class<? extends I18nDO> i18nClass;
			List<Map<String, Object>> ids = new ArrayList<>(256);
			/**
			 * Every object and field waiting for a given id; several objects sharing ids share one
			 * entry in the query.
			 */
			Map<Map<String, Object>, List<TranslationTarget>> targets = new HashMap<>();

			public TranslationResource(String resourceName, Class<? extends I18nDO> i18nClass) {
				this.resourceName = resourceName;
				this.i18nClass = i18nClass;

				Map<String, String> fieldColumnNames = new HashMap<>();
				Class<?> doClass = i18nClass.getAnnotation(I18nTranslatable.class).of();
				for (Field field : ClassCache.getInstance(doClass).fields(I18nColumn.class)) {
					fieldColumnNames.put(field.getName(), field.getAnnotation(I18nColumn.class).name());
				}

				// find the I18nDO fields that are of interest
				for (Field field : ClassCache.getInstance(i18nClass).fields()) {
					if (fieldColumnNames.containsKey(field.getName())) {
						resourceFields.put(fieldColumnNames.get(field.getName()), field);
					}
				}
			}

			void add(Map<String, Object> id, Object object, Field field) {
				if (!contains(object)) {
					objects.add(object);
				}
				// ids is compared by map equality, so each distinct id is queried once, however
				// many targets it has.
				if (!ids.contains(id)) {
					ids.add(id);
				}
				targets.computeIfAbsent(id, k -> new ArrayList<>()).add(new TranslationTarget(object, field));
			}

			void translate(String i18nLocale) {
				if (ids.isEmpty() || clientApiService == null) {
					return;
				}
				// query the translations
				LogHandler.info("translating {0} resources ''{1}''", ids.size(), resourceName);

				I18nTranslationFilter i18nFilter = new I18nTranslationFilter().addLocale(i18nLocale);

				for (Map<String, Object> id : ids) {
					// Each id is added to the filter in order; the response is later read back by
					// the same index.
					i18nFilter.addIds(id);
				}

				ClientApiResult<List<I18nTranslation>> translationsResult = //
						clientApiService.getTranslations(resourceName, i18nFilter);

				if (translationsResult.getReturnCode() == 0) {
					List<I18nTranslation> i18nTranslations = translationsResult.getValue();

					// walk through all ids and corresponding targets and add the values to the
					// targets
					// this works, since the translation API always returns exactly the translations
					// requested and in the same order
					int i = 0;
					for (Map<String, Object> idMap : i18nFilter.getIds()) {

						// The index i walks the filter ids, the response list and ids in step.
						DO i18n = createI18n(idMap, i18nTranslations.get(i).getTranslation(i18nLocale));
						// Cached so later collect calls for the same ids set the value directly
						// without a query.
						translationCache.put(idMap, i18n);
						for (TranslationTarget translationTarget : targets.get(ids.get(i))) {
							ClassCache.setField(translationTarget.object, translationTarget.field, i18n);
						}
						i++;
					}
				}
			}

			/**
			 * Id values from idMap take precedence over translated text for the same column; with
			 * a null i18nMap only the id columns are filled.
			 */
			DO createI18n(Map<String, Object> idMap, Map<String, String> i18nMap) {
				try {
					DO i18nDO = i18nClass.newInstance();
					for (Map.Entry<String, Field> resourceEntry : resourceFields.entrySet()) {
						if (idMap.containsKey(resourceEntry.getKey())) {
							ClassCache.setField(i18nDO, resourceEntry.getValue(), idMap.get(resourceEntry.getKey()));
						} else if ((i18nMap != null) && i18nMap.containsKey(resourceEntry.getKey())) {
							ClassCache.setField(i18nDO, resourceEntry.getValue(),
									i18nMap.get(resourceEntry.getKey()));
						}
					}
					return i18nDO;
				} catch (ReflectiveOperationException roe) {
					return null;
				}
			}
		}

		/**
		 * Pairs an object with the field that receives its translation DO.
		 */
		static class TranslationTarget {

			Object object;
			Field field;

			public TranslationTarget(Object object, Field field) {
				super();
				this.object = object;
				this.field = field;
			}
		}
	}
}
