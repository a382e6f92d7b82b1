/*
 * Static helpers: one maps four digest names to object identifiers, one combines two rotation
 * angles into an image rotation and logs the inputs and result when that log level is on, and one
 * turns a surface rotation code from 0 to 3 into degrees.
 */
package app.ui;

import app.asn1.ObjectIdentifier;
import app.crypto.DigestIdentifiers;
import app.text.MessageFormatter;
import app.util.MiscUtils;

public abstract class RotationUtil {
    /**
     * Exact, case-sensitive match, so a name such as sha-256 throws IllegalArgumentException; a
     * null name throws NullPointerException at the first equals.
     */
    public static ObjectIdentifier getDigest(String name) {
        if (name.equals("SHA-256")) {
            return DigestIdentifiers.sha256;
        }
        if (name.equals("SHA-512")) {
            return DigestIdentifiers.sha512;
        }
        if (name.equals("SHAKE128")) {
            return DigestIdentifiers.shake128;
        }
        if (name.equals("SHAKE256")) {
            return DigestIdentifiers.shake256;
        }
        throw new IllegalArgumentException("unrecognized digest: ".concat(name));
    }

    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // Opposite facing subtracts the destination angle: dest 90 and source 270 give (270 +
            // 270) % 360 = 180, while same facing adds and the same inputs give 0. With both
            // angles in 0 to 359, the result also lies in 0 to 359.
            result = ((360 - destRotationDegrees) + sourceRotationDegrees) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The message is built only when CameraLogger reports level 2 enabled for the tag, so the
        // usual path does no string work.
        if (CameraLogger.isLevelEnabled(2, CameraLogger.normalizeTag("CameraOrientationUtil"))) {
            StringBuilder message = MessageFormatter.appendParts(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=", ", isOppositeFacing=");
            message.append(isOppositeFacing);
            message.append(", result=");
            message.append(result);
            CameraLogger.debug("CameraOrientationUtil", message.toString());
        }
        return result;
    }

    public static int getSurfaceRotationDegrees(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        // Codes 0 to 3 map to quarter turns; 2 falls through to the 180 return below, and any
        // other value throws.
        if (rotation != 2) {
            if (rotation == 3) {
                return 270;
            }
            throw new IllegalArgumentException(MiscUtils.concatIntString(rotation, "Unsupported surface rotation: "));
        }
        return 180;
    }
}
