package com.jalverex.feverpartners.v2.ui.activities

import app.login2.LogoutUseCase

/** MainViewModel runs the logout use case as a call; the result is not read. */
internal suspend operator fun LogoutUseCase.invoke() {
    logout()
}
