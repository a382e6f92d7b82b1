/*
 * Holds a consent status for each type (granted, denied or unset) with an integer source tag, and
 * converts it to and from a bundle of strings and a compact string. Instances are not changed
 * after construction. merge and fillFrom build new objects that combine two settings, while
 * isAllowed and hasNewDenial read statuses. equals and hashCode both encode each status as 0 for
 * unset, 1 for granted and 2 for denied, and both include the source, so they agree.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {

  public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
  /**
   * Maps each consent type to TRUE, FALSE or null; a null or absent entry means the type is unset.
   */
  public final EnumMap statuses;
  /**
   * Integer tag carried through copies and counted by equals and hashCode; fillFrom keeps it,
   * while merge always sets it to 100.
   */
  public final int source;

  public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
    this.statuses = new EnumMap(ConsentType.class);
    this.statuses.put(ConsentType.AD_STORAGE, adStorage);
    this.statuses.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    this.source = source;
  }

  public static ConsentSettings fromBundle(int source, Bundle consentBundle) {
    if (consentBundle == null) {
      return new ConsentSettings(null, null, source);
    }
    EnumMap statuses = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      // Only the exact strings "granted" and "denied" set a status; a missing key or any other
      // text leaves the type unset.
      String stringValue = consentBundle.getString(consentType.key);
      statuses.put(consentType, stringValue != null ?
          stringValue.equals("granted") ? Boolean.TRUE :
              stringValue.equals("denied") ? Boolean.FALSE : null : null);
    }
    return new ConsentSettings(statuses, source);
  }

  public static ConsentSettings fromString(int source, String str) {
    EnumMap statuses = new EnumMap(ConsentType.class);
    if (str != null) {
      // After the two-character prefix, one character per type: '1' granted, '0' denied, anything else unset.
      for (int i = 0; i < 2; i++) {
        ConsentType consentType = ConsentType.COMPACT_ORDER[i];
        // A string too short for this position leaves the type absent, which reads as unset. The
        // two-character prefix is never checked, so "xx1" grants the first type and leaves the
        // second unset.
        if (i + 2 < str.length()) {
          char charAt = str.charAt(i + 2);
          statuses.put(consentType, charAt != '0' ? charAt != '1' ? null : Boolean.TRUE : Boolean.FALSE);
        }
      }
    }
    return new ConsentSettings(statuses, source);
  }

  /**
   * Returns true as soon as one listed type is denied here but granted or unset in other; an empty
   * types list gives false.
   */
  public final boolean hasNewDenial(ConsentSettings other, ConsentType... types) {
    for (ConsentType type : types) {
      Boolean oldStatus = (Boolean) statuses.get(type);
      Boolean newStatus = (Boolean) other.statuses.get(type);
      if (oldStatus == Boolean.FALSE && newStatus != Boolean.FALSE) {
        return true;
      }
    }
    return false;
  }

  public ConsentSettings(EnumMap statuses, int source) {
    this.statuses = new EnumMap(ConsentType.class);
    // Copies into a fresh map so that later changes to the caller's map do not reach this
    // instance.
    this.statuses.putAll(statuses);
    this.source = source;
  }

  public final ConsentSettings merge(ConsentSettings other) {
    EnumMap statuses = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean bool = (Boolean) this.statuses.get(consentType);
      Boolean otherBool = (Boolean) other.statuses.get(consentType);
      // An unset side takes the other side's value, and when both are set denial wins. So granted
      // merged with denied gives denied, and unset merged with granted gives granted.
      if (bool == null) {
        bool = otherBool;
      } else if (otherBool != null) {
        bool = bool && otherBool;
      }
      statuses.put(consentType, bool);
    }
    return new ConsentSettings(statuses, 100);
  }

  public final ConsentSettings fillFrom(ConsentSettings other) {
    EnumMap statuses = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean bool = (Boolean) this.statuses.get(consentType);
      Boolean otherBool = (Boolean) other.statuses.get(consentType);
      // Only unset entries are filled; a status already set here is kept even if other disagrees.
      if (bool == null) {
        bool = otherBool;
      }
      statuses.put(consentType, bool);
    }
    return new ConsentSettings(statuses, source);
  }

  public final String toCompactString() {
    StringBuilder builder = new StringBuilder("G1");
    for (int i = 0; i < 2; i++) {
      Boolean bool = (Boolean) statuses.get(ConsentType.COMPACT_ORDER[i]);
      // Granted writes '1', denied '0' and unset '-', which fromString reads back as unset;
      // granted followed by unset gives the prefix and then "1-".
      builder.append(bool != null ? bool.booleanValue() ? '1' : '0' : '-');
    }
    return builder.toString();
  }

  public final boolean equals(Object obj) {
    if (obj instanceof ConsentSettings) {
      ConsentSettings settings = (ConsentSettings) obj;
      for (ConsentType consentType : ConsentType.values()) {
        Boolean boolA = (Boolean) statuses.get(consentType);
        int intA = boolA == null ? 0 : boolA.booleanValue() ? 1 : 2;
        Boolean boolB = (Boolean) settings.statuses.get(consentType);
        if (intA != (boolB == null ? 0 : boolB.booleanValue() ? 1 : 2)) {
          return false;
        }
      }
      return this.source == settings.source;
    }
    return false;
  }

  public final boolean isAllowed(ConsentType consentType) {
    Boolean bool = (Boolean) statuses.get(consentType);
    // An unset status counts as allowed.
    return bool == null || bool;
  }

  public final int hashCode() {
    int i = this.source * 17;
    for (ConsentType consentType : ConsentType.values()) {
      Boolean bool = (Boolean) statuses.get(consentType);
      i = (i * 31) + (bool == null ? 0 : bool.booleanValue() ? 1 : 2);
    }
    return i;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("settings: source=");
    builder.append(this.source);
    for (ConsentType consentType : ConsentType.values()) {
      builder.append(", ");
      builder.append(consentType.name());
      builder.append("=");
      Boolean bool = (Boolean) statuses.get(consentType);
      if (bool == null) {
        builder.append("uninitialized");
      } else {
        builder.append(true != bool.booleanValue() ? "denied" : "granted");
      }
    }
    return builder.toString();
  }
}
