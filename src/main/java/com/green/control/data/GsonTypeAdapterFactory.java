/*
 * Makes Gson reading tolerant of bad input. Each adapter this factory returns passes writes
 * straight to the delegate. If a read throws, it skips the value at the reader's position and
 * returns null instead of propagating the error. The delegate is the adapter Gson would pick after
 * this factory, so input that parses behaves exactly as without the wrapper. consumeAll walks one
 * JSON value recursively, so a whole object or array is drained in one call.
 */
package com.green.control.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper never ends up wrapping itself.
        final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return adapter.read(in);
                } catch (Throwable t) {
                    consumeAll(in);
                    return null;
                }
            }

            // Reads and discards one value, or one name plus its value, at the current position,
            // recursing into containers. It does nothing when hasNext reports no further element.
            // Example: for {"x":[1,true]}, the object branch opens it and its loop meets NAME "x".
            // It reads the name and recurses into the array, which takes 1 as text and true as a
            // boolean. Then endArray and endObject close both containers.
            private void consumeAll(JsonReader reader) throws IOException {
                if(reader.hasNext()) {
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING) {
                        reader.nextString();
                    } else if (token == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endArray();
                    } else if (token == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endObject();
                    } else if (token == JsonToken.END_ARRAY) {
                        reader.endArray();
                    } else if (token == JsonToken.END_OBJECT) {
                        reader.endObject();
                    } else if (token == JsonToken.NUMBER) {
                        // Numbers are read as text, so no numeric range or format has to fit.
                        reader.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    } else if (token == JsonToken.NAME) {
                        reader.nextName();
                        consumeAll(reader);
                    } else if (token == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }
            }
        };
    }
}
