/*
 * Immutable value holding three paging and search settings, compared, hashed and printed from all
 * three fields.
 */
package app.organization2;

import s.y_2;

@SuppressWarnings("unused")
public final class OrganizationSelectorConfiguration {
    public final int itemsPerPage;
    public final int initialPage;
    public final long searchDebounce;

    /**
     * Stores values as given, with no range checks, so a zero or negative page size, page or
     * debounce is accepted.
     */
    public OrganizationSelectorConfiguration(int itemsPerPage, int initialPage, long searchDebounce) {
        this.itemsPerPage = itemsPerPage;
        this.initialPage = initialPage;
        this.searchDebounce = searchDebounce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrganizationSelectorConfiguration)) return false;
        OrganizationSelectorConfiguration selectorConfiguration = (OrganizationSelectorConfiguration) obj;
        if (itemsPerPage != selectorConfiguration.itemsPerPage) return false;
        if (initialPage != selectorConfiguration.initialPage) return false;
        // Debounce is compared as a long, and all three fields must match for equality.
        return searchDebounce == selectorConfiguration.searchDebounce;
    }

    @Override
    public final int hashCode() {
        // The hash reads only the three fields that equals compares, so objects that are equal
        // under equals get equal hashes.
        return Long.hashCode(searchDebounce) + androidx.activity.b_2.c(initialPage, Integer.hashCode(itemsPerPage) * 31, 31);
    }

    @Override
    public final String toString() {
        // Labels and values for all three fields go to the two helpers: itemsPerPage and
        // initialPage first, then searchDebounce with the closing parenthesis.
        StringBuilder builder = y_2.h(itemsPerPage, initialPage, "OrganizationSelectorConfiguration(itemsPerPage=",
                ", initialPage=", ", searchDebounce=");
        return androidx.activity.b_2.e(searchDebounce, ")", builder);
    }
}
