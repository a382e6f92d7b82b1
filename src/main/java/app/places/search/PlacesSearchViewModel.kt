/*
 * Drives the place search screen. Construction starts two coroutines: one fills in the
 * organization name, and one loads the places through resetState. Loaded places are kept in a full
 * list, and filterPlaces publishes a filtered copy matched against the header's search text. The
 * click handlers either navigate or hand off to an ActionDispatcher.
 */
package app.places.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Place
import app.organization.GetSavedOrganizationNameUseCase
import app.places.GetPlacesUseCase
import app.places.UpdateVisiblePlacesUseCase
import app.places.state.InitialState
import app.places.state.PlacesLoadedState
import app.places.state.ProfileState
import app.plans.GetSavedPlansByValidationTypeUseCase
import app.plans.IsValidationTypeRoutingEnabledUseCase
import app.profiles.IsProfilesFeatureEnabledUseCase
import com.jalverex.network.model.fold
import com.jalverex.network.model.foldS
import com.jalverex.network.model.transformS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.SetupSelectorRoute
import app.dispatch.ActionDispatcher

class PlacesSearchViewModel(
    val getSavedOrganizationNameUseCase: GetSavedOrganizationNameUseCase,
    val getPlacesUseCase: GetPlacesUseCase,
    val savePlaceUseCase: UpdateVisiblePlacesUseCase,
    val isProfilesFeatureEnabledUseCase: IsProfilesFeatureEnabledUseCase,
    val isValidationTypeRoutingEnabledUseCase: IsValidationTypeRoutingEnabledUseCase,
    val getSavedPlansByValidationTypeUseCase: GetSavedPlansByValidationTypeUseCase,
    val composeNavigator: ComposeNavigator
) : ViewModel() {

    /**
     * Each writer changes only its own fields through update and copy, so the concurrent name and
     * places loads keep each other's values.
     */
    val headerState = MutableStateFlow(Header(""))
    /**
     * The full unfiltered list. It is replaced wholesale on every successful load and is only read
     * by filterPlaces.
     */
    val places = ArrayList<Place>()
    val uiState = MutableStateFlow<ProfileState>(InitialState())

    init {
        viewModelScope.launch {
            getSavedOrganizationNameUseCase()
                .foldS(
                    onSuccess = { organizationName: String ->
                        headerState.update { header -> header.copy(organizationName = organizationName) }
                    }
                )
        }
        // This runs right after the name fetch is launched and does not wait for it, so the two
        // loads can finish in either order.
        resetState()
    }

    fun resetState() {
        // It goes back to InitialState first, so a retry shows the initial state until the new
        // load finishes.
        uiState.update { InitialState() }
        viewModelScope.launch {
            val result = getPlacesUseCase.placesRepository.getPlaces()
                .transformS(onSuccess = { response -> getPlacesUseCase.mapPlaces(response) })
            // On error nothing changes, so uiState stays InitialState and the places from any
            // earlier load are kept.
            result.fold(
                onSuccess = { fullList: List<Place> ->
                    headerState.update { header -> header.copy(areProfilesAvailable = fullList.isNotEmpty()) }
                    places.clear()
                    places += fullList
                    filterPlaces()
                },
                onError = { }
            )
        }
    }

    /** The place saver under the name the place callback reads. */
    val placePreferenceUseCase: UpdateVisiblePlacesUseCase get() = savePlaceUseCase

    /** The navigator under the name the place callback reads. */
    val navigator: ComposeNavigator get() = composeNavigator

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onTryAgainClick() = resetState()

    /**
     * The query and this view model go to an ActionDispatcher that is built with this method's
     * name and JVM signature.
     */
    fun onSearchTextChange(query: String) {
        ActionDispatcher(1, this, PlacesSearchViewModel::class.java, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0, 22).invoke(query)
    }

    fun onPlaceClick(place: Place) {
        ActionDispatcher(1, this, PlacesSearchViewModel::class.java, "onPlaceClick", "onPlaceClick(Lapp/model/Place;)V", 0, 21).invoke(place)
    }

    /** The menu of the header: access-control setups instead of places. */
    fun onMenuItemClick() = composeNavigator.navigateToDeepLink(ComposeDestination(SetupSelectorRoute.route))

    /**
     * The match is a case-insensitive substring check on the place name or its city name. For
     * example, the query "par" keeps a place named "Paris Office" and also one whose city is
     * "Paris". The original order is kept.
     */
    fun filterPlaces() {
        val query = headerState.value.searchText
        // Filtering goes into a fresh list, so the emitted state is not touched when places is
        // cleared and refilled on a later load.
        val filtered = ArrayList<Place>()
        places.filterTo(filtered) { place ->
            place.name.contains(query, true) ||
                    place.city.name.contains(
                        query,
                        true
                    )
        }
        // A new PlacesLoadedState replaces whatever state was there before, including
        // InitialState.
        uiState.update { PlacesLoadedState(Places(filtered)) }
    }
}
