/*
 * Builds one SmallRyeConfig on first use, registers it with Quarkus and MicroProfile Config, and
 * then fills each public static root field by reflection. Each root's class gives a key prefix and
 * name. group walks that class and its superclasses, and item resolves each field to a nested
 * group, a map whose keys are found among the property names, or a scalar converted from the
 * string that raw reads, with the @ConfigItem default as fallback. ensureInitialized must run
 * before any root field is read, or the fields stay null.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.common.expression.Expression;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.common.utils.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The configuration the startup tasks read: one field per config root, filled from application.properties,
 * the environment and the system properties, with the defaults that the roots declare.
 */
public final class Config {
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.runtime.ApplicationConfig ApplicationConfig;
    public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static io.quarkus.restclient.config.RestClientsConfig RestClientsConfig;
    public static io.quarkus.smallrye.graphql.client.runtime.GraphQLClientsConfig GraphQLClientsConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Used by raw, keys and convert, which run only inside the synchronized ensureInitialized.
     */
    private static SmallRyeConfig config;
    /**
     * Set only after every root field has been filled.
     */
    private static boolean built;

    private Config() {
    }

    /**
     * Builds at most once. If reflection throws, built stays false, so the next call builds and
     * registers a new SmallRyeConfig from scratch.
     */
    public static synchronized void ensureInitialized() {
        if (built) {
            return;
        }
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100))
                .build();
        // The same instance becomes the Quarkus config and is registered with MicroProfile for the
        // current context class loader, so ConfigProvider lookups from that loader return it.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
        try {
            // getFields returns only public fields, which excludes config and built. A type
            // without @ConfigRoot makes root throw a NullPointerException, which this catch does
            // not handle.
            for (Field root : Config.class.getFields()) {
                // The fields are static, so the target object is null.
                root.set(null, root(root.getType()));
            }
            built = true;
        } catch (ReflectiveOperationException e) {
            // Reflection failures come out as an unchecked exception that keeps the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the filled instance for one root, keyed under its prefix, a dot and its name.
     */
    private static Object root(Class<?> type) throws ReflectiveOperationException {
        ConfigRoot root = type.getAnnotation(ConfigRoot.class);
        String name = root.name();
        // With the hyphenated marker, the name is taken from the class name: a trailing Config or
        // Configuration, with an optional RunTime, Runtime or BuildTime before it, is removed
        // first. For example, LogBuildTimeConfig becomes Log, ConsoleRuntimeConfig becomes Console
        // and ThreadPoolConfig becomes ThreadPool, which is then hyphenated.
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = io.quarkus.runtime.util.StringUtil.hyphenate(type.getSimpleName().replaceAll("(RunTime|Runtime|BuildTime)?Config(uration)?$", ""));
        }
        return group(type, root.prefix() + "." + name);
    }

    /**
     * Creates type with its no-arg constructor and fills the declared fields of the class and of
     * each superclass up to Object, all under the same prefix.
     */
    private static Object group(Class<?> type, String prefix) throws ReflectiveOperationException {
        Object group = type.getDeclaredConstructor().newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // A skipped final field keeps whatever its initializer or constructor gave it.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Item fields may be private, so access checks are switched off before the field
                // is written.
                field.setAccessible(true);
                field.set(group, item(field, prefix, type));
            }
        }
        return group;
    }

    private static String itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return io.quarkus.runtime.util.StringUtil.hyphenate(field.getName());
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    /**
     * Resolves one field under prefix. For example, with prefix a.b, a field fooBar reads
     * a.b.foo-bar, while a parent-named field reads a.b itself.
     */
    private static Object item(Field field, String prefix, Class<?> owner) throws ReflectiveOperationException {
        String itemName = itemName(field);
        boolean parent = itemName.equals(ConfigItem.PARENT);
        String name = parent ? prefix : prefix + "." + itemName;
        Class<?> type = field.getType();
        Type generic = field.getGenericType();
        // A group type recurses, with the item's full name as the new prefix.
        if (type.isAnnotationPresent(ConfigGroup.class)) {
            return group(type, name);
        }
        // Only a field declared exactly as Map goes here. The value type is the second type
        // argument, so a raw Map fails the cast.
        if (type == Map.class) {
            Type valueType = ((ParameterizedType) generic).getActualTypeArguments()[1];
            Map<String, Object> map = new HashMap<>();
            // For a parent-named map, the keys exclude the owner's own item names, so sibling
            // items are not read as map entries.
            for (String key : keys(name, parent ? owner : null)) {
                // A key that contains a dot is quoted so that it stays one segment: key a.b under
                // map m is read at m."a.b".
                String keyName = name + "." + (key.contains(".") ? '"' + key + '"' : key);
                map.put(key, valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)
                        ? group((Class<?>) valueType, keyName)
                        : convert(field, valueType, raw(field, keyName)));
            }
            return map;
        }
        // The generic type is passed so that convert can see the element type of an Optional, List
        // or Set.
        return convert(field, generic, raw(field, name));
    }

    private static String raw(Field field, String name) {
        Optional<String> value = config.getOptionalValue(name, String.class);
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        if (value.isEmpty() && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
            // Expressions in a default are resolved with getValue, which throws when the
            // referenced property is unset.
            return Expression.compile(item.defaultValue()).evaluate(
                    (context, builder) -> builder.append(config.getValue(context.getKey(), String.class)));
        }
        return value.orElse(null);
    }

    /** The names directly under prefix; for a map named as its parent, less the items of the group that holds it. */
    private static Set<String> keys(String prefix, Class<?> owner) {
        // A LinkedHashSet keeps the keys in first-seen order and drops duplicates, since many
        // properties share one key.
        Set<String> keys = new LinkedHashSet<>();
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(prefix + ".")) {
                String rest = property.substring(prefix.length() + 1);
                // Takes the first segment after the prefix. For m.x.y the rest is x.y, end is 1
                // and the key is x. For m."a.b".c, end is just past the closing quote, giving a.b
                // once the quotes are dropped. With no dot, or an unclosed quote, end is 0 or -1
                // and the whole rest is kept.
                int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                keys.add(end <= 0 ? rest : rest.substring(0, end).replace("\"", ""));
            }
        }
        // The owner is passed only for maps named as their parent.
        if (owner != null) {
            removeItems(keys, owner);
        }
        return keys;
    }

    /**
     * Removes the item name of every field in group and its superclasses, then descends into
     * parent-named groups, whose items also sit directly at this prefix.
     */
    private static void removeItems(Set<String> keys, Class<?> group) {
        for (Class<?> c = group; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String itemName = itemName(field);
                keys.remove(itemName);
                if (itemName.equals(ConfigItem.PARENT) && field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    removeItems(keys, field.getType());
                }
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(Field field, Type type, String raw) throws ReflectiveOperationException {
        // A parameterized type is reduced to its raw class for the checks that follow. Any other
        // Type kind fails this cast.
        Class<?> rawType = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // Optional, and any List or Set type, needs type arguments so that the element type can be
        // read.
        if (rawType == Optional.class || List.class.isAssignableFrom(rawType) || Set.class.isAssignableFrom(rawType)) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (rawType == Optional.class) {
                // Null or empty text gives Optional.empty(). Otherwise the same text is converted
                // as the element type.
                return raw == null || raw.isEmpty() ? Optional.empty() : Optional.of(convert(field, element, raw));
            }
            List<Object> values = new ArrayList<>();
            // Text is split on commas by StringUtil.split, so "a,b" gives two elements, and null
            // gives an empty list.
            for (String part : raw == null ? new String[0] : StringUtil.split(raw)) {
                values.add(convert(field, element, part));
            }
            // Only a field typed exactly as Set gets a LinkedHashSet, which drops duplicates but
            // keeps order. Every other List or Set type receives the ArrayList.
            return rawType == Set.class ? new LinkedHashSet<>(values) : values;
        }
        boolean empty = raw == null || raw.isEmpty();
        if (rawType == OptionalInt.class) {
            // Non-empty text that is not a number throws NumberFormatException, which propagates
            // out of ensureInitialized.
            return empty ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(raw));
        }
        if (rawType == OptionalLong.class) {
            return empty ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(raw));
        }
        if (rawType == OptionalDouble.class) {
            return empty ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(raw));
        }
        if (empty) {
            // A primitive field cannot hold null, so a missing value becomes false or 0 converted
            // to that type. Reference types get null.
            return rawType.isPrimitive() ? config.convert(rawType == boolean.class ? "false" : "0", rawType) : null;
        }
        ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
        if (convertWith != null) {
            // The converter class is instantiated once per value through its no-arg constructor,
            // and it replaces the config's own conversion.
            return ((Converter) convertWith.value().getDeclaredConstructor().newInstance()).convert(raw);
        }
        // Otherwise the config's converter for rawType is used, as it is for the primitive
        // defaults above.
        return config.convert(raw, rawType);
    }
}
