/*
 * Wraps the list of places that the search view model emits inside its loaded state.
 */
package app.places.search

import app.model.Place

data class Places(val places: List<Place>)
