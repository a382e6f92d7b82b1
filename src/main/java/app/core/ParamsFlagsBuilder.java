/*
 * Builds FirelogParams only when a library name and both bit-tracked values are present; otherwise
 * it throws IllegalStateException naming every missing property.
 */
package app.core;

public final class ParamsFlagsBuilder extends ParamsBase {
    public String libraryName;
    // Bit 1 is set once enableFirelog is given, bit 2 once firelogEventType is.
    public byte initBits;
    public boolean enableFirelog;
    public int firelogEventType;

    public final FirelogParams build() {
        String str;
        byte b = this.initBits;
        // initBits must equal 3, meaning both bits are set, and a null libraryName still fails
        // even then.
        if (b == 3 && (str = this.libraryName) != null) {
            return new FirelogParams(str, this.firelogEventType, this.enableFirelog);
        }
        StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        // Example: initBits 1 with a null name gives "Missing required properties: libraryName
        // firelogEventType".
        if ((b & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((b & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
