package app.places.search

/** The place selector's header under the name PlaceSelectorContent uses; the one class is [Header]. */
typealias HeaderState = Header
