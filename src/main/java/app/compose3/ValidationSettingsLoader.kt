/*
 * Builds the validation settings screen from cached account data and stored preferences, then
 * publishes it as a list of sections into the view model's settings state. load reads the saved
 * organization, place, plans, session types, setup and profiles through use cases held by the view
 * model, then reads preference flags, the confirmation type and the pending offline code count.
 * From these it assembles three sections in a fixed order: account selectors, then validation
 * toggles and visibility switches, then actions. The whole list is built locally and handed to the
 * state in one update at the end, so observers never see a partly built screen.
 */
package app.compose3

import app.booking.model.ConfirmationType
import app.booking.model.NavEventType
import app.compose3.settings.ItemHolder
import app.compose3.settings.SettingsItem
import app.compose3.settings.SettingsSection
import app.compose3.settings.ValidationTypeOption
import app.compose3.settings.ExitOption
import app.compose3.settings.ShowOption
import app.compose3.settings.AutoHideOption
import app.compose3.settings.HiddenOption
import app.model.Organization
import app.model.Place
import app.model.Plan
import app.model.Profile
import app.model.SessionType
import app.model.Setup
import com.jalverex.feverpartners.R
import kotlinx.coroutines.flow.update
import ui.radio.RadioButtonItem

/**
 * Keeps no state of its own between calls; the view model supplies every use case, the resource
 * getter for localized strings and the state flow that receives the result.
 */
class ValidationSettingsLoader(private val viewModel: ValidationSettingsViewModel) {

    /**
     * Runs every read and build step in sequence and writes the state once, as its last step.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    suspend fun load() {

        var cachedOrganization: Organization? = null
        // Only the right side is kept, so a failed read leaves the organization null, and the
        // organization selector then shows an empty string.
        viewModel.savedOrganizationUseCase.getOrganization().fold(
            ifRight = { cachedOrganization = it }
        )

        var cachedPlace: Place? = null
        viewModel.savedPlaceUseCase.getPlace().fold(
            ifRight = { cachedPlace = it }
        )

        var cachedEvents: List<Plan> = emptyList()
        // A failed read leaves an empty list, and an empty list alone is enough to hide the place,
        // events and session type selectors.
        viewModel.savedPlansUseCase.getCachedPlans().fold(
            ifRight = { cachedEvents = it }
        )

        var cachedSessionTypes: List<SessionType> = emptyList()
        // An empty or failed result is shown as a single localized "all" label instead of no
        // label.
        viewModel.savedSessionTypesUseCase.getSessionTypes().fold(
            ifRight = { cachedSessionTypes = it }
        )

        var cachedSetup: Setup? = null
        // The setup and the profiles are only used together: the setup branch and the profile
        // label need a non-null setup and at least one profile.
        viewModel.savedSetupUseCase.getSetup().fold(
            ifRight = { cachedSetup = it }
        )

        var cachedProfiles: List<Profile> = emptyList()
        viewModel.savedProfilesUseCase.getProfiles().fold(
            ifRight = { cachedProfiles = it }
        )

        // The returned config supplies both the minimum code count used to pick the selected
        // option and the enabled flag of the multiple validation switch.
        val multipleValidationEnabled = viewModel.multipleValidationUseCase.getMultipleValidationConfig()

        // Copying the captured vars into vals lets Kotlin smart-cast savedPlace and savedSetup to
        // non-null inside the branches below; a local var that a lambda writes to cannot be
        // smart-cast.
        val savedOrganization = cachedOrganization
        val savedPlace = cachedPlace
        val savedEvents = cachedEvents
        val sessionTypes = cachedSessionTypes
        val savedSetup = cachedSetup
        val profiles = cachedProfiles

        val multipleValidationMinCodes = multipleValidationEnabled.minimumNumOfCodes

        // Decides only whether the validation type selector appears in the account section.
        val validateBasedOnVisibility = viewModel.isMultipleValidationAvailable()

        // The stored value is the ordinal of the selected mode; unknown values fall back to entry
        val validationModeOrdinal = viewModel.validationModeUseCase.preferences.getInt("CURRENT_VALIDATION_MODE", 0)
        // For example, a stored value beyond the last ordinal falls back to ENTRY. Only ENTRY and
        // EXIT are offered as radio options below, so any other mode would leave neither option
        // selected.
        val validationMode = NavEventType.entries.firstOrNull { it.ordinal == validationModeOrdinal } ?: NavEventType.ENTRY

        // Preference defaults apply when a key has never been written: the forced time window is
        // on, the staff note is hidden and query mode is on.
        val forceTimeWindow = viewModel.forceTimeWindowUseCase.preferences.getBoolean("FORCE_TIME_WINDOW", true)

        val getStaffNoteVisibility = viewModel.staffNoteSettingUseCase.preferences.getBoolean("STAFF_NOTE", false)

        val getQueryModeVisibility = viewModel.queryModeEnabledUseCase.preferences.getBoolean("QUERY_MODE", true)

        val confirmationType = viewModel.confirmationTypeUseCase.getConfirmationType()

        // Drives both the text and the read-only flag of the sync action.
        val pendingOfflineCodesCount = viewModel.pendingOfflineCodesCountUseCase.count()

        // For example, session types labelled A and B give the items A and B, while no session
        // types give one item holding the localized "all" string.
        val formattedSessionTypesLabels = if (sessionTypes.isEmpty()) listOf(viewModel.resourceGetter.getFormattedString(R.string.generic__all))
        else sessionTypes.map { it.label }

        // Sections are shown in the order they are added here: account, then settings, then
        // actions.
        val settingsItems = mutableListOf<SettingsSection>()

        // Each run block keeps its section's locals scoped so the three sections cannot share
        // builders by mistake.
        run {

            val accountSettings = mutableListOf<SettingsItem.Selector>()

            accountSettings.add(
                SettingsItem.Selector(
                    type = SettingsItem.Type.ORGANIZATION,
                    title = viewModel.resourceGetter.getFormattedString(R.string.generic__organization),
                    icon = R.drawable.ic_world_lines,
                    items = listOf(savedOrganization?.name ?: "")
                )
            )

            // The label picks the profile option under the same condition that later shows the
            // setup and profile selectors, and otherwise picks the session type option.
            if (validateBasedOnVisibility) {

                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.VALIDATION_TYPE,
                        title = viewModel.resourceGetter.getFormattedString(R.string.validation_type_selector__header__title),
                        icon = R.drawable.ic_rectangle_list,
                        items = listOf(
                            viewModel.resourceGetter.getFormattedString(
                                if (savedSetup != null && profiles.isNotEmpty()) {
                                    R.string.validation_type_selector__profile_option__title
                                } else {
                                    R.string.validation_type_selector__session_type_option__title
                                }
                            )
                        )
                    )
                )

            }

            // The place branch takes precedence: when a place with plans and a setup with profiles
            // are both cached, only the place, events and session type selectors are added.
            if (savedPlace != null && savedEvents.isNotEmpty()) {

                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.PLACE,
                        title = viewModel.resourceGetter.getFormattedString(R.string.generic__space),
                        icon = R.drawable.ic_building_columns,
                        items = listOf(savedPlace.name)
                    )
                )

                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.EVENTS,
                        title = viewModel.resourceGetter.getFormattedString(R.string.generic__plans_number, savedEvents.size),
                        icon = R.drawable.ic_rectangle_list,
                        items = savedEvents.map { it.name }
                    )
                )

                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.SESSION_TYPES,
                        title = viewModel.resourceGetter.getFormattedString(R.string.session_type_selector__button__description),
                        icon = R.drawable.ic_rectangle_list,
                        items = formattedSessionTypesLabels
                    )
                )
            }
            else if (savedSetup != null && profiles.isNotEmpty()) {

                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.SETUP,
                        title = viewModel.resourceGetter.getFormattedString(R.string.generic__setup),
                        icon = R.drawable.ic_rectangle_list,
                        items = listOf(savedSetup.name)
                    )
                )

                // The plural title is used only when there are two or more profiles; exactly one
                // profile gives the singular title.
                accountSettings.add(
                    SettingsItem.Selector(
                        type = SettingsItem.Type.PROFILE,
                        title = viewModel.resourceGetter.getFormattedString(
                            if (profiles.size > 1) R.string.generic__profiles else R.string.generic__profile
                        ),
                        icon = R.drawable.ic_rectangle_list,
                        items = profiles.map { it.name }
                    )
                )

            }

            // Added even when only the organization selector is present, so this section always
            // exists.
            settingsItems.add(SettingsSection(accountSettings))
        }

        run {

            // If no option's minimumCodes equals the stored minimum, the non-null assertion
            // throws, load stops and the settings state is not updated.
            val multipleValidationReferences = MultipleValidationOptions(viewModel.resourceGetter).apply {
                selected = options.firstOrNull { it.minimumCodes == multipleValidationMinCodes }!!
            }
            // Each radio item's selected flag compares against one confirmation type, so exactly
            // one is selected when the stored type is SHOW, AUTO or NONE.
            val confirmationOptions = listOf(
                ItemHolder(
                    value = ShowOption,
                    item = RadioButtonItem(
                        selected = confirmationType == ConfirmationType.SHOW,
                        description = viewModel.resourceGetter.getFormattedString(R.string.settings__confirmation_type__show)
                    )
                ),
                ItemHolder(
                    value = AutoHideOption,
                    item = RadioButtonItem(
                        selected = confirmationType == ConfirmationType.AUTO,
                        description = viewModel.resourceGetter.getFormattedString(R.string.settings__confirmation_type__auto_hide)
                    )
                ),
                ItemHolder(
                    value = HiddenOption,
                    item = RadioButtonItem(
                        selected = confirmationType == ConfirmationType.NONE,
                        description = viewModel.resourceGetter.getFormattedString(R.string.settings__confirmation_type__hidden)
                    )
                )
            )

            // settings
            settingsItems.add(
                SettingsSection(
                    arrayListOf(
                        SettingsItem.Toggle(
                            type = SettingsItem.Type.TICKET_VALIDATION,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__validate_tickets_title),
                            options = listOf(
                                ItemHolder(
                                    value = ValidationTypeOption,
                                    item = RadioButtonItem(
                                        selected = validationMode == NavEventType.ENTRY,
                                        description = viewModel.resourceGetter.getFormattedString(R.string.generic__entry)
                                    )
                                ),
                                ItemHolder(
                                    value = ExitOption,
                                    item = RadioButtonItem(
                                        selected = validationMode == NavEventType.EXIT,
                                        description = viewModel.resourceGetter.getFormattedString(R.string.generic__exit)
                                    )
                                )
                            )
                        ),
                        SettingsItem.Visibility(
                            type = SettingsItem.Type.FORCE_TIME_WINDOW,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__force_time_window_title),
                            description = viewModel.resourceGetter.getFormattedString(R.string.settings__force_time_window_description),
                            isVisible = forceTimeWindow
                        ),
                        SettingsItem.Visibility(
                            type = SettingsItem.Type.BOOKING_QUESTIONS,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__booking_questions_visibility__title),
                            description = viewModel.resourceGetter.getFormattedString(R.string.settings__booking_questions_visibility__description),
                            isVisible = viewModel.bookingQuestionsUseCase.repository.preferences.getBoolean("BOOKING_QUESTIONS", false)
                        ),
                        SettingsItem.Visibility(
                            type = SettingsItem.Type.STAFF_NOTE,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__staff_note_visibility__title),
                            description = viewModel.resourceGetter.getFormattedString(R.string.settings__staff_note_visibility__description),
                            isVisible = getStaffNoteVisibility
                        ),
                        SettingsItem.Visibility(
                            type = SettingsItem.Type.QUERY_MODE,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__query_mode_visibility__title),
                            description = viewModel.resourceGetter.getFormattedString(R.string.settings__query_mode_visibility__description),
                            isVisible = getQueryModeVisibility
                        ),
                        SettingsItem.Visibility(
                            type = SettingsItem.Type.MULTIPLE_VALIDATION,
                            title = viewModel.resourceGetter.getFormattedString(R.string.warnings__multiple_validation_title),
                            description = viewModel.resourceGetter.getFormattedString(R.string.warnings__multiple_validation_description),
                            isVisible = multipleValidationEnabled.isEnabled,
                            multipleValidationReferences
                        ),
                        SettingsItem.Toggle(
                            type = SettingsItem.Type.CONFIRMATION_MESSAGE,
                            title = viewModel.resourceGetter.getFormattedString(R.string.settings__confirmation_type__title),
                            options = confirmationOptions
                        )
                    )
                )
            )

        }
        // The actions section is built last and always holds the same four entries, in this order.
        run {

            // actions
            val actions = mutableListOf<SettingsItem.Selector>()

            // With a count of 0 the entry has no items and is not read-only; with a count of 4 it
            // shows the single item "4" and is marked read-only.
            actions.add(
                SettingsItem.Selector(
                    type = SettingsItem.Type.SYNC_CODES,
                    title = viewModel.resourceGetter.getFormattedString(R.string.settings_screen__action__send_offline_sessions),
                    items = if (pendingOfflineCodesCount > 0) listOf(pendingOfflineCodesCount.toString()) else emptyList(),
                    isReadOnly = pendingOfflineCodesCount > 0
                )
            )

            // Has no items and no icon, so it shows only its title.
            actions.add(
                SettingsItem.Selector(
                    type = SettingsItem.Type.DOWNLOAD_CODES,
                    title = viewModel.resourceGetter.getFormattedString(R.string.sessions_screen__download_codes__button)
                )
            )

            // The item text is a localized action label, not data read from the account.
            actions.add(
                SettingsItem.Selector(
                    type = SettingsItem.Type.SUPPORT,
                    title = viewModel.resourceGetter.getFormattedString(R.string.settings_screen__support_title),
                    items = listOf(viewModel.resourceGetter.getFormattedString(R.string.settings_screen__action_send_email))
                )
            )

            // Shows the logout action label under the account title.
            actions.add(
                SettingsItem.Selector(
                    type = SettingsItem.Type.ACCOUNT,
                    title = viewModel.resourceGetter.getFormattedString(R.string.settings_screen__acount_title),
                    items = listOf(viewModel.resourceGetter.getFormattedString(R.string.settings_screen__action_logout))
                )
            )

            // Like the other two sections, this one is wrapped as a single SettingsSection.
            settingsItems.add(
                SettingsSection(actions)
            )

        }

        // The lambda ignores the previous value and replaces the whole state with the newly built
        // list, so every call rebuilds every section from scratch.
        viewModel.settingsState.update { settingsItems }

    }

}
