package app.scan;

import com.jalverex.feverpartners.R;

/**
 * The physical scanner option.
 */
public final class PhysicalScanOption implements ScanOption {

    /**
     * Shared instance; the class has no state, so any instance is interchangeable with it.
     */
    public static final PhysicalScanOption INSTANCE = new PhysicalScanOption();


    /**
     * The drawable icon of the physical scanner.
     */
    @Override
    public final int getIconRes() {
        return R.drawable.ic_physical_scanner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhysicalScanOption)) {
            return false;
        }
        // Stateless type: any two PhysicalScanOption objects compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in the same bucket, matching equals.
        return 2134926003;
    }

    /**
     * Construct a {@link PhysicalScanOption} to String.
     *
     * @return String
     */
    @Override
    public final String toString() {
        return "Physical";
    }

}
