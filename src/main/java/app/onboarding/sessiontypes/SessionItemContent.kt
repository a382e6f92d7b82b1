/*
 * Builds lazy-list row content for session types. Given an index, it draws that session's item
 * followed by an inset divider, keyed so remembered row state resets when the id or checked flag
 * changes.
 */
package app.onboarding.sessiontypes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SessionTypeItem
import app.ui.Separator
import palette.TicketColors

/**
 * Content of a session type row in the list, followed by a separator.
 */
internal class SessionItemContent(
    private val sessions: List<SessionTypeState>,
    private val onItemClick: (SessionTypeState) -> Unit,
    private val onSessionSelected: (SessionTypeState, Boolean) -> Unit,
    private val theme: TicketColors
) {
    /**
     * The index must fall within sessions, since sessions[index] is read directly and an
     * out-of-range index throws.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val sessionTypeState: SessionTypeState = sessions[index]
        key(sessionTypeState.sessionType.id, sessionTypeState.checked) {
            SessionTypeItem(
                sessionTypeState,
                null,
                null,
                onItemClick,
                onSessionSelected
            )
            // Divider in the theme's divider colour, inset 16 dp on both sides.
            Separator(
                Modifier.padding(horizontal = 16.dp),
                theme.divider,
                0f,
                0f
            )
        }
    }
}
