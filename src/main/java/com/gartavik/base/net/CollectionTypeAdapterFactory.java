/*
 * Gson factory that builds lenient adapters for Collection types. create returns null for a fixed
 * list of scalar and value classes, for arrays and for non-collections, so Gson tries other
 * factories; for a collection it gets the element adapter and a constructor and wraps them in
 * Adapter. When reading, a non-array JSON value is consumed and an empty collection is returned
 * instead of an error, while writing emits a plain JSON array.
 */
package com.gartavik.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Adapt a homogeneous collection of objects.
 */
class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies creation of the concrete collection type for each create call.
     */
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Rebuilt on every create call; only exact raw types match, so a subclass of a listed
        // class is not excluded here.
        List<Class<?>> classList=new ArrayList<>();
        classList.add(String.class);
        classList.add(Integer.class);
        classList.add(Boolean.class);
        classList.add(Byte.class);
        classList.add(Short.class);
        classList.add(Long.class);
        classList.add(Double.class);
        classList.add(Float.class);
        classList.add(Number.class);
        classList.add(AtomicInteger.class);
        classList.add(AtomicBoolean.class);
        classList.add(AtomicLong.class);
        classList.add(AtomicLongArray.class);
        classList.add(AtomicIntegerArray.class);
        classList.add(Character.class);
        classList.add(StringBuilder.class);
        classList.add(StringBuffer.class);
        classList.add(BigDecimal.class);
        classList.add(BigInteger.class);
        classList.add(URL.class);
        classList.add(URI.class);
        classList.add(UUID.class);
        classList.add(Currency.class);
        classList.add(Locale.class);
        classList.add(InetAddress.class);
        classList.add(BitSet.class);
        classList.add(Date.class);
        classList.add(GregorianCalendar.class);
        classList.add(Calendar.class);
        classList.add(Time.class);
        classList.add(java.sql.Date.class);
        classList.add(Timestamp.class);
        classList.add(Class.class);
        // None of these is a Collection, so for them this early null gives the same result as the
        // isAssignableFrom check below.
        if (classList.contains(rawType)) return null;

        // Arrays, whether generic like T[] or plain classes like String[], fall through to the
        // final return null and are left to other factories.
        if (!(typeToken.getType() instanceof GenericArrayType)
                && (!(typeToken.getType() instanceof Class) || !((Class) typeToken.getType()).isArray())) {
            if (!Collection.class.isAssignableFrom(rawType)) {
                return null;
            }
            // Resolves the element type from the declared type, e.g. List<String> gives String,
            // and a raw List gives Object.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
            // Looked up once per collection type, then reused by the Adapter for every read.
            ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
            @SuppressWarnings({"unchecked", "rawtypes"})
            TypeAdapter<T> result = new Adapter(gson, elementType, elementTypeAdapter, constructor);
            return result;
        }
        return null;
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson context, Type elementType,
                       TypeAdapter<E> elementTypeAdapter,
                       ObjectConstructor<? extends Collection<E>> constructor) {
            // Element reads and writes go through TypeAdapterRuntimeTypeWrapper around the element
            // adapter, not through the element adapter directly.
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<E>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            // A JSON null yields a new empty collection rather than null.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return constructor.construct();
            }
            // An object where an array was expected is handed to GsonTools.readObject and replaced
            // by an empty collection; e.g. {"tags":{}} for a List<String> field gives an empty
            // list.
            if (in.peek()== com.google.gson.stream.JsonToken.BEGIN_OBJECT){
                GsonTools.readObject(in);
                return constructor.construct();
            }
            // Scalars are read and discarded so the reader moves past them: {"tags":"abc"} gives
            // an empty list instead of a parse error.
            if (in.peek()== com.google.gson.stream.JsonToken.NUMBER){
                in.nextDouble();
                return constructor.construct();
            }
            if (in.peek()== com.google.gson.stream.JsonToken.STRING){
                in.nextString();
                return constructor.construct();
            }
            if (in.peek()== com.google.gson.stream.JsonToken.NAME){
                in.nextName();
                return constructor.construct();
            }
            if (in.peek()== com.google.gson.stream.JsonToken.BOOLEAN){
                in.nextBoolean();
                return constructor.construct();
            }

            // Each array element is read in order and added to a fresh collection, so ["a","b"]
            // becomes a two-element list.
            Collection<E> collection = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                E instance = elementTypeAdapter.read(in);
                collection.add(instance);
            }
            in.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            // Writes null as JSON null; reading that back yields an empty collection, not null.
            if (collection == null) {
                out.nullValue();
                return;
            }

            // Elements are written in the collection's iteration order.
            out.beginArray();
            for (E element : collection) {
                elementTypeAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
