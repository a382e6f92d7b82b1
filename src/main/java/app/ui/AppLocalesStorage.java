/*
 * Keeps one locales string in a private app file as a small XML document and reads it back.
 * saveLocales writes a single locales element whose application_locales attribute holds the
 * string, or deletes the file when the string is empty. loadLocales opens the same file, scans for
 * that element and returns its attribute. The two methods share only the file name, and when an
 * existing file yields an empty string on reading, the file is deleted before the empty string is
 * returned.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class AppLocalesStorage {
    /**
     * Both methods open and delete this one name, so a value saved under it is the only thing
     * loadLocales can find.
     */
    private static final String FILE_NAME = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    public static void saveLocales(Context context, String str) {
        FileOutputStream fileOutputStream;
        // An empty string removes the record instead of writing an empty attribute; str must not
        // be null, because equals is called on it.
        if (str.equals("")) {
            context.deleteFile(FILE_NAME);
            return;
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each save replaces the whole file rather than
            // appending to it.
            fileOutputStream = context.openFileOutput(FILE_NAME, 0);
        } catch (FileNotFoundException ignored) {
            fileOutputStream = null;
        }
        if (fileOutputStream == null) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
            return;
        }
        XmlSerializer newSerializer = Xml.newSerializer();
        try {
            newSerializer.setOutput(fileOutputStream, null);
            // The result is one element, for example a locales tag with application_locales set to
            // "en-US,fr".
            newSerializer.startDocument("UTF-8", true);
            newSerializer.startTag(null, "locales");
            newSerializer.attribute(null, "application_locales", str);
            newSerializer.endTag(null, "locales");
            newSerializer.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + str + " persisted successfully.");
        } catch (Exception e) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(str), e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String loadLocales(Context context) {
        FileInputStream inputStream;
        try {
            inputStream = context.openFileInput(FILE_NAME);
        } catch (FileNotFoundException ignored) {
            inputStream = null;
        }
        String str = "";
        if (inputStream == null) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser newPullParser = Xml.newPullParser();
            newPullParser.setInput(inputStream, "UTF-8");
            // The parser starts at depth 0, so an end tag at that depth or above means the
            // document closed without a locales element.
            int depth = newPullParser.getDepth();
            while (true) {
                int next = newPullParser.next();
                // In XmlPullParser, 1 is END_DOCUMENT, 3 is END_TAG and 4 is TEXT; the loop stops
                // at end of input or when the enclosing level closes.
                if (next == 1 || (next == 3 && newPullParser.getDepth() <= depth)) {
                    break;
                } else if (next != 3 && next != 4 && newPullParser.getName().equals("locales")) {
                    str = newPullParser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (XmlPullParserException | IOException ignored) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // str is still empty when the file failed to parse or held an empty attribute; deleting it
        // sends the next read straight to the not-found path.
        if (!str.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(str));
        } else {
            context.deleteFile(FILE_NAME);
        }
        return str;
    }
}
