package com.jalverex.onboarding.domain.model

/** An access-control profile under the package of the onboarding domain models. */
typealias Profile = app.model.Profile
