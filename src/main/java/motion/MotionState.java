/*
 * Holds the position, size, path and custom attributes of one motion keyframe and converts between
 * them. loadFrom copies timing, rotation and attributes from a frame, and setBounds stores the
 * box. setupRelative can switch the box to polar form around a sibling, which getCenterPosition
 * then turns back into a center point along the path. States sort by zOrder through compareTo.
 */
package motion;

import java.util.LinkedHashMap;
import java.util.Set;

import motion.p_2;

public final class MotionState implements Comparable {
    public static final String[] PROPERTY_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};

    public p.e_2 easing;
    public int easingType;
    public int keyCount;
    public p_2 path;
    public float pivotX;
    public float position;
    public float rotation;
    public float width;
    public float height;
    public float centerX;
    public float centerY;
    public int startIndex;
    public int endIndex;
    public float zOrder;
    public LinkedHashMap attributes;
    public double[] deltaValues;
    public double[] extraValues;

    public MotionState() {
        easingType = 0;
        // NaN marks position and rotation as unset; setupRelative tests rotation for NaN.
        position = Float.NaN;
        startIndex = -1;
        endIndex = -1;
        rotation = Float.NaN;
        path = null;
        attributes = new LinkedHashMap();
        keyCount = 0;
        deltaValues = new double[18];
        extraValues = new double[18];
    }

    // Leaves every field at its Java default.
    public MotionState(int i) {}

    public static boolean isDifferent(float a, float b) {
        // Two NaNs count as equal and NaN against a number as different; otherwise values within
        // 1e-6 are equal. Example: (1.0, 1.0000005) gives false, and (NaN, 0) gives true.
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return Float.isNaN(a) != Float.isNaN(b);
        }
        return Math.abs(a - b) > 1e-6f;
    }

    public static void computePosition(float pivotX, float pivotY, float[] extraInterpData, int[] pathData, double[] position, double[] velocity) {
        float x = 0f, y = 0f, w = 0f, h = 0f;
        // Ids 1 to 4 in pathData pick x, y, width and height from position, and other ids are
        // skipped; position and velocity must each hold at least pathData.length entries.
        for (int i = 0; i < pathData.length; i++) {
            float value = (float) position[i];
            double velocityValue = velocity[i];
            if (pathData[i] != 1) {
                if (pathData[i] != 2) {
                    if (pathData[i] != 3) {
                        if (pathData[i] != 4) {
                            // no-op: ignore unknown property id
                        } else {
                            h = value;
                        }
                    } else {
                        w = value;
                    }
                } else {
                    y = value;
                }
            } else {
                x = value;
            }
        }
        float mu = 0.0f;
        float offX = x - mu * w / 2;
        float offY = y - mu * h / 2;
        // With mu at 0 this reduces to x + w * pivotX; for x 10, width 100 and pivotX 0.5 the
        // result is 60, and the y side works the same way with pivotY.
        extraInterpData[0] = (w * 1.0f + offX) * pivotX + (1 - pivotX) * offX + mu;
        extraInterpData[1] = (h * 1.0f + offY) * pivotY + (1 - pivotY) * offY + mu;
    }

    public final void loadFrom(u.i_2 frame) {
        easing = p.e_2.d(frame.d.d);
        u.k_2 frameInfo = frame.d;
        startIndex = frameInfo.e;
        endIndex = frameInfo.b;
        position = frameInfo.h;
        easingType = frameInfo.f;
        rotation = frame.e.C;
        // Attributes whose o.e_2.d type is 4, 5 or 7 are not kept, and null entries are skipped;
        // the map is not cleared, so a key already present is overwritten and others stay.
        for (String key : (Set<String>) frame.g.keySet()) {
            u.a_2 attribute = (u.a_2) frame.g.get(key);
            if (attribute != null) {
                int type = o.e_2.d(attribute.c);
                if (type != 4 && type != 5 && type != 7) {
                    attributes.put(key, attribute);
                }
            }
        }
    }

    public final void getCenterPosition(double pos, int[] pathData, double[] velocity, float[] mPoint, int mPointIndex) {
        float x = centerX;
        float y = centerY;
        float width = this.width;
        float height = this.height;
        // Values come from velocity, not from pos: ids 1 to 4 overwrite the stored x, y, width and
        // height, and pos is used only for the path lookup below.
        for (int i = 0; i < pathData.length; i++) {
            float value = (float) velocity[i];
            if (pathData[i] != 1) {
                switch (pathData[i]) {
                    case 1: x = value; break;
                    case 2: y = value; break;
                    case 3: width = value; break;
                    case 4: height = value; break;
                }
            } else {
                x = value;
            }
        }
        PathCurveHolder:
        {
            p_2 path = this.path;
            if (path != null) {
                // Relative to a path: x holds the radius and y the angle around the path point.
                float[] location = new float[2];
                float[] tempVector = new float[2];
                path.b(pos, location, tempVector);
                float px = location[0];
                float py = location[1];
                // Example: path point (100, 50), radius 10 and angle 0 give (100, 40); with a 20
                // by 20 box x becomes 90 and y 30, and the center written below is again (100,
                // 40).
                double mag = (double) x;
                double angle = (double) y;
                double offX = px + mag * Math.sin(angle);
                double offY = py - mag * Math.cos(angle);
                x = (float) (offX - (double) (width / 2));
                y = (float) (offY - (double) (height / 2));
            }
        }
        // Adding half the size turns the stored corner into the center, so centerX and centerY act
        // as the top-left corner here; mPoint needs room at mPointIndex and the slot after it.
        mPoint[mPointIndex] = x + (float) (width / 2) + 0.0f;
        mPoint[mPointIndex + 1] = y + (float) (height / 2) + 0.0f;
    }

    public final void getValues(String attrName, double[] value) {
        u.a_2 attribute = (u.a_2) attributes.get(attrName);
        if (attribute == null) return;
        // A single-valued attribute fills only value[0]; otherwise value must hold c() entries,
        // and a missing attribute leaves value untouched.
        if (attribute.c() == 1) {
            value[0] = attribute.a();
            return;
        }
        int N = attribute.c();
        float[] array = new float[N];
        attribute.b(array);
        int n = 0;
        for (int k = 0; k < N; k++) {
            value[n] = (double) array[k];
            n++;
        }
    }

    public final void setBounds(float x, float y, float w, float h) {
        centerX = x;
        centerY = y;
        width = w;
        height = h;
    }

    // Switches to polar coordinates around the sibling's center: centerX becomes the radius, centerY the angle.
    public final void setupRelative(p_2 pathCurve, MotionState sibling) {
        // Offset between the two boxes' centers, each found as corner plus half size.
        double cx = centerX + width / 2 - sibling.centerX - sibling.width / 2;
        double cy = centerY + height / 2 - sibling.centerY - sibling.height / 2;
        path = pathCurve;
        centerX = (float) Math.hypot(cy, cx);
        if (Float.isNaN(rotation)) {
            // Adding pi/2 matches the sin and minus cos in getCenterPosition. An offset of (30,
            // 40) gives radius 50 and angle about 2.498, which that method turns back into +30 and
            // +40 around the path point.
            centerY = (float) (Math.atan2(cy, cx) + Math.PI / 2);
        } else {
            centerY = (float) Math.toRadians(rotation);
        }
    }

    @Override
    public final int compareTo(Object other) {
        MotionState otherState = (MotionState) other;
        // Float.compare orders ascending and puts NaN after every other value.
        return Float.compare(zOrder, otherState.zOrder);
    }
}
