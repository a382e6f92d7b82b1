// Stands in for androidx.compose.foundation.interaction.PressInteraction.Press (compose foundation),
// shortened to app.interactionmodel.TrackedInteraction.
package app.interactionmodel

typealias TrackedInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
