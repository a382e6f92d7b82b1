/*
 * Single callback that receives the resource identifier of a datafile to load.
 */
package optimizely.datafile;

public interface DatafileLoader {
    void loadDatafile(String resourceId);
}
