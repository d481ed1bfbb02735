/*
 * Builds a Gson whose String and numeric adapters come from GsonTools, and whose object and
 * collection handling uses this package's factories. It reads GsonBuilder's private
 * instanceCreators map by reflection, shares it with both ConstructorConstructor instances, and
 * then creates the Gson.
 */
package com.gartavik.base.net;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {
    public static Gson newGson(){
        GsonBuilder gsonBuilder=new GsonBuilder();
        Class<? extends GsonBuilder> aClass = gsonBuilder.getClass();
        try {
            // If this field is not found or not accessible, the catch below is reached before any
            // registration, and a default Gson is returned.
            Field declaredField = aClass.getDeclaredField("instanceCreators");
            declaredField.setAccessible(true);
            Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) declaredField.get(gsonBuilder);
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class,GsonTools.stringTypeAdapter()));
            // Each numeric type passes its own argument to GsonTools.longAdapter (0 int, 1 short,
            // 2 long, 3 double, 4 float), covering both primitive and boxed forms.
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class,GsonTools.longAdapter(0)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class,GsonTools.longAdapter(1)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class,GsonTools.longAdapter(2)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class,GsonTools.longAdapter(3)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class,GsonTools.longAdapter(4)));
            gsonBuilder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            // Gets its own ConstructorConstructor, but over the same instanceCreators map as the
            // reflective factory.
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
        } catch (Exception e) {
            // Only printed; registrations made before the failure stay, and later ones are
            // skipped.
            e.printStackTrace();
        }
        return gsonBuilder.create();
    }
}
