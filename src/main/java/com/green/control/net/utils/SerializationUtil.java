/*
 * Converts objects to and from bytes with standard Java object serialization on in-memory streams.
 * Any exception is printed and turned into a null return.
 */
package com.green.control.net.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializationUtil {
    public SerializationUtil() {
    }

    /**
     * The object and everything it refers to must be Serializable; otherwise writeObject throws
     * and null is returned.
     */
    public static byte[] serialize(Object obj) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null result can mean either a failure (null or truncated bytes, or an unknown class) or a
     * serialised null, so callers cannot tell the two apart.
     */
    public static Object deserialize(byte[] bytes) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
