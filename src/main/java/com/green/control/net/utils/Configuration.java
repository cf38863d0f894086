/*
 * Wraps one Properties table that callers fill by loading files or by setValue, read with getValue
 * and write out with saveFile. Both loading paths add into the same table, so keys from earlier
 * loads stay visible until clear is called. Read failures are swallowed and show up as empty
 * strings, while write failures are rethrown unchecked.
 */
package com.green.control.net.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 读取配置文件
 */
public class Configuration {
    /**
     * Single table shared by all methods; loads merge into it rather than replacing it.
     */
    private Properties propertie;
    private FileInputStream inputFile;
    private FileOutputStream outputFile;

    public Configuration() {
        propertie = new Properties();
    }

    /**
     * If the file cannot be opened or parsed, the error is ignored and the object starts empty, so
     * every getValue(key) returns "".
     */
    public Configuration(String filePath) {
        propertie = new Properties();
        try {
            inputFile = new FileInputStream(filePath);
            propertie.load(inputFile);
            inputFile.close();
        } catch (IOException e) {
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * A missing key returns "" rather than null, so callers cannot tell an absent key from one set
     * to an empty value.
     */
    public String getValue(String key) {
        if (propertie.containsKey(key)) {
            String value = propertie.getProperty(key);
            return value;
        } else
            return "";
    }

    /**
     * Loads filePath into the shared table before the lookup, so the keys stay cached for later
     * getValue(key) calls; any exception, including a missing file, returns "".
     */
    public String getValue(String filePath, String key) {
        try {
            inputFile = new FileInputStream(filePath);
            propertie.load(inputFile);
            inputFile.close();
            if (propertie.containsKey(key)) {
                String value = propertie.getProperty(key);
                return value;
            } else
                return "";
        } catch (Exception e) {
            return "";
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public void clear() {
        propertie.clear();
    }

    public void setValue(String key, String value) {
        propertie.setProperty(key, value);
    }

    /**
     * Writes every entry currently in the table, including entries merged from earlier loads, with
     * description as the header comment; an IOException becomes a RuntimeException.
     */
    public void saveFile(String filePath, String description) {
        try {
            outputFile = new FileOutputStream(filePath);
            propertie.store(outputFile, description);
            outputFile.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (outputFile != null) {
                try {
                    outputFile.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
