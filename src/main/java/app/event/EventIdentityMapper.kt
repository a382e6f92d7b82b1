/*
 * Maps an event by casting it to MainViewModel, so any other type throws ClassCastException.
 */
package app.event

import cc.MainViewModel

class EventIdentityMapper : FieldDescriptorBuilder {
  override fun mapEvent(event: Any): MainViewModel = event as MainViewModel
}
