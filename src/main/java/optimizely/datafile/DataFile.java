/*
 * Names a cached JSON data file after a given identifier, and checks, reads and compares it
 * through a FileCache. The constructor wraps the identifier between a fixed prefix and a .json
 * suffix. exists() looks that name up in the cache context's file list, and readJson() loads and
 * parses the same name.
 */
package optimizely.datafile;

import java.util.Arrays;

import app.util.MiscUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

import storage.FileCache;

public class DataFile {
    public final FileCache fileStore;
    public final String fileName;
    public final Logger logger;

    public DataFile(String str, FileCache fileCache, Logger logger) {
        this.fileStore = fileCache;
        this.fileName = MiscUtils.concatThreeStrings("optly-data-file-", str, ".json");
        this.logger = logger;
    }

    public final boolean exists() {
        String[] fileList = this.fileStore.context.fileList();
        // A null file list counts as the file being absent rather than failing.
        return fileList != null && Arrays.asList(fileList).contains(this.fileName);
    }

    public final JSONObject readJson() {
        String contents = this.fileStore.load(this.fileName);
        JSONObject jSONObject = null;
        if (contents == null) {
            return null;
        }
        try {
            jSONObject = new JSONObject(contents);
            return jSONObject;
        } catch (JSONException e) {
            this.logger.error("Unable to parse data file", (Throwable) e);
            // jSONObject is still null here, so callers get null for both a missing and a
            // malformed file.
            return jSONObject;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DataFile)) {
            return false;
        }
        DataFile dataFile = (DataFile) obj;
        // Only file names are compared, so two instances with different caches or loggers are
        // still equal.
        return this.fileName.equals(dataFile.fileName);
    }
}
