/*
 * Gson type adapters for loosely typed JSON: the string adapter takes any scalar as its text, and
 * the number adapter turns text, numbers and booleans into one boxed number kind, falling back to
 * 0. readObject skips one value.
 */
package com.gartavik.base.net;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTools {

    /**
     * Numbers and booleans are read as their text. An object or array is skipped and read as null.
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                // Every branch consumes exactly one value, so the reader stays lined up for the
                // next name in the enclosing object.
                switch (token) {
                    case NULL:
                        in.nextNull();
                        return null;
                    case BOOLEAN:
                        return String.valueOf(in.nextBoolean());
                    case STRING:
                    case NUMBER:
                        // nextString on a number gives its literal text, so 1.50 reads as "1.50",
                        // not "1.5".
                        return in.nextString();
                    default:
                        in.skipValue();
                        return null;
                }
            }
        };
    }

    /**
     * kind: 0 Integer, 1 Short, 2 Long, 3 Double, 4 Float. Strings are parsed; null, "", text that is
     * not a number, objects and arrays read as 0; true is 1.
     */
    public static TypeAdapter<Number> longAdapter(final int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                // A null number is written as JSON null, not as 0.
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                String text = null;
                switch (in.peek()) {
                    case NULL:
                        in.nextNull();
                        break;
                    case BOOLEAN:
                        text = in.nextBoolean() ? "1" : "0";
                        break;
                    case STRING:
                    case NUMBER:
                        // Trimmed so " 12 " parses as 12 instead of falling to 0.
                        text = in.nextString().trim();
                        break;
                    default:
                        in.skipValue();
                        break;
                }
                return toNumber(text, kind);
            }
        };
    }

    private static Number toNumber(String text, int kind) {
        double d = 0;
        long l = 0;
        // Long is tried first so large integers keep full precision; text like "2.9" fails as a
        // long, parses as the double 2.9 and truncates to the long 2, so kind 3 gives 2.9 and kind
        // 0 gives 2. Text that is neither, such as "abc", leaves both at 0.
        if (text != null && text.length() > 0) {
            try {
                l = Long.parseLong(text);
                d = l;
            } catch (NumberFormatException e) {
                try {
                    d = Double.parseDouble(text);
                    l = (long) d;
                } catch (NumberFormatException e1) {
                    d = 0;
                    l = 0;
                }
            }
        }
        switch (kind) {
            case 1:
                // Narrowing casts wrap instead of failing: 70000 read as kind 1 gives 70000 -
                // 65536 = 4464.
                return (short) l;
            case 2:
                return l;
            case 3:
                return d;
            case 4:
                return (float) d;
            // Any kind outside 1 to 4 gives an Integer.
            default:
                return (int) l;
        }
    }

    /**
     * Skips the object the reader is at, so the next value can be read.
     */
    public static void readObject(JsonReader in) throws IOException {
        in.skipValue();
    }
}
