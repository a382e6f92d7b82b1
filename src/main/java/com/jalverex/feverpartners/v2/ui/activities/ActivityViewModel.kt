package com.jalverex.feverpartners.v2.ui.activities

/**
 * The name AppKoinModule binds the main activity's view model under; MainActivityV2 asks for it
 * as MainViewModel.
 */
typealias ActivityViewModel = MainViewModel
