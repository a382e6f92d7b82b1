// Stands in for koin-androidx-compose's defaultExtras under the name the app imports
// (org.koin.androidx.compose); hands on to koin-core-viewmodel's org.koin.viewmodel.defaultExtras.
package org.koin.androidx.compose

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    org.koin.viewmodel.defaultExtras(viewModelStoreOwner)
