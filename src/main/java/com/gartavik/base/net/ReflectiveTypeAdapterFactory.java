package com.gartavik.base.net;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads beans leniently: unknown keys and values their field cannot take are skipped, and a
 * value that is not an object gives an empty bean.
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // Registered factories are asked before Gson's own, so everything that is not a plain bean
        // is left to them.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Modifier.isAbstract(raw.getModifiers())
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || raw.getName().startsWith("java.") || raw.getName().startsWith("javax.")
                || raw.getName().startsWith("android.") || raw.getName().startsWith("com.google.gson.")
                || raw.isAnnotationPresent(JsonAdapter.class)) {
            return null;
        }
        // Fields are bound once here; Gson caches the returned adapter per type, so the reflection
        // runs once per type.
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new Adapter<T>(constructor, getBoundFields(gson, type, raw));
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Subclass fields are bound before superclass ones, and putIfAbsent keeps the first, so a
        // subclass field hides a superclass field of the same JSON name.
        while (raw != Object.class && raw != null) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = !excluder.excludeField(field, true);
                boolean deserialize = !excluder.excludeField(field, false);
                // Fields excluded both ways, such as static and transient ones under Gson's
                // default excluder, get no binding.
                if (!serialize && !deserialize) {
                    continue;
                }
                // Needed so private fields can be read and set.
                field.setAccessible(true);
                // Type variables resolve against the bean's full type: for BaseEntity<User>, data
                // gets the type User and so the adapter for User.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(fieldType));
                BoundField boundField = new BoundField(gson, field, fieldType, adapter, serialize, deserialize);
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                // A field named by SerializedName uses its value and not the naming strategy; its
                // alternates are bound read-only, so writing emits only the main name.
                if (annotation == null) {
                    putIfAbsent(result, fieldNamingPolicy.translateName(field), boundField);
                } else {
                    putIfAbsent(result, annotation.value(), boundField);
                    for (String alternate : annotation.alternate()) {
                        putIfAbsent(result, alternate, boundField.asAlternate());
                    }
                }
            }
            // The superclass is resolved against the current type so its type variables stay
            // concrete on the next pass.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    private static void putIfAbsent(Map<String, BoundField> map, String name, BoundField field) {
        // The first binding for a name wins, whether it came from a field name or an alternate.
        if (!map.containsKey(name)) {
            map.put(name, field);
        }
    }

    static final class BoundField {
        private final Gson gson;
        private final Field field;
        private final Type fieldType;
        private final TypeAdapter<Object> adapter;
        private final boolean serialized;
        private final boolean deserialized;

        @SuppressWarnings("unchecked")
        BoundField(Gson gson, Field field, Type fieldType, TypeAdapter<?> adapter,
                   boolean serialized, boolean deserialized) {
            this.gson = gson;
            this.field = field;
            this.fieldType = fieldType;
            this.adapter = (TypeAdapter<Object>) adapter;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        /**
         * Same field and adapter, but never written, so an alternate name only matters when
         * reading.
         */
        BoundField asAlternate() {
            return new BoundField(gson, field, fieldType, adapter, false, deserialized);
        }

        void read(JsonReader in, Object target) throws IOException, IllegalAccessException {
            // The value is taken whole first, so one that does not fit is dropped without leaving
            // the reader inside it.
            JsonElement tree = TypeAdapters.JSON_ELEMENT.read(in);
            Object value;
            try {
                // A mismatch such as an array for an int field throws here; the field then keeps
                // the value the constructor gave it.
                value = adapter.fromJsonTree(tree);
            } catch (RuntimeException e) {
                return;
            }
            // A null is not set on a primitive field, because Field.set would throw; the field
            // keeps its value.
            if (value != null || !field.getType().isPrimitive()) {
                field.set(target, value);
            }
        }

        void write(JsonWriter out, Object source) throws IOException, IllegalAccessException {
            Object value = field.get(source);
            // A field holding its own owner writes null instead of recursing without end.
            if (value == source) {
                out.nullValue();
                return;
            }
            new TypeAdapterRuntimeTypeWrapper<Object>(gson, adapter, fieldType).write(out, value);
        }
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A null token gives a null bean, while any other non-object token, such as "" or [],
            // is skipped and gives a freshly built empty bean instead of an error.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            T instance = constructor.construct();
            if (token != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return instance;
            }
            try {
                in.beginObject();
                while (in.hasNext()) {
                    // Unknown names and names bound read-never are skipped; a name repeated in the
                    // object sets its field again, so the last value wins.
                    BoundField field = boundFields.get(in.nextName());
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
                in.endObject();
            } catch (IllegalAccessException e) {
                // The fields were made accessible while binding, so this catch turns any access
                // failure into an AssertionError.
                throw new AssertionError(e);
            }
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                // Fields are written in the map's insertion order, subclass fields before those of
                // its superclasses.
                for (Map.Entry<String, BoundField> entry : boundFields.entrySet()) {
                    // Alternate bindings are not serialized, so each field is written once under
                    // its main name.
                    if (entry.getValue().serialized) {
                        out.name(entry.getKey());
                        entry.getValue().write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
