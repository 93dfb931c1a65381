package com.mivinex.parentapp.report;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the texts that the offline content stores in its own encoding. That encoding is not
 * part of this project, so nothing here decodes it: each text is handed back as it is stored.
 */
public class EmCryptoService {

    public static String decryptString(String text) {
        return text;
    }

    /** The whole file as stored; empty when it can't be read. */
    public static StringBuilder decryptStringFromFilePath(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            return new StringBuilder();
        }
        return text;
    }
}
