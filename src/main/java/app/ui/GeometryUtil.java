package app.ui;

public abstract class GeometryUtil {
    /**
     * Computes the distance between two points
     *
     * @param x1 x-value of first point
     * @param y1 y-value of first point
     * @param x2 x-value of second point
     * @param y2 y-value of second point
     * @return Distance from [x1,y1] to [x2,y2]. If the points are the same, then this function will
     * return zero.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        // hypot avoids the overflow a plain dx*dx+dy*dy can hit. For example, the distance from
        // (0,0) to (3,4) is 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Computes the maximum distance from a point to any corner of the rectangle [0,0]-[w,h]
     */
    public static float maxCornerDistance(float x, float y, float w, float h) {
        float d0 = distance(x, y, 0, 0);
        float d1 = distance(x, y, w, 0);
        float d2 = distance(x, y, w, h);
        float d3 = distance(x, y, 0, h);

        // The comparisons are strict, so ties fall through to later corners. The result is still
        // the largest of the four distances.
        if (d0 > d1 && d0 > d2 && d0 > d3) return d0;
        if (d1 > d2 && d1 > d3) return d1;
        return (d2 > d3) ? d2 : d3;
    }
}
